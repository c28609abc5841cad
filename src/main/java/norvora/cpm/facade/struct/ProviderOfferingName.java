package norvora.cpm.facade.struct;

/**
 * Details of a provider service offering.
 */
public final class ProviderOfferingName extends norvora.util.type.struct.Struct<ProviderOfferingName>  {
  /**
   * Name of the provider offering.
   */
  public String offeringName = "";

  /**
   * This value is shared with other classes, which is harmless because serialization compares it
   * only within one class.
   */
  private static final long serialVersionUID = -1726826593L;

}
