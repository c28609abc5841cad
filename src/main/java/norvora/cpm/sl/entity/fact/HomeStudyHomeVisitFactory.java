package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the HomeStudyHomeVisit entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.HomeStudyHomeVisit}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.HomeStudyHomeVisit}.
 */
public final class HomeStudyHomeVisitFactory extends norvora.cpm.sl.entity.base.HomeStudyHomeVisit {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private HomeStudyHomeVisitFactory() {
  }

  /**
   * Returns the registered implementation of the HomeStudyHomeVisit entity, registering this
   * default when none is registered yet.
   *
   * @return the HomeStudyHomeVisit entity implementation
   */
  public static norvora.cpm.sl.entity.intf.HomeStudyHomeVisit newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.HomeStudyHomeVisit result =
      (norvora.cpm.sl.entity.intf.HomeStudyHomeVisit) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.HomeStudyHomeVisit.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.HomeStudyHomeVisit) ProcessFactory.useInstance(
        new HomeStudyHomeVisitFactory());
    }
    return result;
  }
}
