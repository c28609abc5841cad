package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ReservationStatusHistoryFactory;
import norvora.cpm.sl.entity.struct.ReservationKey;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ReservationStatusHistory table as the DAOs use it: rows inserted, read, modified and
 * removed by their reservationStatusHistoryID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated ReservationStatusHistory entity, with the
 * values given as its key.
 */
public class ReservationStatusHistoryAdapter extends EntityAdapter<ReservationStatusHistoryDtls> {

  /**
   * The adapter of the ReservationStatusHistory table.
   */
  public ReservationStatusHistoryAdapter() {

    // Table name, row class and ID field name go to the base class. The ID field is named by a
    // string, so renaming the field in ReservationStatusHistoryDtls will not change it here.
    super("ReservationStatusHistory",
      ReservationStatusHistoryDtls.class, "reservationStatusHistoryID");
  }

  /**
   * The rows of the entity's searchByReservation search.
   *
   * @param reservationID the reservationID value of the search key
   * @return the rows found, in the order of the search
   */
  public ReservationStatusHistoryDtls[] searchByReservation(final long reservationID) {

    // A new key is built on every call, so no search value carries over from an earlier call.
    final ReservationKey key = new ReservationKey();
    key.reservationID = reservationID;
    try {
      return entity().searchByReservation(key).dtls.items();
    } catch (final InformationalException e) {
      // The method declares no throws clause, so AppRuntimeException is unchecked and callers need
      // not catch it.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ReservationStatusHistory entity() {

    return ReservationStatusHistoryFactory.newInstance();
  }
}
