/*
 * Guice-bound DAO for reservation status history records. It adds a lookup of all history records
 * for one reservation.
 */
package norvora.reservation.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

@ImplementedBy(ReservationStatusHistoryDAOImpl.class)
public interface ReservationStatusHistoryDAO extends
  StandardDAO<ReservationStatusHistory> {

  public List<ReservationStatusHistory> searchBy(Reservation reservation);

}
