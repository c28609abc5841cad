/*
 * Bundles service offering details, the service rate details for that offering, and a maximum
 * units value held as a String, so all three travel as one Struct.
 */
package norvora.cpm.sl.struct;

/**
 * Provides details of a Service Offering and its service rate
 */
public final class ServiceOfferingServiceRateDetails extends norvora.util.type.struct.Struct<ServiceOfferingServiceRateDetails> { 
  
  //___________________________________________________________________________
  /**
   * Maximum units
   */
  public String maximumUnits;
  
  //___________________________________________________________________________
  /**
   * Service Offering details
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls serviceOfferingDtls;
  
  //___________________________________________________________________________
  /**
   * Service Rate details
   */
  public ServiceRateDetails serviceRateDetails;

  //___________________________________________________________________________
   private static final long serialVersionUID = -2108381635L;
   /**
    * Gives each field a starting value, creating both nested structs so neither is null on a fresh
    * instance.
    */
   public  ServiceOfferingServiceRateDetails () {
    //AUTO INSTANTIATIONS
    maximumUnits = "";
    serviceOfferingDtls = new norvora.cpm.sl.entity.struct.ServiceOfferingDtls ();
    // ServiceRateDetails is in this same package, so it needs no package prefix, unlike the
    // entity-level ServiceOfferingDtls on the line above.
    serviceRateDetails = new ServiceRateDetails ();
   
   }}
