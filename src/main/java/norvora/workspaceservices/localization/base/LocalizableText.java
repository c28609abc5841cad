package norvora.workspaceservices.localization.base;

import java.sql.PreparedStatement;
import java.util.Collection;

import norvora.util.dataaccess.BatchOperation;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.DatabaseWriteCallbackInfo;
import norvora.util.dataaccess.PreparedStatementStatementLogger;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;

/**
 * Data access for the LocalizableText table. Each operation is a static DataAccess built once at
 * class load; the batch operations keep their queued writes in the instance until run.
 */
public abstract class LocalizableText
  implements norvora.workspaceservices.localization.intf.LocalizableText {

  /**
   * Insert names "localizableTextID" as the key field, so a zero ID is filled from the key set.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, LocalizableTextDtls.class,
      DataAccess.kNoArg2Class, "insert", "LocalizableText", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.LocalizableText.insert",
        false), null, true, "localizableTextID", "LOCALIZABLETEXT", false));

  /**
   * Inserts a localizable text.
   *
   * @param details the localizable text
   */
  @Override
  public void insert(final LocalizableTextDtls details)
    throws AppException, InformationalException {

    // Unlike the batch insert, this one may be given a zero ID, which the key set fills.
    insert$da.execute(null, details);
  }

  /**
   * The audit flag is read from configuration once, at class load, and is false when the property
   * is unset; a later change is not seen.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(LocalizableTextDtls.class, LocalizableTextKey.class,
      DataAccess.kNoArg2Class, "read", "LocalizableText", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.LocalizableText.read",
        false), null, false));

  /**
   * Reads a localizable text; a missing row raises AppException.
   *
   * @param key the localizable text ID
   * @return the localizable text
   */
  @Override
  public LocalizableTextDtls read(final LocalizableTextKey key)
    throws AppException, InformationalException {

    // Same as read(key, false): no lock for update is asked for.
    return (LocalizableTextDtls) read$da.execute(null, key, false);
  }

  /**
   * Reads a localizable text; a missing row raises AppException.
   *
   * @param key the localizable text ID
   * @param forUpdate whether a lock for update is wanted
   * @return the localizable text
   */
  @Override
  public LocalizableTextDtls read(final LocalizableTextKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    return (LocalizableTextDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * Reads a localizable text; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID
   * @return the localizable text, or null
   */
  @Override
  public LocalizableTextDtls read(final NotFoundIndicator nfIndicator,
    final LocalizableTextKey key) throws AppException, InformationalException {

    // A missing row does not raise here; check the indicator before using the result.
    return (LocalizableTextDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * Reads a localizable text; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID
   * @param forUpdate whether a lock for update is wanted
   * @return the localizable text, or null
   */
  @Override
  public LocalizableTextDtls read(final NotFoundIndicator nfIndicator,
    final LocalizableTextKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    return (LocalizableTextDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(LocalizableTextDtls.class, LocalizableTextKey.class,
      LocalizableTextDtls.class, "modify", "LocalizableText", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.LocalizableText.modify",
        false), null, true, false));

  /**
   * Modifies a localizable text, when the stored row has the details' version number.
   *
   * @param key the localizable text ID
   * @param details the new values
   */
  @Override
  public void modify(final LocalizableTextKey key, final LocalizableTextDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, LocalizableTextKey.class,
      DataAccess.kNoArg2Class, "remove", "LocalizableText", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.LocalizableText.remove",
        false), null, false));

  /**
   * Removes a localizable text.
   *
   * @param key the localizable text ID
   */
  @Override
  public void remove(final LocalizableTextKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * The batch insert: the rows are written as given, so each must carry its ID.
   */
  private static final DataAccess createLocalizableTexts$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, LocalizableTextDtls.class,
      DataAccess.kNoArg2Class, "batchinsert", "LocalizableText", "createLocalizableTexts",
      false, null, true, false));

  /**
   * Batch state lives in these unsynchronized instance fields, so an instance queues one batch at
   * a time from one thread.
   */
  private PreparedStatement createLocalizableTexts$batchStatement = null;

  private PreparedStatementStatementLogger createLocalizableTexts$logger = null;

  /**
   * Writes queued since the last execute; tested against the limit before each new one.
   */
  private int createLocalizableTexts$batchCount = 0;

  private int createLocalizableTexts$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * Queues the insert of a localizable text; it is written by {@link
   * #createLocalizableTexts$execute()}.
   *
   * @param details the localizable text, with its ID
   */
  @Override
  public void createLocalizableTexts(final LocalizableTextDtls details)
    throws AppException, InformationalException {

    // The logger, and with it the statement, is built on the first write of each batch; execute
    // drops it, so the next write starts a new batch.
    if (createLocalizableTexts$logger == null) {
      createLocalizableTexts$logger = createLocalizableTexts$da.constructBatch(
        LocalizableTextDtls.class, DataAccess.kNoArg2Class);
    }
    // Guarded in case constructBatch gives null; then no statement is kept and execute runs with a
    // null statement.
    createLocalizableTexts$batchStatement = createLocalizableTexts$logger == null ? null
      : createLocalizableTexts$logger.getPreparedStatement();
    // Checked before queueing, with the count of writes already queued: at a limit of 100, the
    // 101st call checks a count of 100.
    BatchOperation.checkBatchLimit(createLocalizableTexts$batchCount,
      createLocalizableTexts$batchLimit, "LocalizableText.createLocalizableTexts");
    createLocalizableTexts$da.queueBatch(details, createLocalizableTexts$logger);
    // Counted only after queueBatch returns, so a write that fails to queue is not counted.
    createLocalizableTexts$batchCount++;
  }

  /**
   * Sets the most inserts the batch may hold; it applies to later calls.
   *
   * @param newBatchLimit the limit
   */
  @Override
  public void createLocalizableTexts$setBatchSize(final int newBatchLimit) {

    // Writes already queued are unaffected; the new limit is used from the next check.
    createLocalizableTexts$batchLimit = newBatchLimit;
  }

  /**
   * Writes the inserts queued since the last run; the next call starts a new batch.
   *
   * @return the rows each write changed (empty when nothing was queued)
   */
  @Override
  public int[] createLocalizableTexts$execute() throws AppException, InformationalException {

    // Reset before the run, so it is zero even if runBatch throws; the logger and statement are
    // cleared only after the run returns.
    createLocalizableTexts$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> callbackInfo = null;
    // With nothing queued the logger is null, so runBatch gets no callback info and a null
    // statement.
    if (createLocalizableTexts$logger != null) {
      callbackInfo = createLocalizableTexts$logger.getDatabaseCallbackInfo();
    }
    final int[] result = BatchOperation.runBatch(createLocalizableTexts$batchStatement,
      "LocalizableText", callbackInfo);
    // The SQL is shown after the run, from the logger that built this batch.
    if (createLocalizableTexts$logger != null) {
      createLocalizableTexts$da.showSQL(
        createLocalizableTexts$logger.getPreparedStatementLogger());
    }
    // Cleared so the next queued write builds a fresh statement and logger.
    createLocalizableTexts$batchStatement = null;
    createLocalizableTexts$logger = null;
    return result;
  }

  /**
   * The batch modify: each queued write carries the key of the row and its new values.
   */
  private static final DataAccess modifyLocalizableTexts$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, LocalizableTextKey.class,
      LocalizableTextDtls.class, "batchmodify", "LocalizableText", "modifyLocalizableTexts",
      false, null, false, false));

  private PreparedStatement modifyLocalizableTexts$batchStatement = null;

  private PreparedStatementStatementLogger modifyLocalizableTexts$logger = null;

  private int modifyLocalizableTexts$batchCount = 0;

  private int modifyLocalizableTexts$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * Queues the modification of a localizable text; it is written by {@link
   * #modifyLocalizableTexts$execute()}.
   *
   * @param key the localizable text ID
   * @param details the new values
   */
  @Override
  public void modifyLocalizableTexts(final LocalizableTextKey key,
    final LocalizableTextDtls details) throws AppException, InformationalException {

    // As for inserts, the logger is built on the first write of each batch; here it takes the key
    // class and the values class.
    if (modifyLocalizableTexts$logger == null) {
      modifyLocalizableTexts$logger = modifyLocalizableTexts$da.constructBatch(
        LocalizableTextKey.class, LocalizableTextDtls.class);
    }
    modifyLocalizableTexts$batchStatement = modifyLocalizableTexts$logger == null ? null
      : modifyLocalizableTexts$logger.getPreparedStatement();
    // Same rule as the insert batch: at a limit of 100, the 101st queued modification checks a
    // count of 100.
    BatchOperation.checkBatchLimit(modifyLocalizableTexts$batchCount,
      modifyLocalizableTexts$batchLimit, "LocalizableText.modifyLocalizableTexts");
    // Key and values are queued as a pair; the key picks the row and the values are written to it.
    modifyLocalizableTexts$da.queueBatch(key, details, modifyLocalizableTexts$logger);
    modifyLocalizableTexts$batchCount++;
  }

  /**
   * Sets the most modifications the batch may hold; it applies to later calls.
   *
   * @param newBatchLimit the limit
   */
  @Override
  public void modifyLocalizableTexts$setBatchSize(final int newBatchLimit) {

    modifyLocalizableTexts$batchLimit = newBatchLimit;
  }

  /**
   * Writes the modifications queued since the last run; the next call starts a new batch.
   *
   * @return the rows each write changed (empty when nothing was queued)
   */
  @Override
  public int[] modifyLocalizableTexts$execute() throws AppException, InformationalException {

    // Reset before the run; the logger and statement are cleared only once runBatch returns.
    modifyLocalizableTexts$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> callbackInfo = null;
    // Null when nothing was queued, so no callback info is passed.
    if (modifyLocalizableTexts$logger != null) {
      callbackInfo = modifyLocalizableTexts$logger.getDatabaseCallbackInfo();
    }
    final int[] result = BatchOperation.runBatch(modifyLocalizableTexts$batchStatement,
      "LocalizableText", callbackInfo);
    if (modifyLocalizableTexts$logger != null) {
      modifyLocalizableTexts$da.showSQL(
        modifyLocalizableTexts$logger.getPreparedStatementLogger());
    }
    // Cleared so the next queued modification starts a new batch.
    modifyLocalizableTexts$batchStatement = null;
    modifyLocalizableTexts$logger = null;
    return result;
  }
}
