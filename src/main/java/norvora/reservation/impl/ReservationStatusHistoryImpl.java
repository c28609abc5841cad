/*
 * Stores one status-history entry as a single ReservationStatusHistoryDtls row. Each getter and
 * setter reads or writes a field of that row and turns code-table entries into codes and back. The
 * linked reservation is kept as an ID and loaded on read through the injected ReservationDAO. The
 * validation and default hooks do nothing, so insert adds no checks of its own beyond the base
 * class.
 */
package norvora.reservation.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;

public class ReservationStatusHistoryImpl extends
  SingleTableEntityImpl<ReservationStatusHistoryDtls> implements
  ReservationStatusHistory {

  @Inject
  protected ReservationDAO reservationDAO;

  protected ReservationStatusHistoryImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getCreationDateTime() {

    return this.getDtls().creationDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Reservation getReservation() {

    // A reservationID of 0 means no reservation is linked. In that case null is returned and
    // reservationDAO is not called.
    final long reservationID = getDtls().reservationID;

    return reservationID == 0 ? null : reservationDAO
      .get(reservationID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RESERVATIONSTATUSEntry getReservationRecordStatus() {

    return RESERVATIONSTATUSEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {

    return this.getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCancellationReason(
    final RESERVATIONCANCELREASONEntry cancellationReason) {

    // cancellationReason must not be null, because only its code is stored.
    getDtls().cancellationReason = cancellationReason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreationDateTime(final DateTime creationDateTime) {

    this.getDtls().creationDateTime = creationDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReservation(final Reservation reservation) {

    // A null reservation leaves any stored reservation ID unchanged rather than clearing it.
    if (reservation != null) {
      this.getDtls().reservationID = reservation.getID();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReservationRecordStatus(
    final RESERVATIONSTATUSEntry status) {

    getDtls().status = status.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUserName(final String userName) {

    this.getDtls().userName = userName;
  }

  /** {@inheritDoc} */
  @Override
  public Long getID() {

    // Returns the history row's own key, not the ID of the linked reservation.
    return this.getDtls().reservationStatusHistoryID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Call the generated insert method.
    super.insert();
  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

    // no implementation required.
  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

    // no implementation required.
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

    // no implementation required.
  }

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {

    // no implementation required.
  }

  @Override
  public RESERVATIONCANCELREASONEntry getCancellationReason() {

    // Turns the stored cancellation code back into its code-table entry.
    return RESERVATIONCANCELREASONEntry
      .get(getDtls().cancellationReason);
  }

}
