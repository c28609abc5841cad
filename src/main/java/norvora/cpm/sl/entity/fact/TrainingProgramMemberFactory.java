package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TrainingProgramMember entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TrainingProgramMember}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TrainingProgramMember}.
 */
public final class TrainingProgramMemberFactory extends norvora.cpm.sl.entity.base.TrainingProgramMember {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingProgramMemberFactory() {
  }

  /**
   * Returns the registered implementation of the TrainingProgramMember entity, registering this
   * default when none is registered yet.
   *
   * @return the TrainingProgramMember entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TrainingProgramMember newInstance() {

    // The registry is asked first, by interface class, so a registered TrainingProgramMember
    // implementation is used in place of this one.
    norvora.cpm.sl.entity.intf.TrainingProgramMember result =
      (norvora.cpm.sl.entity.intf.TrainingProgramMember) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TrainingProgramMember.class);

    if (result == null) {
      // The new default is created only on this path; callers receive what useInstance returns for
      // it.
      result = (norvora.cpm.sl.entity.intf.TrainingProgramMember) ProcessFactory.useInstance(
        new TrainingProgramMemberFactory());
    }
    return result;
  }
}
