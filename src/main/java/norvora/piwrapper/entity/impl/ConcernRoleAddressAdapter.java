package norvora.piwrapper.entity.impl;

import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ConcernRoleAddress table as the DAOs use it: rows inserted, read, modified and removed by
 * their concernRoleAddressID, and the named reads of the DAOs.
 */
public class ConcernRoleAddressAdapter extends EntityAdapter<ConcernRoleAddressDtls> {

  /**
   * The adapter of the ConcernRoleAddress table.
   */
  public ConcernRoleAddressAdapter() {

    // Rows are keyed by concernRoleAddressID, the link's own ID, not by the participant or the
    // address.
    super("ConcernRoleAddress", ConcernRoleAddressDtls.class, "concernRoleAddressID");
  }

  /**
   * The rows of the searchByConcernRoleAndAddress search: the links between a participant and an
   * address, in the order they were made.
   *
   * @param concernRoleID the participant
   * @param addressID the address
   * @return the rows found
   */
  public ConcernRoleAddressDtls[] searchByConcernRoleAndAddress(final long concernRoleID,
    final long addressID) {

    // Returns an array, not one row, so more than one link between the same participant and
    // address is allowed for.
    return searchOrdered("searchByConcernRoleAndAddress", "concernRoleAddressID",
      "concernRoleID", concernRoleID, "addressID", addressID);
  }

  /**
   * The rows of the searchByConcernRole search: the addresses of a participant, in the order
   * they were linked.
   *
   * @param concernRoleID the participant
   * @return the rows found
   */
  public ConcernRoleAddressDtls[] searchByConcernRole(final long concernRoleID) {

    // Each row links the participant to one address. The key column sets the order they were
    // linked in.
    return searchOrdered("searchByConcernRole", "concernRoleAddressID", "concernRoleID",
      concernRoleID);
  }
}
