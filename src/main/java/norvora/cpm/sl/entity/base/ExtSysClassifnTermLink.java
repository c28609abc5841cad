package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ExtSysClassificationKey;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.dataaccess.BatchOperation;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.DatabaseWriteCallbackInfo;
import norvora.util.dataaccess.PreparedStatementStatementLogger;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

import java.util.Collection;

/**
 * Class to define entity data access operations
 */
public abstract class ExtSysClassifnTermLink
  implements norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink 
 {

  /**
   * Performs a search on the entity for a given TaxonomyTerm
   *
   * @param taxonomyTerm
   * The taxonomy term to search for
   * @param rmop
   * Read multi - optional - provided as null for default
   */
  public void searchByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTerm, final ReadmultiOperation<ExtSysClassifnTermLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByTaxonomyTerm$da.execute(null, taxonomyTerm, rmop, false);

  }

  /**
   * Performs a search on the entity for a given TaxonomyTerm
   *
   * @param taxonomyTerm
   * The taxonomy term to search for
   */
  public ExtSysClassifnTermLinkDtlsList searchByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTerm) throws AppException,
    InformationalException {

    final ExtSysClassifnTermLinkDtlsList result = new ExtSysClassifnTermLinkDtlsList();

    // At most Configuration.getReadMultiMax() matching rows are copied into result.dtls.
    searchByTaxonomyTerm$da.execute(null, taxonomyTerm,
      new norvora.util.dataaccess.StandardReadmultiOperation<ExtSysClassifnTermLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Inserts an entity record
   *
   * @param details
   * Record details
   */
  public void insert(final ExtSysClassifnTermLinkDtls details)
    throws AppException, InformationalException {
    
    insert$da.execute(null, details);

  }

  /**
   * Modifies an entity record
   *
   * @param key
   * Key to the entity record
   * @param details
   * Details to be modified onto the entity
   */
  public void modify(final ExtSysClassifnTermLinkKey key,
    final ExtSysClassifnTermLinkDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Removes an entity record
   *
   * @param key
   * Key to the entity record
   */
  public void remove(ExtSysClassifnTermLinkKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * @param key
   * Key to the entity record
   * @param forUpdate
   * Indicates if the reader intends to update the entity The NotFoundIndicator
   * will indicate if the record is not found
   */
  public ExtSysClassifnTermLinkDtls read(final ExtSysClassifnTermLinkKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With no not-found indicator passed, a missing record is reported by the data access layer
    // rather than through a flag.
    final ExtSysClassifnTermLinkDtls result = (ExtSysClassifnTermLinkDtls) read$da.execute(
      null, key, forUpdate);

    return result;

  }

  /**
   * @param nfIndicator
   * Used to indicate if the entity does not exist
   * @param key
   * Key to the entity record
   * @param forUpdate
   * Indicates if the reader intends to update the entity The NotFoundIndicator
   * will indicate if the record is not found
   */
  public ExtSysClassifnTermLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ExtSysClassifnTermLinkKey key, boolean forUpdate)
    throws AppException, InformationalException {

    final ExtSysClassifnTermLinkDtls result = (ExtSysClassifnTermLinkDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * @param key
   * Key to the entity record
   */
  public ExtSysClassifnTermLinkDtls read(final ExtSysClassifnTermLinkKey key)
    throws AppException, InformationalException {

    final ExtSysClassifnTermLinkDtls result = (ExtSysClassifnTermLinkDtls) read$da.execute(
      null, key, false);

    return result;

  }

  /**
   * @param nfIndicator
   * Used to indicate if the entity does not exist
   * @param key
   * Key to the entity record
   */
  public ExtSysClassifnTermLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ExtSysClassifnTermLinkKey key) throws AppException,
    InformationalException {

    final ExtSysClassifnTermLinkDtls result = (ExtSysClassifnTermLinkDtls) read$da.execute(
      nfIndicator, key, false);

    return result;

  }

  /**
   * Search by external system term.
   *
   * @param extSysClassificationKey
   * External system term key.
   * @param rmop
   * Readmulti - optional - provided as null for default.
   */
  public void searchByExternalSystemTerm(
    final ExtSysClassificationKey extSysClassificationKey, final ReadmultiOperation<ExtSysClassifnTermLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByExternalSystemTerm$da.execute(null, extSysClassificationKey, rmop, false);

  }

  /**
   * Search by external system term.
   *
   * @param extSysClassificationKey
   * External system term key.
   */
  public ExtSysClassifnTermLinkDtlsList searchByExternalSystemTerm(
    final ExtSysClassificationKey extSysClassificationKey) throws AppException,
    InformationalException {

    final ExtSysClassifnTermLinkDtlsList result = new ExtSysClassifnTermLinkDtlsList();

    // At most Configuration.getReadMultiMax() matching rows are copied into result.dtls.
    searchByExternalSystemTerm$da.execute(null, extSysClassificationKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<ExtSysClassifnTermLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Queues a record for the batch insert of external system classifications
   * for a term.
   *
   * @param details
   * Record details.
   */
  public void createExternalSystemClassificationsForTerm(
    final ExtSysClassifnTermLinkDtls details) throws AppException,
    InformationalException {

    // The logger is created once and reused, so every record queued before the next execute call
    // goes into the same prepared statement.
    createExternalSystemClassificationsForTerm$batchStatementLoggerDetails = get$createExternalSystemClassificationsForTerm$StatementLogger();
    
    // The logger is never null after the call above, but the statement is refreshed from it on
    // each call so that it matches the logger that execute will run and then clear.
    if (createExternalSystemClassificationsForTerm$batchStatementLoggerDetails != null) {
    	createExternalSystemClassificationsForTerm$batchStatement = createExternalSystemClassificationsForTerm$batchStatementLoggerDetails.getPreparedStatement();
    } else {
    	createExternalSystemClassificationsForTerm$batchStatement = null;
    }

    // The count is checked before queuing, so the limit applies to records already waiting; the
    // call that would go past the limit is refused before its record is added.
    BatchOperation.checkBatchLimit(createExternalSystemClassificationsForTerm$batchCount,
      createExternalSystemClassificationsForTerm$batchLimit,
      "ExtSysClassifnTermLink.createExternalSystemClassificationsForTerm");

    // This only adds the record to the batch. Nothing reaches the database until
    // createExternalSystemClassificationsForTerm$execute is called.
    createExternalSystemClassificationsForTerm$da.queueBatch(details,
      createExternalSystemClassificationsForTerm$batchStatementLoggerDetails);

    // The count rises only after a successful queue, so a failed check or queue leaves it
    // unchanged.
    createExternalSystemClassificationsForTerm$batchCount++;

  }

  /**
   * The batch state is held per instance, not statically, so two instances build separate batches.
   * One instance must not be used to fill a batch from several threads at once.
   */
  private java.sql.PreparedStatement createExternalSystemClassificationsForTerm$batchStatement = null;

  private norvora.util.dataaccess.PreparedStatementStatementLogger createExternalSystemClassificationsForTerm$batchStatementLoggerDetails = null;

   private int createExternalSystemClassificationsForTerm$batchCount = 0;

   /**
    * The limit is read once, when the instance is created. Later changes come only through the
    * setter below.
    */
   private int createExternalSystemClassificationsForTerm$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * The new limit takes effect at the next queue call. It is not checked against records already
   * waiting, so lowering it below the current count makes the next queue call hit the limit check.
   */
  public void createExternalSystemClassificationsForTerm$setBatchSize(
    int newBatchLimit) {

    createExternalSystemClassificationsForTerm$batchLimit = newBatchLimit;

  }

  /*
   *  Ensure an instance of the statementloggerdetails has been created
   */
  private PreparedStatementStatementLogger get$createExternalSystemClassificationsForTerm$StatementLogger() {

    // The batch is built lazily and only once per batch cycle. Execute clears the field, so the
    // next queue call starts a fresh batch.
    if (createExternalSystemClassificationsForTerm$batchStatementLoggerDetails == null) {
      createExternalSystemClassificationsForTerm$batchStatementLoggerDetails = createExternalSystemClassificationsForTerm$da.constructBatch(
        ExtSysClassifnTermLinkDtls.class, DataAccess.kNoArg2Class);
    }

    return createExternalSystemClassificationsForTerm$batchStatementLoggerDetails;
  }

  /**
   * Executes the queued batch and resets it.
   *
   * @return the results of running the batch.
   */
  public int[] createExternalSystemClassificationsForTerm$execute()
    throws AppException, InformationalException {

    // The count is reset before the batch runs, so even if running it throws, the next cycle
    // starts counting from zero.
    createExternalSystemClassificationsForTerm$batchCount = 0;

    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // The logger is null when nothing was queued since the last execute. In that case no callback
    // info is passed, and a null statement goes to runBatch.
    if (createExternalSystemClassificationsForTerm$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = createExternalSystemClassificationsForTerm$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }

    final int[] result = BatchOperation.runBatch(
      createExternalSystemClassificationsForTerm$batchStatement, "ExtSysClassifnTermLink",
      databaseCallbackInfo);

    // The SQL is logged only after the batch has run, so the log shows the statements that were
    // actually sent.
    if (createExternalSystemClassificationsForTerm$batchStatementLoggerDetails != null) {
      createExternalSystemClassificationsForTerm$da.showSQL(createExternalSystemClassificationsForTerm$batchStatementLoggerDetails.getPreparedStatementLogger());
    }

    // Clearing both fields ends this batch cycle. Together with the lazy build above, this means
    // the next queue call opens a new prepared statement instead of reusing this one.
    createExternalSystemClassificationsForTerm$batchStatement = null;
    createExternalSystemClassificationsForTerm$batchStatementLoggerDetails = null;

    return result;

  }

  /**
   * Performs a search on the ExtSysClassifnTermLink entity.
   *
   *
   * @param rmop
   * Readmulti operation determining which, and how many,
   * ExtSysClassifnTermLink entities to read.
   */
  public void readAll(final ReadmultiOperation<ExtSysClassifnTermLinkDtls> rmop)
    throws AppException, InformationalException {

    // Both key arguments are null because this read takes no key; it covers every row of the
    // entity.
    readAll$da.execute(
      null, null, rmop, false);

  }

  /**
   * Performs a search on the ExtSysClassifnTermLink entity.
   *
   *
   */
  public ExtSysClassifnTermLinkDtlsList readAll() throws AppException,
    InformationalException {

    final ExtSysClassifnTermLinkDtlsList result = new ExtSysClassifnTermLinkDtlsList();

    // At most Configuration.getReadMultiMax() rows are collected into result.dtls. The list is
    // empty rather than null when no rows match.
    readAll$da.execute(
      null, null,
      new norvora.util.dataaccess.StandardReadmultiOperation<ExtSysClassifnTermLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Each statement is described once per class and shared by all instances. The audit trail for
   * each one is off unless its own property is set to true.
   */
  final private static DataAccess searchByTaxonomyTerm$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ExtSysClassifnTermLinkDtls.class, TaxonomyTermKey.class,
    DataAccess.kNoArg2Class, "readmulti", "ExtSysClassifnTermLink",
    "searchByTaxonomyTerm", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.searchByTaxonomyTerm",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Unlike the other descriptors, insert names extSysClassifnTermLinkID as its key field.
   */
  final private static DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, ExtSysClassifnTermLinkDtls.class,
    DataAccess.kNoArg2Class, "insert", "ExtSysClassifnTermLink", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.insert",
      false), null, false, "extSysClassifnTermLinkID", "", false));

  final private static DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, ExtSysClassifnTermLinkKey.class,
    ExtSysClassifnTermLinkDtls.class, "modify", "ExtSysClassifnTermLink",
    "modify", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.modify",
      false), null, false, false));

  final private static DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, ExtSysClassifnTermLinkKey.class,
    DataAccess.kNoArg2Class, "remove", "ExtSysClassifnTermLink", "remove",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.remove",
      false), null, false));

  final private static DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ExtSysClassifnTermLinkDtls.class, ExtSysClassifnTermLinkKey.class,
    DataAccess.kNoArg2Class, "read", "ExtSysClassifnTermLink", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.read",
      false), null, false));

  final private static DataAccess searchByExternalSystemTerm$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ExtSysClassifnTermLinkDtls.class, ExtSysClassificationKey.class,
    DataAccess.kNoArg2Class, "readmulti", "ExtSysClassifnTermLink",
    "searchByExternalSystemTerm", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.searchByExternalSystemTerm",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The batch insert always has auditing off; no configuration property is read for it, unlike the
   * single-row insert.
   */
  final private static DataAccess createExternalSystemClassificationsForTerm$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, ExtSysClassifnTermLinkDtls.class,
    DataAccess.kNoArg2Class, "batchinsert", "ExtSysClassifnTermLink",
    "createExternalSystemClassificationsForTerm", false, null, false,
    false));

  /**
   * The "nkreadmulti" kind with no argument class marks a read that uses no key, matching the null
   * keys passed in readAll.
   */
  final private static DataAccess readAll$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ExtSysClassifnTermLinkDtls.class, DataAccess.kNoArg1Class,
    DataAccess.kNoArg2Class, "nkreadmulti", "ExtSysClassifnTermLink",
    "readAll", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnTermLink.readAll",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
