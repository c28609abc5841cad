package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ModifyContractTextDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A text of a contract (terms and conditions) in a language.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractText {

  /**
   * Stores a new ContractText record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ContractTextDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ContractText record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ContractTextKey key, ContractTextDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ContractText record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ContractTextKey key) throws AppException, InformationalException;

  /**
   * Reads the ContractText record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextDtls read(ContractTextKey key) throws AppException, InformationalException;

  /**
   * Reads the ContractText record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextDtls read(ContractTextKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ContractText record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextDtls read(NotFoundIndicator nfIndicator, ContractTextKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ContractText record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextDtls read(NotFoundIndicator nfIndicator, ContractTextKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Sets the text of a contract text; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ContractTextKey key, ModifyContractTextDetails details)
    throws AppException, InformationalException;

  /**
   * Overwrites a contract text with the details as they come (from an upload of business
   * objects).
   *
   * @param key see above
   * @param details see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyContractText(ContractTextKey key, ContractTextDtls details)
    throws AppException, InformationalException;

  /**
   * Stores a contract text as it comes (from an upload of business objects), with its own ID.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insertContractText(ContractTextDtls key)
    throws AppException, InformationalException;
}
