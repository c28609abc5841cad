/*
 * Read-only domain object for one attendance history record. Every value getter reads the
 * DailyAttendanceHistoryDtls held in dailyAttendanceHistoryDtls, either returning the stored field
 * directly or, for hours and minutes, looking the code up in its code table. The two link getters
 * treat an ID of zero as no link and return null; otherwise they read the linked object through
 * the injected DAOs. The constructor injects its own members, so those DAOs are set even when the
 * object is created outside Guice.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.ReadOnlyEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public class DailyAttendanceHistoryImpl
  extends
    ReadOnlyEntityImpl<Long, DailyAttendanceHistoryDtls>
  implements
    DailyAttendanceHistory {

  /**
   * Used by getDailyAttendance to load the linked attendance.
   */
  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected DailyAttendanceHistoryDAO dailyAttendanceHistoryDAO;

  /**
   * Starts as an empty details struct and is what getDtls returns; every getter reads from it.
   */
  protected DailyAttendanceHistoryDtls dailyAttendanceHistoryDtls =
    new DailyAttendanceHistoryDtls();

  protected DailyAttendanceHistoryImpl() {
    // Injecting here fills the @Inject fields whoever calls the constructor.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  @Override
  public DailyAttendance getDailyAttendance()
    throws AppException, InformationalException {

      // A zero dailyAttendanceID means no linked attendance, so the result is null; otherwise the
      // record is read through dailyAttendanceDAO.
      return getDtls().dailyAttendanceID == 0 ? null
        : dailyAttendanceDAO.get(getDtls().dailyAttendanceID);
  }

  @Override
  public DailyAttendanceHistoryDtls getDtls() {

    return dailyAttendanceHistoryDtls;
  }

  @Override
  public DailyAttendanceHistory getDailyAttendanceHistory() {

    // The same zero-means-null rule applies to dailyAttendanceHistoryID, with the read going
    // through the history DAO.
    return getDtls().dailyAttendanceHistoryID == 0 ? null
      : (DailyAttendanceHistory) dailyAttendanceHistoryDAO
        .get(getDtls().dailyAttendanceHistoryID);
  }

  @Override
  public Date getServiceDate() {

    return getDtls().serviceDate;
  }

  @Override
  public String getAttendance() {

    return getDtls().attendance;
  }

  @Override
  public String getAbsenceReason() {

    return getDtls().absenceReason;
  }

  @Override
  public short getUnitsAttended() {

    return getDtls().unitsAttended;
  }

  @Override
  public short getunitsUnattended() {

    return getDtls().unitsUnattended;
  }

  @Override
  public String getProgress() {

    return getDtls().progress;
  }

  @Override
  public String getProgressReason() {

    return getDtls().progressReason;
  }

  @Override
  public String getStatus() {

    return getDtls().recordStatus;
  }

  @Override
  public String getUser() {

    return getDtls().userName;
  }

  @Override
  public DateTime getDateTimeChanged() {

    return getDtls().dateTimeChanged;
  }

  @Override
  public Date getCreationDate() {

    return getDtls().creationDate;
  }

  @Override
  public String getComments() {

    return getDtls().comments;
  }

  @Override
  public HOURSCODESEntry getTotalHours() {

    // The stored code is turned into its HOURSCODESEntry; the minute getters below do the same
    // with MINUTECODESEntry.
    return HOURSCODESEntry.get(getDtls().totalHours);
  }

  @Override
  public MINUTECODESEntry getTotalMinutes() {

    return MINUTECODESEntry.get(getDtls().totalMinutes);
  }

  @Override
  public MINUTECODESEntry geMinutesAbsent() {

    return MINUTECODESEntry.get(getDtls().minutesAbsent);
  }

  @Override
  public HOURSCODESEntry getHoursAbsent() {

    return HOURSCODESEntry.get(getDtls().hoursAbsent);
  }

}
