package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOTrainingRequirement entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOTrainingRequirement}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOTrainingRequirement}.
 */
public final class SOTrainingRequirementFactory extends norvora.cpm.sl.entity.base.SOTrainingRequirement {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOTrainingRequirementFactory() {
  }

  /**
   * Returns the registered implementation of the SOTrainingRequirement entity, registering this
   * default when none is registered yet.
   *
   * @return the SOTrainingRequirement entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOTrainingRequirement newInstance() {

    // The lookup asks for the interface class, not this factory. An object that does not implement
    // it fails this cast with ClassCastException.
    norvora.cpm.sl.entity.intf.SOTrainingRequirement result =
      (norvora.cpm.sl.entity.intf.SOTrainingRequirement) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOTrainingRequirement.class);

    // The default is made only when nothing is found. A registered implementation always takes
    // precedence.
    if (result == null) {
      // The result is the object useInstance returns, which need not be the one created here.
      result = (norvora.cpm.sl.entity.intf.SOTrainingRequirement) ProcessFactory.useInstance(
        new SOTrainingRequirementFactory());
    }
    return result;
  }
}
