package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AbsencePeriodHistory entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.AbsencePeriodHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.AbsencePeriodHistory}.
 */
public final class AbsencePeriodHistoryFactory extends norvora.core.sl.entity.base.AbsencePeriodHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AbsencePeriodHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the AbsencePeriodHistory entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AbsencePeriodHistory entity implementation
   */
  public static norvora.core.sl.entity.intf.AbsencePeriodHistory newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.AbsencePeriodHistory result = (norvora.core.sl.entity.intf.AbsencePeriodHistory) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.AbsencePeriodHistory.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.AbsencePeriodHistory) ProcessFactory.useInstance(new AbsencePeriodHistoryFactory());
    }
    return result;
  }
}
