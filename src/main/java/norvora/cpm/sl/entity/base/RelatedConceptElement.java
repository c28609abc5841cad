/*
 * Gives each RelatedConceptElement database operation its own static DataAccess object, built once
 * in a static initializer from a DatabaseMetaData that names the result class, up to two argument
 * classes, an operation kind string and the operation name. Each public method forwards its
 * arguments to that object's execute call. The read and readByCode overloads differ only in
 * whether a NotFoundIndicator and a forUpdate flag are supplied; null and false are passed when
 * they are omitted. The two batch operations keep per-instance state. Each queue call lazily
 * builds a statement logger, stores its prepared statement, checks the running count against a
 * limit and queues the row; the matching $execute call runs the batch, resets the count and drops
 * the statement and logger.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptElementKey;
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
 * Base class for the RelatedConceptElement entity.
 */
public abstract class RelatedConceptElement implements
  norvora.cpm.sl.entity.intf.RelatedConceptElement {

  // insert
  private static final DataAccess insert$da;

  static {

    // The audit flag comes from an operation-specific configuration property and is false when
    // that property is absent; every non-batch operation below reads its own property this way.
    // Insert also hands the field name relatedConceptElementID to the metadata.
    insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        RelatedConceptElementDtls.class, DataAccess.kNoArg2Class, "insert",
        "RelatedConceptElement", "insert", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.insert",
          false), null, true,
        "relatedConceptElementID", "", false));
  }

  /**
   * invoke the insert method on this entity using the supplied details
   */
  public void insert(final RelatedConceptElementDtls details)
    throws AppException, InformationalException {
    // The first execute argument is the NotFoundIndicator slot; every write operation in this
    // class passes null there.
    insert$da.execute(null, details);
  }

  // modify
  private static final DataAccess modify$da;

  static {

    // Modify declares RelatedConceptElementKey as the first argument class and
    // RelatedConceptElementDtls as both the second argument class and the result class.
    modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      RelatedConceptElementDtls.class, RelatedConceptElementKey.class,
      RelatedConceptElementDtls.class, "modify", "RelatedConceptElement",
      "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.modify",
        false), null, true, false));
  }

  /**
   * invoke the modify method on this entity using the supplied details
   */
  public void modify(final RelatedConceptElementKey key,
    final RelatedConceptElementDtls details) throws AppException,
    InformationalException {
    // Key comes before details, matching the argument order declared in modify$da's metadata.
    modify$da.execute(null, key, details);
  }

  // remove
  private static final DataAccess remove$da;

  static {

    // Remove declares the key as its only argument and no result class.
    remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, RelatedConceptElementKey.class,
      DataAccess.kNoArg2Class, "remove", "RelatedConceptElement", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.remove",
        false), null, false));
  }

  /**
   * invoke the remove method on this entity using the supplied details
   */
  public void remove(final RelatedConceptElementKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  // readAll
  private static final DataAccess readAll$da;

  static {

    // No argument classes are declared, and neither an order clause nor a where clause is
    // supplied.
    readAll$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      RelatedConceptElementDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "RelatedConceptElement",
      "readAll", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.readAll",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
  }

  /**
   * invoke the readall method on this entity using the supplied details
   */
  public void readAll(
    final ReadmultiOperation<RelatedConceptElementDtls> rmop)
    throws AppException, InformationalException {
    // Both argument slots are null because readAll$da declares no argument classes; rows go to the
    // caller's rmop.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Retrieve all concept element details
   */
  public RelatedConceptElementDtlsList readAll() throws AppException,
    InformationalException {
    // Rows are collected into result.dtls through a StandardReadmultiOperation built with
    // Configuration.getReadMultiMax(), so the list is filled in place and execute's own return
    // value is ignored.
    final RelatedConceptElementDtlsList result = new RelatedConceptElementDtlsList();
    readAll$da.execute(
      null,
      null,
      new StandardReadmultiOperation<RelatedConceptElementDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  // read
  private static final DataAccess read$da;

  static {

    // Read takes the key as its single argument and returns RelatedConceptElementDtls, which each
    // overload below casts from execute's result.
    read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      RelatedConceptElementDtls.class, RelatedConceptElementKey.class,
      DataAccess.kNoArg2Class, "read", "RelatedConceptElement", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.read",
        false), null, false));
  }

  /**
   * invoke the read method on this entity using the supplied details
   */
  public RelatedConceptElementDtls read(final RelatedConceptElementKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // forUpdate is passed through unchanged; the two overloads without it pass false.
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * invoke the read method on this entity using the supplied details
   */
  public RelatedConceptElementDtls read(
    final NotFoundIndicator nfIndicator, final RelatedConceptElementKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // Same as the overload above except the caller's NotFoundIndicator goes into execute's first
    // slot instead of null.
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * invoke the read method on this entity using the supplied details
   */
  public RelatedConceptElementDtls read(final RelatedConceptElementKey key)
    throws AppException, InformationalException {
    // Equivalent to read(key, false).
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * invoke the read method on this entity using the supplied details
   */
  public RelatedConceptElementDtls read(
    final NotFoundIndicator nfIndicator, final RelatedConceptElementKey key)
    throws AppException, InformationalException {
    // Equivalent to read(nfIndicator, key, false).
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // removeAllByTaxonomyVersion
  private static final DataAccess removeAllByTaxonomyVersion$da;

  static {

    // This delete is keyed by TaxonomyVersionKey rather than the entity key, with the operation
    // kind "nsremove".
    removeAllByTaxonomyVersion$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "nsremove",
        "RelatedConceptElement", "removeAllByTaxonomyVersion",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.removeAllByTaxonomyVersion",
          false), null, false));
  }

  /**
   * invoke removeAllByTaxonomyVersion bespoke method using the supplied details
   */
  public void removeAllByTaxonomyVersion(
    final TaxonomyVersionKey taxonomyVersionKey) throws AppException,
    InformationalException {
    // The taxonomy version key is the only argument, matching the single argument class declared
    // above.
    removeAllByTaxonomyVersion$da.execute(null, taxonomyVersionKey);
  }

  // searchByTaxonomyVersion
  private static final DataAccess searchByTaxonomyVersion$da;

  static {

    // A multi-row read selected by TaxonomyVersionKey, with no order or where clause supplied.
    searchByTaxonomyVersion$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(RelatedConceptElementDtls.class,
        TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "readmulti",
        "RelatedConceptElement", "searchByTaxonomyVersion",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.searchByTaxonomyVersion",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
  }

  /**
   * invoke searchByTaxonomyVersion bespoke method using the supplied details
   */
  public void searchByTaxonomyVersion(final TaxonomyVersionKey taxonomyVersion,
    final ReadmultiOperation<RelatedConceptElementDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives the rows; the list-returning overload below builds one itself.
    searchByTaxonomyVersion$da.execute(null, taxonomyVersion, rmop, false);
  }

  /**
   * invoke searchByTaxonomyVersion bespoke method using the supplied details
   */
  public RelatedConceptElementDtlsList searchByTaxonomyVersion(
    final TaxonomyVersionKey taxonomyVersion) throws AppException,
    InformationalException {
    // Same list-filling pattern as readAll(), but with the taxonomy version key in the first
    // argument slot.
    final RelatedConceptElementDtlsList result = new RelatedConceptElementDtlsList();
    searchByTaxonomyVersion$da.execute(
      null,
      taxonomyVersion,
      new StandardReadmultiOperation<RelatedConceptElementDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  // readByCode
  private static final DataAccess readByCode$da;

  static {

    // A single-row read selected by ReadByRelatedConceptCodeIn instead of the primary key, with
    // the operation kind "nsread".
    readByCode$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      RelatedConceptElementDtls.class, ReadByRelatedConceptCodeIn.class,
      DataAccess.kNoArg2Class, "nsread", "RelatedConceptElement",
      "readByCode", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptElement.readByCode",
        false), null, false));
  }

  /**
   * invoke readByCode bespoke method using the supplied details
   */
  public RelatedConceptElementDtls readByCode(
    final ReadByRelatedConceptCodeIn key, final boolean forUpdate)
    throws AppException, InformationalException {
    // forUpdate is passed through; the two overloads without it pass false.
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) readByCode$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * invoke readByCode bespoke method using the supplied details
   */
  public RelatedConceptElementDtls readByCode(
    final NotFoundIndicator nfIndicator, final ReadByRelatedConceptCodeIn key,
    final boolean forUpdate) throws AppException, InformationalException {
    // The caller's NotFoundIndicator replaces null in execute's first slot.
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) readByCode$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * invoke readByCode bespoke method using the supplied details
   */
  public RelatedConceptElementDtls readByCode(
    final ReadByRelatedConceptCodeIn key) throws AppException,
    InformationalException {
    // Equivalent to readByCode(key, false).
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) readByCode$da
      .execute(null, key, false);
    return result;
  }

  /**
   * invoke readByCode bespoke method using the supplied details
   */
  public RelatedConceptElementDtls readByCode(
    final NotFoundIndicator nfIndicator, final ReadByRelatedConceptCodeIn key)
    throws AppException, InformationalException {
    // Equivalent to readByCode(nfIndicator, key, false).
    final RelatedConceptElementDtls result = (RelatedConceptElementDtls) readByCode$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // importRelatedConceptElements
  private static final DataAccess importRelatedConceptElements$da;
  static {
    // The batch insert's audit flag is the literal false, not a configuration property.
    importRelatedConceptElements$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        RelatedConceptElementDtls.class, DataAccess.kNoArg2Class,
        "batchinsert", "RelatedConceptElement", "importRelatedConceptElements",
        false, null, true, false));
  }

  /**
   * Queues a Related Concept Element for the batch import.
   */
  public void importRelatedConceptElements(
    final RelatedConceptElementDtls dtls) throws AppException,
    InformationalException {
    // Reuses or lazily builds the statement logger, then copies its prepared statement into a
    // field so that importRelatedConceptElements$execute can run it later.
    importRelatedConceptElements$batchStatementLoggerDetails = get$importRelatedConceptElements$StatementLogger();
    if (importRelatedConceptElements$batchStatementLoggerDetails != null) {
      importRelatedConceptElements$batchStatement = importRelatedConceptElements$batchStatementLoggerDetails
        .getPreparedStatement();
    } else {
      importRelatedConceptElements$batchStatement = null;
    }
    // The limit is checked against the count before this row is added; what happens at the limit
    // is decided by BatchOperation.checkBatchLimit.
    BatchOperation
      .checkBatchLimit(importRelatedConceptElements$batchCount,
        importRelatedConceptElements$batchLimit,
        "RelatedConceptElement.importRelatedConceptElements");
    // Rows are only queued here; nothing reaches the database until
    // importRelatedConceptElements$execute is called.
    importRelatedConceptElements$da.queueBatch(dtls,
      importRelatedConceptElements$batchStatementLoggerDetails);
    // The count rises only after queueBatch returns, so a row whose queueing throws is not
    // counted.
    importRelatedConceptElements$batchCount++;
  }

  /**
   * Set by each queue call and cleared by importRelatedConceptElements$execute; it is the
   * statement handed to runBatch.
   */
  private PreparedStatement importRelatedConceptElements$batchStatement = null;

  /**
   * Shared across queue calls until execute clears it, so all rows queued in between join one
   * batch.
   */
  private PreparedStatementStatementLogger importRelatedConceptElements$batchStatementLoggerDetails = null;

  /**
   * Rows queued since the last execute; execute resets it to zero.
   */
  private int importRelatedConceptElements$batchCount = 0;

  /**
   * Each instance starts at BatchOperation.getDefaultBatchSize();
   * importRelatedConceptElements$setBatchSize replaces it.
   */
  private int importRelatedConceptElements$batchLimit = BatchOperation
    .getDefaultBatchSize();

  /**
   * Sets the batch size limit.
   */
  public void importRelatedConceptElements$setBatchSize(final int newBatchLimit) {
    // The new value is not validated; it is compared with the running count at the next queue
    // call.
    importRelatedConceptElements$batchLimit = newBatchLimit;
  }

  /**
   * constructBatch runs at most once between executes, because only
   * importRelatedConceptElements$execute nulls the logger field.
   */
  private PreparedStatementStatementLogger get$importRelatedConceptElements$StatementLogger() {
    if (importRelatedConceptElements$batchStatementLoggerDetails == null) {
      importRelatedConceptElements$batchStatementLoggerDetails = importRelatedConceptElements$da
        .constructBatch(RelatedConceptElementDtls.class,
          DataAccess.kNoArg2Class);
    }
    return importRelatedConceptElements$batchStatementLoggerDetails;
  }

  /**
   * Execute the batch of Related Concept Elements
   */
  public int[] importRelatedConceptElements$execute() throws AppException,
    InformationalException {
    // The count is reset before runBatch, so it is zero even if runBatch throws; the statement and
    // logger fields are cleared only when runBatch returns normally.
    importRelatedConceptElements$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // With nothing queued since the last execute, the logger is null, so runBatch receives a null
    // statement and null callback info.
    if (importRelatedConceptElements$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = importRelatedConceptElements$batchStatementLoggerDetails
        .getDatabaseCallbackInfo();
    }
    final int[] result = BatchOperation.runBatch(
      importRelatedConceptElements$batchStatement, "RelatedConceptElement",
      databaseCallbackInfo);
    // SQL logging happens after the batch has run, using the logger's prepared-statement logger.
    if (importRelatedConceptElements$batchStatementLoggerDetails != null) {
      importRelatedConceptElements$da
        .showSQL(importRelatedConceptElements$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next queue call construct a fresh batch.
    importRelatedConceptElements$batchStatement = null;
    importRelatedConceptElements$batchStatementLoggerDetails = null;
    return result;
  }

  // addTranslations
  private static final DataAccess addTranslations$da;
  static {
    // The key is the first argument class and the details the second, matching the order in
    // queueBatch and constructBatch below; the audit flag is the literal false.
    addTranslations$da = DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, RelatedConceptElementKey.class,
      RelatedConceptElementDtls.class, "batchmodify",
      "RelatedConceptElement", "addTranslations", false, null, false, false));
  }

  /**
   * Queues a Related Concept Element modification for the translations batch.
   */
  public void addTranslations(final RelatedConceptElementKey key,
    final RelatedConceptElementDtls dtls) throws AppException,
    InformationalException {
    // Same lazy setup as the import batch, but keyed rows use their own logger and statement
    // fields, so the two batches never share a statement.
    addTranslations$batchStatementLoggerDetails = get$addTranslations$StatementLogger();
    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations$batchStatement = addTranslations$batchStatementLoggerDetails
        .getPreparedStatement();
    } else {
      addTranslations$batchStatement = null;
    }
    // Checked against the count before this row is added.
    BatchOperation.checkBatchLimit(addTranslations$batchCount,
      addTranslations$batchLimit, "RelatedConceptElement.addTranslations");
    // Key and details are queued together as one modification; nothing is written until
    // addTranslations$execute runs.
    addTranslations$da.queueBatch(key, dtls,
      addTranslations$batchStatementLoggerDetails);
    // Not reached if queueBatch throws, so the count reflects only rows that were queued.
    addTranslations$batchCount++;
  }

  /**
   * Set by addTranslations and consumed and cleared by addTranslations$execute.
   */
  private PreparedStatement addTranslations$batchStatement = null;

  /**
   * Built once per batch by get$addTranslations$StatementLogger and cleared after each execute.
   */
  private PreparedStatementStatementLogger addTranslations$batchStatementLoggerDetails = null;

  /**
   * Rows queued since the last addTranslations$execute.
   */
  private int addTranslations$batchCount = 0;

  /**
   * Defaults per instance to BatchOperation.getDefaultBatchSize() and is independent of the import
   * batch's limit.
   */
  private int addTranslations$batchLimit = BatchOperation
    .getDefaultBatchSize();

  /**
   * Sets the batch size limit.
   */
  public void addTranslations$setBatchSize(final int newBatchLimit) {
    // The new value is not validated and applies from the next addTranslations call.
    addTranslations$batchLimit = newBatchLimit;
  }

  /**
   * constructBatch is given both the key and details classes because this batch modifies rows by
   * key.
   */
  private PreparedStatementStatementLogger get$addTranslations$StatementLogger() {
    if (addTranslations$batchStatementLoggerDetails == null) {
      addTranslations$batchStatementLoggerDetails = addTranslations$da
        .constructBatch(RelatedConceptElementKey.class,
          RelatedConceptElementDtls.class);
    }
    return addTranslations$batchStatementLoggerDetails;
  }

  /**
   * Execute the batch of Related Concept Element Translations.
   */
  public int[] addTranslations$execute() throws AppException,
    InformationalException {
    // The count is reset before runBatch, so it is zero even if runBatch throws.
    addTranslations$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (addTranslations$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = addTranslations$batchStatementLoggerDetails
        .getDatabaseCallbackInfo();
    }
    // A null statement and null callback info are passed when nothing was queued since the last
    // execute.
    final int[] result = BatchOperation.runBatch(addTranslations$batchStatement,
      "RelatedConceptElement", databaseCallbackInfo);
    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations$da
        .showSQL(addTranslations$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next addTranslations call construct a new batch.
    addTranslations$batchStatement = null;
    addTranslations$batchStatementLoggerDetails = null;
    return result;
  }
}
