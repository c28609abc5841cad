package norvora.clientdiary.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.util.persistence.ReaderDAO;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Reads the items participants are scheduled to attend: the client diary entries give the items,
 * which the DAO bound for their kind reads.
 */
@Singleton
public class ScheduledAppointmentDAOImpl implements ScheduledAppointmentDAO {

  /**
   * The DAOs of the kinds of items, by kind.
   */
  @Inject
  protected Map<CLIENTDIARYRELATEDTYPEEntry, ReaderDAO<Long,
    ? extends ScheduledAppointment>> readerDAOs;

  /**
   * The entries of the client diaries.
   */
  @Inject
  protected ClientDiaryDAO clientDiaryDAO;

  /**
   * Made by the injector.
   */
  protected ScheduledAppointmentDAOImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ScheduledAppointment> listActiveByConcernRoleDateRange(
    final ConcernRoleAccessor concernRole, final DateRange dateRange) {

    final List<ScheduledAppointment> items = new ArrayList<ScheduledAppointment>();
    for (final ClientDiary entry : clientDiaryDAO.searchActiveByConcernRole(concernRole
      .getID())) {
      // The period is filtered here, in memory, after the search has fetched all of the
      // participant's active entries.
      if (!overlaps(entry.getDateRange(), dateRange)) {
        continue;
      }
      // An entry whose kind has no bound reader is skipped without error.
      final ReaderDAO<Long, ? extends ScheduledAppointment> reader =
        readerDAOs.get(entry.getRelatedType());
      if (reader != null) {
        // Each entry adds one item, so the list keeps the entries' start date order. An item with
        // two overlapping entries appears twice.
        items.add(reader.get(entry.getRelatedID()));
      }
    }
    return items;
  }

  /**
   * Whether two periods share a day; a zero end date is open ended.
   *
   * @param first a period
   * @param second the other period
   * @return true when they overlap
   */
  protected boolean overlaps(final DateRange first, final DateRange second) {

    // Both ends count. For example, 10 to 20 January and 20 to 31 January overlap because they
    // share 20 January.
    return startsOnOrBeforeEnd(first.start(), second.end())
      && startsOnOrBeforeEnd(second.start(), first.end());
  }

  /**
   * Whether a start is on or before an end (a zero end being open ended).
   *
   * @param start the start
   * @param end the end
   * @return true when the start is not after the end
   */
  private static boolean startsOnOrBeforeEnd(final Date start, final Date end) {

    // A zero end never excludes. A start equal to the end passes, since after() is false.
    return end.isZero() || !start.after(end);
  }
}
