package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PreReleaseEligibility process. It hands out the implementation of {@link norvora.core.intf.PreReleaseEligibility}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.PreReleaseEligibility}.
 */
public final class PreReleaseEligibilityFactory extends norvora.core.impl.PreReleaseEligibility {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PreReleaseEligibilityFactory() {
  }

  /**
   * Returns the registered implementation of the PreReleaseEligibility process, registering this default when
   * none is registered yet.
   *
   * @return the PreReleaseEligibility implementation
   */
  public static norvora.core.intf.PreReleaseEligibility newInstance() {

    // The key is the PreReleaseEligibility interface class, so any registered implementation of it
    // is handed out before this default.
    norvora.core.intf.PreReleaseEligibility result = (norvora.core.intf.PreReleaseEligibility) ProcessFactory
      .getInstance(norvora.core.intf.PreReleaseEligibility.class);
    if (result == null) {
      // Only reached when the lookup gave null. The caller receives the value useInstance returns,
      // not the new default object.
      result = (norvora.core.intf.PreReleaseEligibility) ProcessFactory.useInstance(new PreReleaseEligibilityFactory());
    }
    return result;
  }
}
