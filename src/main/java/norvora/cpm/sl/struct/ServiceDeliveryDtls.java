/*
 * Holds the full record of one service delivery. It carries the delivery's own ID and the linked
 * authorization, offering, provider, case, note, evaluation, nominee and federal allowable
 * component IDs. It also carries cover period, creation and completion dates, an authorized rate
 * and an estimated cost, status, sensitivity and user name strings, units, duration and a version
 * number. It is a plain Struct with public mutable fields. The constructor is its only code, and
 * it gives each field a starting value.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryDtls extends norvora.util.type.struct.Struct<ServiceDeliveryDtls> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery ID
   */
  public long serviceDeliveryID;
  
  //___________________________________________________________________________
  /**
   * Cover Period start date
   */
  public norvora.util.type.Date coverPeriodStartDate;
  
  //___________________________________________________________________________
  /**
   * Cover Period end date
   */
  public norvora.util.type.Date coverPeriodEndDate;
  
  //___________________________________________________________________________
  /**
   * Service Authorization ID
   */
  public long serviceAuthorizationID;
  
  //___________________________________________________________________________
  /**
   * Units Authorized
   */
  public int unitsAuthorized;
  
  //___________________________________________________________________________
  /**
   * Frequency
   */
  public String frequency;
  
  //___________________________________________________________________________
  /**
   * Owner Username
   */
  public String ownerUsername;
  
  //___________________________________________________________________________
  /**
   * Service Delivery Status
   */
  public String status;
  
  //___________________________________________________________________________
  /**
   * Sensitivity
   */
  public String sensitivity;
  
  //___________________________________________________________________________
  /**
   * Service Offering ID
   */
  public long serviceOfferingID;
  
  //___________________________________________________________________________
  /**
   * Provider ID
   */
  public long providerID;
  
  //___________________________________________________________________________
  /**
   * Indicates if the Outcomes for the Service Delivery were achieved
   */
  public String outcomeAchieved;
  
  //___________________________________________________________________________
  /**
   * Authorized Rate
   */
  public norvora.util.type.Money authorizedRate;
  
  //___________________________________________________________________________
  /**
   * Provider Type
   */
  public String providerType;
  
  //___________________________________________________________________________
  /**
   * Nominee ConcernRole ID
   */
  public long nomineeConcernRoleID;
  
  //___________________________________________________________________________
  /**
   * user who created the service delivery
   */
  public String createdBy;
  
  //___________________________________________________________________________
  /**
   * Service Delivery Creation Date
   */
  public norvora.util.type.Date creationDate;
  
  //___________________________________________________________________________
  /**
   * Case ID
   */
  public long caseID;
  
  //___________________________________________________________________________
  /**
   * Estimated Cost
   */
  public norvora.util.type.Money estimatedCost;
  
  //___________________________________________________________________________
  /**
   * Note ID
   */
  public long noteID;
  
  //___________________________________________________________________________
  /**
   * Reason for delivery
   */
  public String reason;
  
  //___________________________________________________________________________
  /**
   * Participation Frequency
   */
  public String participationFrequency;
  
  //___________________________________________________________________________
  /**
   * Duration
   */
  public int duration;
  
  //___________________________________________________________________________
  /**
   * Federal Allowable Component ID
   */
  public long federalAllowableComponentID;
  
  //___________________________________________________________________________
  /**
   * Completion Comments
   */
  public String completionComments;
  
  //___________________________________________________________________________
  /**
   * Service Delivery Evaluation ID
   */
  public long serviceDeliveryEvaluationID;
  
  //___________________________________________________________________________
  /**
   * Outcome Reason
   */
  public String outcomeReason;
  
  //___________________________________________________________________________
  /**
   * Delivery Type
   */
  public String deliveryType;
  
  //___________________________________________________________________________
  /**
   * Delivery Type Related ID
   */
  public long deliveryTypeRelatedID;
  
  //___________________________________________________________________________
  /**
   * Supervisor Username
   */
  public String supervisorUsername;
  
  //___________________________________________________________________________
  /**
   * Completed by user
   */
  public String completedBy;
  
  //___________________________________________________________________________
  /**
   * Completion date
   */
  public norvora.util.type.Date completionDate;
  
  //___________________________________________________________________________
  /**
   * Version Number
   */
  public int versionNo;

  //___________________________________________________________________________
   private static final long serialVersionUID = -883427748L;
   /**
    * Sets each field in declaration order. Date fields start from kZeroDate, Money fields from
    * kZeroMoney, Strings as empty strings, and int and long fields at zero. A field added to the
    * class without a matching line here keeps Java's own default, which is null for Date, Money
    * and String.
    */
   public  ServiceDeliveryDtls () {
    //AUTO INSTANTIATIONS
    serviceDeliveryID = 0L;
    // The start and end of the cover period both start from the same static kZeroDate constant, so
    // they are equal on a fresh record until a caller sets them.
    coverPeriodStartDate = norvora.util.type.Date.kZeroDate;
    coverPeriodEndDate = norvora.util.type.Date.kZeroDate;
    serviceAuthorizationID = 0L;
    // unitsAuthorized is an int, not a long, and starts at 0.
    unitsAuthorized = 0;
    frequency = "";
    ownerUsername = "";
    // The status starts as an empty string, so a fresh record has no status value set.
    status = "";
    sensitivity = "";
    serviceOfferingID = 0L;
    providerID = 0L;
    outcomeAchieved = "";
    // The authorized rate starts from the static kZeroMoney constant. Fresh records refer to that
    // one object rather than each building its own Money.
    authorizedRate = norvora.util.type.Money.kZeroMoney;
    providerType = "";
    nomineeConcernRoleID = 0L;
    createdBy = "";
    // The creation date starts from kZeroDate, like the two cover period dates above.
    creationDate = norvora.util.type.Date.kZeroDate;
    caseID = 0L;
    // The estimated cost also starts from kZeroMoney, so both Money fields begin at the same
    // value.
    estimatedCost = norvora.util.type.Money.kZeroMoney;
    noteID = 0L;
    reason = "";
    participationFrequency = "";
    // duration is an int and starts at 0.
    duration = 0;
    federalAllowableComponentID = 0L;
    completionComments = "";
    serviceDeliveryEvaluationID = 0L;
    outcomeReason = "";
    deliveryType = "";
    // The delivery type related ID starts at 0L, while deliveryType, set on the line above, starts
    // empty.
    deliveryTypeRelatedID = 0L;
    supervisorUsername = "";
    completedBy = "";
    // The completion date starts from kZeroDate as well, so all four Date fields share one
    // starting value.
    completionDate = norvora.util.type.Date.kZeroDate;
    // versionNo is an int and starts at 0, like unitsAuthorized and duration.
    versionNo = 0;
   
   }}
