package norvora.cpm.eua.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.util.type.struct.Struct;

/**
 * Used to capture details of ServiceInvoiceKeyAndInformationals
 * 
 */
public final class ServiceInvoiceKeyAndInformationals extends  Struct<ServiceInvoiceKeyAndInformationals>{
  /**
   * It pairs the line item key with the informational messages, so both travel in one struct. The
   * message list starts empty, never null.
   */
  private static final long serialVersionUID = -955126818L;
 
  /** The informational message list given after modifying the service invoice */
  public InformationalMsgDtlsList informationalList = new InformationalMsgDtlsList();
 
  /** Key for the service invoice line item. */
  public ServiceInvoiceRequestLineItemKey key = new
    ServiceInvoiceRequestLineItemKey();
 
 
}
