package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ContractContactDtls;
import norvora.cpm.sl.entity.struct.ContractContactDtlsList;
import norvora.cpm.sl.entity.struct.ContractContactKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for contract contacts, with insert, read and modify but no remove.
 * searchByContractID takes a ContractVersionKey, not a contract key, so it finds the contacts
 * attached to one contract version. Contacts may therefore differ between versions of the same
 * contract. The list form returns all matches, possibly none. The ReadmultiOperation form hands
 * each match to the callback instead of collecting them. For an update, read with forUpdate set to
 * true, then call modify with the same key. The NotFoundIndicator reads report a missing contact
 * through the indicator, and the caller must check it before using the returned details.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractContact {

  /**
   * Inserts a ContractContact object.
   * 
   * @param contractContactDtls
   *          The details of the ContractContact object.
   * @throws AppException
   *           Base exception
   */
  public void insert(ContractContactDtls contractContactDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ContractContact object.
   * 
   * @param key
   *          The contract contact key.
   * @return The details of the ContractContact object.
   * @throws AppException
   *           Base exception
   */
  public ContractContactDtls read(ContractContactKey key) throws AppException,
    InformationalException;

  /**
   * Reads a ContractContact object.
   * 
   * @param key
   *          The contract contact key.
   * @param forUpdate
   *          The for update boolean.
   * @return The details of the ContractContact object.
   * @throws AppException
   *           Base exception
   */
  public ContractContactDtls read(ContractContactKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads a ContractContact object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param key
   *          The contract contact key.
   * @return The details of the ContractContact object.
   * @throws AppException
   *           Base exception
   */
  public ContractContactDtls read(NotFoundIndicator notFoundIndicator,
    ContractContactKey key) throws AppException, InformationalException;

  /**
   * Reads a ContractContact object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param key
   *          The contact contract key.
   * @param forUpdate
   *          The for update boolean.
   * @return The details of the ContractContact object.
   * @throws AppException
   *           Base exception
   */
  public ContractContactDtls read(NotFoundIndicator notFoundIndicator,
    ContractContactKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a ContractContact object.
   * 
   * @param contractContactKey
   *          The contract contact key.
   * @param contractContactDtls
   *          The details of the Contract Contact Object.
   * @throws AppException
   *           Base exception
   */
  public void modify(ContractContactKey contractContactKey,
    ContractContactDtls contractContactDtls) throws AppException,
    InformationalException;

  /**
   * Searches for all ContractContact object that correspond to the search key.
   * 
   * @param contractVersionKey
   *          The contract version key.
   * @return A list of ContractContact object that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public ContractContactDtlsList searchByContractID(
    ContractVersionKey contractVersionKey) throws AppException,
    InformationalException;

  /**
   * Searches for all ContractContact object that correspond to the search key.
   * 
   * @param contractVersionKey
   *          The contract version key.
   * @param searchByContractIDReadmultiOperation
   *          The searchbyContractID readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchByContractID(ContractVersionKey contractVersionKey,
    ReadmultiOperation<ContractContactDtls> searchByContractIDReadmultiOperation)
    throws AppException, InformationalException;
}
