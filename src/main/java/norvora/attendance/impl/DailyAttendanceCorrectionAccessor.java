package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Entity accessor interface
 *
 */
public interface DailyAttendanceCorrectionAccessor extends StandardEntity {

  /**
   * Returns the value of the serviceDate attribute
   * 
   * @return the serviceDate attribute of the DailyAttendanceCorrection entity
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
   * Returns the read-only view. DailyAttendanceCorrection narrows this to the modifiable type.
   */
  public DailyAttendanceCorrectionAccessor getDailyAttendanceCorrection();

  public PRLICorrectionAccessor getPRLICorrection();

  /**
   * Declared to throw AppException and InformationalException, so callers must handle a failed
   * lookup.
   */
  public DailyAttendanceAccessor getDailyAttendance() throws AppException,
      InformationalException;

  /**
   * The totals use the HOURSCODES and MINUTECODES codetables. The attended and absent values use
   * the attendance tracking codetables.
   */
  public HOURSCODESEntry getTotalHours();

  public MINUTECODESEntry getTotalMinutes();

  public ATTENDANCETRACKINGHOURSEntry getHoursAttended();

  public ATTENDANCETRACKINGMINUTESEntry getMinutesAttended();

  public ATTENDANCETRACKINGHOURSEntry getHoursAbsent();

  public ATTENDANCETRACKINGMINUTESEntry getMinutesAbsent();

  /**
   * These plain int forms sit alongside the codetable getters above and are set through the
   * setNumOf methods.
   */
  public int getNumOfHoursAttended();

  public int getNumOfMinutesAttended();

  public int getNumOfHoursAbsent();

  public int getNumOfMinutesAbsent();

}
