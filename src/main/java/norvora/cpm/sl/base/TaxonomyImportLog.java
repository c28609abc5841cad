package norvora.cpm.sl.base;

import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.struct.CountTaxonomyImportLog;
import norvora.cpm.sl.struct.TaxonomyImportLogDtls;
import norvora.cpm.sl.struct.TaxonomyImportLogDtlsList;
import norvora.cpm.sl.struct.TaxonomyImportLogKey;
import norvora.cpm.sl.struct.TaxonomyVersionAndImportTypeSearchCriterion;
import norvora.util.dataaccess.BatchOperation;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.DatabaseWriteCallbackInfo;
import norvora.util.dataaccess.PreparedStatementStatementLogger;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

import java.sql.PreparedStatement;
import java.util.Collection;

/**
 * The processing logic for the TaxonomyImportLog entity.
 */

public abstract class TaxonomyImportLog
  implements norvora.cpm.sl.intf.TaxonomyImportLog {

  /*
   * Create a record
   */

  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    TaxonomyImportLogDtls.class, DataAccess.kNoArg2Class,
    "insert", "TaxonomyImportLog", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.insert", false), null, false,
    "taxonomyImportLogID", "", false));

  /**
   * Creates a TaxonomyImportLog record.
   * 
   * @param details
   * The details of the TaxonomyImportLog record to be created.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void insert(
    final TaxonomyImportLogDtls details)
    throws AppException, InformationalException {

    // With a null indicator, a failed insert surfaces as an exception to the caller.
    insert$da.execute((NotFoundIndicator) null,
      details);
  }

  /*
   * Search for Taxonomy Import Log with the associated Taxonomy Version Data
   */

  private static final DataAccess searchByTaxonomyVersionData$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    TaxonomyImportLogDtls.class,
    TaxonomyVersionDataKey.class,
    DataAccess.kNoArg2Class,
    "readmulti", "TaxonomyImportLog", "searchByTaxonomyVersionData",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.searchByTaxonomyVersionData", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple taxonomy import log records associated with a record in
   * the Taxonomy version data entity.
   * 
   * @param taxonomyVersionDataKey
   * taxonomy version data key
   * @param rmop
   * ReadmultiOperation to process records
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void searchByTaxonomyVersionData(
    final TaxonomyVersionDataKey taxonomyVersionDataKey,
    final ReadmultiOperation<TaxonomyImportLogDtls> rmop)
    throws AppException, InformationalException {

    // Rows are streamed to the caller's rmop, so the caller controls collection and any early
    // stop.
    searchByTaxonomyVersionData$da.execute((NotFoundIndicator) null,
      taxonomyVersionDataKey, rmop,
      false);
  }

  /**
   * Reads multiple TaxonomyImportLog records.
   * 
   * @param taxonomyVersionDataKey
   * taxonomy version data key
   * 
   * @return The list of TaxonomyImportLogDtls structures
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtlsList searchByTaxonomyVersionData(
    final TaxonomyVersionDataKey taxonomyVersionDataKey)
    throws AppException, InformationalException {

    // An empty list, not null, is returned when no logs match the version data.
    final TaxonomyImportLogDtlsList result = new TaxonomyImportLogDtlsList();
    // The result is capped at Configuration.getReadMultiMax() rows. Use the rmop overload when
    // every log must be seen.
    searchByTaxonomyVersionData$da.execute((NotFoundIndicator) null,
      taxonomyVersionDataKey,
      (ReadmultiOperation) new StandardReadmultiOperation
        (Configuration.getReadMultiMax(),
        result.dtls, false),
      false);

    return result;
  }

  /*
   * Search for Taxonomy Import Log with the associated Taxonomy Version Data
   * and import type
   */

  private static final DataAccess searchByTaxonomyVersionDataAndImportType$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    TaxonomyImportLogDtls.class,
    TaxonomyVersionAndImportTypeSearchCriterion.class,
    DataAccess.kNoArg2Class,
    "readmulti", "TaxonomyImportLog", "searchByTaxonomyVersionDataAndImportType",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.searchByTaxonomyVersionDataAndImportType", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple taxonomy import log records associated with a record in
   * the Taxonomy version data entity and with a given import type.
   * 
   * @param taxonomyDataAndImportTypeSearchCriterion
   * Search by Taxonomy Version Data and Import Type
   * @param rmop
   * ReadmultiOperation to process records
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void searchByTaxonomyVersionDataAndImportType(
    final TaxonomyVersionAndImportTypeSearchCriterion taxonomyDataAndImportTypeSearchCriterion,
    final ReadmultiOperation<TaxonomyImportLogDtls> rmop)
    throws AppException, InformationalException {

    // Matches on both version data and import type, streaming each row to rmop.
    searchByTaxonomyVersionDataAndImportType$da.execute(
      (NotFoundIndicator) null,
      taxonomyDataAndImportTypeSearchCriterion, rmop, false);
  }

  /**
   * Reads multiple TaxonomyImportLog records.
   * 
   * @param taxonomyDataAndImportTypeSearchCriterion
   * Search by Taxonomy Version Data and Import Type
   * 
   * @return The list of TaxonomyImportLogDtls structures
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtlsList searchByTaxonomyVersionDataAndImportType(
    final TaxonomyVersionAndImportTypeSearchCriterion taxonomyDataAndImportTypeSearchCriterion)
    throws AppException, InformationalException {

    // Returns an empty list when nothing matches, never null.
    final TaxonomyImportLogDtlsList result = new TaxonomyImportLogDtlsList();
    // Capped at Configuration.getReadMultiMax() rows, the same as the other list searches.
    searchByTaxonomyVersionDataAndImportType$da.execute(
      (NotFoundIndicator) null,
      taxonomyDataAndImportTypeSearchCriterion,
      (ReadmultiOperation) new StandardReadmultiOperation
        (Configuration.getReadMultiMax(),
        result.dtls, false),
      false);

    return result;
  }

  /*
   * Read a TaxonomyImportLog item
   */

  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    TaxonomyImportLogDtls.class,
    TaxonomyImportLogKey.class,
    DataAccess.kNoArg2Class,
    "read", "TaxonomyImportLog", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.read", false), null, false));

  /**
   * Reads a TaxonomyImportLog record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the TaxonomyImportLog record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return TaxonomyImportLogDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtls read(
    final TaxonomyImportLogKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator makes a missing log raise an exception. The forUpdate flag is passed
    // through as given.
    final TaxonomyImportLogDtls result =
      (TaxonomyImportLogDtls) read$da.execute((NotFoundIndicator) null,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a TaxonomyImportLog record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the TaxonomyImportLog record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return TaxonomyImportLogDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtls read(
    final NotFoundIndicator nfIndicator,
    final TaxonomyImportLogKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // A missing log is reported through the caller's indicator rather than thrown, so callers must
    // check it first.
    final TaxonomyImportLogDtls result =
      (TaxonomyImportLogDtls) read$da.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a TaxonomyImportLog record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the TaxonomyImportLog record to be read
   * 
   * @return TaxonomyImportLogDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtls read(
    final TaxonomyImportLogKey key)
    throws AppException, InformationalException {

    // Reads without intent to update and raises an exception when the log is absent.
    final TaxonomyImportLogDtls result =
      (TaxonomyImportLogDtls) read$da.execute((NotFoundIndicator) null,
        key, false);

    return result;
  }

  /**
   * Reads a TaxonomyImportLog record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the TaxonomyImportLog record to be read
   * 
   * @return TaxonomyImportLogDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyImportLogDtls read(
    final NotFoundIndicator nfIndicator,
    final TaxonomyImportLogKey key)
    throws AppException, InformationalException {

    // Reads without intent to update and reports absence through the indicator.
    final TaxonomyImportLogDtls result =
      (TaxonomyImportLogDtls) read$da.execute(nfIndicator,
        key, false);

    return result;
  }

  /*
   * Create a TaxonomyImportLog record in Batch
   */

  private static final DataAccess createImportLogs$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    TaxonomyImportLogDtls.class,
    DataAccess.kNoArg2Class,
    "batchinsert", "TaxonomyImportLog", "createImportLogs", false, null, false, false));

  /**
   * Queues a TaxonomyImportLog record for creation in the current batch.
   * 
   * @param taxonomyImportLogDtls
   * The details of the TaxonomyImportLog record to be created.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void createImportLogs(
    final TaxonomyImportLogDtls taxonomyImportLogDtls)
    throws AppException, InformationalException {

    // The logger is fetched, or built on the first call after an execute, before each queue. This
    // means every record in one batch shares the same prepared statement.
    createImportLogs$batchStatementLoggerDetails = get$createImportLogs$StatementLogger();
    // When no logger could be constructed, the statement is left null for this call.
    if (createImportLogs$batchStatementLoggerDetails != null) {
      createImportLogs$batchStatement = createImportLogs$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      createImportLogs$batchStatement = null;
    }
    // The limit is checked before queuing, using the count of records already queued. For example,
    // with a limit of 3, the check on the fourth call sees a count of 3.
    BatchOperation.checkBatchLimit(createImportLogs$batchCount,
      createImportLogs$batchLimit, "TaxonomyImportLog.createImportLogs");
    // The record is only queued here. Nothing reaches the database until createImportLogs$execute
    // runs.
    createImportLogs$da.queueBatch(taxonomyImportLogDtls,
      createImportLogs$batchStatementLoggerDetails);
    // The count is incremented only after a successful queue, so a record rejected by the limit
    // check is not counted.
    createImportLogs$batchCount++;
  }

  /**
   * These fields hold the state of one open batch per instance. The instance therefore must not be
   * shared across concurrent batches.
   */
  private PreparedStatement createImportLogs$batchStatement = null;
  private PreparedStatementStatementLogger createImportLogs$batchStatementLoggerDetails = null;
  private int createImportLogs$batchCount = 0;
  /**
   * Starts at the default batch size. createImportLogs$setBatchSize replaces it for all later
   * limit checks.
   */
  private int createImportLogs$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * Sets the batch size to be used when creating records using the
   * <code>createImportLogs</code> method. Don't forget to call
   * <code>createImportLogs$execute</code> at the end.
   * <p>
   * The default batch size is used if this method is not called.
   * 
   * @param newBatchLimit
   * The batch size.
   */
  @Override
  public void createImportLogs$setBatchSize(int newBatchLimit) {
    // The new limit only affects checks made after this call. Records already queued are not
    // re-checked.
    createImportLogs$batchLimit = newBatchLimit;
  }

  /**
   * Obtains the <code>PreparedStatementStatementLogger</code> details,
   * constructing them if necessary.
   * 
   * @return <code>PreparedStatementStatementLogger</code> details, possibly
   * <code>null</code>
   */
  private PreparedStatementStatementLogger get$createImportLogs$StatementLogger() {

    // A new batch is built only when none is open. The field is cleared after each execute, so
    // each execute starts a fresh batch.
    if (createImportLogs$batchStatementLoggerDetails == null) {
      createImportLogs$batchStatementLoggerDetails = createImportLogs$da.constructBatch(
        TaxonomyImportLogDtls.class, DataAccess.kNoArg2Class);
    }

    return createImportLogs$batchStatementLoggerDetails;
  }

  /**
   * Executes a batch. This method must be called after all calls to
   * <code>createImportLogs</code> have been made to ensure all
   * the batch records are written to the database.
   * 
   * @return The values returned from the execution of the batch; one
   * for each record in the batch.
   */
  @Override
  public int[] createImportLogs$execute()
    throws AppException, InformationalException {

    // The count is reset first, so the next createImportLogs call starts counting from zero
    // against the limit.
    createImportLogs$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // The callback info comes from the open batch's logger. When no logger exists, null is passed
    // on.
    if (createImportLogs$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = createImportLogs$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    // Runs every queued insert in one call and returns one value per queued record.
    int result[] = BatchOperation.runBatch(createImportLogs$batchStatement,
      "TaxonomyImportLog", databaseCallbackInfo);
    if (createImportLogs$batchStatementLoggerDetails != null) {
      // The batch SQL is logged only after it has run and only when a logger exists.
      createImportLogs$da.showSQL(
        createImportLogs$batchStatementLoggerDetails.getPreparedStatementLogger());
    }
    // Both fields are cleared so that the next createImportLogs call builds a new batch instead of
    // reusing the statement that has already run.
    createImportLogs$batchStatement = null;
    createImportLogs$batchStatementLoggerDetails = null;

    return result;

  }

  /*
   * Remove all import logs associated to a Taxonomy Version Data
   */

  private static final DataAccess removeByTaxonomyVersionData$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    TaxonomyVersionDataKey.class,
    DataAccess.kNoArg2Class,
    "nsremove", "TaxonomyImportLog", "removeByTaxonomyVersionData",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.removeByTaxonomyVersionData", false),
    null, false));

  private static final String countByTaxonomyVersionDataAndImportType$SQLString =
    "select count(*) into :numberOfLogs from TaxonomyImportLog where taxonomyVersionDataID = :taxonomyVersionDataID and importType = :importType";

  /**
   * Deletes Taxonomy import logs associated to a taxonomy version data.
   * 
   * @param taxonomyVersionData
   * Taxonomy version data
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void removeByTaxonomyVersionData(
    final TaxonomyVersionDataKey taxonomyVersionData)
    throws AppException, InformationalException {

    // Removes every log tied to the version data in one call. Because this is a non-standard
    // remove keyed by version data, it can affect zero or many rows.
    removeByTaxonomyVersionData$da.execute((NotFoundIndicator) null,
      taxonomyVersionData);
  }

  /*
   * Count the number of TaxonomyImportLog records associated with a Taxonomy
   * Version Data and Import Type
   */

  private static final DataAccess countByTaxonomyVersionDataAndImportType$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    CountTaxonomyImportLog.class,
    TaxonomyVersionAndImportTypeSearchCriterion.class,
    DataAccess.kNoArg2Class,
    "ns", "TaxonomyImportLog", "countByTaxonomyVersionDataAndImportType",
    false,
    "select count(*) into :numberOfLogs from TaxonomyImportLog where taxonomyVersionDataID = :taxonomyVersionDataID and importType = :importType"));

  /**
   * Gets the number of TaxonomyImportLog records for a taxonomy version data
   * and import type combination.
   * 
   * @param key
   * Taxonomy version data and import type
   * 
   * @return Number of Taxonomy import logs associated with the taxonomy
   * version data and import type combination
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public CountTaxonomyImportLog countByTaxonomyVersionDataAndImportType(
    final TaxonomyVersionAndImportTypeSearchCriterion key)
    throws AppException, InformationalException {

    // The count comes from the select count(*) statement, so it is zero, not a missing record,
    // when no logs match the version data and import type.
    final CountTaxonomyImportLog result =
      (CountTaxonomyImportLog) countByTaxonomyVersionDataAndImportType$da.execute(
        (NotFoundIndicator) null,
        key);

    // numberOfLogs holds the match count for the version data and import type pair.
    return result;
  }

  /*
   * Modify a TaxonomyImportLog record
   */

  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    TaxonomyImportLogKey.class,
    TaxonomyImportLogDtls.class,
    "modify", "TaxonomyImportLog", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.TaxonomyImportLog.modify", false), null, false,
    false));

  /**
   * Modifies a TaxonomyImportLog record.
   * 
   * @param key
   * The primary key of the TaxonomyImportLog record to be modified
   * @param details
   * The details of the TaxonomyImportLog record to be modified.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void modify(
    final TaxonomyImportLogKey key,
    final TaxonomyImportLogDtls details)
    throws AppException, InformationalException {

    // The key selects the log to change, and details supplies all the new values.
    modify$da.execute((NotFoundIndicator) null,
      key, details);
  }

}
