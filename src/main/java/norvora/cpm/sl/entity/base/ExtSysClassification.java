package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ExtSysClassificationDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassificationKey;
import norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn;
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
 * Entity object for the class and persistence of the class basic data.
 */
public abstract class ExtSysClassification implements norvora.cpm.sl.entity.intf.ExtSysClassification {

  /**
   * The key field name given here is the column the data access layer generates on insert, so
   * extSysClassificationID need not be set by the caller.
   */
  private static final DataAccess insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ExtSysClassificationDtls.class,
          DataAccess.kNoArg2Class, "insert", "ExtSysClassification", "insert",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.insert",
            false), null, true, "extSysClassificationID", "", false));

  /**
   * Inserts an ExtSysClassification record using the passed in details. The
   * system will auto-generate a primary key for all inserted ExtSysClassification
   * records.
   *
   * @param details Structure containing the basic details of the external
   *   system classification.
   */
  @Override
  public void insert(final ExtSysClassificationDtls details) throws AppException,
    InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * All four read overloads share this object, so the audit flag and query are common to them and
   * fixed at class load.
   */
  private static final DataAccess read$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ExtSysClassificationDtls.class, ExtSysClassificationKey.class,
          DataAccess.kNoArg2Class, "read", "ExtSysClassification", "read",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.read",
            false), null, false));

  /**
   * Reads basic details of an external system classification. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an external system classification with the specified id cannot be found.
   *
   * @param key Unique identifier of external system classification for which
   *   basic details are read.
   * @param forUpdate Specifies if the basic details are being read to update
   *   the external system information or not.
   *
   * @return The basic details of the external system classification.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    read(final ExtSysClassificationKey key, final boolean forUpdate) throws
    AppException, InformationalException {
    // A null indicator makes a missing row raise an exception rather than set a flag.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) read$da.execute(
      null, key, forUpdate);
    return result;
  }

  /**
   * Reads basic details of an external system classification. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an external system classification with the specified id cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Unique identifier of external system classification for which
   *   basic details are read.
   * @param forUpdate Specifies if the basic details are being read to update
   *   the external system information or not.
   *
   * @return The basic details of the external system classification.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    read(final NotFoundIndicator nfIndicator, final ExtSysClassificationKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // With an indicator supplied, a missing row is flagged on it instead of throwing, and the
    // caller must test it before using the result.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads basic details of an external system classification. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an external system classification with the specified id cannot be found.
   *
   * @param key Unique identifier of external system classification for which
   *   basic details are read.
   *
   * @return The basic details of the external system classification.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls read(final ExtSysClassificationKey key) throws
    AppException, InformationalException {
    // Equivalent to read(key, false): no row lock is taken.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) read$da.execute(
      null, key, false);
    return result;
  }

  /**
   * Reads basic details of an external system classification. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an external system classification with the specified id cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Unique identifier of external system classification for which
   *   basic details are read.
   *
   * @return The basic details of the external system classification.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    read(final NotFoundIndicator nfIndicator,
    final ExtSysClassificationKey key) throws AppException,
    InformationalException {
    // Equivalent to the three-argument form with forUpdate false.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * Removal is by primary key only; there is no code-based remove.
   */
  private static final DataAccess remove$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ExtSysClassificationKey.class,
          DataAccess.kNoArg2Class, "remove", "ExtSysClassification", "remove",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.remove",
            false), null, false));

  /**
   * Removes an external system classification record. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an external system classification record with the specified id cannot be
   * found.
   *
   * @param key Unique identifier of external system classification which is to
   *   be removed.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public void remove(final ExtSysClassificationKey key) throws
    AppException, InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Both key and details classes are registered because the key picks the row and the details
   * supply the new values.
   */
  private static final DataAccess modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ExtSysClassificationDtls.class, ExtSysClassificationKey.class,
          ExtSysClassificationDtls.class, "modify",
          "ExtSysClassification", "modify",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.modify",
            false), null, true, false));

  /**
   * Updates the external system classification details.
   *
   * @param key Unique identifier of external system classification given in
   *   in-structure is to be updated.
   * @param details Basic details of external system classification.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public void modify(final ExtSysClassificationKey key, final ExtSysClassificationDtls details) throws
    AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * This is an "nsread" by code rather than by primary key, so it relies on the code picking out a
   * single record.
   */
  private static final DataAccess readByCode$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ExtSysClassificationDtls.class, ReadExtSysClassificationByCodeIn.class,
          DataAccess.kNoArg2Class, "nsread", "ExtSysClassification", "readByCode",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.readByCode",
            false), null, false));

  /**
   * Reads a classification record using its code.
   * A {@link norvora.util.exception.RecordNotFoundException} exception will be
   * logged if an external system classification record with the specified code
   * cannot be found.
   *
   * @param key Code identifying a classification record.
   * @param forUpdate Specifies if the details are being read to update the
   *   classification information or not.
   *
   * @return The classification details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    readByCode(final ReadExtSysClassificationByCodeIn key,
    final boolean forUpdate) throws AppException, InformationalException {
    // A null indicator makes a missing code raise an exception.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) readByCode$da.execute(
      null, key, forUpdate);
    return result;
  }

  /**
   * Reads a classification record using its code.
   * A {@link norvora.util.exception.RecordNotFoundException} exception will be
   * logged if an external system classification record with the specified code
   * cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Code identifying a classification record.
   * @param forUpdate Specifies if the details are being read to update the
   *   classification information or not.
   *
   * @return The classification details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    readByCode(final NotFoundIndicator nfIndicator,
    final ReadExtSysClassificationByCodeIn key, final boolean forUpdate) throws
    AppException, InformationalException {
    // The caller's indicator receives the not-found state instead of an exception being thrown.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) readByCode$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads a classification record using its code.
   * A {@link norvora.util.exception.RecordNotFoundException} exception will be
   * logged if an external system classification record with the specified code
   * cannot be found.
   *
   * @param key Code identifying a classification record.
   *
   * @return The classification details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    readByCode(final ReadExtSysClassificationByCodeIn key) throws
    AppException, InformationalException {
    // Same as readByCode(key, false), with no lock taken.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) readByCode$da.execute(
      null, key, false);
    return result;
  }

  /**
   * Reads a classification record using its code.
   * A {@link norvora.util.exception.RecordNotFoundException} exception will be
   * logged if an external system classification record with the specified code
   * cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Code identifying a classification record.
   *
   * @return The classification details.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtls
    readByCode(final NotFoundIndicator nfIndicator,
    final ReadExtSysClassificationByCodeIn key) throws AppException,
    InformationalException {
    // Same as the three-argument form with forUpdate false.
    final ExtSysClassificationDtls result = (ExtSysClassificationDtls) readByCode$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * Unlike the single-row operations, batch insert passes a literal false instead of reading an
   * audit property, so these inserts are never audited through configuration.
   */
  private static final DataAccess createExternalSystemClassifications$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ExtSysClassificationDtls.class,
          DataAccess.kNoArg2Class, "batchinsert", "ExtSysClassification",
          "createExternalSystemClassifications", false, null, true, false));

  /**
   * Queues an external system classification for batch insert.
   *
   * @param details This structure contains basic details of a classification.
   *
   * @throws AppException Allows any exception type to be thrown.
   * @throws InformationalException Allows any exception type to be thrown.
   */
  @Override
  public void createExternalSystemClassifications(ExtSysClassificationDtls details)
    throws AppException, InformationalException {
    // The batch statement is built on the first queued row and then reused for every later row
    // until execute clears it.
    createExternalSystemClassifications$batchStatementLoggerDetails =
      get$createExternalSystemClassifications$StatementLogger();
    if (createExternalSystemClassifications$batchStatementLoggerDetails != null) {
      createExternalSystemClassifications$batchStatement =
        createExternalSystemClassifications$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      createExternalSystemClassifications$batchStatement = null;
    }
    // The limit is checked before queueing, so the count reflects rows already in the batch; the
    // row that would exceed the limit is the one refused.
    BatchOperation.checkBatchLimit(createExternalSystemClassifications$batchCount,
      createExternalSystemClassifications$batchLimit,
      "ExtSysClassification.createExternalSystemClassifications");
    // The row only joins the pending batch here; nothing reaches the database until
    // createExternalSystemClassifications$execute is called.
    createExternalSystemClassifications$da.queueBatch(details,
      createExternalSystemClassifications$batchStatementLoggerDetails);
    createExternalSystemClassifications$batchCount++;
  }

  /**
   * These fields hold per-instance batch state, so one instance must not be shared by threads
   * queueing at the same time.
   */
  private PreparedStatement createExternalSystemClassifications$batchStatement =
    null;
  private norvora.util.dataaccess.PreparedStatementStatementLogger createExternalSystemClassifications$batchStatementLoggerDetails =
    null;
  private int createExternalSystemClassifications$batchCount = 0;
  /**
   * Starts at the default batch size and may be replaced through the setter.
   */
  private int createExternalSystemClassifications$batchLimit =
    BatchOperation.getDefaultBatchSize();

  /**
   * Sets the maximum number of queued batch inserts.
   *
   * @param newBatchLimit The new batch limit.
   */
  @Override
  public void createExternalSystemClassifications$setBatchSize(int newBatchLimit) {
    // The new limit applies only to later checks; rows already queued stay in the batch.
    createExternalSystemClassifications$batchLimit = newBatchLimit;
  }

  // Lazily builds the batch statement shared by the queued inserts.
  private PreparedStatementStatementLogger get$createExternalSystemClassifications$StatementLogger() {
    // A null here means no batch is open, either before the first row or just after execute, and
    // so a new one is started.
    if (createExternalSystemClassifications$batchStatementLoggerDetails == null) {
      createExternalSystemClassifications$batchStatementLoggerDetails =
        createExternalSystemClassifications$da.constructBatch(ExtSysClassificationDtls.class,
        DataAccess.kNoArg2Class);
    }
    return createExternalSystemClassifications$batchStatementLoggerDetails;
  }

  /**
   * Runs the queued batch inserts and resets the batch.
   *
   * @return The update counts of the batch.
   */
  @Override
  public int[] createExternalSystemClassifications$execute()
    throws AppException, InformationalException {
    // The count is reset before running, so it is already zero even if running the batch throws.
    createExternalSystemClassifications$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // If nothing was ever queued the logger is null and no callback information is passed on.
    if (createExternalSystemClassifications$batchStatementLoggerDetails != null) {
      databaseCallbackInfo =
        createExternalSystemClassifications$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    // The statement may be null when no rows were queued; how that case behaves is up to
    // BatchOperation.runBatch.
    int[] result =
      BatchOperation.runBatch(createExternalSystemClassifications$batchStatement,
      "ExtSysClassification", databaseCallbackInfo);
    // SQL logging needs the logger, so it is skipped when no batch was opened.
    if (createExternalSystemClassifications$batchStatementLoggerDetails != null) {
      createExternalSystemClassifications$da.showSQL(createExternalSystemClassifications$batchStatementLoggerDetails.getPreparedStatementLogger());
    }
    // Both fields are cleared so the next queued row starts a new batch instead of adding to the
    // statement just run.
    createExternalSystemClassifications$batchStatement = null;
    createExternalSystemClassifications$batchStatementLoggerDetails = null;
    return result;
  }

  /**
   * This "nkreadmulti" read takes no key and no extra where clause, so every row in the table is
   * returned.
   */
  private static final DataAccess readAll$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ExtSysClassificationDtls.class, DataAccess.kNoArg1Class,
          DataAccess.kNoArg2Class, "nkreadmulti", "ExtSysClassification", "readAll",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.ExtSysClassification.readAll",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * This method reads all external system classification records.
   *
   * @param rmop Allows users to handle the rows returned by the search in their
   *   own way.<br /> <br />For example, if you wanted to copy some of the rows
   *   to a new ReadMultiOperation, then you could extend a particular DtlsList
   *   class with a constructor accepting an existing DtlsList. The actual
   *   ReadMultiOperation returned by this method would then be empty.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public void readAll(final ReadmultiOperation<ExtSysClassificationDtls> rmop) throws
    AppException, InformationalException {
    // Both null arguments mean no key and no second argument; each row goes to the caller's
    // operation.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * This method reads all external system classification records.
   *
   * @return The corresponding list of external system classifications.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override public ExtSysClassificationDtlsList readAll() throws AppException,
    InformationalException {
    // A new list per call, so an empty table gives an empty list rather than null.
    final ExtSysClassificationDtlsList result =
      new ExtSysClassificationDtlsList();
    // A maximum of 0 is passed here, unlike the configured read-multi maximum used elsewhere, so
    // this read does not take that cap.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<ExtSysClassificationDtls>(
        0, result.dtls, false), false);
    return result;
  }

  /**
   * Batch update is also not audited through configuration, since the flag is passed as a literal
   * false.
   */
  private static final DataAccess modifyExternalSystemClassifications$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ExtSysClassificationKey.class,
          ExtSysClassificationDtls.class, "batchmodify",
          "ExtSysClassification", "modifyExternalSystemClassifications",
          false, null, false, false));

  /**
   * Queues an external system classification for batch update.
   *
   * @param key Value object identifying a external system classification.
   * @param dtls This structure contains basic details of a external system
   *   classification to be updated.
   *
   * @throws AppException Allows any exception type to be thrown.
   * @throws InformationalException Allows any exception type to be thrown.
   */
  @Override
  public void modifyExternalSystemClassifications(ExtSysClassificationKey key,
    ExtSysClassificationDtls dtls) throws AppException, InformationalException {
    // As with batch insert, the first queued update opens the statement and later ones reuse it
    // until execute.
    modifyExternalSystemClassifications$batchStatementLoggerDetails =
      get$modifyExternalSystemClassifications$StatementLogger();
    if (modifyExternalSystemClassifications$batchStatementLoggerDetails != null) {
      modifyExternalSystemClassifications$batchStatement =
        modifyExternalSystemClassifications$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      modifyExternalSystemClassifications$batchStatement = null;
    }
    // The limit is checked against rows already queued, before this one is added.
    BatchOperation.checkBatchLimit(modifyExternalSystemClassifications$batchCount,
      modifyExternalSystemClassifications$batchLimit,
      "ExtSysClassification.modifyExternalSystemClassifications");
    // The key and the new details are queued together; nothing is written until
    // modifyExternalSystemClassifications$execute is called.
    modifyExternalSystemClassifications$da.queueBatch(key, dtls,
      modifyExternalSystemClassifications$batchStatementLoggerDetails);
    modifyExternalSystemClassifications$batchCount++;
  }

  /**
   * Batch state is held per instance and is not guarded, so concurrent queueing on one instance is
   * unsupported.
   */
  private PreparedStatement modifyExternalSystemClassifications$batchStatement =
    null;
  private norvora.util.dataaccess.PreparedStatementStatementLogger modifyExternalSystemClassifications$batchStatementLoggerDetails =
    null;
  private int modifyExternalSystemClassifications$batchCount = 0;
  private int modifyExternalSystemClassifications$batchLimit =
    BatchOperation.getDefaultBatchSize();

  /**
   * Sets the maximum number of queued batch updates.
   *
   * @param newBatchLimit The new batch limit.
   */
  @Override
  public void modifyExternalSystemClassifications$setBatchSize(int newBatchLimit) {
    // Affects only later limit checks; rows already queued are kept.
    modifyExternalSystemClassifications$batchLimit = newBatchLimit;
  }

  // Lazily builds the batch statement shared by the queued updates.
  private PreparedStatementStatementLogger get$modifyExternalSystemClassifications$StatementLogger() {
    // A null logger means no open batch, so one is built with the key and details classes as its
    // two arguments.
    if (modifyExternalSystemClassifications$batchStatementLoggerDetails == null) {
      modifyExternalSystemClassifications$batchStatementLoggerDetails =
        modifyExternalSystemClassifications$da.constructBatch(ExtSysClassificationKey.class,
        ExtSysClassificationDtls.class);
    }
    return modifyExternalSystemClassifications$batchStatementLoggerDetails;
  }

  /**
   * Runs the queued batch updates and resets the batch.
   *
   * @return The update counts of the batch.
   */
  @Override
  public int[] modifyExternalSystemClassifications$execute()
    throws AppException, InformationalException {
    // The count is reset first, so it is zero even if running the batch fails.
    modifyExternalSystemClassifications$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (modifyExternalSystemClassifications$batchStatementLoggerDetails != null) {
      databaseCallbackInfo =
        modifyExternalSystemClassifications$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    // Returns one update count per queued row, as reported by BatchOperation.runBatch.
    int[] result =
      BatchOperation.runBatch(modifyExternalSystemClassifications$batchStatement,
      "ExtSysClassification", databaseCallbackInfo);
    if (modifyExternalSystemClassifications$batchStatementLoggerDetails != null) {
      modifyExternalSystemClassifications$da.showSQL(modifyExternalSystemClassifications$batchStatementLoggerDetails.getPreparedStatementLogger());
    }
    // Clearing both fields makes the next queued update start a new batch.
    modifyExternalSystemClassifications$batchStatement = null;
    modifyExternalSystemClassifications$batchStatementLoggerDetails = null;
    return result;
  }
}
