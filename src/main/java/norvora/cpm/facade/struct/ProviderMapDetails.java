package norvora.cpm.facade.struct;

/**
 * Provider Map Details.
 */
public final class ProviderMapDetails extends norvora.util.type.struct.Struct<ProviderMapDetails>  {
  /**
   * Provider Map Details.
   */
  public String providerMapXML = "";

  /**
   * The same value appears in other classes, which is harmless because serialization compares it
   * only within one class.
   */
  private static final long serialVersionUID = -1726826593L;

}
