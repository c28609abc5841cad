package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PerformanceMeasureLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PerformanceMeasureLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PerformanceMeasureLink}.
 */
public final class PerformanceMeasureLinkFactory extends norvora.cpm.sl.entity.base.PerformanceMeasureLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PerformanceMeasureLinkFactory() {
  }

  /**
   * Returns the registered implementation of the PerformanceMeasureLink entity, registering this
   * default when none is registered yet.
   *
   * @return the PerformanceMeasureLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PerformanceMeasureLink newInstance() {

    // The interface class is the key; whatever is registered under it is returned, and a wrong
    // type fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.PerformanceMeasureLink result =
      (norvora.cpm.sl.entity.intf.PerformanceMeasureLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PerformanceMeasureLink.class);

    // Only when nothing is registered does this method construct and register its own default.
    if (result == null) {
      result = (norvora.cpm.sl.entity.intf.PerformanceMeasureLink) ProcessFactory.useInstance(
        new PerformanceMeasureLinkFactory());
    }
    return result;
  }
}
