package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseUserRoleDateRange;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.CaseUserRoleDtlsList;
import norvora.core.sl.entity.struct.CaseUserRoleKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A user's role (owner, supervisor) on a case for a period; the user (or organisation object) is
 * named by an organisation object link.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseUserRole {

  /**
   * Stores a new CaseUserRole record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseUserRoleDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseUserRole record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseUserRoleKey key, CaseUserRoleDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseUserRole record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseUserRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseUserRole record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseUserRoleDtls read(CaseUserRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseUserRole record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseUserRoleDtls read(CaseUserRoleKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseUserRole record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseUserRoleDtls read(NotFoundIndicator nfIndicator, CaseUserRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseUserRole record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseUserRoleDtls read(NotFoundIndicator nfIndicator, CaseUserRoleKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the user roles of a case, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseUserRoleDtlsList searchByCaseID(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Lists the user roles of a case, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseHeaderKey key, ReadmultiOperation<CaseUserRoleDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Sets the period of a case user role; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyDateRange(CaseUserRoleKey key, CaseUserRoleDateRange details)
    throws AppException, InformationalException;
}
