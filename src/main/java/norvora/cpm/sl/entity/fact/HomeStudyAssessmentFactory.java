package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the HomeStudyAssessment entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.HomeStudyAssessment}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.HomeStudyAssessment}.
 */
public final class HomeStudyAssessmentFactory extends norvora.cpm.sl.entity.base.HomeStudyAssessment {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private HomeStudyAssessmentFactory() {
  }

  /**
   * Returns the registered implementation of the HomeStudyAssessment entity, registering this
   * default when none is registered yet.
   *
   * @return the HomeStudyAssessment entity implementation
   */
  public static norvora.cpm.sl.entity.intf.HomeStudyAssessment newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.HomeStudyAssessment result =
      (norvora.cpm.sl.entity.intf.HomeStudyAssessment) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.HomeStudyAssessment.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.HomeStudyAssessment) ProcessFactory.useInstance(
        new HomeStudyAssessmentFactory());
    }
    return result;
  }
}
