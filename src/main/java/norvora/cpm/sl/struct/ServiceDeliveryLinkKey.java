/*
 * Holds one service delivery link ID as the only field of a key struct. The constructor starts it
 * at 0L, so an unfilled key carries zero.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryLinkKey extends norvora.util.type.struct.Struct<ServiceDeliveryLinkKey> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Link ID to be referenced
   */
  public long serviceDeliveryLinkID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceDeliveryLinkKey () {
    //AUTO INSTANTIATIONS
    serviceDeliveryLinkID = 0L;
   
   }}
