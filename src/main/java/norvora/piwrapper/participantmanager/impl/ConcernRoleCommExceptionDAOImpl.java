/*
 * Finds a participant's communication exceptions for one method that are in effect today. The
 * adapter query narrows rows by participant, method and NORMAL record status, then the dates are
 * checked in memory and the kept rows are wrapped as entities.
 */
package norvora.piwrapper.participantmanager.impl;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.COMMUNICATIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.entity.impl.ConcernRoleCommExceptionAdapter;
import norvora.piwrapper.entity.struct.ConcernRoleCommExceptionDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * This DAO class is responsible for managing ConcernRoleCommException objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class ConcernRoleCommExceptionDAOImpl extends
  StandardDAOImpl<ConcernRoleCommException, ConcernRoleCommExceptionDtls> implements
  ConcernRoleCommExceptionDAO {

  /**
   * Shared stateless adapter of the ConcernRoleCommException table.
   */
  protected static final ConcernRoleCommExceptionAdapter adapter =
    new ConcernRoleCommExceptionAdapter();

  protected ConcernRoleCommExceptionDAOImpl() {

    super(adapter, ConcernRoleCommException.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ConcernRoleCommException> searchActiveByConcernRoleAndCommunicationMethod(
    final ConcernRoleAccessor concernRole, final COMMUNICATIONMETHODEntry communicationMethod) {

    // Read once, so every row is checked against the same date.
    final Date today = Date.getCurrentDate();
    final List<ConcernRoleCommExceptionDtls> active =
      new ArrayList<ConcernRoleCommExceptionDtls>();
    for (final ConcernRoleCommExceptionDtls row : adapter.searchByConcernRoleMethodAndStatus(
      concernRole.getID(), communicationMethod.getCode(), RECORDSTATUSEntry.NORMAL.getCode())) {
      // Keeps rows that have started by today and, unless the end date is zero (open ended), end
      // today or later: a row ending yesterday is dropped, one ending today is kept.
      if (!row.startDate.after(today) && (row.endDate.isZero() || !row.endDate.before(today))) {
        active.add(row);
      }
    }
    // Copied into a fresh ArrayList so the caller can change the returned list.
    return new ArrayList<ConcernRoleCommException>(newList(active));
  }
}
