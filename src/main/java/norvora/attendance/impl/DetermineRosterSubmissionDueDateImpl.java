/*
 * Works out when a roster is due as the end of its date range plus a grace period in days. The
 * grace period comes from the first roster configuration found for the roster's service offering;
 * when there is none, or it is zero, the application property is used instead.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.impl.EnvVars;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Iterator;
import java.util.Set;

public class DetermineRosterSubmissionDueDateImpl implements
  DetermineRosterSubmissionDueDate {

  @Inject
  protected SORosterConfigurationDAO rosterConfigurationDAO;

  protected DetermineRosterSubmissionDueDateImpl () {

    super();
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Date determineRosterSubmissionDueDate (final Roster roster)
    throws AppException, InformationalException {

    // For example, a roster ending on the 10th with a grace period of 5 days is due on the 15th.
    return roster.getDateRange().end()
      .addDays(getAttendanceGracePeriod(roster.getServiceOffering()));
  }

  protected short getAttendanceGracePeriod (
    final ServiceOffering pServiceOffering) {

    short attendanceGracePeriod = 0;
    final Iterator<SORosterConfiguration> iterator = getRosterConfiguration(
      pServiceOffering).iterator();
    // Only the first configuration the iterator returns is used, and its order comes from the set
    // the DAO returns.
    if (iterator.hasNext()) {
      SORosterConfiguration rosterConfiguration;
      rosterConfiguration = iterator.next();
      attendanceGracePeriod = rosterConfiguration.getRosterGracePeriod();

    }

    // A zero grace period, or no configuration at all, falls back to the property; parseShort
    // throws NumberFormatException if that value is not a valid short.
    if (0 == attendanceGracePeriod) {
      attendanceGracePeriod = Short.parseShort(Configuration
        .getProperty(EnvVars.ENV_CPM_ATTENDANCE_SERVICE_ROSTER_GRACE_PERIOD));

    }

    return attendanceGracePeriod;
  }

  protected Set<SORosterConfiguration> getRosterConfiguration (
    final ServiceOffering pServiceOffering) {

    return rosterConfigurationDAO.searchByServiceOffering(pServiceOffering);
  }

}
