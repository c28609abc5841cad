package norvora.cpm.sl.struct;

/**
 * Service offering page record.
 */
public final class ServiceOfferingPageDtls extends norvora.util.type.struct.Struct<ServiceOfferingPageDtls> { 
  
  //___________________________________________________________________________
  /**
   * unique identifier of service offering page
   */
  public long serviceOfferingPageID;
  
  //___________________________________________________________________________
  /**
   * Service offering page reference number
   */
  public String soPageRef;
  
  //___________________________________________________________________________
  /**
   * service offering page type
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
  /**
   * version no
   */
  public int versionNo;

  //___________________________________________________________________________
   private static final long serialVersionUID = 484767395L;
   /**
    * IDs start at zero and text fields start empty, so a fresh instance refers to no page or
    * offering.
    */
   public  ServiceOfferingPageDtls () {
    //AUTO INSTANTIATIONS
    serviceOfferingPageID = 0L;
    soPageRef = "";
    soPageType = "";
    serviceOfferingID = 0L;
    recordStatus = "";
    // The version number starts at zero.
    versionNo = 0;
   
   }}
