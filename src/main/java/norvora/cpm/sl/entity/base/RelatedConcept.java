/*
 * Provides the database operations for the RelatedConcept table, each one delegating to a static
 * DataAccess built once from a DatabaseMetaData that names the operation kind, the argument and
 * result struct classes, and an audit flag. Single-row reads come in four overloads that differ
 * only in whether a NotFoundIndicator and a forUpdate flag are passed; the missing ones default to
 * null and false. Multi-row reads either feed a caller's ReadmultiOperation or fill a new
 * RelatedConceptDtlsList. The two batch operations keep per-instance state: callers queue rows
 * with createRelatedConcepts or modifyRelatedConcepts and then call the matching $execute method,
 * which runs the batch and clears that state.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadRelatedConceptByCode;
import norvora.cpm.sl.entity.struct.ReadRelatedConceptByNameLocale;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedConceptName;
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
 * Related concepts.
 * 
 */
public abstract class RelatedConcept
  implements
    norvora.cpm.sl.entity.intf.RelatedConcept {

  /**
   * Built once at class load and shared by every instance. It takes RelatedConceptDtls as its only
   * argument, returns nothing, and names relatedConceptID as a column. The audit flag comes from a
   * configuration property, with false passed as the fallback value.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, RelatedConceptDtls.class,
      DataAccess.kNoArg2Class, "insert", "RelatedConcept", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.insert",
        false), null, true, "relatedConceptID", "", false));

  /**
   * Inserts an instance of Related Concept
   */
  public void insert(RelatedConceptDtls details)
    throws AppException, InformationalException {

    // Null fills the first argument position, where the read methods pass their NotFoundIndicator.
    insert$da.execute(null, details);

  }

  /**
   * Takes RelatedConceptKey as its only argument and returns nothing, so remove identifies the row
   * by key alone.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, RelatedConceptKey.class,
      DataAccess.kNoArg2Class, "remove", "RelatedConcept", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.remove",
        false), null, false));

  /**
   * Removes an instance of Related Concept
   */
  public void remove(RelatedConceptKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Shared by all four read overloads. They differ only in what they pass for the indicator and
   * forUpdate arguments.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(RelatedConceptDtls.class, RelatedConceptKey.class,
      DataAccess.kNoArg2Class, "read", "RelatedConcept", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.read",
        false), null, false));

  /**
   * Reads an instance of Related Concept
   */
  public RelatedConceptDtls read(RelatedConceptKey key, boolean forUpdate)
    throws AppException, InformationalException {

    final RelatedConceptDtls result;

    // The cast narrows execute's result to the RelatedConceptDtls result class named in read$da's
    // metadata. A null indicator is passed here, unlike the overload that accepts one.
    result = (RelatedConceptDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of Related Concept
   */
  public RelatedConceptDtls read(NotFoundIndicator nfIndicator,
    RelatedConceptKey key, boolean forUpdate)
    throws AppException, InformationalException {

    final RelatedConceptDtls result;

    // The caller's indicator is handed straight to execute, so not-found handling follows that
    // object rather than the null passed by the indicator-less overloads.
    result = (RelatedConceptDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of Related Concept
   */
  public RelatedConceptDtls read(RelatedConceptKey key)
    throws AppException, InformationalException {

    final RelatedConceptDtls result;

    // forUpdate is fixed to false here, as in every overload without that parameter.
    result = (RelatedConceptDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Reads an instance of Related Concept
   */
  public RelatedConceptDtls read(NotFoundIndicator nfIndicator,
    RelatedConceptKey key) throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Registered with the nsread kind rather than read, and keyed by ReadRelatedConceptByCode
   * instead of the primary key. All four readByCode overloads share it.
   */
  private static final
    DataAccess
    readByCode$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(RelatedConceptDtls.class,
        ReadRelatedConceptByCode.class, DataAccess.kNoArg2Class,
        "nsread", "RelatedConcept", "readByCode",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.readByCode",
          false), null, false));

  /**
   * Reads the Related Concept entity by code.
   */
  public RelatedConceptDtls readByCode(
    ReadRelatedConceptByCode readRelatedConceptByCode, boolean forUpdate)
    throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByCode$da
      .execute(null, readRelatedConceptByCode, forUpdate);

    return result;
  }

  /**
   * Reads the Related Concept entity by code.
   */
  public RelatedConceptDtls readByCode(NotFoundIndicator nfIndicator,
    ReadRelatedConceptByCode readRelatedConceptByCode, boolean forUpdate)
    throws AppException, InformationalException {

    final RelatedConceptDtls result;

    // Same pattern as read: the indicator and forUpdate flag are passed through unchanged, while
    // the overloads without them pass null and false.
    result = (RelatedConceptDtls) readByCode$da
      .execute(nfIndicator, readRelatedConceptByCode, forUpdate);

    return result;
  }

  /**
   * Reads the Related Concept entity by code.
   */
  public RelatedConceptDtls
    readByCode(ReadRelatedConceptByCode readRelatedConceptByCode)
      throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByCode$da
      .execute(null, readRelatedConceptByCode, false);

    return result;
  }

  /**
   * Reads the Related Concept entity by code.
   */
  public RelatedConceptDtls readByCode(NotFoundIndicator nfIndicator,
    ReadRelatedConceptByCode readRelatedConceptByCode)
      throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByCode$da
      .execute(nfIndicator, readRelatedConceptByCode, false);

    return result;
  }

  /**
   * Takes the key and the new details as its two arguments, with RelatedConceptDtls also
   * registered as the result class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(RelatedConceptDtls.class, RelatedConceptKey.class,
      RelatedConceptDtls.class, "modify", "RelatedConcept", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.modify",
        false), null, true, false));

  /**
   * Modifies an instance of Related Concept
   */
  public void modify(RelatedConceptKey key, RelatedConceptDtls details)
    throws AppException, InformationalException {

    // Only the key decides which row changes; the details carry the new column values.
    modify$da.execute(null, key, details);

  }

  /**
   * No argument class, no order clause and no where clause, so every row of the table is returned
   * in unspecified order.
   */
  private static final
    DataAccess
    readAll$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(RelatedConceptDtls.class, DataAccess.kNoArg1Class,
        DataAccess.kNoArg2Class, "nkreadmulti", "RelatedConcept", "readAll",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.readAll",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  private static final String searchByNameAndLocale$SQLString =
    "SELECT      RelatedConcept.relatedConceptID,      RelatedConcept.code,      RelatedConcept.nameTextID,      RelatedConcept.customConceptInd,      RelatedConcept.commentsTextID,      RelatedConcept.codeUpper,      RelatedConcept.versionNo  INTO      :relatedConceptID,      :code,      :nameTextID,      :customConceptInd,      :commentsTextID,      :codeUpper,      :versionNo  FROM      RelatedConcept,      LocalizableText,      TextTranslation  WHERE      RelatedConcept.nameTextID = LocalizableText.localizableTextID AND      LocalizableText.localizableTextID = TextTranslation.localizableTextID AND      TextTranslation.localeCode = :locale   AND       TextTranslation.upperShortText LIKE :name";

  /**
  * Reads all
  */
  public void readAll(ReadmultiOperation<RelatedConceptDtls> rmop)
    throws AppException, InformationalException {

    // Both the indicator and the argument are null because readAll$da declares no argument class.
    // Each row is handed to rmop instead of being collected here.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Reads all
   */
  public RelatedConceptDtlsList readAll()
    throws AppException, InformationalException {

    final RelatedConceptDtlsList result = new RelatedConceptDtlsList();

    // The raw cast lets the typed StandardReadmultiOperation pass as the untyped parameter. It
    // appends each row to result.dtls and is given Configuration.getReadMultiMax() as its maximum.
    readAll$da.execute(null, null, (ReadmultiOperation) new StandardReadmultiOperation<RelatedConceptDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * The SQL joins RelatedConcept to TextTranslation through LocalizableText on nameTextID and
   * binds :locale and :name from ReadRelatedConceptByNameLocale. The audit flag is a literal false
   * rather than a configuration lookup.
   */
  private static final
    DataAccess
    searchByNameAndLocale$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(RelatedConceptDtls.class,
        ReadRelatedConceptByNameLocale.class, DataAccess.kNoArg2Class,
        "nsmulti", "RelatedConcept", "searchByNameAndLocale", false,
        "SELECT      RelatedConcept.relatedConceptID,      RelatedConcept.code,      RelatedConcept.nameTextID,      RelatedConcept.customConceptInd,      RelatedConcept.commentsTextID,      RelatedConcept.codeUpper,      RelatedConcept.versionNo  INTO      :relatedConceptID,      :code,      :nameTextID,      :customConceptInd,      :commentsTextID,      :codeUpper,      :versionNo  FROM      RelatedConcept,      LocalizableText,      TextTranslation  WHERE      RelatedConcept.nameTextID = LocalizableText.localizableTextID AND      LocalizableText.localizableTextID = TextTranslation.localizableTextID AND      TextTranslation.localeCode = :locale   AND       TextTranslation.upperShortText LIKE :name"));

  /*
   * Search for the Related Concept based on name and locale
   */
  public void searchByNameAndLocale(
     ReadRelatedConceptByNameLocale readRelatedConceptByNameLocale,
    ReadmultiOperation<RelatedConceptDtls> rmop)
    throws AppException, InformationalException {

    // The name is matched with LIKE against upperShortText, so the caller supplies any wildcard
    // and the upper-case form. For example, HEALTH% in a given locale matches concepts whose
    // translated short name begins with HEALTH in upper case.
    searchByNameAndLocale$da.execute(null, readRelatedConceptByNameLocale,
      rmop, false);
  }

  /** 
   * Search for the Related Concept based on name and locale
   */
  public RelatedConceptDtlsList searchByNameAndLocale(
    ReadRelatedConceptByNameLocale readRelatedConceptByNameLocale)
    throws AppException, InformationalException {

    final RelatedConceptDtlsList result = new RelatedConceptDtlsList();

    // Same collecting pattern as readAll: matches are appended to result.dtls, up to the
    // configured read-multi maximum passed in.
    searchByNameAndLocale$da.execute(null, readRelatedConceptByNameLocale,
      (ReadmultiOperation) new
      StandardReadmultiOperation<RelatedConceptDtls>(Configuration
        .getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

  /**
   * Keyed by the RelatedConceptName struct and registered as nsread, like readByCode. All four
   * readByNameTextID overloads share it.
   */
  private static final
    DataAccess
    readByNameTextID$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(RelatedConceptDtls.class, RelatedConceptName.class,
        DataAccess.kNoArg2Class, "nsread", "RelatedConcept",
        "readByNameTextID",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConcept.readByNameTextID",
          false), null, false));

  /**
   * Reads the Related Concept entity by name text ID.
   */
  public RelatedConceptDtls
    readByNameTextID(RelatedConceptName nameTextID, boolean forUpdate)
      throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByNameTextID$da
      .execute(null, nameTextID, forUpdate);

    return result;
  }

  /**
   * Reads the Related Concept entity by name text ID.
   */
  public RelatedConceptDtls readByNameTextID(NotFoundIndicator nfIndicator,
    RelatedConceptName nameTextID, boolean forUpdate)
      throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByNameTextID$da
      .execute(nfIndicator, nameTextID, forUpdate);

    return result;
  }

  /**
   * Reads the Related Concept entity by name text ID.
   */
  public RelatedConceptDtls
    readByNameTextID(RelatedConceptName nameTextID)
      throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByNameTextID$da
      .execute(null, nameTextID, false);

    return result;
  }

  /**
   * Reads the Related Concept entity by name text ID.
   */
  public RelatedConceptDtls readByNameTextID(NotFoundIndicator nfIndicator,
    RelatedConceptName nameTextID) throws AppException, InformationalException {

    final RelatedConceptDtls result;

    result = (RelatedConceptDtls) readByNameTextID$da
      .execute(nfIndicator, nameTextID, false);

    return result;
  }

  /**
   * Registered with the batchinsert kind, so rows are queued through queueBatch rather than
   * written by execute. The audit flag is a literal false.
   */
  private static final DataAccess createRelatedConcepts$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, RelatedConceptDtls.class,
      DataAccess.kNoArg2Class, "batchinsert", "RelatedConcept",
      "createRelatedConcepts", false, null, true, false));

  /**
   * Queues one insert without touching the database. Rows pile up on this instance until
   * createRelatedConcepts$execute runs them all in one batch.
   */
  public void createRelatedConcepts(
    RelatedConceptDtls details) throws AppException, InformationalException {
    // The getter builds the logger only when the field is null. Between executes, every queued row
    // therefore goes into the same logger and prepared statement.
    createRelatedConcepts$batchStatementLoggerDetails =
      get$createRelatedConcepts$StatementLogger();
    if (createRelatedConcepts$batchStatementLoggerDetails != null) {
      createRelatedConcepts$batchStatement =
        createRelatedConcepts$batchStatementLoggerDetails
          .getPreparedStatement();
    } else {
      createRelatedConcepts$batchStatement = null;
    }

    // The check sees the count of rows already queued, not including this one. With a limit of 2,
    // the third call passes count 2 and limit 2.
    BatchOperation.checkBatchLimit(
      createRelatedConcepts$batchCount, createRelatedConcepts$batchLimit,
      "RelatedConcept.createRelatedConcepts");
    createRelatedConcepts$da.queueBatch(details,
      createRelatedConcepts$batchStatementLoggerDetails);
    // The count rises only after queueBatch returns, so a failed queue leaves it unchanged.
    createRelatedConcepts$batchCount++;
  }

  // Use lazy initialisation for statement logger objects.
  private PreparedStatement createRelatedConcepts$batchStatement = null;
  /**
   * Instance fields, unlike the static DataAccess, so each RelatedConcept object holds its own
   * pending batch. Null means nothing has been queued since the last execute.
   */
  private PreparedStatementStatementLogger createRelatedConcepts$batchStatementLoggerDetails =
    null;
  private int createRelatedConcepts$batchCount = 0;
  /**
   * Starts at the default batch size and applies to every later checkBatchLimit call until it is
   * changed through the setter.
   */
  private int createRelatedConcepts$batchLimit =
    BatchOperation.getDefaultBatchSize();

  /**
   * Takes effect at the next queued row, including for a batch that is already partly filled.
   */
  public void createRelatedConcepts$setBatchSize(
    int newBatchLimit) {
    createRelatedConcepts$batchLimit = newBatchLimit;
  }

  /**
   * Lazily builds the batch logger, typed for RelatedConceptDtls with no second argument, and
   * returns the existing one if it is already set.
   */
  private PreparedStatementStatementLogger get$createRelatedConcepts$StatementLogger() {
    if (createRelatedConcepts$batchStatementLoggerDetails == null) {
      createRelatedConcepts$batchStatementLoggerDetails =
        createRelatedConcepts$da.constructBatch(RelatedConceptDtls.class,
          DataAccess.kNoArg2Class);
    }
    return createRelatedConcepts$batchStatementLoggerDetails;
  }

  /**
   * Executes sql statements in a batch
   *
   * @return the results of the batch run
   */
  public int[] createRelatedConcepts$execute()
    throws AppException, InformationalException {

    // The count is reset before the batch runs. If runBatch throws, the count stays at zero while
    // the statement and logger are kept, and the next queued row joins that same batch.
    createRelatedConcepts$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // The logger is null when nothing was queued since the last execute. In that case runBatch
    // receives a null statement and null callback info.
    if (createRelatedConcepts$batchStatementLoggerDetails != null) {
      databaseCallbackInfo =
        createRelatedConcepts$batchStatementLoggerDetails
          .getDatabaseCallbackInfo();
    }
    // The returned array comes straight from BatchOperation.runBatch and is passed back unchanged
    // to the caller.
    int[] result =
      BatchOperation.runBatch(
        createRelatedConcepts$batchStatement, "RelatedConcept",
        databaseCallbackInfo);
    // Batch SQL is logged only after the run, and only when a logger exists.
    if (createRelatedConcepts$batchStatementLoggerDetails != null) {
      createRelatedConcepts$da
        .showSQL(createRelatedConcepts$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next createRelatedConcepts call build a fresh logger and
    // statement through the lazy getter.
    createRelatedConcepts$batchStatement = null;
    createRelatedConcepts$batchStatementLoggerDetails = null;
    return result;
  }

  /**
   * Registered with the batchmodify kind, taking the key as the first argument and the new details
   * as the second, and returning nothing.
   */
  private static final DataAccess modifyRelatedConcepts$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, RelatedConceptKey.class,
      RelatedConceptDtls.class, "batchmodify", "RelatedConcept",
      "modifyRelatedConcepts", false, null, false, false));

  /**
   * Queues one update by key, following the same steps as createRelatedConcepts but with its own
   * logger, statement, count and limit. Nothing is written until modifyRelatedConcepts$execute
   * runs.
   */
  public void modifyRelatedConcepts(RelatedConceptKey key,
    RelatedConceptDtls dtls) throws AppException, InformationalException {
    modifyRelatedConcepts$batchStatementLoggerDetails =
      get$modifyRelatedConcepts$StatementLogger();
    if (modifyRelatedConcepts$batchStatementLoggerDetails != null) {
      modifyRelatedConcepts$batchStatement =
        modifyRelatedConcepts$batchStatementLoggerDetails
          .getPreparedStatement();
    } else {
      modifyRelatedConcepts$batchStatement = null;
    }

    // As with inserts, the count passed here excludes the row being queued now.
    BatchOperation.checkBatchLimit(
      modifyRelatedConcepts$batchCount, modifyRelatedConcepts$batchLimit,
      "RelatedConcept.modifyRelatedConcepts");
    modifyRelatedConcepts$da.queueBatch(key, dtls,
      modifyRelatedConcepts$batchStatementLoggerDetails);
    modifyRelatedConcepts$batchCount++;
  }

  // Use lazy initialisation for statement logger objects.
  private PreparedStatement modifyRelatedConcepts$batchStatement = null;
  /**
   * Kept separate from the insert batch fields, so insert and update batches on one instance fill
   * and run independently.
   */
  private PreparedStatementStatementLogger modifyRelatedConcepts$batchStatementLoggerDetails =
    null;
  private int modifyRelatedConcepts$batchCount = 0;
  private int modifyRelatedConcepts$batchLimit =
    BatchOperation.getDefaultBatchSize();

  /**
   * Changes only the update batch limit; the insert batch keeps its own.
   */
  public void modifyRelatedConcepts$setBatchSize(
    int newBatchLimit) {
    modifyRelatedConcepts$batchLimit = newBatchLimit;
  }

  private PreparedStatementStatementLogger get$modifyRelatedConcepts$StatementLogger() {
    if (modifyRelatedConcepts$batchStatementLoggerDetails == null) {
      // Typed for a RelatedConceptKey plus RelatedConceptDtls pair, matching the two arguments
      // given to queueBatch.
      modifyRelatedConcepts$batchStatementLoggerDetails =
        modifyRelatedConcepts$da.constructBatch(RelatedConceptKey.class,
          RelatedConceptDtls.class);
    }
    return modifyRelatedConcepts$batchStatementLoggerDetails;
  }

  /**
   * Executes sql statements in a batch
   *
   * @return the results of the batch run
   */
  public int[] modifyRelatedConcepts$execute()
    throws AppException, InformationalException {

    // Resetting the count first has the same effect as in the insert execute: after a failed run,
    // the count is zero while the pending statement is kept.
    modifyRelatedConcepts$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (modifyRelatedConcepts$batchStatementLoggerDetails != null) {
      databaseCallbackInfo =
        modifyRelatedConcepts$batchStatementLoggerDetails
          .getDatabaseCallbackInfo();
    }
    int[] result =
      BatchOperation.runBatch(
        modifyRelatedConcepts$batchStatement, "RelatedConcept",
        databaseCallbackInfo);
    if (modifyRelatedConcepts$batchStatementLoggerDetails != null) {
      modifyRelatedConcepts$da
        .showSQL(modifyRelatedConcepts$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Clearing both fields makes the next modifyRelatedConcepts call start a new batch.
    modifyRelatedConcepts$batchStatement = null;
    modifyRelatedConcepts$batchStatementLoggerDetails = null;
    return result;
  }

}
