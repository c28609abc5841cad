/*
 * Holds one service offering ID as the only field of a lookup struct. The constructor starts it at
 * 0L, so an unfilled key carries zero.
 */
package norvora.cpm.sl.struct;

public final class ServOfferPageServOffringIDIdx extends norvora.util.type.struct.Struct<ServOfferPageServOffringIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Unique identifier of the Service Offering
   */
  public long serviceOfferingID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServOfferPageServOffringIDIdx () {
    //AUTO INSTANTIATIONS
    serviceOfferingID = 0L;
   
   }}
