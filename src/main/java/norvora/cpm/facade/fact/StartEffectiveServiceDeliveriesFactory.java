package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.StartEffectiveServiceDeliveries;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.StartEffectiveServiceDeliveries} class.
 */
@Deprecated
public final class StartEffectiveServiceDeliveriesFactory extends StartEffectiveServiceDeliveries {

  /**
   * The constructor is private so only newInstance can create this factory, and only when no
   * instance is registered yet.
   */
  private StartEffectiveServiceDeliveriesFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.StartEffectiveServiceDeliveries},
   * registering a new factory instance when none is registered yet.
   */
  @Deprecated
  public static norvora.cpm.facade.intf.StartEffectiveServiceDeliveries newInstance()
  {
    // The lookup comes first so that an implementation already registered for the interface is
    // returned in place of a new factory.
    norvora.cpm.facade.intf.StartEffectiveServiceDeliveries returnVal = (norvora.cpm.facade.intf.StartEffectiveServiceDeliveries)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.StartEffectiveServiceDeliveries.class);

    if (returnVal == null) {
      // The value returned by useInstance is used rather than the new object, so the instance that
      // ends up registered is the one handed back.
      returnVal = (norvora.cpm.facade.intf.StartEffectiveServiceDeliveries)ProcessFactory.useInstance(new StartEffectiveServiceDeliveriesFactory()
        );
    }

    return returnVal;
  
  }
}
