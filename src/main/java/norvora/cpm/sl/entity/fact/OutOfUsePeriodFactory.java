package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the OutOfUsePeriod entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.OutOfUsePeriod}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.OutOfUsePeriod}.
 */
public final class OutOfUsePeriodFactory extends norvora.cpm.sl.entity.base.OutOfUsePeriod {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private OutOfUsePeriodFactory() {
  }

  /**
   * Returns the registered implementation of the OutOfUsePeriod entity, registering this
   * default when none is registered yet.
   *
   * @return the OutOfUsePeriod entity implementation
   */
  public static norvora.cpm.sl.entity.intf.OutOfUsePeriod newInstance() {

    // Keyed by the interface class, so an implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.OutOfUsePeriod result =
      (norvora.cpm.sl.entity.intf.OutOfUsePeriod) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.OutOfUsePeriod.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily this one.
      result = (norvora.cpm.sl.entity.intf.OutOfUsePeriod) ProcessFactory.useInstance(
        new OutOfUsePeriodFactory());
    }
    return result;
  }
}
