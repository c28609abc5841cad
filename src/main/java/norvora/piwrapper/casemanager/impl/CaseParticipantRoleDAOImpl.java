package norvora.piwrapper.casemanager.impl;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.CASEPARTICIPANTROLETYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.entity.impl.CaseParticipantRoleAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * This DAO class is responsible for managing CaseParticipantRole objects persisted in the database
 * with the entity manager.
 */
@Singleton
public class CaseParticipantRoleDAOImpl extends
  StandardDAOImpl<CaseParticipantRole, CaseParticipantRoleDtls> implements
  CaseParticipantRoleDAO {

  /**
   * Shared stateless adapter of the CaseParticipantRole table.
   */
  protected static final CaseParticipantRoleAdapter adapter = new CaseParticipantRoleAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected CaseParticipantRoleDAOImpl() {

    super(adapter, CaseParticipantRole.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<CaseParticipantRole> listActiveByParticipant(
    final ConcernRoleAccessor concernRole) {

    // Only NORMAL status rows are fetched, so cancelled roles are dropped before the date check.
    return newList(current(adapter.searchByParticipantRoleAndStatus(concernRole.getID(),
      RECORDSTATUSEntry.NORMAL.getCode())));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<CaseParticipantRole> listActiveMembersByCase(final CaseHeader caseHeader) {

    final List<CaseParticipantRoleDtls> members = new ArrayList<CaseParticipantRoleDtls>();
    for (final CaseParticipantRoleDtls row : current(adapter.searchByCaseAndStatus(
      caseHeader.getID(), RECORDSTATUSEntry.NORMAL.getCode()))) {
      // the members are the primary client and the other members, not the nominees
      if (CASEPARTICIPANTROLETYPE.MEMBER.equals(row.typeCode)
        || CoreCodes.kPrimaryClient.equals(row.typeCode)) {
        members.add(row);
      }
    }
    // Wraps the kept rows as entities in the order of the search.
    return newList(members);
  }

  /**
   * The rows whose period contains today (a zero end date is open ended).
   *
   * @param rows the rows
   * @return those in effect today, in order
   */
  protected List<CaseParticipantRoleDtls> current(final CaseParticipantRoleDtls[] rows) {

    // Today is read once so every row is tested against the same date.
    final Date today = Date.getCurrentDate();
    final List<CaseParticipantRoleDtls> result = new ArrayList<CaseParticipantRoleDtls>();
    for (final CaseParticipantRoleDtls row : rows) {
      // Both ends are inclusive: with today 10 March, a role from 10 March to 10 March is current,
      // one from 11 March is not, and a zero end date never expires.
      if (!row.fromDate.after(today) && (row.toDate.isZero() || !row.toDate.before(today))) {
        result.add(row);
      }
    }
    return result;
  }
}
