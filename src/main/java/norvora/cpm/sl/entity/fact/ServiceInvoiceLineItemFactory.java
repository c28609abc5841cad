package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceInvoiceLineItem entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceInvoiceLineItem}.
 */
public final class ServiceInvoiceLineItemFactory extends norvora.cpm.sl.entity.base.ServiceInvoiceLineItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceInvoiceLineItemFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceInvoiceLineItem entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceInvoiceLineItem entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem newInstance() {

    // The interface class serves as the key, so a registered ServiceInvoiceLineItem implementation
    // is preferred over the default built here.
    norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem result =
      (norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem.class);

    if (result == null) {
      // A default is made only when the lookup gives null; the caller gets useInstance's return
      // value, not the freshly built object.
      result = (norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem) ProcessFactory.useInstance(
        new ServiceInvoiceLineItemFactory());
    }
    return result;
  }
}
