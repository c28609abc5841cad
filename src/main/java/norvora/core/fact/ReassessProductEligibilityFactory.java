package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ReassessProductEligibility process. It hands out the implementation of {@link norvora.core.intf.ReassessProductEligibility}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ReassessProductEligibility}.
 */
public final class ReassessProductEligibilityFactory extends norvora.core.impl.ReassessProductEligibility {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReassessProductEligibilityFactory() {
  }

  /**
   * Returns the registered implementation of the ReassessProductEligibility process, registering this default when
   * none is registered yet.
   *
   * @return the ReassessProductEligibility implementation
   */
  public static norvora.core.intf.ReassessProductEligibility newInstance() {

    // Keyed by the interface class. A registered ReassessProductEligibility process replaces the
    // default built on the impl class.
    norvora.core.intf.ReassessProductEligibility result = (norvora.core.intf.ReassessProductEligibility) ProcessFactory
      .getInstance(norvora.core.intf.ReassessProductEligibility.class);
    if (result == null) {
      // The default is made only when nothing is registered. Callers get whatever useInstance
      // returns for it.
      result = (norvora.core.intf.ReassessProductEligibility) ProcessFactory.useInstance(new ReassessProductEligibilityFactory());
    }
    return result;
  }
}
