package norvora.cpm.sl.intf;

import norvora.core.sl.struct.CaseIDKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtlsList;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Links Flat Rate Contract to a Case.
 *
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface FlatRateContractCaseLink {

  /**
   * Inserts a new link between a flat rate contract and a case. The read overloads that follow
   * differ only in whether they take a NotFoundIndicator and a forUpdate flag.
   */
  public void insert(FlatRateContractCaseLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads the link identified by the key.
   */
  public FlatRateContractCaseLinkDtls
    read(FlatRateContractCaseLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads the link identified by the key; forUpdate states whether the read is for update.
   */
  public FlatRateContractCaseLinkDtls read(FlatRateContractCaseLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the link identified by the key, with a not found indicator passed alongside it. Every
   * read and search method here declares AppException and InformationalException, so callers must
   * handle both.
   */
  public FlatRateContractCaseLinkDtls
    read(
      NotFoundIndicator notFound, FlatRateContractCaseLinkKey key)
      throws AppException, InformationalException;

  /**
   * Combines the not found indicator with the forUpdate flag. Links can also be found by contract
   * version or by case ID, and each search comes in two forms. One returns the whole list in
   * memory. The other hands each record to a ReadmultiOperation, which suits large result sets.
   */
  public FlatRateContractCaseLinkDtls read(NotFoundIndicator notFound,
    FlatRateContractCaseLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Return all contract case links for a flat rate contract version. Intended
   * for the flat rate contract view page, use paging search if large volumes
   * expected.
   *
   * @param contractVersionKey
   * Key to the contract.
   * @return A list of contract case links for a contract that may contain 0, 1
   * or many records.
   *
   */
  public FlatRateContractCaseLinkDtlsList
    searchByContractVersion(ContractVersionKey contractVersionKey)
      throws AppException, InformationalException;

  /**
   * Return all contract case link details for a flat rate contract using
   * paging.
   *
   * @param contractVersionKey
   * Key to the contract.
   *
   * @param resultOperation
   * Receives the details of each contract case link.
   *
   */
  public void
    searchByContractVersion(ContractVersionKey contractVersionKey,
      ReadmultiOperation<FlatRateContractCaseLinkDtls> resultOperation)
      throws AppException, InformationalException;

  /**
   * Return all contract case links for a Case. Intended for the Case Edit View
   * page, use paging search if large volumes expected.
   *
   * @param caseIDKey
   * Key to the Case.
   *
   * @return A list of flat rate contract case links for a case that may
   * contain 0, 1 or many records.
   *
   */
  public FlatRateContractCaseLinkDtlsList searchByCaseID(CaseIDKey caseIDKey)
    throws AppException, InformationalException;

  /**
   * Return all contract case link details for a case using paging.
   *
   * @param caseIDKey
   * Key to the Case.
   *
   * @param resultOperation
   * Receives the details of each flat rate contract case link.
   *
   */
  public void searchByCaseID(CaseIDKey caseIDKey,
    ReadmultiOperation<FlatRateContractCaseLinkDtls> resultOperation)
    throws AppException, InformationalException;
}
