package norvora.piwrapper.attendance.impl;

/** SKELETON */
public interface DailyAttendanceRelatedItem {
}
