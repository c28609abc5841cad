/*
 * Holds one service delivery ID as the only field of a lookup struct for service enquiries. The
 * constructor starts it at 0L until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryServiceDelIDIdx extends norvora.util.type.struct.Struct<ServiceEnquiryServiceDelIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery
   */
  public long serviceDeliveryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceEnquiryServiceDelIDIdx () {
    //AUTO INSTANTIATIONS
    serviceDeliveryID = 0L;
   
   }}
