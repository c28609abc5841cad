/*
 * Holds a final ValueList of ServiceInvoiceSummaryDetails entries, constructed with that element
 * class; the field cannot be reassigned, so callers append to this instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceSummaryDetailsList extends
  norvora.util.type.struct.Struct<ServiceInvoiceSummaryDetailsList> {

  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceSummaryDetails> summaryDetailsList = new norvora.util.type.ValueList<norvora.cpm.facade.struct.ServiceInvoiceSummaryDetails>(
    norvora.cpm.facade.struct.ServiceInvoiceSummaryDetails.class);


  private static final long serialVersionUID = 684873929L;

}
