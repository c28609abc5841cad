package norvora.core.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.struct.ConcernRoleDuplicateDetails;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The merge of clients: a client found to be a duplicate of another is marked so, and the work
 * goes on the other.
 */
public abstract class ClientMerge implements norvora.core.sl.intf.ClientMerge {

  /**
   * Made by the factory only.
   */
  protected ClientMerge() {
  }

  /**
   * Whether a concern role is marked as the duplicate of another (its record status is
   * cancelled, as a merged duplicate's is). The concern role must exist.
   *
   * @param key the concern role
   * @return whether it is a duplicate
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the concern role cannot be read
   */
  public ConcernRoleDuplicateDetails isConcernRoleDuplicate(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // Raises when the concern role does not exist, instead of answering false.
    final ConcernRoleDtls concernRole = ConcernRoleFactory.newInstance().read(key);
    final ConcernRoleDuplicateDetails result = new ConcernRoleDuplicateDetails();
    // The status alone decides. Any concern role whose status is cancelled reads as a duplicate.
    result.statusInd = RECORDSTATUS.CANCELLED.equals(concernRole.statusCode);
    return result;
  }
}
