/*
 * Holds one note ID as the only field of a lookup struct for service deliveries. The constructor
 * starts it at 0L until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class SrvDelDeliveryNoteIDIdx extends norvora.util.type.struct.Struct<SrvDelDeliveryNoteIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Note of the ServiceDelivery
   */
  public long noteID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  SrvDelDeliveryNoteIDIdx () {
    //AUTO INSTANTIATIONS
    noteID = 0L;
   
   }}
