package norvora.piwrapper.casemanager.impl;

import norvora.codetable.impl.ORGOBJECTTYPEEntry;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.piwrapper.entity.impl.OrgObjectLinkAdapter;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;
import norvora.util.type.NotFoundIndicator;

/**
 * The role of a user or an organisation unit on a case, a row of the CaseUserRole table.
 */
public class CaseUserRoleImpl extends SingleTableEntityImpl<CaseUserRoleDtls>
  implements CaseUserRole {

  /**
   * The organisation object links of the roles.
   */
  protected static final OrgObjectLinkAdapter orgObjectLinks = new OrgObjectLinkAdapter();

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected CaseUserRoleImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCaseID() {

    return getDtls().caseID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().fromDate, getDtls().toDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUserName() {

    // A zero orgObjectLinkID skips the read, as there is no link to look up.
    final OrgObjectLinkDtls link = getDtls().orgObjectLinkID == 0L ? null
      : orgObjectLinks.read(new NotFoundIndicator(), getDtls().orgObjectLinkID);
    // Only a USER link carries a user name; with no link or an organisation unit link the result
    // is empty, never null, so callers can test its length.
    return link == null || !ORGOBJECTTYPEEntry.USER.getCode().equals(link.orgObjectType) ? ""
      : link.userName;
  }
}
