package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainAttendanceConfiguration;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainAttendanceConfiguration} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainAttendanceConfigurationFactory extends MaintainAttendanceConfiguration {

  /**
   * The constructor is private so that instances are created only through the registry in
   * newInstance.
   */
  private MaintainAttendanceConfigurationFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainAttendanceConfiguration},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainAttendanceConfiguration newInstance()
  {
    // The lookup is keyed by the interface class, so any implementation registered for it is
    // returned instead of this factory.
    norvora.cpm.facade.intf.MaintainAttendanceConfiguration returnVal = (norvora.cpm.facade.intf.MaintainAttendanceConfiguration)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainAttendanceConfiguration.class);

    if (returnVal == null) {
      // A new factory is registered only on a null lookup, and the instance useInstance returns is
      // what callers receive.
      returnVal = (norvora.cpm.facade.intf.MaintainAttendanceConfiguration)ProcessFactory.useInstance(new MaintainAttendanceConfigurationFactory()
        );
    }

    return returnVal;
  
  }
}
