package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTraining;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTraining} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainTrainingFactory extends MaintainTraining {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainTrainingFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTraining},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainTraining newInstance()
  {
    // The registry is queried by interface class before any new instance is built.
    norvora.cpm.facade.intf.MaintainTraining returnVal = (norvora.cpm.facade.intf.MaintainTraining)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainTraining.class);

    // A non-null lookup result is returned unchanged, whatever its class, and no factory is built.
    // The cast above throws ClassCastException if the stored object does not implement the
    // interface.
    if (returnVal == null) {
      // On a null lookup, the value returned by useInstance, not the new object, is what gets
      // returned.
      returnVal = (norvora.cpm.facade.intf.MaintainTraining)ProcessFactory.useInstance(new MaintainTrainingFactory()
        );
    }

    // Callers see only the interface type.
    return returnVal;
  
  }
}
