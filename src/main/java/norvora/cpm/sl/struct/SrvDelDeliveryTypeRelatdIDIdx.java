/*
 * Holds one delivery type related ID as the only field of a lookup struct. The constructor starts
 * it at 0L, so an unset key carries zero.
 */
package norvora.cpm.sl.struct;

public final class SrvDelDeliveryTypeRelatdIDIdx extends norvora.util.type.struct.Struct<SrvDelDeliveryTypeRelatdIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Type related ID
   */
  public long deliveryTypeRelatedID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  SrvDelDeliveryTypeRelatdIDIdx () {
    //AUTO INSTANTIATIONS
    deliveryTypeRelatedID = 0L;
   
   }}
