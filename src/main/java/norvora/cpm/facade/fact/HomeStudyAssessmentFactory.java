package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.HomeStudyAssessment;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.HomeStudyAssessment} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class HomeStudyAssessmentFactory extends HomeStudyAssessment {

  /**
   * The constructor is private so that instances come only from newInstance.
   */
  private HomeStudyAssessmentFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.HomeStudyAssessment},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.HomeStudyAssessment newInstance()
  {
    // The lookup is keyed by the interface class, so an earlier registered implementation is
    // returned unchanged.
    norvora.cpm.facade.intf.HomeStudyAssessment returnVal = (norvora.cpm.facade.intf.HomeStudyAssessment)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.HomeStudyAssessment.class);

    if (returnVal == null) {
      // On a null lookup, a new factory goes to useInstance and its return value is the result.
      returnVal = (norvora.cpm.facade.intf.HomeStudyAssessment)ProcessFactory.useInstance(new HomeStudyAssessmentFactory()
        );
    }

    return returnVal;
  
  }
}
