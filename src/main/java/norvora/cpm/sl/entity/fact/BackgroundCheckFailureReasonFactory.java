package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the BackgroundCheckFailureReason entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.BackgroundCheckFailureReason}.
 */
public final class BackgroundCheckFailureReasonFactory extends norvora.cpm.sl.entity.base.BackgroundCheckFailureReason {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private BackgroundCheckFailureReasonFactory() {
  }

  /**
   * Returns the registered implementation of the BackgroundCheckFailureReason entity, registering this
   * default when none is registered yet.
   *
   * @return the BackgroundCheckFailureReason entity implementation
   */
  public static norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason newInstance() {

    // The cast is needed because ProcessFactory looks instances up by interface class. A
    // registered replacement is returned instead of this default.
    norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason result =
      (norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason.class);

    if (result == null) {
      // The default is registered only when none exists. Returning the value from useInstance
      // means the caller gets what ProcessFactory keeps.
      result = (norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason) ProcessFactory.useInstance(
        new BackgroundCheckFailureReasonFactory());
    }
    return result;
  }
}
