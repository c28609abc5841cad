package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AccreditationPeriod entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.AccreditationPeriod}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.AccreditationPeriod}.
 */
public final class AccreditationPeriodFactory extends norvora.cpm.sl.entity.base.AccreditationPeriod {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AccreditationPeriodFactory() {
  }

  /**
   * Returns the registered implementation of the AccreditationPeriod entity, registering this
   * default when none is registered yet.
   *
   * @return the AccreditationPeriod entity implementation
   */
  public static norvora.cpm.sl.entity.intf.AccreditationPeriod newInstance() {

    // A registered implementation wins over the default, so this lookup must come before any
    // registration.
    norvora.cpm.sl.entity.intf.AccreditationPeriod result =
      (norvora.cpm.sl.entity.intf.AccreditationPeriod) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.AccreditationPeriod.class);

    if (result == null) {
      // Only when the lookup found nothing is a new default registered, and the value returned by
      // useInstance is the one returned.
      result = (norvora.cpm.sl.entity.intf.AccreditationPeriod) ProcessFactory.useInstance(
        new AccreditationPeriodFactory());
    }
    return result;
  }
}
