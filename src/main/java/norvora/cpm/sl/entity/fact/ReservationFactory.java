package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Reservation entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Reservation}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Reservation}.
 */
public final class ReservationFactory extends norvora.cpm.sl.entity.base.Reservation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReservationFactory() {
  }

  /**
   * Returns the registered implementation of the Reservation entity, registering this
   * default when none is registered yet.
   *
   * @return the Reservation entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Reservation newInstance() {

    // The lookup is by interface class. A registered object that does not implement it throws
    // ClassCastException at this cast.
    norvora.cpm.sl.entity.intf.Reservation result =
      (norvora.cpm.sl.entity.intf.Reservation) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Reservation.class);

    // The default is made only when the lookup returns null, so a registration always wins.
    if (result == null) {
      // The object useInstance returns becomes the result, not necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.Reservation) ProcessFactory.useInstance(
        new ReservationFactory());
    }
    return result;
  }
}
