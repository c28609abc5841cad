package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainIncidentStaffAction;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainIncidentStaffAction} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainIncidentStaffActionFactory extends MaintainIncidentStaffAction {

  /**
   * The constructor is private so that creation always passes through newInstance.
   */
  private MaintainIncidentStaffActionFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainIncidentStaffAction},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainIncidentStaffAction newInstance()
  {
    // An implementation already registered for the interface class is returned rather than
    // building a new factory.
    norvora.cpm.facade.intf.MaintainIncidentStaffAction returnVal = (norvora.cpm.facade.intf.MaintainIncidentStaffAction)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainIncidentStaffAction.class);

    if (returnVal == null) {
      // Only on a null lookup is this factory registered, and the caller receives whatever
      // useInstance returns.
      returnVal = (norvora.cpm.facade.intf.MaintainIncidentStaffAction)ProcessFactory.useInstance(new MaintainIncidentStaffActionFactory()
        );
    }

    return returnVal;
  
  }
}
