package norvora.piwrapper.casemanager.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.DateRange;

/**
 * The role of a participant on a case, a row of the CaseParticipantRole table.
 */
public class CaseParticipantRoleImpl extends SingleTableEntityImpl<CaseParticipantRoleDtls>
  implements CaseParticipantRole {

  /**
   * The name of the code table of the role types.
   */
  protected static final String kRoleTypeTable = "CASEPARTICIPANTROLETYPE";

  /**
   * Reads the case.
   */
  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  /**
   * Reads the participant.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected CaseParticipantRoleImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // Maps the stored record status to its entry; the DAO lists only NORMAL rows as active.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CaseHeader getCase() {

    // A zero caseID means no case is linked, so null is returned instead of reading ID zero; the
    // case DAO returns a product delivery case as ProductDelivery.
    return getDtls().caseID == 0L ? null : caseHeaderDAO.get(getDtls().caseID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getConcernRole() {

    return getDtls().participantRoleID == 0L ? null
      : concernRoleDAO.get(getDtls().participantRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // The zero toDate is passed on as is, so callers must treat it as open ended.
    return new DateRange(getDtls().fromDate, getDtls().toDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CodeTableItemIdentifier getType() {

    // Pairs the stored type code with the role type table; the code itself is not checked here.
    return new CodeTableItemIdentifier(kRoleTypeTable, getDtls().typeCode);
  }
}
