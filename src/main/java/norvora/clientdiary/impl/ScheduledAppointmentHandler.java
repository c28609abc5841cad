package norvora.clientdiary.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;

/**
 * Keeps the client diaries: the entries that schedule participants to attend items.
 */
@ImplementedBy(ScheduledAppointmentHandlerImpl.class)
public interface ScheduledAppointmentHandler {

  /**
   * Schedules a participant to attend an item over a period.
   *
   * @param concernRole the participant
   * @param scheduledAppointment the item
   * @param dateRange the period
   * @throws InformationalException when the entry cannot be written
   */
  public void insert(ConcernRoleAccessor concernRole, ScheduledAppointment scheduledAppointment,
    DateRange dateRange) throws InformationalException;

  /**
   * Moves a participant's schedule for an item to a new period (scheduling the participant when not
   * yet scheduled).
   *
   * @param concernRole the participant
   * @param scheduledAppointment the item
   * @param dateRange the new period
   * @throws InformationalException when an entry cannot be written
   */
  public void modify(ConcernRoleAccessor concernRole, ScheduledAppointment scheduledAppointment,
    DateRange dateRange) throws InformationalException;

  /**
   * Cancels a participant's schedule for an item.
   *
   * @param concernRole the participant
   * @param scheduledAppointment the item
   * @throws InformationalException when an entry cannot be written
   */
  public void cancel(ConcernRoleAccessor concernRole, ScheduledAppointment scheduledAppointment)
    throws InformationalException;

  /**
   * Cancels all participants' schedules for an item.
   *
   * @param scheduledAppointment the item
   * @throws InformationalException when an entry cannot be written
   */
  public void cancel(ScheduledAppointment scheduledAppointment) throws InformationalException;
}
