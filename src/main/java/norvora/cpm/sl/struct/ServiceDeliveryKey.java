/*
 * Holds one service delivery ID as the only field of a key struct. The constructor starts the ID
 * at 0L until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryKey extends norvora.util.type.struct.Struct<ServiceDeliveryKey> { 
  
  //___________________________________________________________________________
  /**
   * ID for Service Delivery
   */
  public long serviceDeliveryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceDeliveryKey () {
    //AUTO INSTANTIATIONS
    serviceDeliveryID = 0L;
   
   }}
