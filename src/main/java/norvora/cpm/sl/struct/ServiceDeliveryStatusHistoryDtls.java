/*
 * Holds one status history entry for a service delivery. It carries its own ID, an effective date
 * and time, a status, the creator and the owning service delivery ID. The constructor gives each
 * field a starting value.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryStatusHistoryDtls extends norvora.util.type.struct.Struct<ServiceDeliveryStatusHistoryDtls> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Status History ID
   */
  public long serviceDeliveryStatusHistoryID;
  
  //___________________________________________________________________________
  /**
   * Effective Date and Time
   */
  public norvora.util.type.DateTime effectiveDateTime;
  
  //___________________________________________________________________________
  /**
   * Status
   */
  public String status;
  
  //___________________________________________________________________________
  /**
   * Created By
   */
  public String createdBy;
  
  //___________________________________________________________________________
  /**
   * Service Delivery ID
   */
  public long serviceDeliveryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 267576459L;
   /**
    * Sets each field in declaration order. A field added without a line here keeps Java's default,
    * which is null for DateTime and String.
    */
   public  ServiceDeliveryStatusHistoryDtls () {
    //AUTO INSTANTIATIONS
    serviceDeliveryStatusHistoryID = 0L;
    // The effective time starts from the static kZeroDateTime constant, so fresh entries refer to
    // that one object.
    effectiveDateTime = norvora.util.type.DateTime.kZeroDateTime;
    status = "";
    // The creator starts as an empty string, like the status on the line above.
    createdBy = "";
    // The owning service delivery ID starts at 0L until a caller links the entry.
    serviceDeliveryID = 0L;
   
   }}
