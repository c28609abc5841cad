package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceInvoiceLineItemClient entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceInvoiceLineItemClient}.
 */
public final class ServiceInvoiceLineItemClientFactory extends norvora.cpm.sl.entity.base.ServiceInvoiceLineItemClient {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceInvoiceLineItemClientFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceInvoiceLineItemClient entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceInvoiceLineItemClient entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient newInstance() {

    // The lookup is keyed by the interface class, so any implementation registered for
    // ServiceInvoiceLineItemClient is returned ahead of this default.
    norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient result =
      (norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient.class);

    if (result == null) {
      // This is reached only on a null lookup, so an existing registration is never replaced; the
      // value useInstance returns becomes the result.
      result = (norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient) ProcessFactory.useInstance(
        new ServiceInvoiceLineItemClientFactory());
    }
    return result;
  }
}
