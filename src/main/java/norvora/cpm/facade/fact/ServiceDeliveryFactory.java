package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ServiceDelivery;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ServiceDelivery} class.
 */
public final class ServiceDeliveryFactory extends ServiceDelivery {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private ServiceDeliveryFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ServiceDelivery},
   * registering a new factory instance when none is registered yet.
   *
   * @return the service delivery facade.
   */
  public static norvora.cpm.facade.intf.ServiceDelivery newInstance() {

    // An implementation already registered for the interface is looked up first and, when found,
    // returned as is.
    norvora.cpm.facade.intf.ServiceDelivery returnVal =
      (norvora.cpm.facade.intf.ServiceDelivery) ProcessFactory.getInstance(
        norvora.cpm.facade.intf.ServiceDelivery.class);

    if (returnVal == null) {
      // The factory extends the implementation class, so the new object is the implementation. The
      // value useInstance hands back is kept in its place.
      returnVal = (norvora.cpm.facade.intf.ServiceDelivery) ProcessFactory.useInstance(
        new ServiceDeliveryFactory());
    }

    return returnVal;
  }
}
