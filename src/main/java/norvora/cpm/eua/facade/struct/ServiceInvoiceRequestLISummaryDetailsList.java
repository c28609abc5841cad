package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A structure to store the details of service invoice request
 * line item.
 */
public final class ServiceInvoiceRequestLISummaryDetailsList extends  Struct<ServiceInvoiceRequestLISummaryDetailsList>{
  /**
   * The request category is held once for the whole list rather than on each row. The list field
   * is final and starts empty.
   */
  private static final long serialVersionUID = -1092484466L;
 
  /**
   * The category of the associated request.
   */
  public String requestCategory = "";
 
  /**
   * The list of summary details of service invoice request line items.
   */
  public final
    ValueList<ServiceInvoiceRequestLISummaryDetails> details  = new
    ValueList<ServiceInvoiceRequestLISummaryDetails>(
    ServiceInvoiceRequestLISummaryDetails.class);
 
 
}
