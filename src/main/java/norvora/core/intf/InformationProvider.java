package norvora.core.intf;

import norvora.core.struct.InformationProviderDtls;
import norvora.core.struct.InformationProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The details of a concern role that is an information provider, keyed by its concern role ID.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface InformationProvider {

  /**
   * Stores a new InformationProvider record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(InformationProviderDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the InformationProvider record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(InformationProviderKey key, InformationProviderDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the InformationProvider record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(InformationProviderKey key) throws AppException, InformationalException;

  /**
   * Reads the InformationProvider record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InformationProviderDtls read(InformationProviderKey key)
    throws AppException, InformationalException;

  /**
   * Reads the InformationProvider record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InformationProviderDtls read(InformationProviderKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the InformationProvider record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InformationProviderDtls read(NotFoundIndicator nfIndicator,
    InformationProviderKey key) throws AppException,
    InformationalException;

  /**
   * Reads the InformationProvider record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InformationProviderDtls read(NotFoundIndicator nfIndicator, InformationProviderKey key,
    boolean forUpdate)
    throws AppException, InformationalException;
}
