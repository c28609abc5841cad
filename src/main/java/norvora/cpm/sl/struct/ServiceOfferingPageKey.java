/*
 * Holds one service offering page ID as the only field of a key struct. The constructor starts it
 * at 0L, so an unset key carries zero.
 */
package norvora.cpm.sl.struct;

public final class ServiceOfferingPageKey extends norvora.util.type.struct.Struct<ServiceOfferingPageKey> { 
  
  //___________________________________________________________________________
  /**
   * unique identifier of service offering page
   */
  public long serviceOfferingPageID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceOfferingPageKey () {
    //AUTO INSTANTIATIONS
    serviceOfferingPageID = 0L;
   
   }}
