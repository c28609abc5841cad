package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOPerformanceMeasureLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOPerformanceMeasureLink}.
 */
public final class SOPerformanceMeasureLinkFactory extends norvora.cpm.sl.entity.base.SOPerformanceMeasureLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOPerformanceMeasureLinkFactory() {
  }

  /**
   * Returns the registered implementation of the SOPerformanceMeasureLink entity, registering this
   * default when none is registered yet.
   *
   * @return the SOPerformanceMeasureLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink newInstance() {

    // The lookup is by interface class, not this factory class. If the registered object does not
    // implement it, this cast throws ClassCastException.
    norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink result =
      (norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink.class);

    // The default is made only when nothing is registered, so a registration always takes
    // precedence.
    if (result == null) {
      // The result is whatever useInstance returns, not necessarily this new instance.
      result = (norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink) ProcessFactory.useInstance(
        new SOPerformanceMeasureLinkFactory());
    }
    return result;
  }
}
