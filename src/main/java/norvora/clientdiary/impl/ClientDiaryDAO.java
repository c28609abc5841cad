package norvora.clientdiary.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for the entries of client diaries.
 */
@ImplementedBy(ClientDiaryDAOImpl.class)
public interface ClientDiaryDAO extends StandardDAO<ClientDiary> {

  /**
   * The active entries of a participant.
   *
   * @param concernRoleID the participant
   * @return the entries, by start date
   */
  public List<ClientDiary> searchActiveByConcernRole(long concernRoleID);

  /**
   * The active entries of an item.
   *
   * @param scheduledAppointment the item
   * @return the entries, by start date
   */
  public List<ClientDiary> searchActiveByScheduledAppointment(
    ScheduledAppointment scheduledAppointment);

  /**
   * The active entries of a participant for an item.
   *
   * @param concernRoleID the participant
   * @param scheduledAppointment the item
   * @return the entries, by start date
   */
  public List<ClientDiary> searchActiveByConcernRoleAndScheduledAppointment(long concernRoleID,
    ScheduledAppointment scheduledAppointment);
}
