package norvora.core.intf;

import norvora.core.sl.struct.CaseIDKey;
import norvora.core.struct.CaseHeaderConcernRoleDetailsList1;
import norvora.core.struct.CaseReferenceConcernRoleNameProductName;
import norvora.core.struct.CasesByConcernRoleIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Reads and maintains cases as a whole: the cases of a participant, the names a case is known
 * by.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface MaintainCase {

  /**
   * Lists the cases whose primary client is a concern role, with the product type of each
   * product delivery. Only cases that start within the dates given (each when not zero) are
   * listed; with the search status ACTIVE only cases that are not closed, with another search
   * status only cases of that status.
   *
   * @param key the concern role, the start dates and the search status (CASESTATUSSEARCH)
   * @return the cases, earliest first
   * @throws AppException when the cases cannot be read
   * @throws InformationalException when the cases cannot be read, with messages
   */
  CaseHeaderConcernRoleDetailsList1 getCasesByConcernRoleID1(CasesByConcernRoleIDKey key)
    throws AppException, InformationalException;

  /**
   * Reads the names a case is known by: its reference, the name of its primary client and the
   * name of its product (for a product delivery).
   *
   * @param key the case
   * @return the names
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  CaseReferenceConcernRoleNameProductName readCaseReferenceConcernRoleNameProductNameByCaseID(CaseIDKey key)
    throws AppException, InformationalException;
}
