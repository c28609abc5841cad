package norvora.cpm.sl.entity.struct;

/** Generated struct for the key fields of the entity ProviderBackgroundCheck. */
public final class ProviderBackgroundCheckKey extends
  norvora.util.type.struct.Struct<ProviderBackgroundCheckKey> {

  /**
   * The unique identifier of a
   * <code>ProviderBackgroundCheckDtls</code>.
   */
  public long providerBackgroundCheckID;

  /**
   * Default constructor.
   */
  public ProviderBackgroundCheckKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerBackgroundCheckID = 0L;
  }

  /**
   * Checked per class, so the value repeated in other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
