package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainProviderGroupTrainingProgram;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainProviderGroupTrainingProgram} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainProviderGroupTrainingProgramFactory extends MaintainProviderGroupTrainingProgram {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainProviderGroupTrainingProgramFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram newInstance()
  {
    // The registry is queried by interface class before any new instance is built.
    norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram returnVal = (norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram.class);

    // A null lookup is the only case that builds a factory. A registered object that does not
    // implement the interface throws ClassCastException at the cast above and never gets here.
    if (returnVal == null) {
      // On a null lookup, the value returned by useInstance, not the new object, is what gets
      // returned.
      returnVal = (norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram)ProcessFactory.useInstance(new MaintainProviderGroupTrainingProgramFactory()
        );
    }

    // Whatever useInstance returned, null included, is passed to the caller without a further
    // check, and it is typed only as the interface.
    return returnVal;
  
  }
}
