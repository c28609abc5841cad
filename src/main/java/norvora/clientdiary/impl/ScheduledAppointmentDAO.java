package norvora.clientdiary.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.type.DateRange;

/**
 * Reads the items that participants are scheduled to attend, through their client diaries. The
 * modules bind the DAO that reads each kind of item, by CLIENTDIARYRELATEDTYPE code.
 */
@ImplementedBy(ScheduledAppointmentDAOImpl.class)
public interface ScheduledAppointmentDAO {

  /**
   * The items a participant is scheduled to attend in a period (the active diary entries whose
   * period overlaps it).
   *
   * @param concernRole the participant
   * @param dateRange the period; a zero end date leaves it open ended
   * @return the items, by the start of the participant's schedule
   */
  public List<ScheduledAppointment> listActiveByConcernRoleDateRange(
    ConcernRoleAccessor concernRole, DateRange dateRange);
}
