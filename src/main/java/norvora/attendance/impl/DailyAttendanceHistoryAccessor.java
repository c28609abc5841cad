/*
 * Read-only getters for one daily attendance history record, covering the service date, attendance
 * and absence, units, progress, status, who changed it and when, comments and totals. Hour and
 * minute amounts come back as code-table entries, and two getters lead to the linked attendance
 * and history records.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.HOURSCODESEntry;
import norvora.codetable.impl.MINUTECODESEntry;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public interface DailyAttendanceHistoryAccessor
extends
  StandardEntity {

    public Date getServiceDate();

    public String getAttendance(); 

    public String getAbsenceReason();

    public short getUnitsAttended();

    public short getunitsUnattended();

    public String getProgress();

    public String getProgressReason();

    public String getStatus();

    public String getUser();

    public DateTime getDateTimeChanged();

    public Date getCreationDate();

    public String getComments();

    public HOURSCODESEntry getTotalHours();

    public MINUTECODESEntry getTotalMinutes();

    /**
     * Declared to throw because the implementation reads the linked record through a DAO.
     */
    public DailyAttendanceAccessor getDailyAttendance()
      throws AppException, InformationalException;

    public DailyAttendanceHistoryAccessor getDailyAttendanceHistory();

    public DailyAttendanceHistoryDtls getDtls();

    public HOURSCODESEntry getHoursAbsent();

    public MINUTECODESEntry geMinutesAbsent();


}
