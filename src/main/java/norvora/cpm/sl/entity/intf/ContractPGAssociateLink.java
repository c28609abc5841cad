package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls;
import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtlsList;
import norvora.cpm.sl.entity.struct.ContractPGAssociateLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store links between contracts and provider group associates.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractPGAssociateLink {

  /**
   * Method to insert
   * 
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(ContractPGAssociateLinkDtls key)
    throws AppException, InformationalException;

  /**
   * Method to read
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtls
   */
  public ContractPGAssociateLinkDtls read(ContractPGAssociateLinkKey key)
    throws AppException, InformationalException;

  /**
   * Method to read
   * 
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtls
   */
  public ContractPGAssociateLinkDtls read(ContractPGAssociateLinkKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Method to read
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtls
   */
  public ContractPGAssociateLinkDtls read(NotFoundIndicator notFoundIndicator,
    ContractPGAssociateLinkKey key) throws AppException, InformationalException;

  /**
   * Method to read
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtls
   */
  public ContractPGAssociateLinkDtls read(NotFoundIndicator notFoundIndicator,
    ContractPGAssociateLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Searches by contract version
   * 
   * @param contractVersionKey - contractVersionKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtlsList
   */
  public ContractPGAssociateLinkDtlsList searchByContract(
    ContractVersionKey contractVersionKey)
    throws AppException, InformationalException;

  /**
   * Search by contract version
   * 
   * @param contractVersionKey - contractVersionKey
   * @param READMULTI - ReadmultiOperation<ContractPGAssociateLinkDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByContract(ContractVersionKey contractVersionKey,
    ReadmultiOperation<ContractPGAssociateLinkDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Remove operation
   * 
   * @param key - Details to remove
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void remove(ContractPGAssociateLinkKey key)
    throws AppException, InformationalException;

  /**
   * Search by provider group associate
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPGAssociateLinkDtlsList
   */
  public ContractPGAssociateLinkDtlsList searchByProviderGroupAssociate(
    ProviderGroupAssociateKey key) throws AppException, InformationalException;

  /**
   * Search by provider group associate
   * 
   * @param key - Details to read
   * @param READMULTI -
   * ReadmultiOperation<ContractPGAssociateLinkDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByProviderGroupAssociate(ProviderGroupAssociateKey key,
    ReadmultiOperation<ContractPGAssociateLinkDtls> READMULTI)
    throws AppException, InformationalException;
}
