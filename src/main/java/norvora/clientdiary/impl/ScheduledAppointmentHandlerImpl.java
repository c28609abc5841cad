/*
 * Writes the diary entries that tie a participant to a scheduled item, using ClientDiaryDAO both
 * to create new rows and to look up existing ones. The modify method and both cancel overloads
 * work only on the active entries that the DAO searches return. Each update or cancellation passes
 * the version number read with its entry, so optimistic locking applies.
 */
package norvora.clientdiary.impl;

import com.google.inject.Inject;

import java.util.List;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;

/**
 * Keeps the client diaries as entries of the ClientDiary table.
 */
public class ScheduledAppointmentHandlerImpl implements ScheduledAppointmentHandler {

  /**
   * The entries of the client diaries.
   */
  @Inject
  protected ClientDiaryDAO clientDiaryDAO;

  /**
   * Made by the injector.
   */
  protected ScheduledAppointmentHandlerImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(final ConcernRoleAccessor concernRole,
    final ScheduledAppointment scheduledAppointment, final DateRange dateRange)
    throws InformationalException {

    final ClientDiary entry = clientDiaryDAO.newInstance();
    entry.setConcernRoleID(concernRole.getID());
    // Copies the item's ID and related type code into the entry; these are the fields the DAO
    // searches later match on, so modify and cancel can find the entry again.
    entry.setScheduledAppointment(scheduledAppointment);
    entry.setDateRange(dateRange);
    entry.insert();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final ConcernRoleAccessor concernRole,
    final ScheduledAppointment scheduledAppointment, final DateRange dateRange)
    throws InformationalException {

    final List<ClientDiary> entries = clientDiaryDAO
      .searchActiveByConcernRoleAndScheduledAppointment(concernRole.getID(),
        scheduledAppointment);
    // With no active entry for this participant and item, modify falls back to insert, so moving a
    // schedule that was never made creates a fresh entry.
    if (entries.isEmpty()) {
      insert(concernRole, scheduledAppointment, dateRange);
      return;
    }
    // Every active match gets the new period, so if several entries exist for the pair, all of
    // them are moved.
    for (final ClientDiary entry : entries) {
      entry.setDateRange(dateRange);
      // The version read with the entry goes with the write, so a change made to the row since it
      // was read makes this write fail under optimistic locking.
      entry.modify(entry.getVersionNo());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final ConcernRoleAccessor concernRole,
    final ScheduledAppointment scheduledAppointment) throws InformationalException {

    for (final ClientDiary entry : clientDiaryDAO
      .searchActiveByConcernRoleAndScheduledAppointment(concernRole.getID(),
        scheduledAppointment)) {
      // Cancels with the version read here, entry by entry.
      entry.cancel(entry.getVersionNo());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final ScheduledAppointment scheduledAppointment)
    throws InformationalException {

    for (final ClientDiary entry : clientDiaryDAO
      .searchActiveByScheduledAppointment(scheduledAppointment)) {
      // The search is by item alone, so every participant scheduled for the item is cancelled.
      entry.cancel(entry.getVersionNo());
    }
  }
}
