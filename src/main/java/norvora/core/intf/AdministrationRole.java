package norvora.core.intf;

import norvora.core.struct.AdministrationRoleDtls;
import norvora.core.struct.AdministrationRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An administrative role of a user.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdministrationRole {

  /**
   * Stores a new AdministrationRole record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AdministrationRoleDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AdministrationRole record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AdministrationRoleKey key, AdministrationRoleDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AdministrationRole record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AdministrationRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the AdministrationRole record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationRoleDtls read(AdministrationRoleKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AdministrationRole record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationRoleDtls read(AdministrationRoleKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AdministrationRole record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationRoleDtls read(NotFoundIndicator nfIndicator,
    AdministrationRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AdministrationRole record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AdministrationRoleDtls read(NotFoundIndicator nfIndicator, AdministrationRoleKey key,
    boolean forUpdate)
    throws AppException, InformationalException;
}
