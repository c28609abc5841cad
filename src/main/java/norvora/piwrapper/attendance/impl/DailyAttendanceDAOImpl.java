/*
 * Reads daily attendance rows through one shared adapter and wraps them as entities with newList.
 * Both searches key on the attended record by its ID together with its related type code, so two
 * kinds of record that share an ID stay apart. Both also keep only rows in the normal record
 * status, which is what makes a record active.
 */
package norvora.piwrapper.attendance.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.entity.impl.DailyAttendanceAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * This DAO class is responsible for managing DailyAttendance objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class DailyAttendanceDAOImpl extends StandardDAOImpl<DailyAttendance, DailyAttendanceDtls>
  implements DailyAttendanceDAO {

  /**
   * Shared stateless adapter of the DailyAttendance table.
   */
  protected static final DailyAttendanceAdapter adapter = new DailyAttendanceAdapter();

  protected DailyAttendanceDAOImpl() {

    // The base class gets the same adapter that the searches use, so every access to the table
    // goes through it.
    super(adapter, DailyAttendance.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<DailyAttendance> searchActiveByRelatedItem(
    final DailyAttendanceRelatedItem relatedItem) {

    // A cancelled row for the same record is left out, because only the normal status code is
    // matched.
    return newList(adapter.searchByRelatedItemAndStatus(relatedItem.getID(),
      relatedItem.getAttendanceRelatedType().getCode(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<DailyAttendance> searchActiveByRelatedItemServiceDateAndClient(
    final DailyAttendanceRelatedItem relatedItem, final Date serviceDate,
    final ConcernRoleAccessor client) {

    // Adds the day and the client's ID to the same keys, and still returns a list, since nothing
    // here limits matches to one row.
    return newList(adapter.searchByRelatedItemServiceDateClientAndStatus(relatedItem.getID(),
      relatedItem.getAttendanceRelatedType().getCode(), serviceDate, client.getID(),
      RECORDSTATUSEntry.NORMAL.getCode()));
  }
}
