package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TrainingProgram entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TrainingProgram}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TrainingProgram}.
 */
public final class TrainingProgramFactory extends norvora.cpm.sl.entity.base.TrainingProgram {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingProgramFactory() {
  }

  /**
   * Returns the registered implementation of the TrainingProgram entity, registering this
   * default when none is registered yet.
   *
   * @return the TrainingProgram entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TrainingProgram newInstance() {

    // Looked up by the TrainingProgram interface class; a non-null result is returned without
    // building a default.
    norvora.cpm.sl.entity.intf.TrainingProgram result =
      (norvora.cpm.sl.entity.intf.TrainingProgram) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TrainingProgram.class);

    if (result == null) {
      // On null, the default goes to useInstance and its return value is used; a value that is not
      // a TrainingProgram fails the cast.
      result = (norvora.cpm.sl.entity.intf.TrainingProgram) ProcessFactory.useInstance(
        new TrainingProgramFactory());
    }
    return result;
  }
}
