package norvora.cpm.eua.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Class to return an implementation of the ServiceInvoiceRequestLineItem entity
 * interface.
 * 
 * An implementation registered with ProcessFactory is returned if there is one;
 * otherwise a new instance of this factory is registered through
 * ProcessFactory.useInstance and returned.
 */
public final class ServiceInvoiceRequestLineItemFactory extends norvora.cpm.eua.entity.base.ServiceInvoiceRequestLineItem {

  private ServiceInvoiceRequestLineItemFactory() {
    return;
  }

  public static norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem newInstance() {

    // A registered implementation takes precedence, so callers must depend only on the interface
    // and not on this factory class.
    norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem serviceInvoiceRequestLineItem = (norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem) ProcessFactory.getInstance(norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem.class);

    if (serviceInvoiceRequestLineItem == null) {
      // Only reached when the lookup returned null; the caller gets the result of useInstance
      // rather than the new object directly.
      serviceInvoiceRequestLineItem = (norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem) ProcessFactory.useInstance(new ServiceInvoiceRequestLineItemFactory());
    }
    return serviceInvoiceRequestLineItem;
  }
}
