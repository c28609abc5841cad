package norvora.cpm.facade.struct;

/**
 * View Flat Rate Provider Offering Details.
 */
public final class
  ViewFlatRateProviderOfferingDetails extends norvora.util.type.struct.Struct<ViewFlatRateProviderOfferingDetails> {

  /** contract version ID */
  public long contractVersionID;

  /** provider offering ID */
  public long providerOfferingID;

  /** service offering ID */
  public long serviceOfferingID;

  /** id of a provider offering linked to a contract */
  public long contractProviderOfferingLinkID;

  /** name of the provider offering linked to the contract */
  public String name;

  /** number of places */
  public int placeLimit;

  /** status of the link */
  public String status;

  /**
   * The place limit and every ID start at zero, and the name and status strings start empty.
   */
  public ViewFlatRateProviderOfferingDetails () {
    super ();
    this.contractVersionID = 0L;
    this.providerOfferingID = 0L;
    this.serviceOfferingID = 0L;
    this.contractProviderOfferingLinkID = 0L;
    this.name = "";
    this.placeLimit = 0;
    this.status = "";
  }

  private static final long serialVersionUID = -68414454L;

} // class ViewFlatRateProviderOfferingDetails
