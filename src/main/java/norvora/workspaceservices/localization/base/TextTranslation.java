package norvora.workspaceservices.localization.base;

import java.sql.PreparedStatement;
import java.util.Collection;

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
import norvora.workspaceservices.localization.struct.ReadByLocalizableTextIDandLocaleKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtlsList;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

/**
 * Data access for the TextTranslation table. Each operation is a static DataAccess built once at
 * class load; the batch operations keep their queued writes in the instance until run.
 */
public abstract class TextTranslation
  implements norvora.workspaceservices.localization.intf.TextTranslation {

  /**
   * Insert names "textTranslationID" as the key field, so a zero ID is filled from the key set.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, TextTranslationDtls.class,
      DataAccess.kNoArg2Class, "insert", "TextTranslation", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.TextTranslation.insert",
        false), null, true, "textTranslationID", "TEXTTRANSLATION", false));

  /**
   * Inserts a translation.
   *
   * @param details the translation
   */
  @Override
  public void insert(final TextTranslationDtls details)
    throws AppException, InformationalException {

    // Unlike the batch insert, this one may be given a zero ID, which the key set fills.
    insert$da.execute(null, details);
  }

  /**
   * The audit flag is read from configuration once, at class load, and is false when the property
   * is unset; a later change is not seen.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(TextTranslationDtls.class, TextTranslationKey.class,
      DataAccess.kNoArg2Class, "read", "TextTranslation", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.TextTranslation.read",
        false), null, false));

  /**
   * Reads a translation; a missing row raises AppException.
   *
   * @param key the translation ID
   * @return the translation
   */
  @Override
  public TextTranslationDtls read(final TextTranslationKey key)
    throws AppException, InformationalException {

    // Same as a read with forUpdate false; this class offers no form that asks for a lock.
    return (TextTranslationDtls) read$da.execute(null, key, false);
  }

  /**
   * Reads a translation; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the translation ID
   * @return the translation, or null
   */
  @Override
  public TextTranslationDtls read(final NotFoundIndicator nfIndicator,
    final TextTranslationKey key) throws AppException, InformationalException {

    // A missing row does not raise here; check the indicator before using the result.
    return (TextTranslationDtls) read$da.execute(nfIndicator, key, false);
  }

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(TextTranslationDtls.class, TextTranslationKey.class,
      TextTranslationDtls.class, "modify", "TextTranslation", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.TextTranslation.modify",
        false), null, true, false));

  /**
   * Modifies a translation.
   *
   * @param key the translation ID
   * @param details the new values
   */
  @Override
  public void modify(final TextTranslationKey key, final TextTranslationDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, TextTranslationKey.class,
      DataAccess.kNoArg2Class, "remove", "TextTranslation", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.workspaceservices.localization.TextTranslation.remove",
        false), null, false));

  /**
   * Removes a translation.
   *
   * @param key the translation ID
   */
  @Override
  public void remove(final TextTranslationKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * A read by the localizable text and the locale code, matched on those columns.
   */
  private static final DataAccess readByLocalizableTextIDandLocale$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(TextTranslationDtls.class,
      ReadByLocalizableTextIDandLocaleKey.class, DataAccess.kNoArg2Class, "nsread",
      "TextTranslation", "readByLocalizableTextIDandLocale", false, null, false));

  /**
   * Reads the translation of a localizable text in a locale; a missing row raises AppException.
   *
   * @param key the localizable text ID and the locale code
   * @return the translation
   */
  @Override
  public TextTranslationDtls readByLocalizableTextIDandLocale(
    final ReadByLocalizableTextIDandLocaleKey key) throws AppException, InformationalException {

    // This read's metadata flag is fixed false, not taken from an audit property as the keyed
    // read's is.
    return (TextTranslationDtls) readByLocalizableTextIDandLocale$da.execute(null, key, false);
  }

  /**
   * Reads the translation of a localizable text in a locale; a missing row is recorded on the
   * indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the localizable text ID and the locale code
   * @return the translation, or null
   */
  @Override
  public TextTranslationDtls readByLocalizableTextIDandLocale(
    final NotFoundIndicator nfIndicator, final ReadByLocalizableTextIDandLocaleKey key)
    throws AppException, InformationalException {

    // A missing translation for the locale is recorded on the indicator rather than raised; check
    // it before using the result.
    return (TextTranslationDtls) readByLocalizableTextIDandLocale$da.execute(nfIndicator, key,
      false);
  }

  /**
   * The translations of a localizable text, ordered by locale code.
   */
  private static final DataAccess searchByLocalizableTextID$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(TextTranslationDtls.class,
      SearchByLocalizableTextIDKey.class, DataAccess.kNoArg2Class, "readmulti",
      "TextTranslation", "searchByLocalizableTextID", false, "localeCode",
      DataAccess.kNoWhereClause));

  /**
   * Lists the translations of a localizable text, at most Configuration.getReadMultiMax().
   *
   * @param key the localizable text ID
   * @return the translations, ordered by locale code
   */
  @Override
  public TextTranslationDtlsList searchByLocalizableTextID(
    final SearchByLocalizableTextIDKey key) throws AppException, InformationalException {

    // A fresh list per call, filled in place through result.dtls by the operation.
    final TextTranslationDtlsList result = new TextTranslationDtlsList();
    // The cap is read from configuration on every call, unlike the audit flags, which are fixed at
    // class load.
    searchByLocalizableTextID$da.execute(null, key,
      new StandardReadmultiOperation<TextTranslationDtls>(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Hands the translations of a localizable text to a readmulti operation.
   *
   * @param key the localizable text ID
   * @param rmop the operation that takes each row
   */
  @Override
  public void searchByLocalizableTextID(final SearchByLocalizableTextIDKey key,
    final ReadmultiOperation<TextTranslationDtls> rmop)
    throws AppException, InformationalException {

    // No cap is set here; how many rows are kept is up to the caller's operation.
    searchByLocalizableTextID$da.execute(null, key, rmop, false);
  }

  /**
   * The batch insert: the rows are written as given, so each must carry its ID.
   */
  private static final DataAccess createTextTranslations$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, TextTranslationDtls.class,
      DataAccess.kNoArg2Class, "batchinsert", "TextTranslation", "createTextTranslations",
      false, null, true, false));

  /**
   * Batch state lives in these unsynchronized instance fields, so an instance queues one batch at
   * a time from one thread.
   */
  private PreparedStatement createTextTranslations$batchStatement = null;

  private PreparedStatementStatementLogger createTextTranslations$logger = null;

  /**
   * Writes queued since the last execute; tested against the limit before each new one.
   */
  private int createTextTranslations$batchCount = 0;

  private int createTextTranslations$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * Queues the insert of a translation; it is written by {@link #createTextTranslations$execute()}.
   *
   * @param details the translation, with its ID
   */
  @Override
  public void createTextTranslations(final TextTranslationDtls details)
    throws AppException, InformationalException {

    // Built on the first write of each batch; execute drops it, so the next write starts a new
    // batch.
    if (createTextTranslations$logger == null) {
      createTextTranslations$logger = createTextTranslations$da.constructBatch(
        TextTranslationDtls.class, DataAccess.kNoArg2Class);
    }
    // Guarded in case constructBatch gives null; then execute runs with a null statement.
    createTextTranslations$batchStatement = createTextTranslations$logger == null ? null
      : createTextTranslations$logger.getPreparedStatement();
    // Checked before queueing, with the count already queued: at a limit of 100, the 101st call
    // checks a count of 100.
    BatchOperation.checkBatchLimit(createTextTranslations$batchCount,
      createTextTranslations$batchLimit, "TextTranslation.createTextTranslations");
    createTextTranslations$da.queueBatch(details, createTextTranslations$logger);
    // Counted only after queueBatch returns, so a write that fails to queue is not counted.
    createTextTranslations$batchCount++;
  }

  /**
   * Sets the most inserts the batch may hold; it applies to later calls.
   *
   * @param newBatchLimit the limit
   */
  @Override
  public void createTextTranslations$setBatchSize(final int newBatchLimit) {

    // Writes already queued are unaffected; the new limit is used from the next check.
    createTextTranslations$batchLimit = newBatchLimit;
  }

  /**
   * Writes the inserts queued since the last run; the next call starts a new batch.
   *
   * @return the rows each write changed (empty when nothing was queued)
   */
  @Override
  public int[] createTextTranslations$execute() throws AppException, InformationalException {

    // Reset before the run, so it is zero even if runBatch throws; the logger and statement are
    // cleared only after the run returns.
    createTextTranslations$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> callbackInfo = null;
    // With nothing queued the logger is null, so runBatch gets no callback info and a null
    // statement.
    if (createTextTranslations$logger != null) {
      callbackInfo = createTextTranslations$logger.getDatabaseCallbackInfo();
    }
    final int[] result = BatchOperation.runBatch(createTextTranslations$batchStatement,
      "TextTranslation", callbackInfo);
    if (createTextTranslations$logger != null) {
      createTextTranslations$da.showSQL(
        createTextTranslations$logger.getPreparedStatementLogger());
    }
    // Cleared so the next queued write builds a fresh statement and logger.
    createTextTranslations$batchStatement = null;
    createTextTranslations$logger = null;
    return result;
  }

  /**
   * The batch modify: each queued write carries the key of the row and its new values.
   */
  private static final DataAccess modifyTextTranslations$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, TextTranslationKey.class,
      TextTranslationDtls.class, "batchmodify", "TextTranslation", "modifyTextTranslations",
      false, null, false, false));

  private PreparedStatement modifyTextTranslations$batchStatement = null;

  private PreparedStatementStatementLogger modifyTextTranslations$logger = null;

  private int modifyTextTranslations$batchCount = 0;

  private int modifyTextTranslations$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * Queues the modification of a translation; it is written by {@link
   * #modifyTextTranslations$execute()}.
   *
   * @param key the translation ID
   * @param details the new values
   */
  @Override
  public void modifyTextTranslations(final TextTranslationKey key,
    final TextTranslationDtls details) throws AppException, InformationalException {

    // As for inserts, the logger is built on the first write of each batch; here it takes the key
    // class and the values class.
    if (modifyTextTranslations$logger == null) {
      modifyTextTranslations$logger = modifyTextTranslations$da.constructBatch(
        TextTranslationKey.class, TextTranslationDtls.class);
    }
    modifyTextTranslations$batchStatement = modifyTextTranslations$logger == null ? null
      : modifyTextTranslations$logger.getPreparedStatement();
    // Same rule as the insert batch: at a limit of 100, the 101st queued modification checks a
    // count of 100.
    BatchOperation.checkBatchLimit(modifyTextTranslations$batchCount,
      modifyTextTranslations$batchLimit, "TextTranslation.modifyTextTranslations");
    // Key and values are queued as a pair; the key picks the row and the values are written to it.
    modifyTextTranslations$da.queueBatch(key, details, modifyTextTranslations$logger);
    modifyTextTranslations$batchCount++;
  }

  /**
   * Sets the most modifications the batch may hold; it applies to later calls.
   *
   * @param newBatchLimit the limit
   */
  @Override
  public void modifyTextTranslations$setBatchSize(final int newBatchLimit) {

    modifyTextTranslations$batchLimit = newBatchLimit;
  }

  /**
   * Writes the modifications queued since the last run; the next call starts a new batch.
   *
   * @return the rows each write changed (empty when nothing was queued)
   */
  @Override
  public int[] modifyTextTranslations$execute() throws AppException, InformationalException {

    // Reset before the run; the logger and statement are cleared only once runBatch returns.
    modifyTextTranslations$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> callbackInfo = null;
    // Null when nothing was queued, so no callback info is passed.
    if (modifyTextTranslations$logger != null) {
      callbackInfo = modifyTextTranslations$logger.getDatabaseCallbackInfo();
    }
    final int[] result = BatchOperation.runBatch(modifyTextTranslations$batchStatement,
      "TextTranslation", callbackInfo);
    if (modifyTextTranslations$logger != null) {
      modifyTextTranslations$da.showSQL(
        modifyTextTranslations$logger.getPreparedStatementLogger());
    }
    // Cleared so the next queued modification starts a new batch.
    modifyTextTranslations$batchStatement = null;
    modifyTextTranslations$logger = null;
    return result;
  }
}
