package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AbsencePeriod entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.AbsencePeriod}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.AbsencePeriod}.
 */
public final class AbsencePeriodFactory extends norvora.core.sl.entity.base.AbsencePeriod {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AbsencePeriodFactory() {
  }

  /**
   * Returns the registered implementation of the AbsencePeriod entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AbsencePeriod entity implementation
   */
  public static norvora.core.sl.entity.intf.AbsencePeriod newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.AbsencePeriod result = (norvora.core.sl.entity.intf.AbsencePeriod) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.AbsencePeriod.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept, not the new object.
      result = (norvora.core.sl.entity.intf.AbsencePeriod) ProcessFactory.useInstance(new AbsencePeriodFactory());
    }
    return result;
  }
}
