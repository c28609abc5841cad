package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LicenseRenewal entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.LicenseRenewal}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.LicenseRenewal}.
 */
public final class LicenseRenewalFactory extends norvora.cpm.sl.base.LicenseRenewal {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LicenseRenewalFactory() {
  }

  /**
   * Returns the registered implementation of the LicenseRenewal entity, registering this
   * default when none is registered yet.
   *
   * @return the LicenseRenewal entity implementation
   */
  public static norvora.cpm.sl.intf.LicenseRenewal newInstance() {

    // Keyed by the interface, so a registered implementation takes precedence over this default.
    // Casting null never throws, so the check below stays valid.
    norvora.cpm.sl.intf.LicenseRenewal result =
      (norvora.cpm.sl.intf.LicenseRenewal) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.LicenseRenewal.class);

    if (result == null) {
      // The return value of useInstance, not the constructed object, becomes the result.
      result = (norvora.cpm.sl.intf.LicenseRenewal) ProcessFactory.useInstance(
        new LicenseRenewalFactory());
    }
    return result;
  }
}
