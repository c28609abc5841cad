package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceInvoice entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceInvoice}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceInvoice}.
 */
public final class ServiceInvoiceFactory extends norvora.cpm.sl.entity.base.ServiceInvoice {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceInvoiceFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceInvoice entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceInvoice entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceInvoice newInstance() {

    // The interface class is the lookup key, so an implementation registered for ServiceInvoice
    // takes precedence over this default.
    norvora.cpm.sl.entity.intf.ServiceInvoice result =
      (norvora.cpm.sl.entity.intf.ServiceInvoice) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceInvoice.class);

    if (result == null) {
      // A default is built only after a null lookup, and callers receive the value useInstance
      // returns rather than the new object.
      result = (norvora.cpm.sl.entity.intf.ServiceInvoice) ProcessFactory.useInstance(
        new ServiceInvoiceFactory());
    }
    return result;
  }
}
