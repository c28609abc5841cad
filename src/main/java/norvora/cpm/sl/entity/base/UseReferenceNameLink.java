package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkKey;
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
 * Base Entity Object - Automatically Generated - Do not modify
 * 
 */
public abstract class UseReferenceNameLink implements
  norvora.cpm.sl.entity.intf.UseReferenceNameLink {

  /**
   * Shared by every instance, so its settings are fixed at class load; the audit flag is read once
   * from its configuration property and later changes to the property have no effect until reload.
   */
  private static final DataAccess insert$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    UseReferenceNameLinkDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "UseReferenceNameLink",
    "insert",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.insert"
    ,
    false), null, true, "refenceLinkID", "", true));

  /**
   * Inserts an object into the database.
   * <p>
   * The specified <code>details</code> are used.
   */
  public void insert(UseReferenceNameLinkDtls details) throws AppException,
    InformationalException {

    // A null first argument means no not-found indicator is passed for this write.
    insert$da.execute(null, details);

  }

  /**
   * The details class is given as both the result and second argument type, so the same row shape
   * is used for the update values and the returned data.
   */
  private static final DataAccess modify$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(UseReferenceNameLinkDtls.class,
    UseReferenceNameLinkKey.class,
    UseReferenceNameLinkDtls.class,
    "modify",
    "UseReferenceNameLink",
    "modify",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.modify"
    ,
    false), null, true, true));

  /**
   * Modifies a database row based on the specified <code>key</code> and
   * <code>details</code>.
   */
  public void modify(UseReferenceNameLinkKey key,
    UseReferenceNameLinkDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * One statement definition serves all four read overloads; they differ only in the indicator and
   * lock flag they pass.
   */
  private static final DataAccess read$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(
    UseReferenceNameLinkDtls.class,
    UseReferenceNameLinkKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "UseReferenceNameLink",
    "read",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.read"
    ,
    false), null, false));

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * 
   */
  public UseReferenceNameLinkDtls read(UseReferenceNameLinkKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With no indicator passed, a missing row is not reported through a null return as it is in
    // the indicator overloads.
    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) read$da
    .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * <p>
   * null is returned if the row is not found.
   */
  public UseReferenceNameLinkDtls read(NotFoundIndicator nfIndicator,
    UseReferenceNameLinkKey key, boolean forUpdate) throws AppException,
    InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) read$da
    .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   */
  public UseReferenceNameLinkDtls read(UseReferenceNameLinkKey key)
    throws AppException, InformationalException {

    // Passes false for the lock flag, so this overload always reads without requesting an update
    // lock.
    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) read$da
    .execute(null, key, false);

    return result;

  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * <p>
   * null is returned if the row is not found.
   */
  public UseReferenceNameLinkDtls read(NotFoundIndicator nfIndicator,
    UseReferenceNameLinkKey key) throws AppException, InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) read$da
    .execute(nfIndicator, key, false);

    return result;

  }

  private static final DataAccess remove$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    UseReferenceNameLinkKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "UseReferenceNameLink",
    "remove",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.remove"
    ,
    false), null, false));

  /**
   * Removes a row from the database based on the specified
   * <code>key</code>.
   * 
   */
  public void remove(UseReferenceNameLinkKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Declared as an nsread, so the lookup by locale and name text is a non-key read that is
   * expected to match a single row.
   */
  private static final DataAccess readByLocaleAndNameTextID$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(
    UseReferenceNameLinkDtls.class,
    ReadByLocaleAndLocalizationText.class,
    DataAccess.kNoArg2Class,
    "nsread",
    "UseReferenceNameLink",
    "readByLocaleAndNameTextID",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.readByLocaleAndNameTextID"
    ,
    false), null, false));

  /**
   * Finds a row from the database based on the specified parameters.
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    ReadByLocaleAndLocalizationText localeNameTextKey, boolean forUpdate)
    throws AppException, InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) readByLocaleAndNameTextID$da
    .execute(null, localeNameTextKey, forUpdate);

    return result;
  }

  /**
   * Finds a row from the database based on the specified parameters.
   * <p>
   * null is returned if the row is not found.
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    NotFoundIndicator nfIndicator,
    ReadByLocaleAndLocalizationText localeNameTextKey, boolean forUpdate)
    throws AppException, InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) readByLocaleAndNameTextID$da
    .execute(nfIndicator, localeNameTextKey, forUpdate);

    return result;
  }

  /**
   * Finds a row from the database based on the specified parameters.
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    ReadByLocaleAndLocalizationText localeNameTextKey) throws AppException,
    InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) readByLocaleAndNameTextID$da
    .execute(null, localeNameTextKey, false);

    return result;
  }

  /**
   * Finds a row from the database based on the specified parameters.
   * <p>
   * null is returned if the row is not found.
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    NotFoundIndicator nfIndicator,
    ReadByLocaleAndLocalizationText localeNameTextKey) throws AppException,
    InformationalException {

    UseReferenceNameLinkDtls result = (UseReferenceNameLinkDtls) readByLocaleAndNameTextID$da
    .execute(nfIndicator, localeNameTextKey, false);

    return result;
  }

  /**
   * Unlike the other operations, the audit flag here is the literal false, so no configuration
   * property can turn auditing on for this batch insert.
   */
  private static final DataAccess createUseReferenceNames$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    UseReferenceNameLinkDtls.class,
    DataAccess.kNoArg2Class,
    "batchinsert",
    "UseReferenceNameLink",
    "createUseReferenceNames",
    false,
    null,
    true, true));

  /**
   * Please see the Javadoc for the corresponding method provided in the
   * interface.
   */
  public void createUseReferenceNames(UseReferenceNameLinkDtls details)
    throws AppException, InformationalException {

    // The logger is created on the first call after a reset and reused for later calls, so every
    // queued row goes onto the same prepared statement.
    createUseReferenceNames$batchStatementLoggerDetails = get$createUseReferenceNames$StatementLogger();
    if (createUseReferenceNames$batchStatementLoggerDetails != null) {
      createUseReferenceNames$batchStatement = createUseReferenceNames$batchStatementLoggerDetails
      .getPreparedStatement();
    } else {
      createUseReferenceNames$batchStatement = null;
    }

    // Checked before queuing with the count of rows already queued, so the limit is tested against
    // the batch as it stands before this row is added.
    BatchOperation.checkBatchLimit(createUseReferenceNames$batchCount,
      createUseReferenceNames$batchLimit,
      "UseReferenceNameLink.createUseReferenceNames");

    // Rows are only queued here; nothing reaches the database until the execute method below is
    // called.
    createUseReferenceNames$da.queueBatch(details,
      createUseReferenceNames$batchStatementLoggerDetails);
    createUseReferenceNames$batchCount++;

  }

  /**
   * Batch state lives on the instance, not the class, so rows queued through one instance are
   * never run by another.
   */
  private PreparedStatement createUseReferenceNames$batchStatement = null;

  private PreparedStatementStatementLogger createUseReferenceNames$batchStatementLoggerDetails = null;

  private int createUseReferenceNames$batchCount = 0;

  /**
   * Starts at the library's default size and only changes through the setter below.
   */
  private int createUseReferenceNames$batchLimit = BatchOperation
  .getDefaultBatchSize();

  /**
   * Sets the size at which the batch of createUseReferenceNames operations
   * is passed to the database.
   */
  public void createUseReferenceNames$setBatchSize(int newBatchLimit) {
    // Applies to later calls only; rows already queued are left in the batch.
    createUseReferenceNames$batchLimit = newBatchLimit;

  }

  /**
   * Lazily creates the batch statement so a fresh one is built after each execute clears the
   * fields.
   */
  private PreparedStatementStatementLogger get$createUseReferenceNames$StatementLogger() {
    if (createUseReferenceNames$batchStatementLoggerDetails == null) {
      createUseReferenceNames$batchStatementLoggerDetails = createUseReferenceNames$da
      .constructBatch(UseReferenceNameLinkDtls.class,
        DataAccess.kNoArg2Class);

    }
    return createUseReferenceNames$batchStatementLoggerDetails;
  }

  /**
   * Executes the batch of createUseReferenceNames operations contained in
   * the batch queue.
   */
  public int[] createUseReferenceNames$execute() throws AppException,
    InformationalException {
    // Reset before running, so the count is zero even if the run throws.
    createUseReferenceNames$batchCount = 0;

    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // Null when nothing was queued since the last execute; the batch is then run with no callback
    // info.
    if (createUseReferenceNames$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = createUseReferenceNames$batchStatementLoggerDetails
      .getDatabaseCallbackInfo();
    }

    // Returns one update count per queued row, in queue order.
    int[] result = BatchOperation.runBatch(createUseReferenceNames$batchStatement,
      "UseReferenceNameLink", databaseCallbackInfo);

    // display SQL stored in SQL logger
    if (createUseReferenceNames$batchStatementLoggerDetails != null) {
      createUseReferenceNames$da
      .showSQL(createUseReferenceNames$batchStatementLoggerDetails
      .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next queued row start a new batch instead of adding to the
    // one just run.
    createUseReferenceNames$batchStatement = null;
    createUseReferenceNames$batchStatementLoggerDetails = null;

    return result;
  }

  private static final DataAccess searchByNameTextID$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(
    UseReferenceNameLinkDtls.class,
    NameTextIDKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "UseReferenceNameLink",
    "searchByNameTextID",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.searchByNameTextID"
    ,
    false),
    DataAccess.kNoOrderClause,
    DataAccess.kNoWhereClause));

  /**
   * Searches with read multi functionality for matching rows from the
   * database based on the <code>key</code> and presents them to
   * the <code>rmop</code>.
   */
  public void searchByNameTextID(NameTextIDKey key,
    ReadmultiOperation<UseReferenceNameLinkDtls> rmop) throws AppException,
    InformationalException {

    searchByNameTextID$da.execute(null, key, rmop, false);

  }

  /**
   * Searches with read multi functionality for matching rows from the
   * database based on the <code>key</code> and returns them as a
   * list.
   */
  public UseReferenceNameLinkDtlsList searchByNameTextID(NameTextIDKey key)
    throws AppException, InformationalException {

    UseReferenceNameLinkDtlsList result = new UseReferenceNameLinkDtlsList();

    // Stops collecting once the configured read multi maximum is reached, so the returned list can
    // hold fewer rows than match.
    searchByNameTextID$da.execute(null, key,
      new StandardReadmultiOperation<UseReferenceNameLinkDtls>(Configuration
      .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Declared as an nsremove, a delete on a non-key field that can affect many rows sharing the
   * name text ID.
   */
  private static final DataAccess removeByNameTextID$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    NameTextIDKey.class,
    DataAccess.kNoArg2Class,
    "nsremove",
    "UseReferenceNameLink",
    "removeByNameTextID",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UseReferenceNameLink.removeByNameTextID"
    ,
    false), null, false));

  public void removeByNameTextID(NameTextIDKey key) throws AppException,
    InformationalException {

    removeByNameTextID$da.execute(null, key);

  }

}
