package norvora.core.intf;

import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleNameTypeAndAlternateID;
import norvora.core.struct.ConcernRoleNameTypeDateDetails;
import norvora.core.struct.ConcernRoleTypeDetails;
import norvora.core.struct.PrimaryAddressBankAccountAndPrefPublicOffice;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A concern role: a participant (person, provider, organisation, ...) in one of its roles, with
 * its name, type, status and primary contact records.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ConcernRole {

  /**
   * Stores a new ConcernRole record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ConcernRoleDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ConcernRole record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ConcernRoleKey key, ConcernRoleDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ConcernRole record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRole record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleDtls read(ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the ConcernRole record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleDtls read(ConcernRoleKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRole record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleDtls read(NotFoundIndicator nfIndicator, ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ConcernRole record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleDtls read(NotFoundIndicator nfIndicator, ConcernRoleKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the name, type and primary alternate ID of a concern role.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleNameTypeAndAlternateID readConcernRoleNameTypeAndAlternateID(ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the type of a concern role.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleTypeDetails readConcernRoleType(ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the name, type and dates of a concern role.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ConcernRoleNameTypeDateDetails readNameTypeAndDate(ConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the primary address, the primary bank account and the preferred public office of a
   * concern role.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PrimaryAddressBankAccountAndPrefPublicOffice readPrimaryAddressBankAccountAndPrefPublicOffice(ConcernRoleKey key) throws AppException,
    InformationalException;
}
