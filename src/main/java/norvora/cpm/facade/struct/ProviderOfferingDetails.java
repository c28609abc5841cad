package norvora.cpm.facade.struct;

/**
 * Details of a service offering.
 */
public final class ProviderOfferingDetails extends norvora.util.type.struct.Struct<ProviderOfferingDetails>  {

  /**
   * Code of a service offering.
   */
  public long code = 0L;

  /**
   * Description of a service offering.
   */
  public String description = "";

/**
 * This value matches ProviderOfferingLinkDetails, which is harmless because serialization compares
 * it only within one class.
 */
private static final long serialVersionUID = 137040931L;
}
