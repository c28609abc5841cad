/*
 * Maps the TrainingCredit table onto typed calls. Each public method hands its key or details
 * struct to one DataAccess object, built once at class load from DatabaseMetaData that names the
 * operation, the result and argument types and, for the count queries, the SQL text. Reads cast
 * the returned Object back to the expected struct. Searches either feed rows to a caller's
 * ReadmultiOperation or collect them into a TrainingCreditDtlsList. The four count queries share
 * one key struct and differ only in which provider columns they filter, so a caller can split a
 * training's credits by category, by type, by both, or by neither.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingIDProviderCategoryAndTypeKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Declared abstract, so callers reach it through a concrete subclass; every method here delegates
 * straight to one static DataAccess field.
 */
public abstract class TrainingCredit
  implements norvora.cpm.sl.entity.intf.TrainingCredit {

  /**
   * Evaluated once when the class loads, so the audit property is read at that moment (default
   * false) and later changes to it do not reach this field. Unlike insertTrainingCredit$da, this
   * metadata also names trainingCreditID and the string TRAIN.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        TrainingCreditDtls.class, DataAccess.kNoArg2Class, "insert",
        "TrainingCredit", "insert", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.insert",
          false), null, true,
        "trainingCreditID", "TRAIN", false));

  /**
   * Inserts a new training credit.
   *
   * @param	details	Details of training credit.
   */
  public void insert(TrainingCreditDtls details) throws AppException,
    InformationalException {
    // No result class is configured, so nothing comes back; null means no NotFoundIndicator is
    // supplied.
    insert$da.execute(null, details);

  }

  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingCreditDtls.class, TrainingCreditKey.class,
      DataAccess.kNoArg2Class, "read", "TrainingCredit", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.read",
        false), null, false));

  /**
   * Reads details of training credit.
   *
   * @param	key	Key required to retrieve details.
   * @param	forUpdate	Indicating if a lock required for update.
   * @return	The requested details.
   */
  public TrainingCreditDtls read(TrainingCreditKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // forUpdate is passed through unchanged; with a null indicator, how a missing row is reported
    // is left to the DataAccess layer.
    Object result = read$da.execute(null, key, forUpdate);
    // A null result passes through the cast unchanged; any other type would raise
    // ClassCastException.
    return ((TrainingCreditDtls) result);
  }

  /**
   * @param	nfIndicator	NotFoundIndicator object.
   */
  public TrainingCreditDtls read(NotFoundIndicator nfIndicator,
    TrainingCreditKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Same query as read(key, forUpdate), but the caller's NotFoundIndicator goes to the layer in
    // place of null.
    Object result = read$da.execute(nfIndicator, key, forUpdate);
    return ((TrainingCreditDtls) result);
  }

  /**
   * @param	key	Key required to retrieve details.
   * @return	The requested details.
   */
  public TrainingCreditDtls read(TrainingCreditKey key) throws AppException,
    InformationalException {
    // Equivalent to read(key, false): forUpdate is fixed at false.
    Object result = read$da.execute(null, key, false);
    return ((TrainingCreditDtls) result);
  }

  /**
   * @param	nfIndicator	NotFoundIndicator object.
   */
  public TrainingCreditDtls read(NotFoundIndicator nfIndicator,
    TrainingCreditKey key) throws AppException, InformationalException {
    // Caller's indicator with forUpdate fixed at false, the fourth combination of the two
    // defaults.
    Object result = read$da.execute(nfIndicator, key, false);
    return ((TrainingCreditDtls) result);
  }

  /**
   * TrainingCreditDtls is both the result class and the second argument class, matching the
   * execute(null, key, details) call below.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingCreditDtls.class, TrainingCreditKey.class,
      TrainingCreditDtls.class, "modify", "TrainingCredit", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.modify",
        false), null, true,
      false));

  /**
   * Modifies details of training credit.
   *
   * @param	key	Key of training credit.
   * @param	details	Details of training credit.
   */
  public void modify(TrainingCreditKey key, TrainingCreditDtls details)
    throws AppException, InformationalException {
    // The key selects the row and details carry the new column values; the order of the two
    // arguments must match the metadata.
    modify$da.execute(null, key, details);

  }

  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, TrainingCreditKey.class,
      DataAccess.kNoArg2Class, "remove", "TrainingCredit", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.remove",
        false), null, false));

  /**
   * Removes details of training credit.
   *
   * @param	key	Key of training credit.
   */
  public void remove(TrainingCreditKey key) throws AppException,
    InformationalException {
    // Only the key is sent; no result class is configured, so nothing is returned.
    remove$da.execute(null, key);

  }

  /**
   * Rows are matched on TrainingKey alone (kNoWhereClause) and ordered by providerType, the slot
   * that TrainingProgram.searchByTraining fills with kNoOrderClause.
   */
  private static final DataAccess searchByTraining$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TrainingCreditDtls.class, TrainingKey.class, DataAccess.kNoArg2Class,
      "readmulti", "TrainingCredit", "searchByTraining",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.searchByTraining",
        false),
      "providerType", DataAccess.kNoWhereClause));

  /**
   * Lists training credits for a Training 
   */
  public void searchByTraining(TrainingKey key,
    ReadmultiOperation<TrainingCreditDtls> rmop) throws AppException,
    InformationalException {
    // The caller's rmop decides what happens to each row; nothing is collected here.
    searchByTraining$da.execute(null, key, rmop, false);

  }

  public norvora.cpm.sl.entity.struct.TrainingCreditDtlsList searchByTraining(
    TrainingKey key) throws AppException, InformationalException {
    norvora.cpm.sl.entity.struct.TrainingCreditDtlsList result =
      new norvora.cpm.sl.entity.struct.TrainingCreditDtlsList();
    // StandardReadmultiOperation is given result.dtls as its target and
    // Configuration.getReadMultiMax() as its limit. Because result is created fresh and always
    // returned, a training with no credits yields an empty list, never null.
    searchByTraining$da
      .execute(
        null,
        key,
        new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingCreditDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * providerType is not filtered, so every type under the category is counted. A NULL
   * providerCategory never satisfies "=", so such rows fall to the Without query. Example:
   * training 7 has credits C/A, C/B and one with neither, all with the same status; this query
   * with category C gives 2.
   */
  private static final String countTrainingCreditsForProviderCategory$SQLString =
    " SELECT   COUNT(TrainingCredit.trainingCreditID) INTO   :count  FROM   TrainingCredit  WHERE TrainingCredit.trainingID = :trainingID    AND TrainingCredit.providerCategory = :providerCategory    AND TrainingCredit.recordStatus = :recordStatus ";

  /**
   * The audit flag is the literal false here rather than a configuration lookup, as in the other
   * count operations.
   */
  private static final DataAccess countTrainingCreditsForProviderCategory$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        RecordCount.class,
        TrainingIDProviderCategoryAndTypeKey.class,
        DataAccess.kNoArg2Class,
        "ns",
        "TrainingCredit",
        "countTrainingCreditsForProviderCategory",
        false,
        norvora.cpm.sl.entity.base.TrainingCredit.countTrainingCreditsForProviderCategory$SQLString));

  /**
   * Get Total Number of Training Credit records for a training and a Provider
   * Category.
   */
  public RecordCount countTrainingCreditsForProviderCategory(
    TrainingIDProviderCategoryAndTypeKey key) throws AppException,
    InformationalException {
    // The key supplies trainingID, providerCategory and recordStatus; its providerType field is
    // not bound by this SQL.
    Object result = countTrainingCreditsForProviderCategory$da.execute(
      null, key);
    return ((RecordCount) result);
  }

  /**
   * Mirror of the category count on providerType. In the training 7 example, type A gives 1 and
   * type B gives 1, and the credit with no type is not counted.
   */
  private static final String countTrainingCreditsForProviderType$SQLString =
    " SELECT   COUNT(TrainingCredit.trainingCreditID) INTO   :count  FROM   TrainingCredit  WHERE TrainingCredit.trainingID = :trainingID    AND TrainingCredit.providerType = :providerType    AND TrainingCredit.recordStatus = :recordStatus ";

  private static final DataAccess countTrainingCreditsForProviderType$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        RecordCount.class,
        TrainingIDProviderCategoryAndTypeKey.class,
        DataAccess.kNoArg2Class,
        "ns",
        "TrainingCredit",
        "countTrainingCreditsForProviderType",
        false,
        norvora.cpm.sl.entity.base.TrainingCredit.countTrainingCreditsForProviderType$SQLString));

  /**
   * Get Total Number of Training Credit records for a training and a Provider
   * Type.
   */
  public RecordCount countTrainingCreditsForProviderType(
    TrainingIDProviderCategoryAndTypeKey key) throws AppException,
    InformationalException {
    Object result = countTrainingCreditsForProviderType$da.execute(
      null, key);
    return ((RecordCount) result);
  }

  /**
   * Both provider columns must match, so this count never exceeds either single-column count. For
   * training 7, C with A gives 1.
   */
  private static final String countTrainingCreditsForProviderCategoryAndType$SQLString =
    " SELECT   COUNT(TrainingCredit.trainingCreditID) INTO   :count  FROM   TrainingCredit  WHERE TrainingCredit.trainingID = :trainingID    AND TrainingCredit.providerCategory = :providerCategory    AND TrainingCredit.providerType = :providerType    AND TrainingCredit.recordStatus = :recordStatus ";

  /**
   * Same RecordCount and key classes as the other counts; only the SQL string differs.
   */
  private static final DataAccess countTrainingCreditsForProviderCategoryAndType$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        RecordCount.class,
        TrainingIDProviderCategoryAndTypeKey.class,
        DataAccess.kNoArg2Class,
        "ns",
        "TrainingCredit",
        "countTrainingCreditsForProviderCategoryAndType",
        false,
        norvora.cpm.sl.entity.base.TrainingCredit.countTrainingCreditsForProviderCategoryAndType$SQLString));

  /**
   * Get Total Number of Training Credit records for a training, a Provider
   * Category and a Provider Type.
   */
  public RecordCount countTrainingCreditsForProviderCategoryAndType(
    TrainingIDProviderCategoryAndTypeKey key) throws AppException,
    InformationalException {
    Object result = countTrainingCreditsForProviderCategoryAndType$da
      .execute(null, key);
    return ((RecordCount) result);
  }

  /**
   * Uses IS NULL on both columns, which catches exactly the rows the "=" counts above cannot
   * reach. For training 7 it gives 1. The three variants differ only in whitespace.
   */
  private static final String countTrainingCreditsWithoutProviderCategoryAndType$SQLStringArray[] =
    {
      " SELECT   COUNT(TrainingCredit.trainingCreditID) INTO   :count  FROM   TrainingCredit  WHERE TrainingCredit.trainingID = :trainingID    AND TrainingCredit.providerCategory IS NULL    AND TrainingCredit.providerType IS NULL    AND TrainingCredit.recordStatus = :recordStatus ",
      "SELECT COUNT(TrainingCredit.trainingCreditID) INTO :count FROM TrainingCredit WHERE TrainingCredit.trainingID = :trainingID AND TrainingCredit.providerCategory IS NULL AND TrainingCredit.providerType IS NULL AND TrainingCredit.recordStatus = :recordStatus ",
      "SELECT COUNT(TrainingCredit.trainingCreditID) INTO :count FROM TrainingCredit WHERE TrainingCredit.trainingID = :trainingID AND TrainingCredit.providerCategory IS NULL AND TrainingCredit.providerType IS NULL AND TrainingCredit.recordStatus = :recordStatus "
    };

  /**
   * getIndexOfSQLString picks one variant at class load. An index outside 0 to 2 would throw
   * during static initialisation and leave the class unusable.
   */
  private static final String countTrainingCreditsWithoutProviderCategoryAndType$SQLString =
    norvora.cpm.sl.entity.base.TrainingCredit.countTrainingCreditsWithoutProviderCategoryAndType$SQLStringArray[DataAccessFactory
      .getIndexOfSQLString()];

  private static final DataAccess countTrainingCreditsWithoutProviderCategoryAndType$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        RecordCount.class,
        TrainingIDProviderCategoryAndTypeKey.class,
        DataAccess.kNoArg2Class,
        "ns",
        "TrainingCredit",
        "countTrainingCreditsWithoutProviderCategoryAndType",
        false,
        norvora.cpm.sl.entity.base.TrainingCredit.countTrainingCreditsWithoutProviderCategoryAndType$SQLString));

  /**
   * Get Total Number of Training Credit records for a training where there is
   * no Provider Category and Provider Type defined
   */
  public RecordCount countTrainingCreditsWithoutProviderCategoryAndType(
    TrainingIDProviderCategoryAndTypeKey key) throws AppException,
    InformationalException {
    // Only trainingID and recordStatus are bound; the key's category and type fields are ignored
    // by this SQL.
    Object result = countTrainingCreditsWithoutProviderCategoryAndType$da
      .execute(null, key);
    return ((RecordCount) result);
  }

  /**
   * Registered as nsinsert and without the trainingCreditID and TRAIN entries that insert$da
   * carries. Choose between insert and insertTrainingCredit by that metadata, not by name.
   */
  private static final DataAccess insertTrainingCredit$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        TrainingCreditDtls.class, DataAccess.kNoArg2Class, "nsinsert",
        "TrainingCredit", "insertTrainingCredit",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TrainingCredit.insertTrainingCredit",
          false),
        null, true, false));

  /**
   * Insert training credits record.
   */
  public void insertTrainingCredit(
    TrainingCreditDtls details) throws AppException,
    InformationalException {
    // Same arguments as insert: null indicator, then details.
    insertTrainingCredit$da.execute(null, details);

  }

}
