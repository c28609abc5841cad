/*
 * Holds one service delivery evaluation ID as the only field of a key struct. The constructor
 * starts it at 0L, so an unset key carries zero.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryEvaluationKey extends norvora.util.type.struct.Struct<ServiceDeliveryEvaluationKey> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Evaluation ID
   */
  public long serviceDeliveryEvaluationID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceDeliveryEvaluationKey () {
    //AUTO INSTANTIATIONS
    serviceDeliveryEvaluationID = 0L;
   
   }}
