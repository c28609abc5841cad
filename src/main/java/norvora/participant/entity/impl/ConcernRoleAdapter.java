package norvora.participant.entity.impl;

import norvora.core.struct.ConcernRoleDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ConcernRole table as the DAOs use it: rows inserted, read, modified and removed by their
 * concernRoleID.
 */
public class ConcernRoleAdapter extends EntityAdapter<ConcernRoleDtls> {

  /**
   * The adapter of the ConcernRole table.
   */
  public ConcernRoleAdapter() {

    // The key column is concernRoleID; the Person table shares it.
    super("ConcernRole", ConcernRoleDtls.class, "concernRoleID");
  }
}
