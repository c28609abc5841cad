package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AbsencePeriodCorrection entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.AbsencePeriodCorrection}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.AbsencePeriodCorrection}.
 */
public final class AbsencePeriodCorrectionFactory extends norvora.cpm.sl.entity.base.AbsencePeriodCorrection {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AbsencePeriodCorrectionFactory() {
  }

  /**
   * Returns the registered implementation of the AbsencePeriodCorrection entity, registering this
   * default when none is registered yet.
   *
   * @return the AbsencePeriodCorrection entity implementation
   */
  public static norvora.cpm.sl.entity.intf.AbsencePeriodCorrection newInstance() {

    // A registered implementation takes precedence over the default, so a replacement registered
    // before this call is what callers get.
    norvora.cpm.sl.entity.intf.AbsencePeriodCorrection result =
      (norvora.cpm.sl.entity.intf.AbsencePeriodCorrection) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.AbsencePeriodCorrection.class);

    if (result == null) {
      // The value returned by useInstance is kept rather than the new object, so the caller gets
      // what ProcessFactory holds for the registration.
      result = (norvora.cpm.sl.entity.intf.AbsencePeriodCorrection) ProcessFactory.useInstance(
        new AbsencePeriodCorrectionFactory());
    }
    return result;
  }
}
