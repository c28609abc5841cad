/*
 * Groups three lookup values for offering pages, a page type, a service offering ID and a record
 * status, into one Struct with public mutable fields.
 */
package norvora.cpm.sl.struct;

public final class ServiceOfferingSOPageTypeAndStatusKey extends norvora.util.type.struct.Struct<ServiceOfferingSOPageTypeAndStatusKey> { 
  
  //___________________________________________________________________________
  /**
   * Type of the Service Offering page
   */
  public String soPageType;
  
  //___________________________________________________________________________
  /**
   * The unique identifier of the Service Offering
   */
  public long serviceOfferingID;
  
  //___________________________________________________________________________
  /**
   * Record Status
   */
  public String recordStatus;

  //___________________________________________________________________________
   private static final long serialVersionUID = 1346400170L;
   /**
    * Each value gets a starting value, so a fresh key has no null String.
    */
   public  ServiceOfferingSOPageTypeAndStatusKey () {
    //AUTO INSTANTIATIONS
    soPageType = "";
    // The offering ID starts at 0L until a caller sets it.
    serviceOfferingID = 0L;
    // The record status starts empty, like the page type.
    recordStatus = "";
   
   }}
