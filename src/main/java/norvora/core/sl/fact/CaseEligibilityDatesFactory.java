package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseEligibilityDates process. It hands out the implementation of {@link norvora.core.sl.intf.CaseEligibilityDates}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.CaseEligibilityDates}.
 */
public final class CaseEligibilityDatesFactory extends norvora.core.sl.impl.CaseEligibilityDates {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseEligibilityDatesFactory() {
  }

  /**
   * Returns the registered implementation of the CaseEligibilityDates process, registering this default when
   * none is registered yet.
   *
   * @return the CaseEligibilityDates implementation
   */
  public static norvora.core.sl.intf.CaseEligibilityDates newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.CaseEligibilityDates result = (norvora.core.sl.intf.CaseEligibilityDates) ProcessFactory
      .getInstance(norvora.core.sl.intf.CaseEligibilityDates.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.CaseEligibilityDates) ProcessFactory.useInstance(new CaseEligibilityDatesFactory());
    }
    return result;
  }
}
