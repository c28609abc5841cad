/*
 * Holds one service delivery link record. It ties a service delivery ID to a related ID whose kind
 * is named by the relatedType string, and it carries a record status and a version number. The
 * constructor gives each field a starting value.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryLinkDtls extends norvora.util.type.struct.Struct<ServiceDeliveryLinkDtls> { 
  
  //___________________________________________________________________________
  /**
   * ID for Service Delivery Link
   */
  public long serviceDeliveryLinkID;
  
  //___________________________________________________________________________
  /**
   * ID for Service Delivery
   */
  public long serviceDeliveryID;
  
  //___________________________________________________________________________
  /**
   * Related ID
   */
  public long relatedID;
  
  //___________________________________________________________________________
  /**
   * Related Type
   */
  public String relatedType;
  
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
   private static final long serialVersionUID = 566177032L;
   /**
    * Sets each field in declaration order. A field added without a line here keeps Java's default,
    * which is null for String.
    */
   public  ServiceDeliveryLinkDtls () {
    //AUTO INSTANTIATIONS
    serviceDeliveryLinkID = 0L;
    serviceDeliveryID = 0L;
    // The related ID starts at 0L and the related type, on the next line, starts empty, so a fresh
    // link names no related record.
    relatedID = 0L;
    relatedType = "";
    // The record status starts as an empty string rather than null.
    recordStatus = "";
    // versionNo is an int and starts at 0.
    versionNo = 0;
   
   }}
