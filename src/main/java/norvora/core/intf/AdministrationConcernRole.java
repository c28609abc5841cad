package norvora.core.intf;

import norvora.core.struct.AdministrationConcernRoleDtls;
import norvora.core.struct.AdministrationConcernRoleKey;
import norvora.core.struct.GetCurrentOwnerKey;
import norvora.core.struct.MaintainAdminConcernRoleRMDtls;
import norvora.core.struct.MaintainAdminConcernRoleRMDtlsList;
import norvora.core.struct.RoleByConcernStatusTypeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A user's administrative role (owner, supervisor ...) over a concern role, for a period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdministrationConcernRole {

  /**
   * Stores a new AdministrationConcernRole record from the details, giving it a unique ID when
   * its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AdministrationConcernRoleDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AdministrationConcernRole record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AdministrationConcernRoleKey key,
    AdministrationConcernRoleDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AdministrationConcernRole record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AdministrationConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the AdministrationConcernRole record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationConcernRoleDtls read(AdministrationConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AdministrationConcernRole record identified by the key, to change it when forUpdate
   * is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationConcernRoleDtls read(AdministrationConcernRoleKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AdministrationConcernRole record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationConcernRoleDtls read(NotFoundIndicator nfIndicator,
    AdministrationConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AdministrationConcernRole record identified by the key, to change it when forUpdate
   * is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationConcernRoleDtls read(NotFoundIndicator nfIndicator,
    AdministrationConcernRoleKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the administrative roles of a type and status over a concern role.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  MaintainAdminConcernRoleRMDtlsList searchByConcernStatusType(RoleByConcernStatusTypeKey key) throws AppException,
    InformationalException;

  /**
   * Lists the administrative roles of a type and status over a concern role, giving each to the
   * operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByConcernStatusType(RoleByConcernStatusTypeKey key,
    ReadmultiOperation<MaintainAdminConcernRoleRMDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the active administrative roles over a concern role in force on the date, latest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  MaintainAdminConcernRoleRMDtlsList searchCurrentOwner(GetCurrentOwnerKey key) throws AppException,
    InformationalException;

  /**
   * Lists the active administrative roles over a concern role in force on the date, latest first,
   * giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchCurrentOwner(GetCurrentOwnerKey key,
    ReadmultiOperation<MaintainAdminConcernRoleRMDtls> readOp)
    throws AppException, InformationalException;
}
