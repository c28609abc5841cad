package norvora.cpm.facade.struct;

/**
 * Wraps a single provider ID that defaults to 0, so an unset key reads as zero rather than null.
 */
public final class ProviderKey extends norvora.util.type.struct.Struct<ProviderKey>  {
  /**
   * The key to a provider.
   */
  public long providerID = 0L;

/**
 * Java serialization checks this value, so changing it breaks reading older serialized instances.
 */
private static final long serialVersionUID = 999795048L;
}
