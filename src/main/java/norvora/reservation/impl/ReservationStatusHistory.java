package norvora.reservation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.type.DateTime;

/**
 * Represents a reservation status history entity.
 *
 */
@ImplementedBy(ReservationStatusHistoryImpl.class)
public interface ReservationStatusHistory extends
  ReservationStatusHistoryAccessor, Insertable {

  /**
   * Sets the user name.
   * 
   * @param userName
   */
  public void setUserName(String userName);

  /**
   * Sets the reason for cancellation.
   * 
   * @param cancellationReason
   */
  public void setCancellationReason(
    RESERVATIONCANCELREASONEntry cancellationReason);

  /**
   * Sets the creation date and time.
   * 
   * @param creationDateTime
   */
  public void setCreationDateTime(DateTime creationDateTime);

  /**
   * Sets the reservation.
   * 
   * @param reservation
   */
  public void setReservation(Reservation reservation);

  /**
   * Narrows the accessor's return type, so writers get a full Reservation back.
   */
  Reservation getReservation();

  /**
   * Sets the reservation record status.
   * 
   * @param reservationRecordStatus
   */
  public void setReservationRecordStatus(
    RESERVATIONSTATUSEntry reservationRecordStatus);

}
