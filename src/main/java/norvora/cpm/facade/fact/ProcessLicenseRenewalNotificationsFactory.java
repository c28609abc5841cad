package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.ProcessLicenseRenewalNotifications;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.ProcessLicenseRenewalNotifications} class.
 */
public final class ProcessLicenseRenewalNotificationsFactory extends ProcessLicenseRenewalNotifications {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private ProcessLicenseRenewalNotificationsFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications newInstance() {

    // Keyed by the interface class; a stored object that does not implement the interface makes
    // the run-time cast throw ClassCastException.
    norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications returnVal = (norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications.class);

    // The private constructor runs only on this branch.
    if (returnVal == null) {
      // The useInstance result, not the new factory, is what callers receive.
      returnVal = (norvora.cpm.facade.intf.ProcessLicenseRenewalNotifications) ProcessFactory.useInstance(new ProcessLicenseRenewalNotificationsFactory());
    }
    return returnVal;
  }
}
