package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtlsList;
import norvora.cpm.sl.struct.FlatRateContractEvidenceKey;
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
 * Abstract base with full create, read, modify and remove data access plus a search by contract
 * version.
 */
abstract public class FlatRateContractEvidence implements
  norvora.cpm.sl.intf.FlatRateContractEvidence{

  /**
   * Inserts an instance of the FlatRateContractEvidence entity.
   * 
   * @param details
   * 
   */
  @Override
  public void insert(final FlatRateContractEvidenceDtls details)
    throws AppException, InformationalException {
    // The insert metadata names contractEvidenceID with a false flag.
    insert.execute(null, details);
  }

  // _____________________________________________________________________________
  private static final DataAccess insert = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      FlatRateContractEvidenceDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "FlatRateContractEvidence",
      "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractEvidence.insert", false),
      null,
      false,
      "contractEvidenceID",
      "",
      false));

  /**
   * Reads an instance of the FlatRateContractEvidence entity.
   * 
   * @param key
   * @param forUpdate
   * 
   * @return instance of the flat rate contract evidence entity.
   */
  @Override
  public FlatRateContractEvidenceDtls read(
    final FlatRateContractEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator leaves any not-found outcome to the data access layer's default handling.
    // The forUpdate flag decides whether the row is locked.
    FlatRateContractEvidenceDtls result = (FlatRateContractEvidenceDtls) read
      .execute(null, key, forUpdate);

    return result;
  }

  // _____________________________________________________________________________
  private static final DataAccess read = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      FlatRateContractEvidenceDtls.class, // Return type
      FlatRateContractEvidenceKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "FlatRateContractEvidence",
      "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractEvidence.read", false),
      null,
      false));

  /**
   * Reads an instance of the FlatRateContractEvidence entity.
   * 
   * @param nfIndicator
   * @param key
   * @param forUpdate
   * 
   * @return instance of the flat rate contract evidence entity.
   */
  @Override
  public FlatRateContractEvidenceDtls read(
    final NotFoundIndicator nfIndicator, final FlatRateContractEvidenceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller's indicator is handed straight through so a missing row can be checked by the
    // caller.
    FlatRateContractEvidenceDtls result = (FlatRateContractEvidenceDtls) read
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the FlatRateContractEvidence entity.
   * 
   * @param key
   * 
   * @return instance of the flat rate contract evidence entity.
   */
  @Override
  public FlatRateContractEvidenceDtls read(final FlatRateContractEvidenceKey key)
    throws AppException, InformationalException {

    // Passes false for forUpdate, so this overload never takes an update lock.
    FlatRateContractEvidenceDtls result = (FlatRateContractEvidenceDtls) read
      .execute(null, key, false);

    return result;
  }

  // ______________________________________________________________________

  /**
   * Reads an instance of the FlatRateContractEvidence entity.
   * 
   * @param nfIndicator
   * @param key
   * 
   * @return instance of the flat rate contract evidence entity.
   */
  @Override
  public FlatRateContractEvidenceDtls read(
    final NotFoundIndicator nfIndicator, final FlatRateContractEvidenceKey key)
    throws AppException, InformationalException {

    // Combines the caller's not-found indicator with no update lock.
    FlatRateContractEvidenceDtls result = (FlatRateContractEvidenceDtls) read
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Modifies an instance of the FlatRateContractEvidence entity.
   * 
   * @param key
   * @param details
   * 
   */
  @Override
  public void modify(final FlatRateContractEvidenceKey key,
    final FlatRateContractEvidenceDtls details) throws AppException,
    InformationalException {
    // The key selects the row and the details supply the new values. This modify metadata declares
    // no result class, unlike the modify in DerivedCompCharacteristic.
    modify.execute(null, key, details);
  }

  // _____________________________________________________________________________
  private static final DataAccess modify = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      FlatRateContractEvidenceKey.class,
      FlatRateContractEvidenceDtls.class, // details
      "modify",
      "FlatRateContractEvidence",
      "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractEvidence.modify", false),
      null,
      false,
      false));

  /**
   * Removes an instance of the FlatRateContractEvidence entity.
   * 
   * @param key
   * 
   */
  @Override
  public void remove(final FlatRateContractEvidenceKey key)
    throws AppException, InformationalException {
    // The key alone identifies the row to delete.
    remove.execute(null, key);
  }

  // _____________________________________________________________________________
  private static final DataAccess remove = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      FlatRateContractEvidenceKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "FlatRateContractEvidence",
      "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractEvidence.remove", false),
      null,
      false));

  /**
   * Searches for all instances of the FlatRateContractEvidence entity that are
   * associated with a contract version.
   * 
   * @param contractVersionKey
   * @param rmop Search operation description.
   */
  @Override
  public void searchBy(final ContractVersionKey contractVersionKey,
    final ReadmultiOperation<FlatRateContractEvidenceDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each row, so the caller controls any limit and where the results
    // are collected. No order clause is set, so result order is undefined.
    searchBy.execute(null, contractVersionKey, rmop, false);

  }

  // _____________________________________________________________________________
  private static final DataAccess searchBy = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      FlatRateContractEvidenceDtls.class,
      ContractVersionKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "FlatRateContractEvidence",
      "searchBy",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.FlatRateContractEvidence.searchBy", false),
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Searches for all instances of the FlatRateContractEvidence entity that are
   * associated with a contract version.
   * 
   * @param contractVersionKey
   * @return Result set.
   */
  @Override
  public FlatRateContractEvidenceDtlsList searchBy(
    final ContractVersionKey contractVersionKey) throws AppException,
    InformationalException {

    // The list starts empty; if no evidence matches, the empty list is returned rather than null.
    FlatRateContractEvidenceDtlsList result = new FlatRateContractEvidenceDtlsList();

    // Results are capped at the configured read-multi maximum.
    searchBy.execute(null, contractVersionKey,
      new StandardReadmultiOperation<FlatRateContractEvidenceDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
