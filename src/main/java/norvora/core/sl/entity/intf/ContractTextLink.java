package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.ContractTextLinkDtlsList;
import norvora.core.sl.entity.struct.ContractTextLinkKey;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a contract text to the record (a service offering) it belongs to.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractTextLink {

  /**
   * Stores a new ContractTextLink record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ContractTextLinkDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ContractTextLink record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ContractTextLinkKey key, ContractTextLinkDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ContractTextLink record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ContractTextLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the ContractTextLink record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextLinkDtls read(ContractTextLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the ContractTextLink record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextLinkDtls read(ContractTextLinkKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ContractTextLink record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextLinkDtls read(NotFoundIndicator nfIndicator,
    ContractTextLinkKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ContractTextLink record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextLinkDtls read(NotFoundIndicator nfIndicator, ContractTextLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the contract text links of a record.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ContractTextLinkDtlsList searchByRelatedReference(RelatedReferenceKey key) throws AppException,
    InformationalException;

  /**
   * Lists the contract text links of a record, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRelatedReference(RelatedReferenceKey key,
    ReadmultiOperation<ContractTextLinkDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Stores a contract text link as it comes (from an upload of business objects), with its own
   * ID.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insertContractTextLink(ContractTextLinkDtls key)
    throws AppException, InformationalException;
}
