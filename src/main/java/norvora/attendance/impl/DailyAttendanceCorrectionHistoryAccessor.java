package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Entity accessor interface
 *
 */
public interface DailyAttendanceCorrectionHistoryAccessor
  extends StandardEntity {

  /**
   * Returns the value of the serviceDate attribute
   * 
   * @return the serviceDate attribute of the DailyAttendanceCorrectionHistory
   * entity
   */
  public Date getServiceDate();

  /**
   * Returns the related ATTENDANCEEntry value of the attendance attribute
   * 
   * @return the related ATTENDANCEEntry value or null if no related
   * ATTENDANCEEntry exists
   */
  public ATTENDANCEEntry getAttendance();

  /**
   * Returns the related ATTENDANCEABSENCEREASONEntry value of the
   * absenceReason attribute
   * 
   * @return the related ATTENDANCEABSENCEREASONEntry value or null
   * if no related ATTENDANCEABSENCEREASONEntry exists
   */
  public ATTENDANCEABSENCEREASONEntry getAbsenceReason();

  /**
   * Returns the UnitsAttended attribute
   * 
   * @return the Units attended attribute
   */
  public Short getUnitsAttended();

  /**
   * Returns the UnitsUnattended attribute
   * 
   * @return the UnitsUnattended attribute
   */
  public Short getUnitsUnattended();

  /**
   * Returns the correction this history row records, as its read-only accessor.
   */
  public DailyAttendanceCorrectionAccessor getDailyAttendanceCorrection();

  public PRLICorrectionAccessor getPRLICorrection();

  public DailyAttendanceAccessor getDailyAttendance() throws AppException,
      InformationalException;

  /**
   * Return the hours and minutes attended, as stored by setHoursAttended and setMinutesAttended.
   * There is no getHoursAttended.
   */
  public int getTotalHours();

  public int getTotalMinutes();

  public int getHoursAbsent();

  public int getMinutesAbsent();

  /**
   * The spelling differs from the setter, setDatetimeChanged.
   */
  public DateTime getDateTimeChanged();

  public String getUserName();

  public Date getCreationDate();

  /**
   * Named getStatus, although the matching setter is setRecordStatus.
   */
  public RECORDSTATUSEntry getStatus();

}
