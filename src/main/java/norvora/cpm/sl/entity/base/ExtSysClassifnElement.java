/*
 * Gives a database-backed implementation of the ExtSysClassifnElement entity interface, where each
 * public operation hands its arguments to one class-wide DataAccess object built once from
 * DatabaseMetaData when the class loads. The single-row reads, reads by code, list reads, modify,
 * remove and remove-by-taxonomy-version each make one call to their DataAccess. For most
 * operations, whether an audit trail is written comes from a configuration property that defaults
 * to false. The import and translation operations instead keep per-instance batch state: the
 * caller queues records one at a time, may set a batch size first, and must then call the matching
 * $execute method to send the queued statements, which also clears that state.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey;
import norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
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
 * External System Classification Element  represents a single classification element within the same taxonomy (such as domain value) as defined by CPM.
 */
public abstract class ExtSysClassifnElement implements
  norvora.cpm.sl.entity.intf.ExtSysClassifnElement {

  /**
   * Insert
   */
  @Override
  public void insert(ExtSysClassifnElementDtls details)
    throws AppException, InformationalException {

    // The first argument to execute is the not-found indicator, and insert has none to give. The
    // insert DataAccess has no result class, so nothing comes back to the caller.
    insert.execute(null, details);
  }

  /**
   * DataAccess object for the insert(norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementDtls) operation.
   */
  private static final DataAccess insert
    = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ExtSysClassifnElementDtls.class, DataAccess.kNoArg2Class,
      "insert",
      "ExtSysClassifnElement",
      "insert",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.insert",
          false),
      null, true, "extSysClassifnElementID", "", false));

  /**
   * Modify
   */
  @Override
  public void modify(ExtSysClassifnElementKey key,
    ExtSysClassifnElementDtls details)
    throws AppException, InformationalException {

    // The key picks the row and the details supply the new values; the metadata also names the
    // details type as the result class.
    modify.execute(null, key, details);
  }

  /**
   * DataAccess object for the modify(norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementKey, norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementDtls) operation.
   */
  private static final DataAccess modify
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      ExtSysClassifnElementDtls.class, ExtSysClassifnElementKey.class,
      ExtSysClassifnElementDtls.class, "modify",
      "ExtSysClassifnElement",
      "modify",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.modify",
          false),
      null, true, false));

  /**
   * Read
   */
  @Override
  public ExtSysClassifnElementDtls read(ExtSysClassifnElementKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // No NotFoundIndicator is supplied, so how a missing row is reported is left to the read
    // DataAccess. The forUpdate flag is passed through unchanged, and the untyped result is cast
    // to the details struct.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) read.execute(null,
        key, forUpdate);

    return result;
  }

  /**
   * Read (Not Found Implementation)
   */
  @Override
  public ExtSysClassifnElementDtls read(NotFoundIndicator nfIndicator,
    ExtSysClassifnElementKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // Uses the same read DataAccess as the form above but hands over the caller's
    // NotFoundIndicator in place of null.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) read.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Read
   */
  @Override
  public ExtSysClassifnElementDtls read(ExtSysClassifnElementKey key)
    throws AppException, InformationalException {

    // This convenience overload always passes false for forUpdate, so it behaves like read(key,
    // false).
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) read.execute(null,
        key, false);

    return result;
  }

  /**
   * Read (Not Found Implementation)
   */
  @Override
  public ExtSysClassifnElementDtls read(NotFoundIndicator nfIndicator,
    ExtSysClassifnElementKey key)
    throws AppException, InformationalException {

    // Combines the caller's NotFoundIndicator with a fixed forUpdate of false.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) read.execute(nfIndicator,
        key, false);

    return result;
  }

  /**
   * DataAccess object for the read(norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementKey) operation.
   */
  private static final DataAccess read
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      ExtSysClassifnElementDtls.class, ExtSysClassifnElementKey.class,
      DataAccess.kNoArg2Class, "read",
      "ExtSysClassifnElement",
      "read",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.read",
          false),
      null, false));

  /**
   * Remove
   */
  @Override
  public void remove(ExtSysClassifnElementKey key)
    throws AppException, InformationalException {

    // Removes by primary key only; removeAllByTaxonomyVersion removes by taxonomy version through
    // a separate DataAccess.
    remove.execute(null, key);
  }

  /**
   * DataAccess object for the remove(norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementKey) operation.
   */
  private static final DataAccess remove
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ExtSysClassifnElementKey.class,
      DataAccess.kNoArg2Class, "remove",
      "ExtSysClassifnElement",
      "remove",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.remove",
          false),
      null, false));

  /**
   * ReadAll
   */
  @Override
  public void readAll(ReadmultiOperation<ExtSysClassifnElementDtls> rmop)
    throws AppException, InformationalException {

    // The readAll DataAccess takes no key argument, so null fills that slot. Each row goes to the
    // caller's ReadmultiOperation, which decides what is kept.
    readAll.execute(null, null, rmop, false);
  }

  /**
   * ReadAll
   */
  @Override
  public ExtSysClassifnElementDtlsList readAll()
    throws AppException, InformationalException {

    // The list's dtls collection is handed straight to the ReadmultiOperation below, so rows end
    // up in the returned object without a separate copy step.
    final ExtSysClassifnElementDtlsList result
      = new ExtSysClassifnElementDtlsList();

    // The first argument to StandardReadmultiOperation is 0 here, while searchByTaxonomyVersion
    // passes Configuration.getReadMultiMax(), so the two list reads are built with different first
    // arguments.
    readAll.execute(null, null,
      new StandardReadmultiOperation<ExtSysClassifnElementDtls>(
        0, result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for the readAll() operation.
   */
  private static final DataAccess readAll
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      ExtSysClassifnElementDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti",
      "ExtSysClassifnElement",
      "readAll",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.readAll",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Deletes external classification elements with the given taxonomy
   * version.
   */
  @Override
  public void removeAllByTaxonomyVersion(
    TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {

    // Runs the "nsremove" operation with the taxonomy version key as its only argument, so every
    // row matching that version is targeted in one call.
    removeAllByTaxonomyVersion.execute(null,
      taxonomyVersionKey);
  }

  /**
   * DataAccess object for the removeAllByTaxonomyVersion(norvora.cpm.sl.entity.
   * struct.TaxonomyVersionKey) operation.
   */
  private static final DataAccess removeAllByTaxonomyVersion
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TaxonomyVersionKey.class,
      DataAccess.kNoArg2Class, "nsremove",
      "ExtSysClassifnElement",
      "removeAllByTaxonomyVersion",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.removeAllByTaxonomyVersion",
          false),
      null, false));

  /**
   * Searches external classification elements with the given taxonomy
   * version.
   */
  @Override
  public void searchByTaxonomyVersion(TaxonomyVersionKey taxonomyVersion,
    ReadmultiOperation<ExtSysClassifnElementDtls> rmop)
    throws AppException, InformationalException {

    // Streams matching rows into the caller's ReadmultiOperation; the final false is the same flag
    // passed by readAll.
    searchByTaxonomyVersion.execute(null, taxonomyVersion,
      rmop, false);
  }

  /**
   * Searches external classification elements with the given taxonomy
   * version.
   */
  @Override
  public ExtSysClassifnElementDtlsList searchByTaxonomyVersion(
    TaxonomyVersionKey taxonomyVersion)
    throws AppException, InformationalException {

    // Collects the results into a new list owned by the caller.
    final ExtSysClassifnElementDtlsList result
      = new ExtSysClassifnElementDtlsList();

    // Unlike readAll(), the first argument here is the configured read-multi maximum from
    // Configuration.getReadMultiMax().
    searchByTaxonomyVersion.execute(null, taxonomyVersion,
      new StandardReadmultiOperation<ExtSysClassifnElementDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * DataAccess object for the searchByTaxonomyVersion(norvora.cpm.sl.entity.
   * struct.TaxonomyVersionKey) operation.
   */
  private static final DataAccess searchByTaxonomyVersion
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      ExtSysClassifnElementDtls.class, TaxonomyVersionKey.class,
      DataAccess.kNoArg2Class, "readmulti",
      "ExtSysClassifnElement",
      "searchByTaxonomyVersion",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.searchByTaxonomyVersion",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads an external system classification element by an external system code and classification item and version of the external system.
   */
  @Override
  public ExtSysClassifnElementDtls readByCode(ReadByExtSysCodeIn key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // Looks the row up by the fields of ReadByExtSysCodeIn rather than by primary key, using the
    // "nsread" operation. forUpdate is passed through unchanged.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) readByCode.execute(null,
        key, forUpdate);

    return result;
  }

  /**
   * Reads an external system classification element by an external system code and classification item and version of the external system.
   * (Not Found Implementation)
   */
  @Override
  public ExtSysClassifnElementDtls readByCode(NotFoundIndicator nfIndicator,
    ReadByExtSysCodeIn key,
    boolean forUpdate)
    throws AppException, InformationalException {

    // Same lookup by code, but the caller's NotFoundIndicator is handed to the readByCode
    // DataAccess instead of null.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) readByCode.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Reads an external system classification element by an external system code and classification item and version of the external system.
   */
  @Override
  public ExtSysClassifnElementDtls readByCode(ReadByExtSysCodeIn key)
    throws AppException, InformationalException {

    // Overload that fixes forUpdate to false.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) readByCode.execute(null,
        key, false);

    return result;
  }

  /**
   * Reads an external system classification element by an external system code and classification item and version of the external system.
   * (Not Found Implementation)
   */
  @Override
  public ExtSysClassifnElementDtls readByCode(NotFoundIndicator nfIndicator,
    ReadByExtSysCodeIn key)
    throws AppException, InformationalException {

    // Caller's NotFoundIndicator with forUpdate fixed to false.
    ExtSysClassifnElementDtls result
      = (ExtSysClassifnElementDtls) readByCode.execute(nfIndicator,
        key, false);

    return result;
  }

  /**
   * DataAccess object for the readByCode(norvora.cpm.sl.entity.struct.
   * ReadByExtSysCodeIn) operation.
   */
  private static final DataAccess readByCode
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      ExtSysClassifnElementDtls.class, ReadByExtSysCodeIn.class,
      DataAccess.kNoArg2Class, "nsread",
      "ExtSysClassifnElement",
      "readByCode",
      norvora.util.resources.
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassifnElement.readByCode",
          false),
      null, false));

  /**
   * Imports External System Classification Element records to the database
   */
  @Override
  public void importExtSysClassificationElements(ExtSysClassifnElementDtls dtls)
    throws AppException, InformationalException {

    // Gets the batch logger for this instance, which is built on the first call after construction
    // or after the last importExtSysClassificationElements$execute, and reused for each later call
    // until then.
    importExtSysClassificationElements$batchStatementLoggerDetails
      = get$importExtSysClassificationElements$StatementLogger();

    // Keeps the prepared statement in a field so that $execute can pass it to
    // BatchOperation.runBatch. The null branch below covers a logger that could not be built.
    if (importExtSysClassificationElements$batchStatementLoggerDetails
      != null) {
      importExtSysClassificationElements$batchStatement
        = importExtSysClassificationElements$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      importExtSysClassificationElements$batchStatement = null;
    }
    // The check runs before the count is incremented, so it sees only the records already queued.
    // For example, with a limit of 100 and 100 records queued, this call checks a count of 100.
    BatchOperation.checkBatchLimit(importExtSysClassificationElements$batchCount,
      importExtSysClassificationElements$batchLimit,
      "ExtSysClassifnElement.importExtSysClassificationElements");
    // Adds this record to the pending batch through the logger; no SQL is sent until $execute is
    // called. The import DataAccess has its audit flag fixed to false rather than read from
    // configuration.
    importExtSysClassificationElements.queueBatch(dtls,
      importExtSysClassificationElements$batchStatementLoggerDetails);
    // Counts queued records so later checks against the limit, and the reset in $execute, stay in
    // step with the batch.
    importExtSysClassificationElements$batchCount++;
  }

  /**
   * The batch fields are instance fields while the DataAccess objects are static, so each instance
   * builds and runs its own batch.
   */
  private PreparedStatement importExtSysClassificationElements$batchStatement
  = null;
  private PreparedStatementStatementLogger importExtSysClassificationElements$batchStatementLoggerDetails
  = null;
  /**
   * Number of records queued since the last $execute; it is reset to zero there.
   */
  private int importExtSysClassificationElements$batchCount = 0;
  /**
   * Starts at BatchOperation's default batch size until
   * importExtSysClassificationElements$setBatchSize changes it.
   */
  private int importExtSysClassificationElements$batchLimit
  = BatchOperation.getDefaultBatchSize();

  @Override
  public void importExtSysClassificationElements$setBatchSize(
    int newBatchLimit) {
    // Changes only the limit; records already queued and the current count are left as they are,
    // so the new limit applies from the next queued record.
    importExtSysClassificationElements$batchLimit = newBatchLimit;
  }

  /**
   * Builds the batch lazily with the details type as the only argument type. Because $execute sets
   * the logger field back to null, the next queued record starts a new batch.
   */
  private PreparedStatementStatementLogger get$importExtSysClassificationElements$StatementLogger() {
    if (importExtSysClassificationElements$batchStatementLoggerDetails
      == null) {
      importExtSysClassificationElements$batchStatementLoggerDetails
        = importExtSysClassificationElements.constructBatch(
          ExtSysClassifnElementDtls.class, DataAccess.kNoArg2Class);
    }
    return importExtSysClassificationElements$batchStatementLoggerDetails;
  }

  @Override
  public int[] importExtSysClassificationElements$execute()
    throws AppException, InformationalException {

    // The count is reset before the batch runs, so counting starts again at zero for the next
    // batch.
    importExtSysClassificationElements$batchCount = 0;
    // Callback information stays null when nothing was queued since the last execute, because then
    // no logger exists.
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (importExtSysClassificationElements$batchStatementLoggerDetails
      != null) {
      databaseCallbackInfo
        = importExtSysClassificationElements$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }

    // Sends every queued statement at once. The returned array comes straight from
    // BatchOperation.runBatch and is passed back to the caller.
    int[] result
      = BatchOperation.runBatch(importExtSysClassificationElements$batchStatement,
        "ExtSysClassifnElement", databaseCallbackInfo);

    // Logs the batch's SQL through the DataAccess after it has run, and only when a logger exists.
    if (importExtSysClassificationElements$batchStatementLoggerDetails
      != null) {
      importExtSysClassificationElements.showSQL(importExtSysClassificationElements$batchStatementLoggerDetails.getPreparedStatementLogger());
    }

    // Clearing both fields means the next import call builds a new statement instead of adding to
    // the one that has just run.
    importExtSysClassificationElements$batchStatement = null;
    importExtSysClassificationElements$batchStatementLoggerDetails = null;

    // Return the results from the batch operation execution
    return result;
  }

  /**
   * DataAccess object for the importExtSysClassificationElements(norvora.cpm.sl.
   * entity.struct.ExtSysClassifnElementDtls) operation.
   */
  private static final DataAccess importExtSysClassificationElements
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ExtSysClassifnElementDtls.class,
      DataAccess.kNoArg2Class,
      "batchinsert",
      "ExtSysClassifnElement",
      "importExtSysClassificationElements",
      false,
      null, true, false));

  /**
   * Adds or Updates External System Classification Element translations records to the existing
   * system classification elements
   *
   */
  @Override
  public void addTranslations(ExtSysClassifnElementKey key,
    ExtSysClassifnElementDtls dtls)
    throws AppException, InformationalException {

    // Works like the import batch, but queues a keyed update ("batchmodify") that takes both the
    // element key and the details instead of an insert.
    addTranslations$batchStatementLoggerDetails
      = get$addTranslations$StatementLogger();

    // Takes the prepared statement from the logger so that addTranslations$execute can run it, and
    // stays null if no logger was built.
    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations$batchStatement
        = addTranslations$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      addTranslations$batchStatement = null;
    }
    // Checks the translation batch's own count and limit, which are separate from the import
    // batch's fields, so the two batches never share a count.
    BatchOperation.checkBatchLimit(addTranslations$batchCount,
      addTranslations$batchLimit,
      "ExtSysClassifnElement.addTranslations");
    // Queues the key and details together; nothing is written until addTranslations$execute runs.
    // This DataAccess also has its audit flag fixed to false.
    addTranslations.queueBatch(key, dtls,
      addTranslations$batchStatementLoggerDetails);
    // Keeps the translation count in step with the queued updates.
    addTranslations$batchCount++;
  }

  /**
   * Per-instance state for the pending translation batch, cleared by addTranslations$execute.
   */
  private PreparedStatement addTranslations$batchStatement = null;
  private PreparedStatementStatementLogger addTranslations$batchStatementLoggerDetails
  = null;
  /**
   * Number of translation updates queued since the last addTranslations$execute.
   */
  private int addTranslations$batchCount = 0;
  /**
   * Defaults to BatchOperation's default batch size until addTranslations$setBatchSize is called.
   */
  private int addTranslations$batchLimit
  = BatchOperation.getDefaultBatchSize();

  @Override
  public void addTranslations$setBatchSize(int newBatchLimit) {
    // Changes only the limit and leaves any queued updates in place.
    addTranslations$batchLimit = newBatchLimit;
  }

  /**
   * Built lazily with two argument types, the key and the details, to match queueBatch(key, dtls,
   * ...).
   */
  private PreparedStatementStatementLogger get$addTranslations$StatementLogger() {
    if (addTranslations$batchStatementLoggerDetails == null) {
      addTranslations$batchStatementLoggerDetails
        = addTranslations.constructBatch(ExtSysClassifnElementKey.class,
          ExtSysClassifnElementDtls.class);
    }
    return addTranslations$batchStatementLoggerDetails;
  }

  @Override
  public int[] addTranslations$execute()
    throws AppException, InformationalException {

    // Resets the count before running, as the import execute does.
    addTranslations$batchCount = 0;
    // Stays null when no translation has been queued since the last execute.
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (addTranslations$batchStatementLoggerDetails != null) {
      databaseCallbackInfo
        = addTranslations$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }

    // Runs the queued updates and returns runBatch's result array as it stands.
    int[] result
      = BatchOperation.runBatch(addTranslations$batchStatement,
        "ExtSysClassifnElement", databaseCallbackInfo);

    // Logs the SQL through the DataAccess only when a batch logger was built.
    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations.showSQL(addTranslations$batchStatementLoggerDetails.getPreparedStatementLogger());
    }

    // Clears the statement and logger so the next addTranslations call starts a new batch.
    addTranslations$batchStatement = null;
    addTranslations$batchStatementLoggerDetails = null;

    // Return the results from the batch operation execution
    return result;
  }

  /**
   * DataAccess object for the addTranslations(norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementKey, norvora.cpm.sl.entity.struct.
   * ExtSysClassifnElementDtls) operation.
   */
  private static final DataAccess addTranslations
    = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ExtSysClassifnElementKey.class,
      ExtSysClassifnElementDtls.class,
      "batchmodify",
      "ExtSysClassifnElement",
      "addTranslations",
      false,
      null, false, false));

}
