package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PerformanceMeasure entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PerformanceMeasure}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PerformanceMeasure}.
 */
public final class PerformanceMeasureFactory extends norvora.cpm.sl.entity.base.PerformanceMeasure {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PerformanceMeasureFactory() {
  }

  /**
   * Returns the registered implementation of the PerformanceMeasure entity, registering this
   * default when none is registered yet.
   *
   * @return the PerformanceMeasure entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PerformanceMeasure newInstance() {

    // A non-null lookup result is returned untouched, so a registered replacement always overrides
    // the default below.
    norvora.cpm.sl.entity.intf.PerformanceMeasure result =
      (norvora.cpm.sl.entity.intf.PerformanceMeasure) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PerformanceMeasure.class);

    if (result == null) {
      // Registers a new PerformanceMeasureFactory; the returned value comes from useInstance, so
      // callers see whatever it hands back.
      result = (norvora.cpm.sl.entity.intf.PerformanceMeasure) ProcessFactory.useInstance(
        new PerformanceMeasureFactory());
    }
    return result;
  }
}
