package norvora.cpm.sl.struct;

/**
 * Details of a Service Rate
 */
public final class ServiceRateDetails extends norvora.util.type.struct.Struct<ServiceRateDetails> { 
  
  //___________________________________________________________________________
  /**
   * Unique identifier for a Service Rate
   */
  public long serviceRateID;
  
  //___________________________________________________________________________
  /**
   * The start Date field	when the Service Rate is effective from
   */
  public norvora.util.type.Date startDate;
  
  //___________________________________________________________________________
  /**
   * The end date field	when the Service Rate is effective up to
   */
  public norvora.util.type.Date endDate;
  
  //___________________________________________________________________________
  /**
   * How the Minimum Amount field should be used during payment calculations
   */
  public String minAmtPmtOption;
  
  //___________________________________________________________________________
  /**
   * The maximum amount the checker can enter	when validating a invoice
   */
  public String maxAmountString;
  
  //___________________________________________________________________________
  /**
   * How the Maximum Amount field should be used during	payment calculations
   */
  public String maxAmtPmtOption;
  
  //___________________________________________________________________________
  /**
   * The fixed amount
   */
  public String fixedAmountString;
  
  //___________________________________________________________________________
  /**
   * How the Fixed Amount field should be used during	payment calculations
   */
  public String fixedAmtPmtOption;
  
  //___________________________________________________________________________
  /**
   * Free text comments	for the Service Rate
   */
  public String comments;
  
  //___________________________________________________________________________
  /**
   * Unique identifier for a Service Offering
   */
  public long serviceOfferingID;
  
  //___________________________________________________________________________
  /**
   * The minimum amount the checker can enter	when validating a invoice
   */
  public String minAmountString;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1708863823L;
   /**
    * Rate details where the min, max and fixed amounts are strings rather than Money, each paired
    * with a payment option string.
    */
   public  ServiceRateDetails () {
    //AUTO INSTANTIATIONS
    serviceRateID = 0L;
    // The effective start and end both start at the zero date, so an unset rate has no real range.
    startDate = norvora.util.type.Date.kZeroDate;
    endDate = norvora.util.type.Date.kZeroDate;
    minAmtPmtOption = "";
    // Amount strings start empty, and an empty value means no amount has been given.
    maxAmountString = "";
    maxAmtPmtOption = "";
    fixedAmountString = "";
    fixedAmtPmtOption = "";
    comments = "";
    serviceOfferingID = 0L;
    // The minimum amount string is also set last to empty.
    minAmountString = "";
   
   }}
