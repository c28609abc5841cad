package norvora.cpm.sl.base;

import norvora.core.sl.struct.CaseIDKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtlsList;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract base with insert, read and two searches for this link entity. Searches run either by
 * contract version or by case ID.
 */
abstract public class FlatRateContractCaseLink implements
  norvora.cpm.sl.intf.FlatRateContractCaseLink{

  /**
   * Inserts an instance of the FlatRateContractCaseLink entity.
   * 
   * @param details
   */
  @Override
  public void insert(final FlatRateContractCaseLinkDtls details)
    throws AppException, InformationalException {
    // The insert metadata names caseContractVersionID with a false flag, unlike
    // DerivedCompCharacteristic, which passes true.
    insert.execute(null, details);
  }

  // _____________________________________________________________________________
  private static final DataAccess insert = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      FlatRateContractCaseLinkDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "FlatRateContractCaseLink",
      "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractCaseLink.insert", false),
      null,
      false,
      "caseContractVersionID",
      "",
      false));

  /**
   * Reads an instance of the FlatRateContractCaseLink entity.
   * 
   * @param key
   * @param forUpdate
   * @return instance of the flat rate contract case link entity.
   */
  @Override
  public FlatRateContractCaseLinkDtls read(
    final FlatRateContractCaseLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator leaves any not-found outcome to the data access layer's default handling.
    // The forUpdate flag decides whether the row is locked.
    FlatRateContractCaseLinkDtls result = (FlatRateContractCaseLinkDtls) read
      .execute(null, key, forUpdate);

    return result;
  }

  // _____________________________________________________________________________
  private static final DataAccess read = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      FlatRateContractCaseLinkDtls.class, // Return type
      FlatRateContractCaseLinkKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "FlatRateContractCaseLink",
      "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractCaseLink.read", false),
      null,
      false));

  /**
   * Reads an instance of the FlatRateContractCaseLink entity.
   * 
   * @param key
   * @param nfIndicator not found indicator
   * @return instance of the flat rate contract case link entity.
   */
  @Override
  public FlatRateContractCaseLinkDtls read(
    final NotFoundIndicator nfIndicator, final FlatRateContractCaseLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller's indicator is handed straight through so a missing row can be checked by the
    // caller.
    FlatRateContractCaseLinkDtls result = (FlatRateContractCaseLinkDtls) read
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the FlatRateContractCaseLink entity.
   * 
   * @param key
   * @return instance of the flat rate contract case link entity.
   */
  @Override
  public FlatRateContractCaseLinkDtls read(final FlatRateContractCaseLinkKey key)
    throws AppException, InformationalException {

    // Passes false for forUpdate, so this overload never takes an update lock.
    FlatRateContractCaseLinkDtls result = (FlatRateContractCaseLinkDtls) read
      .execute(null, key, false);

    return result;
  }

  // ______________________________________________________________________

  /**
   * Reads an instance of the FlatRateContractCaseLink entity.
   * 
   * @param key
   * @param nfIndicator not found indicator
   * @return instance of the flat rate contract case link entity.
   */
  @Override
  public FlatRateContractCaseLinkDtls read(
    final NotFoundIndicator nfIndicator, final FlatRateContractCaseLinkKey key)
    throws AppException, InformationalException {

    // Combines the caller's not-found indicator with no update lock.
    FlatRateContractCaseLinkDtls result = (FlatRateContractCaseLinkDtls) read
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Searches for instances of the FlatRateContractCaseLink entity that are
   * associated with a contract version, via multi-read operation.
   * 
   * @param contractVersionKey
   * @param rmop Search operation description.
   */
  @Override
  public void searchByContractVersion(
    final ContractVersionKey contractVersionKey,
    final ReadmultiOperation<FlatRateContractCaseLinkDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each row, so the caller controls any limit and where the results
    // are collected. No order or where clause is set, so results come back in no defined order.
    searchByContractVersion.execute(null, contractVersionKey, rmop, false);

  }

  // _____________________________________________________________________________
  private static final DataAccess searchByContractVersion = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      FlatRateContractCaseLinkDtls.class,
      ContractVersionKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "FlatRateContractCaseLink",
      "searchByContractVersion",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractCaseLink.searchByContractVersion", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Searches for instances of the FlatRateContractCaseLink entity that are
   * associated with a contract version.
   * 
   * @param contractVersionKey
   * @return Result set.
   */
  @Override
  public FlatRateContractCaseLinkDtlsList searchByContractVersion(
    final ContractVersionKey contractVersionKey) throws AppException,
    InformationalException {

    // The list starts empty; if no link matches, the empty list is returned rather than null.
    FlatRateContractCaseLinkDtlsList result = new FlatRateContractCaseLinkDtlsList();

    // Results are capped at the configured read-multi maximum, so any links beyond that limit are
    // not returned.
    searchByContractVersion.execute(null, contractVersionKey,
      new StandardReadmultiOperation<FlatRateContractCaseLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Searches for instances of the FlatRateContractCaseLink entity that are
   * associated with a case, via multi-read operation.
   * 
   * @param caseIDKey
   * @param rmop Search operation description.
   */
  @Override
  public void searchByCaseID(final CaseIDKey caseIDKey,
    final ReadmultiOperation<FlatRateContractCaseLinkDtls> rmop)
    throws AppException, InformationalException {

    // Same pattern as the contract-version search, but keyed by case ID, again with no defined
    // order.
    searchByCaseID.execute(null, caseIDKey, rmop, false);

  }

  // _____________________________________________________________________________
  private static final DataAccess searchByCaseID = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      FlatRateContractCaseLinkDtls.class,
      CaseIDKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "FlatRateContractCaseLink",
      "searchByCaseID",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractCaseLink.searchByCaseID", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Searches for instances of the FlatRateContractCaseLink entity that are
   * associated with a case.
   * 
   * @param caseIDKey
   * @return Result set.
   */
  @Override
  public FlatRateContractCaseLinkDtlsList searchByCaseID(
    final CaseIDKey caseIDKey) throws AppException, InformationalException {

    // The list starts empty, so a case with no links yields an empty list rather than null.
    FlatRateContractCaseLinkDtlsList result = new FlatRateContractCaseLinkDtlsList();

    // Results are capped at the configured read-multi maximum.
    searchByCaseID.execute(null, caseIDKey,
      new StandardReadmultiOperation<FlatRateContractCaseLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
