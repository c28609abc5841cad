/*
 * Pairs a ServiceOfferingDtls record with a maximum units value held as a String rather than a
 * number, so both can be passed as one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceOfferingDetails extends norvora.util.type.struct.Struct<ServiceOfferingDetails> { 
  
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
   private static final long serialVersionUID = -1278334101L;
   public  ServiceOfferingDetails () {
    //AUTO INSTANTIATIONS
    maximumUnits = "";
    // The nested offering details are created here, so serviceOfferingDtls is non-null on a fresh
    // instance.
    serviceOfferingDtls = new norvora.cpm.sl.entity.struct.ServiceOfferingDtls ();
   
   }}
