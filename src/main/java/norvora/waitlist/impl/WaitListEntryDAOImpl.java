package norvora.waitlist.impl;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.core.struct.WaitListEntryDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;
import norvora.waitlist.entity.impl.WaitListEntryAdapter;

/**
 * This DAO class is responsible for managing WaitListEntry objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class WaitListEntryDAOImpl extends StandardDAOImpl<WaitListEntry, WaitListEntryDtls>
  implements WaitListEntryDAO {

  /**
   * Shared stateless adapter of the WaitListEntry table.
   */
  protected static final WaitListEntryAdapter adapter = new WaitListEntryAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected WaitListEntryDAOImpl() {

    super(adapter, WaitListEntry.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<WaitListEntry> searchByReviewDateRangeAndStatus(final Date startDate,
    final Date endDate, final WAITLISTENTRYSTATUSEntry status) {

    // The status is matched by its code, so it must not be null.
    return newSet(adapter.searchByReviewDateRangeAndStatus(startDate, endDate,
      status.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntry> searchByWaitList(final WaitList waitList) {

    // Two passes rather than a sort: the open entries keep their stored order by position, and the
    // others keep their order by ID.
    final List<WaitListEntry> open = new ArrayList<WaitListEntry>();
    final List<WaitListEntry> others = new ArrayList<WaitListEntry>();

    // The rows come by position then ID: the entries no longer open (position 0) first.
    for (final WaitListEntry entry : newList(adapter.searchByWaitListID(waitList.getID()))) {
      // Only an open entry has a position above 0.
      if (entry.getPosition() > 0) {
        open.add(entry);
      } else {
        others.add(entry);
      }
    }
    // For example, rows at positions 0, 0, 1, 2 come back as 1, 2, 0, 0.
    open.addAll(others);
    return open;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<WaitListEntry> searchByClient(final long caseParticipantRoleID) {

    return newList(adapter.searchByClientID(caseParticipantRoleID));
  }
}
