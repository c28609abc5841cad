package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ContractStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ContractStatusHistoryKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store history of changes to contract status.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractStatusHistory {

  /**
   * Insert operation
   * 
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(ContractStatusHistoryDtls key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Key for the read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractStatusHistoryDtls
   */
  public ContractStatusHistoryDtls read(ContractStatusHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Key for the read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractStatusHistoryDtls
   */
  public ContractStatusHistoryDtls read(ContractStatusHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Key for the read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractStatusHistoryDtls
   */
  public ContractStatusHistoryDtls read(NotFoundIndicator notFoundIndicator,
    ContractStatusHistoryKey key) throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Key for the read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractStatusHistoryDtls
   */
  public ContractStatusHistoryDtls read(NotFoundIndicator notFoundIndicator,
    ContractStatusHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Search by contract ID
   * 
   * @param contractVersionKey - contractVersionKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractStatusHistoryDtlsList
   */
  public ContractStatusHistoryDtlsList
    searchByContractID(ContractVersionKey contractVersionKey)
      throws AppException, InformationalException;

  /**
   * Search by contract ID
   * 
   * @param contractVersionKey - contractVersionKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param READMULTI - ReadmultiOperation<ContractStatusHistoryDtls>
   */
  public void searchByContractID(ContractVersionKey contractVersionKey,
    ReadmultiOperation<ContractStatusHistoryDtls> READMULTI)
    throws AppException, InformationalException;

}
