package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.HomeStudyHomeVisit;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.HomeStudyHomeVisit} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class HomeStudyHomeVisitFactory extends HomeStudyHomeVisit {

  /**
   * The constructor is private so that instances are obtained only through newInstance.
   */
  private HomeStudyHomeVisitFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.HomeStudyHomeVisit},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.HomeStudyHomeVisit newInstance()
  {
    // The lookup by interface class comes first, so any existing registration takes precedence.
    norvora.cpm.facade.intf.HomeStudyHomeVisit returnVal = (norvora.cpm.facade.intf.HomeStudyHomeVisit)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.HomeStudyHomeVisit.class);

    if (returnVal == null) {
      // When the lookup is null, a new factory is passed to useInstance and its returned value is
      // kept.
      returnVal = (norvora.cpm.facade.intf.HomeStudyHomeVisit)ProcessFactory.useInstance(new HomeStudyHomeVisitFactory()
        );
    }

    return returnVal;
  
  }
}
