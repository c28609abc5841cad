package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ServiceInvoice;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ServiceInvoice} class.
 */
public final class ServiceInvoiceFactory extends ServiceInvoice {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ServiceInvoiceFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ServiceInvoice},
   * registering a new factory instance when none is registered yet.
   */
  public static norvora.cpm.facade.intf.ServiceInvoice newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.ServiceInvoice returnVal = (norvora.cpm.facade.intf.ServiceInvoice)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.ServiceInvoice.class);

    // Null from the lookup is the only case that creates a factory. The factory extends the
    // implementation class, so the object created is the implementation.
    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.ServiceInvoice)ProcessFactory.useInstance(new ServiceInvoiceFactory()
        );
    }

    // A registered instance is handed back unchanged, with no factory created.
    return returnVal;
  
  }
}
