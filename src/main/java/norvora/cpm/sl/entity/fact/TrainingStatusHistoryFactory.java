package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TrainingStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TrainingStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TrainingStatusHistory}.
 */
public final class TrainingStatusHistoryFactory extends norvora.cpm.sl.entity.base.TrainingStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the TrainingStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the TrainingStatusHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TrainingStatusHistory newInstance() {

    // A TrainingStatusHistory implementation registered under its interface class is returned, and
    // no default is made.
    norvora.cpm.sl.entity.intf.TrainingStatusHistory result =
      (norvora.cpm.sl.entity.intf.TrainingStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TrainingStatusHistory.class);

    if (result == null) {
      // A null lookup means none is registered. The default is then passed to useInstance, and
      // callers get its return value.
      result = (norvora.cpm.sl.entity.intf.TrainingStatusHistory) ProcessFactory.useInstance(
        new TrainingStatusHistoryFactory());
    }
    return result;
  }
}
