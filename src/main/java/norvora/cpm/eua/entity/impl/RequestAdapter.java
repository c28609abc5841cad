package norvora.cpm.eua.entity.impl;

import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Request table as the DAOs use it: rows inserted, read, modified and removed by their
 * requestID, and the named reads of the DAOs, answered by matching the columns named.
 */
public class RequestAdapter extends EntityAdapter<RequestDtls> {

  /**
   * The adapter of the Request table.
   */
  public RequestAdapter() {

    // requestID names the key column that the inherited insert, read, modify and remove calls
    // match on.
    super("Request", RequestDtls.class, "requestID");
  }

  /**
   * The requests made for a concern role.
   *
   * @param concernRoleID the concern role ID
   * @return the rows found
   */
  public RequestDtls[] searchByConcernRole(final long concernRoleID) {

    // Answers with the rows whose concernRoleID column equals the value given.
    return search("searchByConcernRole", "concernRoleID", concernRoleID);
  }
}
