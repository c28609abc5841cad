/*
 * Declares the writable contract of a daily attendance correction entity; reads come from
 * DailyAttendanceCorrectionAccessor, and insert, optimistic-lock modify and optimistic-lock remove
 * come from the persistence interfaces it extends. Guice binds it to
 * DailyAttendanceCorrectionImpl. A correction links one PRLICorrection and one DailyAttendance,
 * and takes time values in two forms: as code-table entries and as plain int counts. Three nested
 * interfaces declare pre and post callbacks for insert, remove and modify.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGHOURSEntry;
import norvora.codetable.impl.ATTENDANCETRACKINGMINUTESEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.type.Date;

/**
 * Entity interface class
 *
 */
@ImplementedBy(DailyAttendanceCorrectionImpl.class)
public interface DailyAttendanceCorrection
  extends DailyAttendanceCorrectionAccessor, Insertable, OptimisticLockModifiable,
  OptimisticLockRemovable {

  /**
   * Insert callbacks take only the entity values, unlike the remove and modify callbacks, which
   * also receive a version number.
   */
  public interface DailyAttendanceCorrectionInsertEvents {
    public void preInsert(DailyAttendanceCorrectionAccessor entityVals)
      throws InformationalException;

    public void postInsert(DailyAttendanceCorrectionAccessor entityVals)
      throws InformationalException;
  }

  public interface DailyAttendanceCorrectionRemoveEvents {
    public void preRemove(
      DailyAttendanceCorrectionAccessor entityVals, Integer versionNo)
      throws InformationalException;

    public void postRemove(
      DailyAttendanceCorrectionAccessor entityVals, Integer versionNo)
      throws InformationalException;
  }

  public interface DailyAttendanceCorrectionModifyEvents {
    public void preModify(
      DailyAttendanceCorrectionAccessor entityVals, Integer versionNo)
      throws InformationalException;

    public void postModify(
      DailyAttendanceCorrectionAccessor entityVals, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Narrows the accessor's return type to the writable entity.
   */
  public DailyAttendanceCorrection getDailyAttendanceCorrection();

  /**
   * Narrows the accessor's PRLICorrectionAccessor return type to PRLICorrection.
   */
  public PRLICorrection getPRLICorrection();

  public void setPRLICorrection(PRLICorrection value);

  /**
   * Narrows the accessor's DailyAttendanceAccessor return type to DailyAttendance, keeping its
   * checked exceptions.
   */
  public DailyAttendance getDailyAttendance() throws AppException,
      InformationalException;

  public void setDailyAttendance(DailyAttendance value);

  public void setServiceDate(Date value);

  public void setAttendance(ATTENDANCEEntry value);

  public void setAbsenceReason(ATTENDANCEABSENCEREASONEntry value);

  public void setUnitsAttended(Short value);

  public void setUnitsUnattended(Short value);

  public void setHoursAttended(
    ATTENDANCETRACKINGHOURSEntry hoursAttended);

  public void setMinutesAttended(
    ATTENDANCETRACKINGMINUTESEntry minutesAttended);

  public void setHoursAbsent(ATTENDANCETRACKINGHOURSEntry hoursAbsent);

  public void setMinutesAbsent(
    ATTENDANCETRACKINGMINUTESEntry minutesAbsent);

  /**
   * Sets attended hours as a plain int, beside the ATTENDANCETRACKINGHOURSEntry form taken by
   * setHoursAttended.
   */
  public void setNumOfHoursAttended(int hoursAttended);

  public void setNumOfMinutesAttended(int minutesAttended);

  public void setNumOfHoursAbsent(int hoursAbsent);

  public void setNumOfMinutesAbsent(int minutesAbsent);

}
