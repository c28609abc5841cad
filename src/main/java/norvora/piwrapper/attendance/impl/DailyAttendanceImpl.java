package norvora.piwrapper.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCEPROGRESSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.DailyAttendanceHistoryFactory;
import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * The attendance of a client on a day, a row of the DailyAttendance table; cancelled rather than
 * deleted.
 */
public class DailyAttendanceImpl extends
  SingleTableLogicallyDeleteableEntityImpl<DailyAttendanceDtls> implements DailyAttendance {

  /**
   * Reads the client.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected DailyAttendanceImpl() {

    super();
  }

  /**
   * A new record is active and made today.
   */
  @Override
  public void setNewInstanceDefaults() {

    // NORMAL makes the new record visible to the DAO's active searches, which skip any other
    // status.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    getDtls().creationDate = Date.getCurrentDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final int versionNo) throws InformationalException {

    // Boxing is needed to reach the Integer overload, which writes history. Passing the int would
    // call this method again without end.
    modify(Integer.valueOf(versionNo));
  }

  /**
   * Inserts the record and keeps it in its history.
   *
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void insert() throws InformationalException {

    // History is written after the row, so a failed insert leaves no history row, and the history
    // copies what was just written.
    super.insert();
    insertHistory();
  }

  /**
   * Writes the record, when it has the version number given, and keeps the change in its
   * history.
   *
   * @param versionNo the version number read; null for the one held
   * @throws InformationalException when the validation or the write fails
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // A failed write, such as a version number that no longer matches, throws before any history
    // is added.
    super.modify(versionNo);
    insertHistory();
  }

  /**
   * Adds a history row with the record as it now stands, when and by whom it was changed.
   *
   * @throws InformationalException when the write fails
   */
  protected void insertHistory() throws InformationalException {

    final DailyAttendanceDtls dtls = getDtls();
    final DailyAttendanceHistoryDtls history = new DailyAttendanceHistoryDtls();

    history.dailyAttendanceID = dtls.dailyAttendanceID;
    history.absenceReason = dtls.absenceReason;
    history.attendance = dtls.attendance;
    history.comments = dtls.comments;
    history.creationDate = dtls.creationDate;
    // The time of this change, not the creation date, which is copied separately.
    history.dateTimeChanged = DateTime.getCurrentDateTime();
    history.hoursAbsent = dtls.hoursAbsent;
    history.minutesAbsent = dtls.minutesAbsent;
    history.progress = dtls.progress;
    history.progressReason = dtls.progressReason;
    history.recordStatus = dtls.recordStatus;
    history.serviceDate = dtls.serviceDate;
    // History takes the two-digit hour and minute codes (totalHours, totalMinutes, hoursAbsent,
    // minutesAbsent), not the numeric counts.
    history.totalHours = dtls.totalHours;
    history.totalMinutes = dtls.totalMinutes;
    history.unitsAttended = dtls.unitsAttended;
    history.unitsUnattended = dtls.unitsUnattended;
    // The user running the transaction, recorded with each change.
    history.userName = TransactionInfo.getProgramUser();
    try {
      DailyAttendanceHistoryFactory.newInstance().insert(history);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getClient() {

    // A zero ID means no client; null is returned without a lookup.
    return getDtls().concernRoleID == 0L ? null : concernRoleDAO.get(getDtls().concernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClient(final ConcernRole client) {

    // A null client throws; a record cannot be cleared to no client here.
    getDtls().concernRoleID = client.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCase(final CaseHeader caseHeader) {

    getDtls().caseID = caseHeader.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedItem(final DailyAttendanceRelatedItem relatedItem) {

    getDtls().relatedID = relatedItem.getID();
    // The ID and the kind are stored together because the DAO's searches match on both.
    getDtls().relatedType = relatedItem.getAttendanceRelatedType().getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getServiceDate() {

    return getDtls().serviceDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceDate(final Date serviceDate) {

    getDtls().serviceDate = serviceDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCEEntry getAttendance() {

    return ATTENDANCEEntry.get(getDtls().attendance);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAttendance(final ATTENDANCEEntry attendance) {

    getDtls().attendance = attendance.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCEABSENCEREASONEntry getAbsentReason() {

    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceReason(final ATTENDANCEABSENCEREASONEntry absenceReason) {

    getDtls().absenceReason = absenceReason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getExpectedUnits() {

    return getDtls().expectedUnits;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExpectedUnits(final short expectedUnits) {

    getDtls().expectedUnits = expectedUnits;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getUnitsAttended() {

    return getDtls().unitsAttended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsAttended(final short unitsAttended) {

    getDtls().unitsAttended = unitsAttended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getUnitsUnattended() {

    return getDtls().unitsUnattended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsUnattended(final short unitsUnattended) {

    getDtls().unitsUnattended = unitsUnattended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getHoursAttended() {

    return getDtls().numHoursAttended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setHoursAttended(final int hoursAttended) {

    getDtls().numHoursAttended = hoursAttended;
    // The count is kept as given and also as a code: 7 gives "07", 25 gives "".
    getDtls().totalHours = code(hoursAttended, 24);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMinutesAttended() {

    return getDtls().numMinutesAttended;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMinutesAttended(final int minutesAttended) {

    getDtls().numMinutesAttended = minutesAttended;
    // Minutes run 0 to 59: 5 gives "05", 60 gives "".
    getDtls().totalMinutes = code(minutesAttended, 59);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getHoursAbsent() {

    return getDtls().numHoursAbsent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setHoursAbsent(final int hoursAbsent) {

    getDtls().numHoursAbsent = hoursAbsent;
    // Same range as the hours attended: 0 to 24, and anything else gives "".
    getDtls().hoursAbsent = code(hoursAbsent, 24);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMinutesAbsent() {

    return getDtls().numMinutesAbsent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMinutesAbsent(final int minutesAbsent) {

    getDtls().numMinutesAbsent = minutesAbsent;
    // Same range as the minutes attended: 0 to 59, and anything else gives "".
    getDtls().minutesAbsent = code(minutesAbsent, 59);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCEPROGRESSEntry getProgress() {

    return ATTENDANCEPROGRESSEntry.get(getDtls().progress);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProgress(final ATTENDANCEPROGRESSEntry progress) {

    getDtls().progress = progress.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getProgressReason() {

    return getDtls().progressReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProgressReason(final String progressReason) {

    getDtls().progressReason = progressReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRosterLineItem() {

    return getDtls().rosterLineItemID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRosterLineItem(final long rosterLineItemID) {

    getDtls().rosterLineItemID = rosterLineItemID;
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
  public boolean isCreatedBySystem() {

    return getDtls().createdBySystem;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreatedBySystem(final boolean createdBySystem) {

    getDtls().createdBySystem = createdBySystem;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCreationDate() {

    return getDtls().creationDate;
  }

  /**
   * The code of a count of hours (0 to 24) or minutes (0 to 59), as the day's hour and minute
   * codes hold it: two digits, e.g. "07"; none for a count out of range.
   */
  private static String code(final int count, final int max) {

    // Pads to two digits: 3 gives "03", 24 gives "24". Negative or too-large counts give "", so no
    // code is stored, while the numeric field still holds the count.
    return count >= 0 && count <= max ? String.format("%02d", count) : "";
  }
}
