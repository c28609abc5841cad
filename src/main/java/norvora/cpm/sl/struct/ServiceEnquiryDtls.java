/*
 * Holds one service enquiry record. It carries the enquiry ID, method, creation and last update
 * times, an urgency flag, the provider response, a from-to date range, frequency and time of day.
 * It also carries provider concern role, note and service delivery IDs, the creator, a record
 * status and a version number. The constructor is the only code, and it gives each field a
 * starting value.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryDtls extends norvora.util.type.struct.Struct<ServiceEnquiryDtls> { 
  
  //___________________________________________________________________________
  /**
   * ServiceEnquiry ID
   */
  public long serviceEnquiryID;
  
  //___________________________________________________________________________
  /**
   * method of Service Enquiry
   */
  public String enquiryMethod;
  
  //___________________________________________________________________________
  /**
   * Creation DateTime
   */
  public norvora.util.type.DateTime creationDateTime;
  
  //___________________________________________________________________________
  /**
   * Last Update DateTime
   */
  public norvora.util.type.DateTime lastUpdateDateTime;
  
  //___________________________________________________________________________
  /**
   * Urgent Indicator
   */
  public boolean urgencyInd;
  
  //___________________________________________________________________________
  /**
   * Provider Response
   */
  public String providerResponse;
  
  //___________________________________________________________________________
  /**
   * From Date
   */
  public norvora.util.type.Date fromDate;
  
  //___________________________________________________________________________
  /**
   * To Date
   */
  public norvora.util.type.Date toDate;
  
  //___________________________________________________________________________
  /**
   * Frequency
   */
  public String frequency;
  
  //___________________________________________________________________________
  /**
   * Time of Day
   */
  public String timeOfDay;
  
  //___________________________________________________________________________
  /**
   * provider Concern Role ID
   */
  public long providerConcernRoleID;
  
  //___________________________________________________________________________
  /**
   * Note ID
   */
  public long noteID;
  
  //___________________________________________________________________________
  /**
   * Created By
   */
  public String createdBy;
  
  //___________________________________________________________________________
  /**
   * Service Delivery
   */
  public long serviceDeliveryID;
  
  //___________________________________________________________________________
  /**
   * Record Status
   */
  public String recordStatus;
  
  //___________________________________________________________________________
  /**
   * Version Number
   */
  public int versionNo;

  //___________________________________________________________________________
   private static final long serialVersionUID = 1599838111L;
   /**
    * Sets each field in declaration order. DateTime fields start from kZeroDateTime, Date fields
    * from kZeroDate, Strings as empty strings, numbers at zero and the flag at false. A field
    * added without a line here keeps Java's default, which is null for object types.
    */
   public  ServiceEnquiryDtls () {
    //AUTO INSTANTIATIONS
    serviceEnquiryID = 0L;
    enquiryMethod = "";
    // The creation and last update times both start from the static kZeroDateTime constant, so
    // they are equal on a fresh record.
    creationDateTime = norvora.util.type.DateTime.kZeroDateTime;
    lastUpdateDateTime = norvora.util.type.DateTime.kZeroDateTime;
    // The urgency flag starts false, so an enquiry is not urgent unless a caller sets it.
    urgencyInd = false;
    // The provider response starts as an empty string, not null.
    providerResponse = "";
    // The from and to dates both start from kZeroDate, so a fresh range has equal bounds until a
    // caller sets them.
    fromDate = norvora.util.type.Date.kZeroDate;
    toDate = norvora.util.type.Date.kZeroDate;
    frequency = "";
    timeOfDay = "";
    // The provider concern role ID and the note ID on the next line both start at 0L.
    providerConcernRoleID = 0L;
    noteID = 0L;
    createdBy = "";
    // The service delivery ID starts at 0L, so a fresh enquiry is not tied to any delivery.
    serviceDeliveryID = 0L;
    // The record status starts empty, so a fresh enquiry holds no status value.
    recordStatus = "";
    // versionNo is an int and starts at 0.
    versionNo = 0;
   
   }}
