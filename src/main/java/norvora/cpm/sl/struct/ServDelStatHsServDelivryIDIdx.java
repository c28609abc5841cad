/*
 * Holds one service delivery ID as the only field of a lookup struct. The constructor sets it to
 * 0L until a caller assigns a real ID.
 */
package norvora.cpm.sl.struct;

public final class ServDelStatHsServDelivryIDIdx extends norvora.util.type.struct.Struct<ServDelStatHsServDelivryIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery ID
   */
  public long serviceDeliveryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServDelStatHsServDelivryIDIdx () {
    //AUTO INSTANTIATIONS
    serviceDeliveryID = 0L;
   
   }}
