/*
 * Loads reservation status history records through one shared static adapter that the constructor
 * registers with StandardDAOImpl. searchBy passes a reservation's ID to the adapter and wraps the
 * matching detail rows as history entities.
 */
package norvora.reservation.impl;

import norvora.cpm.sl.entity.impl.ReservationStatusHistoryAdapter;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.List;

public class ReservationStatusHistoryDAOImpl extends
  StandardDAOImpl<ReservationStatusHistory, ReservationStatusHistoryDtls>
  implements ReservationStatusHistoryDAO {

  protected final static ReservationStatusHistoryAdapter adapter =
    new ReservationStatusHistoryAdapter();

  /**
   * Constructor.
   */
  protected ReservationStatusHistoryDAOImpl() {

    super((EntityAdapter) adapter, ReservationStatusHistory.class);
  }

  @Override
  public List<ReservationStatusHistory> searchBy(Reservation reservation) {

    // The reservation must not be null. Only its ID is used in the lookup.
    return newList(adapter.searchByReservation(reservation.getID()));
  }

}
