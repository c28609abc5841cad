/*
 * Declares the writable contract of a history record for a daily attendance correction. It carries
 * the correction's links, service date, attendance, units and time fields, and adds audit data:
 * user name, creation date, change timestamp and record status. Guice binds it to
 * DailyAttendanceCorrectionHistoryImpl, and insert, modify and remove come from the extended
 * persistence interfaces.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.type.Date;

/**
 * Entity interface class
 *
 */
@ImplementedBy(DailyAttendanceCorrectionHistoryImpl.class)
public interface DailyAttendanceCorrectionHistory
  extends DailyAttendanceCorrectionHistoryAccessor, Insertable,
  OptimisticLockModifiable, OptimisticLockRemovable {

  public void setPRLICorrection(PRLICorrection prliCorrection);

  public void setDailyAttendance(DailyAttendance dailyAttendance);

  public void setServiceDate(Date serviceDate);

  public void setAttendance(ATTENDANCEEntry attendance);

  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry absenceReason);

  public void setUnitsAttended(Short value);

  public void setUnitsUnattended(Short value);

  /**
   * Takes hours as a plain int, unlike the code-table entry form on DailyAttendanceCorrection.
   */
  public void setHoursAttended(int hoursAttended);

  public void setMinutesAttended(int minutesAttended);

  public void setHoursAbsent(int hoursAbsent);

  public void setMinutesAbsent(int minutesAbsent);

  public void setUserName(String userName);

  /**
   * Takes no argument; the value comes from the current date.
   */
  public void setCreationDate();

  public void setDatetimeChanged();

  public void setRecordStatus(RECORDSTATUSEntry recordStatus);

  public void setDailyAttendanceCorrection(
    DailyAttendanceCorrection dailyAttendanceCorrection);

}
