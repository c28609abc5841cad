/*
 * Pairs a ServiceGroupDtls record with a single String named for service offering IDs, so the
 * group and its offerings travel together as one Struct.
 */
package norvora.cpm.sl.struct;

/**
 * Provides details of a Service Group
 */
public final class ServiceGroupDetails extends norvora.util.type.struct.Struct<ServiceGroupDetails> { 
  
  //___________________________________________________________________________
  /**
   * Service Offerings
   */
  public String serviceOfferingIDS;
  
  //___________________________________________________________________________
  /**
   * Service Group details
   */
  public norvora.cpm.sl.entity.struct.ServiceGroupDtls serviceGroupDtls;

  //___________________________________________________________________________
   private static final long serialVersionUID = 1916947136L;
   public  ServiceGroupDetails () {
    //AUTO INSTANTIATIONS
    serviceOfferingIDS = "";
    // The nested group details are created here, so serviceGroupDtls is non-null on a fresh
    // instance and its fields can be set at once.
    serviceGroupDtls = new norvora.cpm.sl.entity.struct.ServiceGroupDtls ();
   
   }}
