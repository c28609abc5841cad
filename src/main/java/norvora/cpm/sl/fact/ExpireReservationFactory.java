package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.ExpireReservation;
import norvora.util.internal.ProcessFactory;

/**
 * This process iterates over all reservations of bundles with the status of
 * 'Processed'. It first check the end date of the respective bundle, then
 * update bundle status to be 'Released' and billing schedule status to be
 * 'Rejected'.
 * 
 */
public final class ExpireReservationFactory extends ExpireReservation {

  /**
   * Default constructor
   */
  private ExpireReservationFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.ExpireReservation newInstance() {

    // A registered ExpireReservation implementation takes priority over this default.
    norvora.cpm.sl.intf.ExpireReservation result =
        (norvora.cpm.sl.intf.ExpireReservation) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.ExpireReservation.class);
    // A null lookup leads to this class being instantiated and passed through useInstance, whose
    // result is returned.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.ExpireReservation) ProcessFactory.useInstance(new ExpireReservationFactory());

    }
    return result;

  }

}
