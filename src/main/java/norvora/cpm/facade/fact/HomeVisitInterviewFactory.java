package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.HomeVisitInterview;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.HomeVisitInterview} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class HomeVisitInterviewFactory extends HomeVisitInterview {

  /**
   * The constructor is private, which confines creation to newInstance.
   */
  private HomeVisitInterviewFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.HomeVisitInterview},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.HomeVisitInterview newInstance()
  {
    // The registered instance for the interface is looked up first and reused when present.
    norvora.cpm.facade.intf.HomeVisitInterview returnVal = (norvora.cpm.facade.intf.HomeVisitInterview)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.HomeVisitInterview.class);

    if (returnVal == null) {
      // A new factory is created only on a null lookup, and the caller receives the result of
      // useInstance.
      returnVal = (norvora.cpm.facade.intf.HomeVisitInterview)ProcessFactory.useInstance(new HomeVisitInterviewFactory()
        );
    }

    return returnVal;
  
  }
}
