package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProcessContractRenewalNotifications;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProcessContractRenewalNotifications} class.
 */
public final class ProcessContractRenewalNotificationsFactory extends ProcessContractRenewalNotifications {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private ProcessContractRenewalNotificationsFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProcessContractRenewalNotifications},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.ProcessContractRenewalNotifications newInstance() {

    // Keyed by the interface class; the run-time cast throws ClassCastException if the stored
    // object does not implement that interface.
    norvora.cpm.facade.intf.ProcessContractRenewalNotifications returnVal = (norvora.cpm.facade.intf.ProcessContractRenewalNotifications) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.ProcessContractRenewalNotifications.class);

    // A new factory is built only when the lookup returns null.
    if (returnVal == null) {
      // What useInstance gives back is returned, not the new object.
      returnVal = (norvora.cpm.facade.intf.ProcessContractRenewalNotifications) ProcessFactory.useInstance(new ProcessContractRenewalNotificationsFactory());
    }
    return returnVal;
  }
}
