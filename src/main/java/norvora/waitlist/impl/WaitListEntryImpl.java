package norvora.waitlist.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.codetable.impl.WAITLISTENTRYPRIORITYEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.core.struct.WaitListEntryDtls;
import norvora.message.WAITLIST;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * A client waiting on a wait list, a row of the WaitListEntry table. It keeps the positions of
 * the open entries of its wait list in line (1, 2, 3 ... with no gaps) as entries join, move and
 * leave, and writes the history records of each change.
 */
public class WaitListEntryImpl extends SingleTableEntityImpl<WaitListEntryDtls>
  implements WaitListEntry {

  /**
   * Reads the wait list of the entry.
   */
  @Inject
  protected WaitListDAO waitListDAO;

  /**
   * Reads the other entries of the wait list and of the client.
   */
  @Inject
  protected WaitListEntryDAO waitListEntryDAO;

  /**
   * Writes and reads the history records.
   */
  @Inject
  protected WaitListEntryHistoryDAO waitListEntryHistoryDAO;

  /**
   * Writes and reads the status history records.
   */
  @Inject
  protected WaitListEntryStatusHistoryDAO waitListEntryStatusHistoryDAO;

  /**
   * Reads the reservations of the client, which keep an entry from being removed.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Reads the provider offering of a wait list.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the provider of a wait list.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected WaitListEntryImpl() {

    super();
  }

  /**
   * A new entry is open, of medium priority.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Insert sets the status to Open again, so a new entry cannot start in another status.
    getDtls().status = WAITLISTENTRYSTATUSEntry.OPEN.getCode();
    getDtls().priority = WAITLISTENTRYPRIORITYEntry.MEDIUM.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTENTRYSTATUSEntry getLifecycleState() {

    return WAITLISTENTRYSTATUSEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getClient() {

    return getDtls().clientID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClient(final long caseParticipantRoleID) {

    getDtls().clientID = caseParticipantRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WaitList getWaitList() {

    // A zero wait list ID means none is set, which leaves openEntries empty.
    return getDtls().waitListID == 0L ? null : waitListDAO.get(getDtls().waitListID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWaitList(final WaitList waitList) {

    getDtls().waitListID = waitList.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReviewDate() {

    return getDtls().reviewDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReviewDate(final Date reviewDate) {

    getDtls().reviewDate = reviewDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTENTRYPRIORITYEntry getPriority() {

    return WAITLISTENTRYPRIORITYEntry.get(getDtls().priority);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPriority(final WAITLISTENTRYPRIORITYEntry priority) {

    getDtls().priority = priority.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getPosition() {

    return getDtls().position;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPosition(final int position) {

    getDtls().position = position;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getExpiryDate() {

    return getDtls().expiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExpiryDate(final Date expiryDate) {

    getDtls().expiryDate = expiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WAITLISTREMOVALREASONEntry getRemovalReason() {

    return WAITLISTREMOVALREASONEntry.get(getDtls().removalReason);
  }

  /**
   * The client, the wait list and the review date are needed.
   */
  @Override
  public void mandatoryFieldValidation() {

    if (getDtls().clientID == 0L) {
      ValidationHelper.addValidationError(WAITLIST.ERR_WAITLISTENTRY_FV_CLIENT_MANDATORY);
    }
    // A null and a zero review date both count as missing.
    if (getDtls().reviewDate == null || getDtls().reviewDate.isZero()) {
      ValidationHelper.addValidationError(WAITLIST.ERR_WAITLISTENTRY_FV_REVIEW_DATE_MANDATORY);
    }
  }

  /**
   * The review date must not come after the expiry date.
   */
  @Override
  public void crossFieldValidation() {

    // Checked only when there is an expiry date; a review date equal to it passes, since after is
    // strict.
    if (getDtls().expiryDate != null && !getDtls().expiryDate.isZero()
      && getDtls().reviewDate != null && getDtls().reviewDate.after(getDtls().expiryDate)) {
      ValidationHelper.addValidationError(
        WAITLIST.ERR_WAITLISTENTRY_XFV_REVIEW_DATE_AFTER_EXPIRY_DATE);
    }
  }

  /**
   * Adds the entry, open, at the end of the open entries of its wait list, and records it. A
   * client already waiting on the wait list cannot join it again.
   *
   * @throws InformationalException when the entry is refused
   */
  @Override
  public void insert() throws InformationalException {

    // Read before the row is written, so this entry is not among them and the count gives its
    // place.
    final List<WaitListEntry> open = openEntries();

    // Only open entries are checked, so a client whose earlier entry was removed or allocated may
    // join again.
    for (final WaitListEntry other : open) {
      if (other.getClient() == getDtls().clientID) {
        ValidationHelper.addValidationError(
          WAITLIST.ERR_WAITLISTENTRY_XRV_CLIENT_ALREADY_ON_WAIT_LIST);
      }
    }
    ValidationHelper.failIfErrorsExist();
    getDtls().status = WAITLISTENTRYSTATUSEntry.OPEN.getCode();
    getDtls().removalReason = "";
    // Joins at the end: with 3 open entries the new one takes position 4.
    getDtls().position = open.size() + 1;
    super.insert();
    // A creation counts as a change of status, so it gets a status history record too.
    recordHistory(true);
  }

  /**
   * Writes the changes a user made to an open entry (review date, expiry date, priority,
   * comments, position); a new position moves the open entries in between one place.
   *
   * @param versionNo the version number the caller read; null to use the one held
   * @throws InformationalException when the entry is not open, the position is out of range, a
   * value is refused or the entry was changed meanwhile
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // The stored row, not the caller's values, decides whether the entry may change and what its
    // status stays.
    final WaitListEntryDtls stored = getRowManager().getOriginalDtls();
    final WAITLISTENTRYSTATUSEntry state = WAITLISTENTRYSTATUSEntry.get(stored.status);

    if (!WAITLISTENTRYSTATUSEntry.OPEN.equals(state)) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_UPDATE).arg(state.toUserLocaleString()));
      ValidationHelper.failIfErrorsExist();
    }
    // The status is not changed by an update.
    getDtls().status = stored.status;
    // The removal reason also stays as stored; the status changes only through leave.
    getDtls().removalReason = stored.removalReason;
    final int from = stored.position;
    final int to = getDtls().position;

    if (to != from) {
      // The count includes this entry, as it is stored and open: with 5 open entries the range is
      // 1 to 5.
      final int openCount = openEntries().size();

      if (to < 1 || to > openCount) {
        ValidationHelper.addValidationError(new AppException(
          WAITLIST.ERR_WAITLISTENTRY_XRV_POSITION_OUT_OF_RANGE).arg(openCount));
        ValidationHelper.failIfErrorsExist();
      }
    }
    // Written before the others move, so a stale version number fails before any other entry is
    // touched.
    write(versionNo, false);
    if (to < from) {
      // Moving 5 to 2 puts the entries at 2, 3, 4 at 3, 4, 5.
      shiftOthers(to, from - 1, 1);
    } else if (to > from) {
      // Moving 2 to 5 puts the entries at 3, 4, 5 at 2, 3, 4.
      shiftOthers(from + 1, to, -1);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeFromWaitList(final WAITLISTREMOVALREASONEntry reason, final int versionNo)
    throws InformationalException {

    final WAITLISTENTRYSTATUSEntry state = getLifecycleState();

    if (!WAITLISTENTRYSTATUSEntry.OPEN.equals(state)
      && !WAITLISTENTRYSTATUSEntry.UNAVAILABLE.equals(state)) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_REMOVE).arg(state.toUserLocaleString()));
    }
    // Not specified is refused like null, since it is the value kept on entries that were not
    // removed.
    if (reason == null || WAITLISTREMOVALREASONEntry.NOT_SPECIFIED.equals(reason)) {
      ValidationHelper.addValidationError(
        WAITLIST.ERR_WAITLISTENTRY_FV_REMOVAL_REASON_MANDATORY);
    }
    // For a provider wait list, an active reservation with any offering of the provider blocks the
    // removal.
    final ProviderOffering reserved = activeReservationOffering();

    if (reserved != null) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLISTENTRY_XRV_ACTIVE_RESERVATION).arg(
          reserved.getServiceOffering().getName()));
    }
    ValidationHelper.failIfErrorsExist();
    leave(WAITLISTENTRYSTATUSEntry.REMOVED, reason, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void allocate(final int versionNo) throws InformationalException {

    final WAITLISTENTRYSTATUSEntry state = getLifecycleState();

    if (!WAITLISTENTRYSTATUSEntry.OPEN.equals(state)) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_ALLOCATE).arg(
          state.toUserLocaleString()));
      ValidationHelper.failIfErrorsExist();
    }
    // This entry leaves first, so a stale version number fails before any other entry of the
    // person changes.
    leave(WAITLISTENTRYSTATUSEntry.ALLOCATED, WAITLISTREMOVALREASONEntry.NOT_SPECIFIED,
      versionNo);
    // Any entry already marked, or this one, is not open and so is not in the list.
    for (final WaitListEntry other : getOtherOpenEntriesOfClient()) {
      other.markUnavailable();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void markUnavailable() throws InformationalException {

    // Does nothing unless open, so a repeated call writes nothing.
    if (WAITLISTENTRYSTATUSEntry.OPEN.equals(getLifecycleState())) {
      // Null uses the version held, since no caller read a version of this entry.
      leave(WAITLISTENTRYSTATUSEntry.UNAVAILABLE, WAITLISTREMOVALREASONEntry.NOT_SPECIFIED,
        null);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void shiftPosition(final int places) throws InformationalException {

    // No move, or an entry that is not open, writes nothing and makes no history record.
    if (places != 0 && WAITLISTENTRYSTATUSEntry.OPEN.equals(getLifecycleState())) {
      getDtls().position = getDtls().position + places;
      write(null, false);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntryHistory> getHistory() {

    return waitListEntryHistoryDAO.searchByWaitListEntry(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntryStatusHistory> getStatusHistory() {

    return waitListEntryStatusHistoryDAO.searchByWaitListEntry(this);
  }

  /**
   * Takes the entry out of the line of open entries with a new status; the open entries behind
   * it move up one place.
   *
   * @param status the new status
   * @param reason the removal reason (not specified unless removed)
   * @param versionNo the version number the caller read; null to use the one held
   * @throws InformationalException when the entry cannot be written
   */
  protected void leave(final WAITLISTENTRYSTATUSEntry status,
    final WAITLISTREMOVALREASONEntry reason, final Integer versionNo)
    throws InformationalException {

    // Read before the status is overwritten; only an entry leaving Open leaves a gap to close.
    final boolean wasOpen = WAITLISTENTRYSTATUSEntry.OPEN.equals(getLifecycleState());
    // Kept before the position is cleared, to know which entries stand behind.
    final int from = getDtls().position;

    getDtls().status = status.getCode();
    getDtls().removalReason = reason.getCode();
    getDtls().position = 0;
    write(versionNo, true);
    if (wasOpen && from > 0) {
      // Leaving from 3 of 5 puts the entries at 4 and 5 at 3 and 4.
      shiftOthers(from + 1, Integer.MAX_VALUE, -1);
    }
  }

  /**
   * Writes the row and records the change.
   *
   * @param versionNo the version number the caller read; null to use the one held
   * @param statusChanged whether the change is a change of status
   * @throws InformationalException when the row cannot be written
   */
  protected void write(final Integer versionNo, final boolean statusChanged)
    throws InformationalException {

    // The row is written before the history, so a write that throws records no history.
    super.modify(versionNo);
    recordHistory(statusChanged);
  }

  /**
   * Writes the history record of the entry as it stands, and its status history record when the
   * status changed.
   *
   * @param statusChanged whether the change is a change of status
   * @throws InformationalException when a record cannot be written
   */
  protected void recordHistory(final boolean statusChanged) throws InformationalException {

    final WaitListEntryHistory history = waitListEntryHistoryDAO.newInstance();

    // The record copies the entry as it now stands, so the entry's values must already be set.
    history.setWaitListEntry(this);
    history.insert();
    if (statusChanged) {
      final WaitListEntryStatusHistory statusHistory = waitListEntryStatusHistoryDAO.newInstance();

      // The status record is given the history record, which is why that one is inserted first.
      statusHistory.setWaitListEntry(this, history);
      statusHistory.insert();
    }
  }

  /**
   * Moves the other open entries of the wait list whose positions lie in a range.
   *
   * @param first the first position of the range
   * @param last the last position of the range
   * @param places the places each one moves
   * @throws InformationalException when an entry cannot be written
   */
  protected void shiftOthers(final int first, final int last, final int places)
    throws InformationalException {

    // The list is read once, before any move, so the positions compared are those before the
    // shift.
    for (final WaitListEntry other : openEntries()) {
      // This entry is skipped by ID; its own position is set by the caller.
      if (!other.getID().equals(getID()) && other.getPosition() >= first
        && other.getPosition() <= last) {
        other.shiftPosition(places);
      }
    }
  }

  /**
   * The open entries of the wait list of this entry, this one included when stored and open.
   *
   * @return the open entries, by position
   */
  protected List<WaitListEntry> openEntries() {

    final List<WaitListEntry> open = new ArrayList<WaitListEntry>();
    final WaitList waitList = getWaitList();

    if (waitList != null) {
      for (final WaitListEntry entry : waitListEntryDAO.searchByWaitList(waitList)) {
        if (WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState())) {
          open.add(entry);
        }
      }
    }
    return open;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntry> getOtherOpenEntriesOfClient() throws InformationalException {

    final List<WaitListEntry> open = new ArrayList<WaitListEntry>();
    final CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();

    key.caseParticipantRoleID = getDtls().clientID;
    final ListCaseParticipantRoleByParticipantKey personKey =
      new ListCaseParticipantRoleByParticipantKey();

    // The role is read to find the person, then every role of that person is searched, so entries
    // on other cases count too.
    personKey.participantRoleID = caseParticipantRole.read(key).participantRoleID;
    for (final CaseParticipantRoleDtls role : caseParticipantRole
      .listCaseParticipantRoleByParticipantID(personKey).dtls) {
      for (final WaitListEntry entry : waitListEntryDAO.searchByClient(
        role.caseParticipantRoleID)) {
        if (!entry.getID().equals(getID())
          && WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState())) {
          open.add(entry);
        }
      }
    }
    return open;
  }

  /**
   * The provider offering of the resource of the wait list for which the client has an active
   * reservation, if any.
   *
   * @return the provider offering, or null when the client has no active reservation there
   */
  protected ProviderOffering activeReservationOffering() {

    final WaitList waitList = getWaitList();
    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    // Only these two wait list types give offerings; with any other type no reservation is found.
    if (WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType())) {
      offerings.add(providerOfferingDAO.get(waitList.getResourceID()));
    } else if (WAITLISTTYPEEntry.PROVIDER.equals(waitList.getType())) {
      offerings.addAll(providerOfferingDAO.searchBy(providerDAO.get(waitList.getResourceID())));
    }
    for (final ProviderOffering offering : offerings) {
      for (final Reservation reservation : reservationDAO
        .listReservationByProviderOfferingAndStatus(offering, RESERVATIONSTATUSEntry.ACTIVE)) {
        // The first offering with a matching active reservation is returned, and the search stops.
        if (reservation.getCaseParticipantRoleID() == getDtls().clientID) {
          return offering;
        }
      }
    }
    return null;
  }
}
