package norvora.cpm.facade.struct;

/**
 * The reason fields default to empty strings, and the nested details struct is created eagerly.
 */
public final class ProviderOfferingSummaryVersionDetails extends norvora.util.type.struct.Struct<ProviderOfferingSummaryVersionDetails>  {

  /**
   * Version number for the serviceOffering details.
   */
  public int versionNo = 0;

  /**
   * The reason for termination of the service offering.
   */
  public String endReason = "";

  /**
   * The reason for rejection of the service offering.
   */
  public String rejectionReason = "";

  /**
   * Contains all the details of a provider offering.
   */
  public ProviderOfferingSummaryDetails versionDetails = new ProviderOfferingSummaryDetails();

/**
 * Java serialization checks this value, so changing it breaks older serialized data.
 */
private static final long serialVersionUID = -1988230030L;
}
