package norvora.cpm.sl.struct;

/**
 * A struct to hold a ServiceInvoiceLineItemIDKey value.
 */
public final class SILICorrctServInvcLinItmIDIdx
  extends norvora.util.type.struct.Struct<SILICorrctServInvcLinItmIDIdx> {
  /** 
   * Default constructor
   */
  public SILICorrctServInvcLinItmIDIdx(){
  }
  
  /**
   * The only field, so a match covers every correction on that invoice line item.
   */
  public long serviceInvoiceLineItemID = 0;
  
  /** 
   * For serialisation
   */
  private static final long serialVersionUID = 999795048L;
}
