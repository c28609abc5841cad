/*
 * Implements a correction history record over a single DACorrectionHistoryDtls row, reading and
 * writing each attribute directly through getDtls(). Code-table attributes are stored as codes and
 * turned back into entries on read. Related entities are stored as IDs and loaded on demand
 * through the injected DAOs. Attended hours and minutes live in the row's totalHours and
 * totalMinutes fields.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Entity class implementation class
 *
 */
public class DailyAttendanceCorrectionHistoryImpl extends
  SingleTableEntityImpl<DACorrectionHistoryDtls> implements
  DailyAttendanceCorrectionHistory {

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected DailyAttendanceHistoryDAO dailyAttendanceHistoryDAO;

  @Inject
  protected DailyAttendanceCorrectionDAO dailyAttendanceCorrectionDAO;

  protected DailyAttendanceCorrectionHistoryImpl() {
  }

  /**
   * {@inheritDoc}
   */
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason() {
    // Turns the stored code back into its code-table entry; setAbsenceReason stores only that
    // code.
    return ATTENDANCEABSENCEREASONEntry
      .get(getDtls().absenceReason);
  }

  /**
   * {@inheritDoc}
   */
  public ATTENDANCEEntry getAttendance() {
    return ATTENDANCEEntry.get(getDtls().attendance);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendance getDailyAttendance() throws AppException,
    InformationalException {
    // Issues a lookup through dailyAttendanceDAO on every call; no entity is held in this object.
    return dailyAttendanceDAO.get(getDtls().dailyAttendanceID);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceCorrection getDailyAttendanceCorrection() {
    return dailyAttendanceCorrectionDAO.get(getDtls().dailyAttendanceCorrectionID);
  }

  /**
   * {@inheritDoc}
   */
  public Date getServiceDate() {
    return getDtls().serviceDate;
  }

  /**
   * {@inheritDoc}
   */
  public Short getUnitsAttended() {
    return getDtls().unitsAttended;
  }

  /**
   * {@inheritDoc}
   */
  public Short getUnitsUnattended() {
    return getDtls().unitsUnattended;
  }

  /**
   * {@inheritDoc}
   */
  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason) {
    // Stores only the code; a null entry throws NullPointerException.
    getDtls().absenceReason = absenceReason.getCode();

  }

  /**
   * {@inheritDoc}
   */
  public void setAttendance(ATTENDANCEEntry attendance) {
    getDtls().attendance = attendance.getCode();

  }

  /**
   * {@inheritDoc}
   */
  public void setDailyAttendance(DailyAttendance dailyAttendance) {
    // Keeps only the ID of the daily attendance, which getDailyAttendance reads back.
    getDtls().dailyAttendanceID = dailyAttendance.getID();

  }

  /**
   * {@inheritDoc}
   */
  public void setServiceDate(Date serviceDate) {
    getDtls().serviceDate = serviceDate;

  }

  /**
   * {@inheritDoc}
   */
  public void setUnitsAttended(Short unitsAttended) {
    getDtls().unitsAttended = unitsAttended;

  }

  /**
   * {@inheritDoc}
   */
  public void setUnitsUnattended(Short unitsUnattended) {
    getDtls().unitsUnattended = unitsUnattended;

  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  /**
   * Sets no defaults, so creation date, change time, status and user name stay unset until their
   * setters are called.
   */
  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  public PRLICorrection getPRLICorrection() {
    return prliCorrectionDAO.get(getDtls().prliCorrectionID);
  }

  @Override
  public void setPRLICorrection(PRLICorrection value) {
    // The ID is cast to Long before being stored as the row's prliCorrectionID.
    getDtls().prliCorrectionID = (Long) value.getID();

  }

  @Override
  public int getTotalHours() {
    return getDtls().totalHours;
  }

  @Override
  public int getTotalMinutes() {
    return getDtls().totalMinutes;
  }

  @Override
  public int getHoursAbsent() {
    return getDtls().hoursAbsent;
  }

  @Override
  public int getMinutesAbsent() {
    return getDtls().minutesAbsent;
  }

  @Override
  public void setHoursAttended(int hoursAttended) {
    // Attended hours go into totalHours, since there is no separate attended-hours field, and
    // getTotalHours reads this value back. For example, setHoursAttended(3) makes getTotalHours
    // return 3.
    getDtls().totalHours = hoursAttended;

  }

  @Override
  public void setMinutesAttended(int minutesAttended) {
    // Likewise, attended minutes go into totalMinutes, which getTotalMinutes reads back.
    getDtls().totalMinutes = minutesAttended;

  }

  @Override
  public void setHoursAbsent(int hoursAbsent) {
    getDtls().hoursAbsent = hoursAbsent;

  }

  @Override
  public void setMinutesAbsent(int minutesAbsent) {
    getDtls().minutesAbsent = minutesAbsent;

  }

  @Override
  public void setCreationDate() {
    // Ignores any earlier value and records today's date at the moment of the call.
    getDtls().creationDate = Date.getCurrentDate();

  }

  @Override
  public void setDailyAttendanceCorrection(
    DailyAttendanceCorrection dailyAttendanceCorrection) {
    getDtls().dailyAttendanceCorrectionID = (Long) dailyAttendanceCorrection.getID();

  }

  @Override
  public void setDatetimeChanged() {
    // Overwrites the stamp with the current date and time on each call.
    getDtls().dateTimeChanged = DateTime.getCurrentDateTime();

  }

  @Override
  public void setRecordStatus(RECORDSTATUSEntry recordStatus) {
    getDtls().recordStatus = recordStatus.getCode();

  }

  @Override
  public void setUserName(String userName) {
    getDtls().userName = userName;

  }

  @Override
  public Date getCreationDate() {
    return getDtls().creationDate;
  }

  @Override
  public DateTime getDateTimeChanged() {
    return getDtls().dateTimeChanged;
  }

  @Override
  public RECORDSTATUSEntry getStatus() {
    // Converts the stored recordStatus code back to its RECORDSTATUSEntry.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  @Override
  public String getUserName() {
    return getDtls().userName;
  }

}
