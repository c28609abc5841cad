/*
 * Holds one service delivery evaluation record: its ID, creator, creation date, comments, record
 * status, provider and service offering IDs, and a version number. The constructor is the only
 * code, and it gives each field a starting value.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryEvaluationDtls extends norvora.util.type.struct.Struct<ServiceDeliveryEvaluationDtls> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Evaluation ID
   */
  public long serviceDeliveryEvaluationID;
  
  //___________________________________________________________________________
  /**
   * Service Delivery Evaluation Created By
   */
  public String createdBy;
  
  //___________________________________________________________________________
  /**
   * Creation Date
   */
  public norvora.util.type.Date creationDate;
  
  //___________________________________________________________________________
  /**
   * Comments
   */
  public String comments;
  
  //___________________________________________________________________________
  /**
   * Record Status
   */
  public String recordStatus;
  
  //___________________________________________________________________________
  /**
   * Provider ID
   */
  public long providerID;
  
  //___________________________________________________________________________
  /**
   * Service Offering ID
   */
  public long serviceOfferingID;
  
  //___________________________________________________________________________
  /**
   * Version Number
   */
  public int versionNo;

  //___________________________________________________________________________
   private static final long serialVersionUID = -538230561L;
   /**
    * Sets each field in declaration order. A field added to the class without a line here keeps
    * Java's default, which is null for String and Date.
    */
   public  ServiceDeliveryEvaluationDtls () {
    //AUTO INSTANTIATIONS
    serviceDeliveryEvaluationID = 0L;
    // The creator starts as an empty string, not null.
    createdBy = "";
    // The creation date starts from the static kZeroDate constant, so fresh instances refer to one
    // shared object.
    creationDate = norvora.util.type.Date.kZeroDate;
    comments = "";
    // The record status starts empty, so a fresh evaluation holds no status value.
    recordStatus = "";
    providerID = 0L;
    // The provider ID and the service offering ID both start at 0L.
    serviceOfferingID = 0L;
    // versionNo is an int and starts at 0.
    versionNo = 0;
   
   }}
