package norvora.cpm.sl.entity.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.CPMContractKey;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.cpm.sl.entity.struct.ContractVersionDtlsList;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store versions of a contract.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ContractVersion {

  /**
   * Insert operation
   * 
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(ContractVersionDtls key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtls
   */
  public ContractVersionDtls read(ContractVersionKey key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtls
   */
  public ContractVersionDtls read(ContractVersionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtls
   */
  public ContractVersionDtls
    read(NotFoundIndicator notFoundIndicator, ContractVersionKey key)
      throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - Details to read
   * @param forUpdate - True - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtls
   */
  public ContractVersionDtls read(NotFoundIndicator notFoundIndicator,
    ContractVersionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modify operation
   * 
   * @param key - Key of the record to modify
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param modDtls - Details to modify
   */
  public void modify(ContractVersionKey key, ContractVersionDtls modDtls)
    throws AppException, InformationalException;

  /**
   * Used to find all the ContractVersion records associated with a given
   * ConcernRole.
   * 
   * @param concernRoleKey - ConcernRoleKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtlsList
   */
  public ContractVersionDtlsList
    searchByConcernRole(ConcernRoleKey concernRoleKey)
      throws AppException, InformationalException;

  /**
   * Used to find all the ContractVersion records associated with a given
   * ConcernRole.
   * 
   * @param concernRoleKey - ConcernRoleKey
   * @param READMULTI - ReadmultiOperation<ContractVersionDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByConcernRole(ConcernRoleKey concernRoleKey,
    ReadmultiOperation<ContractVersionDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * searchByCPMContract
   * 
   * @param detailsKey - CPMContractKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtlsList
   */
  public ContractVersionDtlsList searchByCPMContract(CPMContractKey detailsKey)
    throws AppException, InformationalException;

  /**
   * searchByCPMContract
   * 
   * @param detailsKey - CPMContractKey
   * @param READMULTI - ReadmultiOperation<ContractVersionDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByCPMContract(CPMContractKey detailsKey,
    ReadmultiOperation<ContractVersionDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Method to read all contract versions
   * 
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return ContractVersionDtlsList
   */
  public ContractVersionDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * Method to read all contract versions
   * 
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @param READMULTI - ReadmultiOperation<ContractVersionDtls>
   */
  public void readAll(ReadmultiOperation<ContractVersionDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * searchContractPayslip -
   * 
   * @param detailsKey - SearchPayslipKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return SearchPayslipDetailsList
   */
  public SearchPayslipDetailsList searchContractPayslip(
    SearchPayslipKey detailsKey) throws AppException, InformationalException;

  /**
   * searchContractPayslip -
   * 
   * @param detailsKey - detailsKey
   * @param READMULTI - ReadmultiOperation<SearchPayslipDetails>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchContractPayslip(SearchPayslipKey detailsKey,
    ReadmultiOperation<SearchPayslipDetails> READMULTI)
    throws AppException, InformationalException;

}
