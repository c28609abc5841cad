package norvora.cpm.sl.entity.base;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This entity holds the details of the status history for a contract version.
 */
public abstract class ContractStatusHistory implements
  norvora.cpm.sl.entity.intf.ContractStatusHistory {
  /**
   * Inserts record into database.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param details Provides information for record insertion.
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess insert$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.util.dataaccess.DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "insert",
      "ContractStatusHistory", "insert",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractStatusHistory.insert",
        false), null, false, "contractStatusHistoryID", "", false));

  /** {@inheritDoc} */
  @Override
  public void insert(
    final norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls details)
    throws AppException, InformationalException {
    // Unlike the other inserts in these entities, the insert metadata here passes false in the
    // flag position that is true for ContractPOLink and ContractVersion, with
    // "contractStatusHistoryID" named as the key column.
    insert$da.execute(null, details);
  }

  /**
   * Reads a single record from the database by key.
   *
   * This method should <b>not</b> be called directly by any client application.
   *
   * @param key Identifies the entity to be read.
   * @param forUpdate Indicates whether this record will be updated > true =>
   * record will be locked for update
   *
   * @return returns the data read from the database
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess read$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls.class,
      norvora.cpm.sl.entity.struct.ContractStatusHistoryKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "read",
      "ContractStatusHistory", "read",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractStatusHistory.read",
        false), null, false));

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls read(
    final norvora.cpm.sl.entity.struct.ContractStatusHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // A null first argument means no not-found indicator is supplied; forUpdate is forwarded so
    // that true locks the history row.
    norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls result = (norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractStatusHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // The caller's not-found indicator is forwarded so a missing row can be checked afterwards
    // instead of being raised.
    norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls result = (norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls read(
    final norvora.cpm.sl.entity.struct.ContractStatusHistoryKey key)
    throws AppException, InformationalException {
    // This overload never locks, because forUpdate is always false here.
    norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls result = (norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ContractStatusHistoryKey key)
    throws AppException, InformationalException {
    // Uses the caller's not-found indicator and never locks the row.
    norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls result = (norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  /**
   * Searches for records for the given key and returns the specified range of
   * data, ordered by status date and time.
   *
   * @param key Criteria to select the records on.
   * @param rmop Contains the information about how many records to return and
   * which record to start returning from.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  private final static norvora.util.dataaccess.DataAccess searchByContractID$da = norvora.util.dataaccess.DataAccessFactory.newInstance(
    new norvora.util.dataaccess.DatabaseMetaData(
      norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls.class,
      norvora.cpm.sl.entity.struct.ContractVersionKey.class,
      norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti",
      "ContractStatusHistory", "searchByContractID",
      norvora.util.resources.Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ContractStatusHistory.searchByContractID",
        false), "statusDateTime",
        "contractVersionID = :contractVersionID"));

  /** {@inheritDoc} */
  @Override
  public void searchByContractID(
    final norvora.cpm.sl.entity.struct.ContractVersionKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls> rmop)
    throws AppException, InformationalException {
    // Rows come back ordered by statusDateTime and filtered on contractVersionID, as given in the
    // accessor metadata; the caller's rmop controls the range returned.
    searchByContractID$da.execute(null, key, rmop, false);
  }

  /** {@inheritDoc} */
  @Override
  public norvora.cpm.sl.entity.struct.ContractStatusHistoryDtlsList searchByContractID(
    final norvora.cpm.sl.entity.struct.ContractVersionKey
      key) throws AppException,
    InformationalException {
    // An empty list is the result when the contract version has no history rows.
    norvora.cpm.sl.entity.struct.ContractStatusHistoryDtlsList result = new norvora.cpm.sl.entity.struct.ContractStatusHistoryDtlsList();
    // Results are capped at the configured read-multi maximum, so the oldest entries by
    // statusDateTime are kept if a version has more history than the cap.
    searchByContractID$da.execute(
      null,
      key,
      new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.ContractStatusHistoryDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /** SQL string associated with searchByContractID */
  private final static String searchByContractID$SQLString =
    "contractVersionID = :contractVersionID";

}
