package norvora.reservation.impl;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * 
 * Accessor interface for the reservation status history entity.
 * 
 *
 */
public interface ReservationStatusHistoryAccessor extends StandardEntity {

  /**
   * Fetches the user name.
   * 
   * @return The user name.
   */
  public String getUserName();

  /**
   * Fetches the creation date/time.
   * 
   * @return The creation date/time.
   */
  public DateTime getCreationDateTime();

  /**
   * Returns the reservation.
   * 
   * @return The reservation.
   */
  public ReservationAccessor getReservation();

  /**
   * Returns the reservation record status.
   * 
   * @return The reservation record status.
   */
  public RESERVATIONSTATUSEntry getReservationRecordStatus();

  /**
   * Returns the cancellation reason.
   * 
   * @return The cancellation reason.
   */
  public RESERVATIONCANCELREASONEntry getCancellationReason();

}
