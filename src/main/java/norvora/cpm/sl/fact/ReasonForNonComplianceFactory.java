package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ReasonForNonCompliance entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ReasonForNonCompliance}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ReasonForNonCompliance}.
 */
public final class ReasonForNonComplianceFactory extends norvora.cpm.sl.base.ReasonForNonCompliance {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReasonForNonComplianceFactory() {
  }

  /**
   * Returns the registered implementation of the ReasonForNonCompliance entity, registering this
   * default when none is registered yet.
   *
   * @return the ReasonForNonCompliance entity implementation
   */
  public static norvora.cpm.sl.intf.ReasonForNonCompliance newInstance() {

    // Keyed by the interface class, so any implementation already registered takes precedence over
    // this default. A null answer passes the cast and signals that none exists.
    norvora.cpm.sl.intf.ReasonForNonCompliance result =
      (norvora.cpm.sl.intf.ReasonForNonCompliance) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ReasonForNonCompliance.class);

    if (result == null) {
      // Only when nothing is registered. Callers get the value useInstance returns, not
      // necessarily the new object.
      result = (norvora.cpm.sl.intf.ReasonForNonCompliance) ProcessFactory.useInstance(
        new ReasonForNonComplianceFactory());
    }
    return result;
  }
}
