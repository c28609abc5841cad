package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A struct to store the details of service invoice request line item
 * details
 */
public final class ServiceInvoiceRequestLISummaryVersionDetailsList extends  Struct<ServiceInvoiceRequestLISummaryVersionDetailsList>{
  /**
   * The list field is final and starts empty, so callers append rows to it rather than assign a
   * new list.
   */
  private static final long serialVersionUID = 1797139579L;
 
  /* The list of summary details of service invoice request line item
  for a particular invoice request version */
  public final
    ValueList<ServiceInvoiceRequestLISummaryVersionDetails>
    serviceInvoiceRequestLISummaryVersionDetails= new
    ValueList<ServiceInvoiceRequestLISummaryVersionDetails>(
    ServiceInvoiceRequestLISummaryVersionDetails.class);
 
 
}
