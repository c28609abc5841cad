package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the HomeVisitInterview entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.HomeVisitInterview}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.HomeVisitInterview}.
 */
public final class HomeVisitInterviewFactory extends norvora.cpm.sl.entity.base.HomeVisitInterview {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private HomeVisitInterviewFactory() {
  }

  /**
   * Returns the registered implementation of the HomeVisitInterview entity, registering this
   * default when none is registered yet.
   *
   * @return the HomeVisitInterview entity implementation
   */
  public static norvora.cpm.sl.entity.intf.HomeVisitInterview newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.HomeVisitInterview result =
      (norvora.cpm.sl.entity.intf.HomeVisitInterview) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.HomeVisitInterview.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.HomeVisitInterview) ProcessFactory.useInstance(
        new HomeVisitInterviewFactory());
    }
    return result;
  }
}
