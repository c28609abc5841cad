package norvora.piwrapper.entity.impl;

import norvora.core.struct.CaseHeaderDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CaseHeader table as the DAOs use it: rows inserted, read, modified and removed by their
 * caseID.
 */
public class CaseHeaderAdapter extends EntityAdapter<CaseHeaderDtls> {

  /**
   * The adapter of the CaseHeader table.
   */
  public CaseHeaderAdapter() {

    // CaseHeader rows are keyed by caseID. ProductDeliveryAdapter uses the same column name.
    super("CaseHeader", CaseHeaderDtls.class, "caseID");
  }
}
