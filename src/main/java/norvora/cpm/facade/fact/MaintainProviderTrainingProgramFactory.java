package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainProviderTrainingProgram;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainProviderTrainingProgram} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainProviderTrainingProgramFactory extends MaintainProviderTrainingProgram {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainProviderTrainingProgramFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainProviderTrainingProgram},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainProviderTrainingProgram newInstance()
  {
    // The registry is queried by interface class before any new instance is built.
    norvora.cpm.facade.intf.MaintainProviderTrainingProgram returnVal = (norvora.cpm.facade.intf.MaintainProviderTrainingProgram)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainProviderTrainingProgram.class);

    // Construction happens only when the lookup yields null. A registered object that fails the
    // cast above throws ClassCastException rather than falling through to here.
    if (returnVal == null) {
      // On a null lookup, the value returned by useInstance, not the new object, is what gets
      // returned.
      returnVal = (norvora.cpm.facade.intf.MaintainProviderTrainingProgram)ProcessFactory.useInstance(new MaintainProviderTrainingProgramFactory()
        );
    }

    // The value from either branch goes out unchecked, so a null from useInstance would reach the
    // caller as null.
    return returnVal;
  
  }
}
