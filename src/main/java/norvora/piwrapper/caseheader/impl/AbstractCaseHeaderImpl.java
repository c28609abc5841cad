package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import java.util.List;

import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.core.struct.CaseHeaderDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * What cases share: the case data comes from the case's row of the CaseHeader table, which
 * subclasses give.
 *
 * @param <D> the details struct of the entity's own table
 */
public abstract class AbstractCaseHeaderImpl<D> extends SingleTableEntityImpl<D>
  implements CaseHeader {

  /**
   * Reads the primary client.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads the members of the case.
   */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /**
   * Called by subclasses.
   */
  protected AbstractCaseHeaderImpl() {

    super();
  }

  /**
   * The case's row of the CaseHeader table.
   *
   * @return the case details
   */
  protected abstract CaseHeaderDtls getCaseHeaderDtls();

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCaseReference() {

    return getCaseHeaderDtls().caseReference;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CodeTableItemIdentifier getCaseType() {

    // Every case getter reads through getCaseHeaderDtls, so a subclass whose own row is not the
    // case row still answers from the CaseHeader row.
    return new CodeTableItemIdentifier(CASETYPECODE.TABLENAME, getCaseHeaderDtls().caseTypeCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CASESTATUSEntry getStatus() {

    return CASESTATUSEntry.get(getCaseHeaderDtls().statusCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getConcernRole() {

    // A zero concernRoleID means the case has no primary client; null is returned then rather than
    // reading ID zero.
    return getCaseHeaderDtls().concernRoleID == 0L ? null
      : concernRoleDAO.get(getCaseHeaderDtls().concernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getStartDate() {

    return getCaseHeaderDtls().startDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getExpectedEndDate() {

    return getCaseHeaderDtls().expectedEndDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReceivedDate() {

    return getCaseHeaderDtls().receivedDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<CaseParticipantRole> listActiveCaseMembers() {

    // Passes this case itself, whose ID drives the search; the DAO keeps only current, not
    // cancelled members and primary clients.
    return caseParticipantRoleDAO.listActiveMembersByCase(this);
  }
}
