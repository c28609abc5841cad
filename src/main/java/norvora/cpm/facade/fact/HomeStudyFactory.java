package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.HomeStudy;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.HomeStudy} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class HomeStudyFactory extends HomeStudy {

  /**
   * The constructor is private so that newInstance is the sole creation path.
   */
  private HomeStudyFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.HomeStudy},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.HomeStudy newInstance()
  {
    // An implementation registered for the interface class is returned in place of a new factory.
    norvora.cpm.facade.intf.HomeStudy returnVal = (norvora.cpm.facade.intf.HomeStudy)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.HomeStudy.class);

    if (returnVal == null) {
      // Only on a null lookup is a new factory built, and the instance useInstance returns is the
      // one used.
      returnVal = (norvora.cpm.facade.intf.HomeStudy)ProcessFactory.useInstance(new HomeStudyFactory()
        );
    }

    return returnVal;
  
  }
}
