package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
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
 * Base data access for TaxonomyTermRelatedConcept rows. Each operation is a static DataAccess
 * built once per class load, so audit-trail flags are read from Configuration at that time and a
 * later property change takes effect only after reload. Batch state is held per instance and is
 * not guarded for use by more than one thread.
 */
public abstract class TaxonomyTermRelatedConcept implements norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept {

  /**
   * Single-row insert. The audit property defaults to false, and taxonomyTermRelatedConceptID is
   * named as the key field of the inserted details.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermRelatedConceptDtls.class, DataAccess.kNoArg2Class, "insert",
      "TaxonomyTermRelatedConcept", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.insert",
          false), null, false, "taxonomyTermRelatedConceptID", "", false));

  /**
   * 
   * Inserts the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public void insert(final TaxonomyTermRelatedConceptDtls details)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    insert$da.execute(null, details);

  }

  /**
   * Primary-key read shared by all four read overloads, which differ only in the not-found
   * indicator and the lock flag they pass.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      TaxonomyTermRelatedConceptDtls.class,
      TaxonomyTermRelatedConceptKey.class, DataAccess.kNoArg2Class, "read",
      "TaxonomyTermRelatedConcept",
      "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.read",
          false), null, false));

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls read(
    final TaxonomyTermRelatedConceptKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) read$da
      .execute(null, key, forUpdate);

    // The overload without an indicator passes null, so a missing row is handled by the data
    // access layer rather than by the caller's indicator.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls read(
    final NotFoundIndicator nfIndicator, final TaxonomyTermRelatedConceptKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    // With nfIndicator supplied, a missing row is reported through the indicator and the returned
    // details should be checked against it before use.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls read(
    final TaxonomyTermRelatedConceptKey key) throws AppException,
    InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) read$da
      .execute(null, key, false);

    // Passes false for forUpdate, so no row lock is requested.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls read(
    final NotFoundIndicator nfIndicator, final TaxonomyTermRelatedConceptKey key)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) read$da
      .execute(nfIndicator, key, false);

    // Lock-free read that reports a missing row through nfIndicator.
    return result;
  }

  /**
   * Deletes by primary key only.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermRelatedConceptKey.class, DataAccess.kNoArg2Class, "remove",
      "TaxonomyTermRelatedConcept", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.remove",
          false), null, false));

  /**
   * 
   * Deletes the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public void remove(final TaxonomyTermRelatedConceptKey key)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    remove$da.execute(null, key);

  }

  /**
   * Multi-row search keyed by RelatedConceptKey with no extra order or where clause, so the row
   * order is whatever the query returns.
   */
  private static final DataAccess searchByRelatedConcept$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      TaxonomyTermRelatedConceptDtls.class, RelatedConceptKey.class,
      DataAccess.kNoArg2Class, "readmulti", "TaxonomyTermRelatedConcept",
      "searchByRelatedConcept", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.searchByRelatedConcept",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public void searchByRelatedConcept(final RelatedConceptKey relatedConceptKey,
    final ReadmultiOperation<TaxonomyTermRelatedConceptDtls> rmop)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    searchByRelatedConcept$da.execute(null, relatedConceptKey, rmop, false);
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtlsList searchByRelatedConcept(
    final RelatedConceptKey relatedConceptKey) throws AppException,
    InformationalException {

    // Results collect into result.dtls and are capped at Configuration.getReadMultiMax(). A search
    // that matches nothing returns an empty list.
    final TaxonomyTermRelatedConceptDtlsList result = new TaxonomyTermRelatedConceptDtlsList();
    // delegate the actual work of the execution to the core data access
    // layer returning the results in results
    searchByRelatedConcept$da.execute(null, relatedConceptKey,
      new StandardReadmultiOperation<TaxonomyTermRelatedConceptDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // The caller gets a new list on each call.
    return result;
  }

  /**
   * Multi-row search keyed by TaxonomyTermKey, also with no order or where clause.
   */
  private static final DataAccess searchByTaxonomyTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyTermRelatedConceptDtls.class,
      TaxonomyTermKey.class, DataAccess.kNoArg2Class, "readmulti",
      "TaxonomyTermRelatedConcept", "searchByTaxonomyTerm", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.searchByTaxonomyTerm",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public void searchByTaxonomyTerm(final TaxonomyTermKey taxonomyTermKey,
    final ReadmultiOperation<TaxonomyTermRelatedConceptDtls> rmop)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    searchByTaxonomyTerm$da.execute(null, taxonomyTermKey, rmop, false);
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtlsList searchByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTermKey) throws AppException,
    InformationalException {

    // Capped at the configured read-multi maximum, so a large term may yield a truncated list.
    final TaxonomyTermRelatedConceptDtlsList result = new TaxonomyTermRelatedConceptDtlsList();
    // delegate the actual work of the execution to the core data access
    // layer returning the results in results
    searchByTaxonomyTerm$da.execute(null, taxonomyTermKey,
      new StandardReadmultiOperation<TaxonomyTermRelatedConceptDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Empty when the term has no related concepts.
    return result;
  }

  /**
   * Read by the term and concept pair, using the nsread operation type rather than the primary-key
   * read.
   */
  private static final DataAccess readByTaxonomyTermAndRelatedConcept$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyTermRelatedConceptDtls.class,
      ReadTaxonomyTermRelatedConceptKey.class, DataAccess.kNoArg2Class,
      "nsread", "TaxonomyTermRelatedConcept",
      "readByTaxonomyTermAndRelatedConcept", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.readByTaxonomyTermAndRelatedConcept",
          false), null, false));

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    final ReadTaxonomyTermRelatedConceptKey readTaxonomyTermRelatedConceptKey,
    final boolean forUpdate) throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) readByTaxonomyTermAndRelatedConcept$da
      .execute(null, readTaxonomyTermRelatedConceptKey, forUpdate);

    // Without an indicator, a missing pair is handled by the data access layer.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    final NotFoundIndicator nfIndicator,
    final ReadTaxonomyTermRelatedConceptKey readTaxonomyTermRelatedConceptKey,
    final boolean forUpdate) throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) readByTaxonomyTermAndRelatedConcept$da
      .execute(nfIndicator, readTaxonomyTermRelatedConceptKey, forUpdate);

    // With nfIndicator supplied, check the indicator before using the result.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    final ReadTaxonomyTermRelatedConceptKey readTaxonomyTermRelatedConceptKey)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) readByTaxonomyTermAndRelatedConcept$da
      .execute(null, readTaxonomyTermRelatedConceptKey, false);

    // No row lock is requested.
    return result;
  }

  /**
   * 
   * Reads the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    final NotFoundIndicator nfIndicator,
    final ReadTaxonomyTermRelatedConceptKey readTaxonomyTermRelatedConceptKey)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    final TaxonomyTermRelatedConceptDtls result = (TaxonomyTermRelatedConceptDtls) readByTaxonomyTermAndRelatedConcept$da
      .execute(nfIndicator, readTaxonomyTermRelatedConceptKey, false);

    // No lock is taken, and a missing row is reported through nfIndicator.
    return result;
  }

  /**
   * Batch insert with auditing hard-wired to false, so no configuration property turns on audit
   * for this path.
   */
  private static final DataAccess createRelatedConceptsForTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermRelatedConceptDtls.class, DataAccess.kNoArg2Class,
      "batchinsert", "TaxonomyTermRelatedConcept",
      "createRelatedConceptsForTerm", false, null, false, false));

  /**
   * 
   * Inserts the <code>TaxonomyTermRelatedConceptDtls</code> object in the
   * database.
   */
  @Override
  public void createRelatedConceptsForTerm(
    final TaxonomyTermRelatedConceptDtls details) throws AppException,
    InformationalException {

    // The statement logger is created lazily on the first queued insert after each execute, then
    // reused until the next execute clears it.
    createRelatedConceptsForTerm$batchStatementLoggerDetails = get$createRelatedConceptsForTerm$StatementLogger();

    // SQL statement
    if (createRelatedConceptsForTerm$batchStatementLoggerDetails != null) {
      // Keeps the prepared statement in step with the logger so that execute runs the same
      // statement the rows were queued on.
      createRelatedConceptsForTerm$batchStatement = createRelatedConceptsForTerm$batchStatementLoggerDetails
        .getPreparedStatement();
    } else {
      // This branch is reached only if constructBatch returned null.
      createRelatedConceptsForTerm$batchStatement = null;
    }
    // check if we need to execute a batch
    BatchOperation.checkBatchLimit(
      createRelatedConceptsForTerm$batchCount,
      createRelatedConceptsForTerm$batchLimit,
      "TaxonomyTermRelatedConcept" + "." + "createRelatedConceptsForTerm");

    // queue the operation
    createRelatedConceptsForTerm$da.queueBatch(details,
      createRelatedConceptsForTerm$batchStatementLoggerDetails);

    // Update batch count
    ++createRelatedConceptsForTerm$batchCount;

  }

  private PreparedStatement createRelatedConceptsForTerm$batchStatement = null;

  private PreparedStatementStatementLogger createRelatedConceptsForTerm$batchStatementLoggerDetails = null;

  private int createRelatedConceptsForTerm$batchCount = 0;

  /**
   * Starts at the platform default. checkBatchLimit compares the count of queued rows against this
   * limit before each new row is added.
   */
  private int createRelatedConceptsForTerm$batchLimit = BatchOperation
    .getDefaultBatchSize();

  /**
   * Sets the batch size.
   * 
   * @param newBatchLimit
   * the new batch size.
   */
  @Override
  public void createRelatedConceptsForTerm$setBatchSize(final int newBatchLimit) {

    // The new limit affects only rows queued after this call. It is not checked for zero or
    // negative values.
    createRelatedConceptsForTerm$batchLimit = newBatchLimit;
  }

  /**
   * Returns the shared logger, building it only when none exists, so every insert queued between
   * executes shares one batch.
   */
  private PreparedStatementStatementLogger get$createRelatedConceptsForTerm$StatementLogger() {

    // Null after construction and after each execute, which starts a fresh batch.
    if (createRelatedConceptsForTerm$batchStatementLoggerDetails == null) {
      createRelatedConceptsForTerm$batchStatementLoggerDetails = createRelatedConceptsForTerm$da
        .constructBatch(TaxonomyTermRelatedConceptDtls.class,
          DataAccess.kNoArg2Class);
    }
    // Reused until execute clears it.
    return createRelatedConceptsForTerm$batchStatementLoggerDetails;

  }

  /**
   * Execute the queued operations if any.
   * 
   * @return array containing the number of rows affected by each statement in
   * the batch. The element's position in the array corresponds to the order in
   * which commands were added to the batch.
   */
  @Override
  public int[] createRelatedConceptsForTerm$execute() throws AppException,
    InformationalException {
    // reset batch counter
    createRelatedConceptsForTerm$batchCount = 0;
    // Stays null when nothing was queued since the last execute.
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // Callback information is available only when a batch was constructed.
    if (createRelatedConceptsForTerm$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = createRelatedConceptsForTerm$batchStatementLoggerDetails
        .getDatabaseCallbackInfo();
    }
    // Runs the queued rows and returns one count per queued insert, in the order they were queued.
    // The counter is reset before this call, so it is already zero even if the run throws.
    final int[] result = BatchOperation.runBatch(
      createRelatedConceptsForTerm$batchStatement,
      "TaxonomyTermRelatedConcept", databaseCallbackInfo);

    // SQL is shown only when a batch statement existed.
    if (createRelatedConceptsForTerm$batchStatementLoggerDetails != null) {
      // SQL statement
      createRelatedConceptsForTerm$da
        .showSQL(createRelatedConceptsForTerm$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next createRelatedConceptsForTerm call build a new batch
    // instead of reusing an executed statement. This runs only when runBatch returns normally.
    createRelatedConceptsForTerm$batchStatement = null;
    createRelatedConceptsForTerm$batchStatementLoggerDetails = null;

    return result;
  }

  /**
   * Unkeyed read of every row, with no order or where clause.
   */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyTermRelatedConceptDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "TaxonomyTermRelatedConcept", "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermRelatedConcept.readAll",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * 
   * Reads all the <code>TaxonomyTermRelatedConceptDtls</code> objects in the
   * database.
   */
  @Override
  public void readAll(
    final ReadmultiOperation<TaxonomyTermRelatedConceptDtls> rmop)
    throws AppException, InformationalException {

    // delegate the actual work of the execution to the core data access
    // layer
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * 
   * Reads all the <code>TaxonomyTermRelatedConceptDtls</code> objects in the
   * database.
   */
  @Override
  public TaxonomyTermRelatedConceptDtlsList readAll() throws AppException,
    InformationalException {

    // Bounded by getReadMultiMax, so large tables are truncated rather than read in full.
    final TaxonomyTermRelatedConceptDtlsList result = new TaxonomyTermRelatedConceptDtlsList();
    // delegate the actual work of the execution to the core data access
    // layer returning the results in results
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<TaxonomyTermRelatedConceptDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    // Empty list when the table has no rows.
    return result;
  }
}
