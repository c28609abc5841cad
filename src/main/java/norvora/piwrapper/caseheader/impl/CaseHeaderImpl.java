package norvora.piwrapper.caseheader.impl;

import norvora.core.struct.CaseHeaderDtls;

/**
 * A case, a row of the CaseHeader table.
 */
public class CaseHeaderImpl extends AbstractCaseHeaderImpl<CaseHeaderDtls> {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected CaseHeaderImpl() {

    super();
  }

  /**
   * The row of this entity.
   *
   * @return the case details
   */
  @Override
  protected CaseHeaderDtls getCaseHeaderDtls() {

    // Here the entity's own row is the case row, so no second read is needed.
    return getDtls();
  }
}
