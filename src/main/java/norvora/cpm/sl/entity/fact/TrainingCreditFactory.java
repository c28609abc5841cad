package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TrainingCredit entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TrainingCredit}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TrainingCredit}.
 */
public final class TrainingCreditFactory extends norvora.cpm.sl.entity.base.TrainingCredit {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingCreditFactory() {
  }

  /**
   * Returns the registered implementation of the TrainingCredit entity, registering this
   * default when none is registered yet.
   *
   * @return the TrainingCredit entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TrainingCredit newInstance() {

    // An implementation registered under the TrainingCredit interface is returned as it is, and no
    // default is created in that call.
    norvora.cpm.sl.entity.intf.TrainingCredit result =
      (norvora.cpm.sl.entity.intf.TrainingCredit) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TrainingCredit.class);

    if (result == null) {
      // Reached only on a null lookup; callers get the object useInstance returns, not necessarily
      // the new default.
      result = (norvora.cpm.sl.entity.intf.TrainingCredit) ProcessFactory.useInstance(
        new TrainingCreditFactory());
    }
    return result;
  }
}
