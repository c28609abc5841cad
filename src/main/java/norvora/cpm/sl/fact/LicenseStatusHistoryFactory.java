package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LicenseStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.LicenseStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.LicenseStatusHistory}.
 */
public final class LicenseStatusHistoryFactory extends norvora.cpm.sl.base.LicenseStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LicenseStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the LicenseStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the LicenseStatusHistory entity implementation
   */
  public static norvora.cpm.sl.intf.LicenseStatusHistory newInstance() {

    // Keyed by the interface class, so a registered implementation is returned instead of this
    // default. A null result survives the cast and means none is registered.
    norvora.cpm.sl.intf.LicenseStatusHistory result =
      (norvora.cpm.sl.intf.LicenseStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.LicenseStatusHistory.class);

    if (result == null) {
      // Reached only on null. The value useInstance hands back is kept rather than the fresh
      // instance.
      result = (norvora.cpm.sl.intf.LicenseStatusHistory) ProcessFactory.useInstance(
        new LicenseStatusHistoryFactory());
    }
    return result;
  }
}
