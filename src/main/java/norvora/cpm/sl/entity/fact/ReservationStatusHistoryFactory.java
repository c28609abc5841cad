package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ReservationStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ReservationStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ReservationStatusHistory}.
 */
public final class ReservationStatusHistoryFactory extends norvora.cpm.sl.entity.base.ReservationStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReservationStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the ReservationStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the ReservationStatusHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ReservationStatusHistory newInstance() {

    // The lookup uses the interface class, not this factory class. If the registered object does
    // not implement the interface, the cast throws ClassCastException.
    norvora.cpm.sl.entity.intf.ReservationStatusHistory result =
      (norvora.cpm.sl.entity.intf.ReservationStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ReservationStatusHistory.class);

    // A registration that is not null always wins. The default is created only when nothing is
    // registered.
    if (result == null) {
      // Callers get whatever useInstance returns, which need not be this new object.
      result = (norvora.cpm.sl.entity.intf.ReservationStatusHistory) ProcessFactory.useInstance(
        new ReservationStatusHistoryFactory());
    }
    return result;
  }
}
