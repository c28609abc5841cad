package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Training entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Training}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Training}.
 */
public final class TrainingFactory extends norvora.cpm.sl.entity.base.Training {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TrainingFactory() {
  }

  /**
   * Returns the registered implementation of the Training entity, registering this
   * default when none is registered yet.
   *
   * @return the Training entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Training newInstance() {

    // The interface class is the lookup key, so an implementation registered for it overrides this
    // default.
    norvora.cpm.sl.entity.intf.Training result =
      (norvora.cpm.sl.entity.intf.Training) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Training.class);

    if (result == null) {
      // A new default is built only when the lookup gives null.
      result = (norvora.cpm.sl.entity.intf.Training) ProcessFactory.useInstance(
        new TrainingFactory());
    }
    return result;
  }
}
