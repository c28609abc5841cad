package norvora.cpm.facade.struct;

/**
 * Structure used to hold details for linking contract providers and offerings.
 */
public final class
  UtilizationContractProviderOfferingRateDetails extends norvora.util.type.struct.Struct<UtilizationContractProviderOfferingRateDetails> {

  /** Provider Offering Rate ID. */
  public long providerOfferingRateID;

  /** Provider Offering ID. */
  public long providerOfferingID;

  /** Start date of rate. */
  public norvora.util.type.Date startDate;

  /** End date of rate. */
  public norvora.util.type.Date endDate;

  /** Minimum Amount of rate. */
  public String minAmountString;

  /** Maximum Amount of rate. */
  public String maxAmountString;

  /** Fixed Amount of rate. */
  public String fixedAmountString;

  /** Comments. */
  public String comments;

  /** Version Number. */
  public int versionNo;

  /** Original Start Date. */
  public norvora.util.type.Date origStartDate;

  /** Original End Date. */
  public norvora.util.type.Date origEndDate;

  /**
   * Every ID and version number starts at zero, every string starts empty, and all four dates
   * start at the zero date.
   */
  public UtilizationContractProviderOfferingRateDetails () {
    super ();
    this.providerOfferingRateID = 0L;
    this.providerOfferingID = 0L;
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    // The minimum, maximum and fixed amounts are held as strings, so any numeric parsing or
    // checking happens in the code that uses this struct.
    this.minAmountString = "";
    this.maxAmountString = "";
    this.fixedAmountString = "";
    this.comments = "";
    this.versionNo = 0;
    // The original start and end dates also default to the zero date, so an unset original date
    // reads as kZeroDate, never null.
    this.origStartDate = norvora.util.type.Date.kZeroDate;
    this.origEndDate = norvora.util.type.Date.kZeroDate;
  }

  private static final long serialVersionUID = 908970912L;

} // class UtilizationContractProviderOfferingRateDetails
