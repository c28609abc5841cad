package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.SILICorrectionDetailsList;
import norvora.util.type.struct.Struct;

/**
 * The Service Invoice Line Items details combined with
 * the SILI Correction items
 */
public final class ServiceInvoiceLineItemDetails extends  Struct<ServiceInvoiceLineItemDetails>{
  /**
   * The fully qualified name separates the line item details from this class, which has the same
   * simple name.
   */
  private static final long serialVersionUID = -1539329671L;
 
  /** The SILI Corrections list */
  public SILICorrectionDetailsList correctionDetails = new   SILICorrectionDetailsList();
 
  /** The Service Invoice Line Item details */
  public
    norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails lineItemDetails = new
    norvora.cpm.facade.struct.ServiceInvoiceLineItemDetails();
 
 
}
