/*
 * Holds one service delivery status history ID as the only field of a key struct. The constructor
 * starts it at 0L, so an unset key carries zero.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryStatusHistoryKey extends norvora.util.type.struct.Struct<ServiceDeliveryStatusHistoryKey> { 
  
  //___________________________________________________________________________
  /**
   * Specify the ID for entity
   */
  public long serviceDeliveryStatusHistoryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceDeliveryStatusHistoryKey () {
    //AUTO INSTANTIATIONS
    serviceDeliveryStatusHistoryID = 0L;
   
   }}
