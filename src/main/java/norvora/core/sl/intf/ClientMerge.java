package norvora.core.sl.intf;

import norvora.core.sl.struct.ConcernRoleDuplicateDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The merge of clients: a client found to be a duplicate of another is marked so, and the work
 * goes on the other.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ClientMerge {

  /**
   * Whether a concern role is marked as the duplicate of another (its record status is
   * cancelled, as a merged duplicate's is). The concern role must exist.
   *
   * @param key the concern role
   * @return whether it is a duplicate
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the concern role cannot be read
   */
  ConcernRoleDuplicateDetails isConcernRoleDuplicate(ConcernRoleKey key)
    throws AppException, InformationalException;
}
