package norvora.cpm.eua.facade.struct;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtlsList;
import norvora.util.type.struct.Struct;

/**
 * A structure to store the details of service invoice request
 * line item.
 */
public final class ServiceInvoiceRequestLineItemDetailsList extends  Struct<ServiceInvoiceRequestLineItemDetailsList>{
  /**
   * The category is held once for the whole list. The nested list is created with the instance, so
   * it is never null.
   */
  private static final long serialVersionUID = 479327809L;
 
  /**
   * The category of the associated request.
   */
  public String requestCategory = "";
 
  /**
   * The list of dtls of service invoice request line item.
   */
  public ServiceInvoiceRequestLineItemDtlsList dtlsList = new
    ServiceInvoiceRequestLineItemDtlsList();
 
 
}
