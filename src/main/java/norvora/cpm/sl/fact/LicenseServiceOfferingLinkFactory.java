package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the LicenseServiceOfferingLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.LicenseServiceOfferingLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.LicenseServiceOfferingLink}.
 */
public final class LicenseServiceOfferingLinkFactory extends norvora.cpm.sl.base.LicenseServiceOfferingLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private LicenseServiceOfferingLinkFactory() {
  }

  /**
   * Returns the registered implementation of the LicenseServiceOfferingLink entity, registering this
   * default when none is registered yet.
   *
   * @return the LicenseServiceOfferingLink entity implementation
   */
  public static norvora.cpm.sl.intf.LicenseServiceOfferingLink newInstance() {

    // The lookup is keyed by the interface class, so any implementation already registered takes
    // precedence over this default. A null answer casts without error and signals that none
    // exists.
    norvora.cpm.sl.intf.LicenseServiceOfferingLink result =
      (norvora.cpm.sl.intf.LicenseServiceOfferingLink) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.LicenseServiceOfferingLink.class);

    if (result == null) {
      // Only on null. Callers receive whatever useInstance returns, not necessarily the object
      // built here.
      result = (norvora.cpm.sl.intf.LicenseServiceOfferingLink) ProcessFactory.useInstance(
        new LicenseServiceOfferingLinkFactory());
    }
    return result;
  }
}
