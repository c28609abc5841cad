package norvora.piwrapper.entity.impl;

import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The CaseUserRole table as the DAOs use it: rows inserted, read, modified and removed by their
 * caseUserRoleID, and the named reads of the DAOs.
 */
public class CaseUserRoleAdapter extends EntityAdapter<CaseUserRoleDtls> {

  /**
   * The adapter of the CaseUserRole table.
   */
  public CaseUserRoleAdapter() {

    // Rows are keyed by caseUserRoleID, which is also the sort column of the searches below.
    super("CaseUserRole", CaseUserRoleDtls.class, "caseUserRoleID");
  }

  /**
   * The rows of the searchByCaseID search: the roles on a case, in the order they were added.
   *
   * @param caseID the case
   * @return the rows found
   */
  public CaseUserRoleDtls[] searchByCaseID(final long caseID) {

    // An empty array is a case with no roles. Order is by the key column.
    return searchOrdered("searchByCaseID", "caseUserRoleID", "caseID", caseID);
  }

  /**
   * The rows of the searchByCaseIDAndType search: the roles of a type on a case, in the order they
   * were added.
   *
   * @param caseID the case
   * @param typeCode the role type code (CASEUSERROLETYPE)
   * @return the rows found
   */
  public CaseUserRoleDtls[] searchByCaseIDAndType(final long caseID, final String typeCode) {

    // Filters on the type code as well as the case. The sort column is still the key, so the order
    // matches the search by case alone.
    return searchOrdered("searchByCaseIDAndType", "caseUserRoleID", "caseID", caseID,
      "typeCode", typeCode);
  }
}
