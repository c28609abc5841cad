package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ServiceOffering;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ServiceOffering} class.
 */
public final class ServiceOfferingFactory extends ServiceOffering {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private ServiceOfferingFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ServiceOffering},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.ServiceOffering newInstance() {

    // The lookup comes first, so an implementation already registered for the interface is
    // returned unchanged.
    norvora.cpm.facade.intf.ServiceOffering returnVal = (norvora.cpm.facade.intf.ServiceOffering) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.ServiceOffering.class);

    if (returnVal == null) {
      // The factory extends the implementation class, so the new object is the implementation. The
      // value useInstance returns is kept rather than the new object.
      returnVal = (norvora.cpm.facade.intf.ServiceOffering) ProcessFactory.useInstance(new ServiceOfferingFactory());
    }
    return returnVal;
  }
}
