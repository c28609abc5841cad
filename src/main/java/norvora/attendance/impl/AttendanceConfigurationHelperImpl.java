package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;

/**
 *
 * Attendance configuration helper implementation.
 */
public class AttendanceConfigurationHelperImpl
  implements
    AttendanceConfigurationHelper {

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  public AttendanceConfigurationHelperImpl() {

	  // Members are injected in the public constructor, so the DAO fields are also filled when the
	  // class is created directly rather than through Guice.
	  GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Checks the attendance reporting configuration property is enabled or not.
   *
   * @return true if attendance type reporting is enabled
   */
  @Override
  public boolean isAttendanceTypeReportingEnabled() {

    // Boolean.parseBoolean gives false for a missing property or any value other than "true" in
    // any case, so reporting is off by default.
    return Boolean
      .parseBoolean(Configuration.getProperty("norvora.cpm.attendance.service.reporting.configured"));
  }

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Attendance" with hours enabled or not.
   *
   * @param rosterKey
   * @return true if hours are enabled for attendance reporting
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public boolean isHoursEnabledForAttendanceReporting(RosterKey rosterKey)
    throws AppException,
      InformationalException {


    boolean attendanceHoursReporting = false;

    final boolean reportingEnabled = Boolean
      .parseBoolean(Configuration.getProperty("norvora.cpm.attendance.service.reporting.configured"));

    // The roster ID must exist; the service offering and the date the roster was generated select
    // which attendance configuration applies.
    final Roster rosterService = rosterDAO.get(rosterKey.rosterID);

    final SOAttendanceConfiguration soAttendanceConfiguration = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(rosterService.getServiceOffering(),
        rosterService.getDateGenerated());

    // Returns true only when all four hold: a configuration exists for the offering on the
    // generated date, the global property is on, the method is ATTENDANCE, and hours are enabled.
    if (null != soAttendanceConfiguration && reportingEnabled
      && ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE
        .equals(soAttendanceConfiguration.getReportingMethod())
      && soAttendanceConfiguration.isHoursEnabled()) {
      attendanceHoursReporting = true;
    }

    return attendanceHoursReporting;

  }

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Attendance" or not.
   *
   * @param roster
   * @return true if the reporting method is attendance
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public boolean isReportingMethodAttendance(Roster roster)
    throws AppException,
      InformationalException {

    boolean attendanceReporting = false;

    final boolean reportingEnabled = Boolean
      .parseBoolean(Configuration.getProperty("norvora.cpm.attendance.service.reporting.configured"));

    final SOAttendanceConfiguration soAttendanceConfiguration = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(roster.getServiceOffering(),
        roster.getDateGenerated());

    // If the global property is off, this is false whatever the offering's configuration says.
    if (null != soAttendanceConfiguration && reportingEnabled
      && ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE
        .equals(soAttendanceConfiguration.getReportingMethod())) {
      attendanceReporting = true;
    }

    return attendanceReporting;

  }

  /**
   * Checks for the Configuration "Reporting Method" value for a service
   * offering is set to "Utilization" or not.
   *
   * @param roster
   * @return true if the reporting method is utilization
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public boolean isReportingMethodUtilization(Roster roster)
    throws AppException,
      InformationalException {

    boolean utlizationReporting = false;

    final boolean reportingEnabled = Boolean
      .parseBoolean(Configuration.getProperty("norvora.cpm.attendance.service.reporting.configured"));

    final SOAttendanceConfiguration soAttendanceConfiguration = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(roster.getServiceOffering(),
        roster.getDateGenerated());

    // The same gating as the attendance check applies, so with the property off neither method
    // returns true; with it on, at most one can, because the reporting method holds one value.
    if (null != soAttendanceConfiguration && reportingEnabled
      && ATTENDANCEREPORTINGTYPEEntry.UTILIZATION
        .equals(soAttendanceConfiguration.getReportingMethod())) {
      utlizationReporting = true;
    }

    return utlizationReporting;

  }

}
