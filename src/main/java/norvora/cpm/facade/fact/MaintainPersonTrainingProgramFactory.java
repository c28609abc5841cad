package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainPersonTrainingProgram;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainPersonTrainingProgram} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainPersonTrainingProgramFactory extends MaintainPersonTrainingProgram {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainPersonTrainingProgramFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainPersonTrainingProgram},
   * registering a new factory instance when none is registered yet.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainPersonTrainingProgram newInstance()
  {
    // The registry is queried by interface class before any new instance is built.
    norvora.cpm.facade.intf.MaintainPersonTrainingProgram returnVal = (norvora.cpm.facade.intf.MaintainPersonTrainingProgram)ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainPersonTrainingProgram.class);

    // Construction happens only on a null lookup. A non-null registered object is returned as it
    // is. If that object does not implement the interface, the cast above throws
    // ClassCastException instead of falling through to here.
    if (returnVal == null) {
      // On a null lookup, the value returned by useInstance, not the new object, is what gets
      // returned.
      returnVal = (norvora.cpm.facade.intf.MaintainPersonTrainingProgram)ProcessFactory.useInstance(new MaintainPersonTrainingProgramFactory()
        );
    }

    // No null check follows useInstance, so a null from it would be returned to the caller
    // unchanged.
    return returnVal;
  
  }
}
