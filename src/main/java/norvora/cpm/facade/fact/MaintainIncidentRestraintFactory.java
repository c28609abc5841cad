package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainIncidentRestraint;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainIncidentRestraint} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainIncidentRestraintFactory extends MaintainIncidentRestraint {

  /**
   * The constructor is private, so instances are obtained only through newInstance.
   */
  private MaintainIncidentRestraintFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainIncidentRestraint},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainIncidentRestraint newInstance()
  {
    // The registry is asked for the interface class first, so an existing registration takes
    // precedence over a new factory.
    norvora.cpm.facade.intf.MaintainIncidentRestraint returnVal = (norvora.cpm.facade.intf.MaintainIncidentRestraint)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainIncidentRestraint.class);

    if (returnVal == null) {
      // On a null lookup, a new factory is passed to useInstance and its return value becomes the
      // result.
      returnVal = (norvora.cpm.facade.intf.MaintainIncidentRestraint)ProcessFactory.useInstance(new MaintainIncidentRestraintFactory()
        );
    }

    return returnVal;
  
  }
}
