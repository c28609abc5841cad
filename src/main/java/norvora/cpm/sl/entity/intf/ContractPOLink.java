package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ContractPOLinkDtls;
import norvora.cpm.sl.entity.struct.ContractPOLinkDtlsList;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store links between contracts and provider offerings.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractPOLink {

  /**
   * Insert operation
   * 
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(ContractPOLinkDtls key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtls
   */
  public ContractPOLinkDtls read(ContractPOLinkKey key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtls
   */
  public ContractPOLinkDtls read(ContractPOLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtls
   */
  public ContractPOLinkDtls
    read(NotFoundIndicator notFoundIndicator, ContractPOLinkKey key)
      throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtls
   */
  public ContractPOLinkDtls read(NotFoundIndicator notFoundIndicator,
    ContractPOLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modify operation
   * 
   * @param key - Key of the record to modify
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param modDtls - Details to modify
   */
  public void modify(ContractPOLinkKey key, ContractPOLinkDtls modDtls)
    throws AppException, InformationalException;

  /**
   * Search By Contract operation
   * 
   * @param key - Contract version to search by
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtlsList
   */
  public ContractPOLinkDtlsList searchByContract(ContractVersionKey key)
    throws AppException, InformationalException;

  /**
   * Searches by contract version
   * 
   * @param contractVersionKey - contractVersionKey
   * @param READMULTI - ReadmultiOperation<ContractPOLinkDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByContract(ContractVersionKey contractVersionKey,
    ReadmultiOperation<ContractPOLinkDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Searches by provider offering
   * 
   * @param key - ProviderOfferingKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractPOLinkDtlsList
   */
  public ContractPOLinkDtlsList searchByProviderOffering(
    ProviderOfferingKey key)
    throws AppException, InformationalException;

  /**
   * Searches by provider offering
   * 
   * @param providerOfferingKey - ProviderOfferingKey
   * @param READMULTI - ReadmultiOperation<ContractPOLinkDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByProviderOffering(ProviderOfferingKey providerOfferingKey,
    ReadmultiOperation<ContractPOLinkDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Remove operation
   * 
   * @param key - ContractPOLinkKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void remove(ContractPOLinkKey key)
    throws AppException, InformationalException;
}
