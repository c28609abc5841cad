package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ServiceInvoiceSummaryDetailsList;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.util.type.struct.Struct;

/**
 * The details of a user readable list of requests.  
 * This struct is used in the user-readable list view of a service invoice
 * request. 
 */
public final class ServiceInvoiceDetailsList extends  Struct<ServiceInvoiceDetailsList>{
  /**
   * Both nested structs are created with the instance, so callers can fill them without a null
   * check.
   */
  private static final long serialVersionUID = -1051941585L;
 
  /**
   * Details of the context provider page description. 
   **/
  public ViewProviderSummaryDetails contextDescription = new   ViewProviderSummaryDetails();
 
  /**
   * The details of the list of service invoice request line items.
   **/
  public ServiceInvoiceSummaryDetailsList dtlsList = new
    ServiceInvoiceSummaryDetailsList();
 
 
}
