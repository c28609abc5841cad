package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AbsencePeriodCorrectionHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.AbsencePeriodCorrectionHistory}.
 */
public final class AbsencePeriodCorrectionHistoryFactory extends norvora.cpm.sl.entity.base.AbsencePeriodCorrectionHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AbsencePeriodCorrectionHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the AbsencePeriodCorrectionHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the AbsencePeriodCorrectionHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory newInstance() {

    // The cast is needed because ProcessFactory looks instances up by interface class. A
    // replacement registered earlier is returned in place of this default.
    norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory result =
      (norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory.class);

    if (result == null) {
      // Reached only when nothing is registered. The value returned by useInstance is kept, not
      // the new object, so later calls and this one agree.
      result = (norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory) ProcessFactory.useInstance(
        new AbsencePeriodCorrectionHistoryFactory());
    }
    return result;
  }
}
