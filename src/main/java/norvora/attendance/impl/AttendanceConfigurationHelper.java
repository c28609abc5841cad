package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 *
 * Attendance configuration helper methods.
 */
@ImplementedBy(AttendanceConfigurationHelperImpl.class)
public interface AttendanceConfigurationHelper {

  /**
   * Checks the attendance reporting configuration property is enabled or not.
   *
   * @return true if attendance type reporting is enabled
   */
  boolean isAttendanceTypeReportingEnabled();

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Attendance" with hours enabled or not.
   *
   * @param rosterKey
   * @return true if hours are enabled for attendance reporting
   * @throws AppException
   * @throws InformationalException
   */
  boolean isHoursEnabledForAttendanceReporting(RosterKey rosterKey)
    throws AppException,
      InformationalException;

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Attendance" or not.
   *
   * @param roster
   * @return true if the reporting method is attendance
   * @throws AppException
   * @throws InformationalException
   */
  boolean isReportingMethodAttendance(Roster roster)
    throws AppException,
      InformationalException;

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Utilization" or not.
   *
   * @param roster
   * @return true if the reporting method is utilization
   * @throws AppException
   * @throws InformationalException
   */
  boolean isReportingMethodUtilization(Roster roster)
    throws AppException,
      InformationalException;

}
