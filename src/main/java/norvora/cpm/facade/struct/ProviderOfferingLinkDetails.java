package norvora.cpm.facade.struct;

/**
 * Details of a link between a provider and a service offering.
 */
public final class ProviderOfferingLinkDetails extends norvora.util.type.struct.Struct<ProviderOfferingLinkDetails>  {

  /**
   * Service offering code.
   */
  public long code = 0L;

  /**
   * Description of the service offering.
   */
  public String description = "";

/**
 * This value matches ProviderOfferingDetails, which is harmless because serialization compares it
 * only within one class.
 */
private static final long serialVersionUID = 137040931L;
}
