package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.StartEffectiveServiceDeliveries;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the
 * {@link norvora.cpm.facade.impl.StartEffectiveServiceDeliveries} class.
 */
public final class StartEffectiveServiceDeliveriesFactory extends
  StartEffectiveServiceDeliveries {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private StartEffectiveServiceDeliveriesFactory() {
  }

  /**
   * Returns the registered instance of
   * {@link norvora.cpm.facade.intf.StartEffectiveServiceDeliveries}, registering a new factory
   * instance when none is registered yet.
   *
   * @return the process
   */
  public static norvora.cpm.facade.intf.StartEffectiveServiceDeliveries newInstance() {

    // A registered implementation of the interface takes precedence. A factory is created only
    // when this lookup gives null.
    norvora.cpm.facade.intf.StartEffectiveServiceDeliveries returnVal =
      (norvora.cpm.facade.intf.StartEffectiveServiceDeliveries) ProcessFactory.getInstance(
        norvora.cpm.facade.intf.StartEffectiveServiceDeliveries.class);

    if (returnVal == null) {
      // This class extends the implementation class, so the object passed to useInstance is the
      // implementation itself. Its return value is the one kept.
      returnVal = (norvora.cpm.facade.intf.StartEffectiveServiceDeliveries) ProcessFactory
        .useInstance(new StartEffectiveServiceDeliveriesFactory());
    }
    return returnVal;
  }
}
