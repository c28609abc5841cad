package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CountTaxonomyInEditData;
import norvora.cpm.sl.entity.struct.SearchByParentCode;
import norvora.cpm.sl.entity.struct.SearchByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.SearchByTaxonomyVersionAndRecordStatus;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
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
 * Base entity implementation class for entity TaxonomyInEditData.
 * 
 * @see norvora.cpm.sl.entity.intf.TaxonomyInEditData
 */
public abstract class TaxonomyInEditData implements
  norvora.cpm.sl.entity.intf.TaxonomyInEditData {

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the standard create method.
   */
  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyInEditDataDtls.class, DataAccess.kNoArg2Class, "insert",
      "TaxonomyInEditData", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.insert",
        false), null, true, "taxonomyInEditDataID", "", false));

  // ___________________________________________________________________________
  /**
   * Inserts a TaxonomyInEditData entity.
   *
   * @param dtls
   * Attribute details.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void insert(TaxonomyInEditDataDtls dtls) throws AppException,
    InformationalException {

    // The insert is configured with taxonomyInEditDataID as its key field, and writes an audit
    // trail only when the property named above is true.
    insert$da.execute(null, dtls);
  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the standard modify method.
   */
  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyInEditDataKey.class, TaxonomyInEditDataDtls.class, "modify",
      "TaxonomyInEditData", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.modify",
        false), null, true, false));

  // ___________________________________________________________________________
  /**
   * Modifies details in the TaxonomyInEditData entity.
   *
   * @param key
   * @param details
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void modify(TaxonomyInEditDataKey key, TaxonomyInEditDataDtls details)
    throws AppException, InformationalException {

    // Modify and read write or read audit records only when their norvora.audit.audittrail property
    // is set, which defaults to false.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the standard read method.
   */
  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyInEditDataKey.class, DataAccess.kNoArg2Class, "read",
      "TaxonomyInEditData", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.read",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads the TaxonomyInEditData entity from the database to a
   * TaxonomyInEditDataDtls structure.
   *
   * @param forUpdate
   * Lock the object such that no other transaction can access it
   * @param key
   * @return TaxonomyInEditDataDtls
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls read(TaxonomyInEditDataKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // With forUpdate true, the row is locked for the rest of the transaction. The null indicator
    // means a missing row is not reported through a NotFoundIndicator.
    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  };

  // ___________________________________________________________________________
  /**
   * Reads the TaxonomyInEditData entity from the database to a
   * TaxonomyInEditDataDtls structure.
   *
   * @param forUpdate
   * Lock the object such that no other transaction can access it
   * @param nfIndicator
   * Contains a status indicator
   * @param key
   *
   * @return TaxonomyInEditDataDtls
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls read(NotFoundIndicator nfIndicator,
    TaxonomyInEditDataKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // A missing row is reported through nfIndicator, which the caller must check before using the
    // result.
    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads the TaxonomyInEditData entity from the database to a
   * TaxonomyInEditDataDtls structure.
   *
   * @param key
   * Identity Details
   * @return TaxonomyInEditDataDtls
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls read(TaxonomyInEditDataKey key)
    throws AppException, InformationalException {

    // This read never locks the row, because forUpdate is always false.
    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) read$da.execute(
      null, key, false);

    return result;
  };

  // ___________________________________________________________________________
  /**
   * Reads the TaxonomyInEditData entity from the database to a
   * TaxonomyInEditDataDtls structure.
   *
   * @param nfIndicator
   * Contains a status indicator
   * @param key
   * Identity Details
   *
   * @return TaxonomyInEditDataDtls
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls read(NotFoundIndicator nfIndicator,
    TaxonomyInEditDataKey key) throws AppException, InformationalException {

    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the standard remove method.
   */
  private final static DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyInEditDataKey.class, DataAccess.kNoArg2Class, "remove",
      "TaxonomyInEditData", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.remove",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Deletes the TaxonomyInEditData entity.
   *
   * @param key
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void remove(TaxonomyInEditDataKey key) throws AppException,
    InformationalException {

    // With no NotFoundIndicator given, removing a key that does not exist is not reported through
    // one.
    remove$da.execute(null, key);

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for key read operation.
   */
  private final static DataAccess readByCode$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyInEditDataCode.class, DataAccess.kNoArg2Class, "nsread",
      "TaxonomyInEditData", "readByCode", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.readByCode",
        false), null, false));

  // ___________________________________________________________________________
  /**
   * Reads a TaxonomyInEditData entity from the database using the value of the readInEditTaxonomyByCodeCriterion
   * attributes of the TaxonomyInEditDataCode struture.,
   *
   * @param forUpdate
   * Lock the object such that no other transaction can access it.
   * @param readInEditTaxonomyByCodeCriterion
   * readByCode Criterion structure
   * @return TaxonomyInEditDataDtls
   * Details structure
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls readByCode(
    TaxonomyInEditDataCode readInEditTaxonomyByCodeCriterion, boolean forUpdate)
    throws AppException, InformationalException {

    // The entity is read by its code through an nsread, not by its primary key. The forUpdate flag
    // decides whether the row is locked.
    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) readByCode$da.execute(
      null, readInEditTaxonomyByCodeCriterion, forUpdate);

    return result;
  };

  // ___________________________________________________________________________
  /**
   * Reads a TaxonomyInEditData entity from the database using the value of the readInEditTaxonomyByCodeCriterion
   * attributes of the TaxonomyInEditDataCode struture.,
   *
   * @param forUpdate
   * Lock the object such that no other transaction can access it.
   * @param nfIndicator
   * Contains a status indicator
   * @param readInEditTaxonomyByCodeCriterion
   * readByCode Criterion structure
   *
   * @return TaxonomyInEditDataDtls
   * Details structure
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls readByCode(NotFoundIndicator nfIndicator,
    TaxonomyInEditDataCode readInEditTaxonomyByCodeCriterion, boolean forUpdate)
    throws AppException, InformationalException {

    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) readByCode$da.execute(
      nfIndicator, readInEditTaxonomyByCodeCriterion, forUpdate);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a TaxonomyInEditData entity from the database using the value of the readInEditTaxonomyByCodeCriterion
   * attributes of the TaxonomyInEditDataCode structure.
   *
   * @param readInEditTaxonomyByCodeCriterion
   * readByCode Criterion structure
   * @return TaxonomyInEditDataDtls
   * Details structure of entity to read
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls readByCode(
    TaxonomyInEditDataCode readInEditTaxonomyByCodeCriterion)
    throws AppException, InformationalException {

    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) readByCode$da.execute(
      null, readInEditTaxonomyByCodeCriterion, false);

    return result;
  };

  // ___________________________________________________________________________
  /**
   * Reads a TaxonomyInEditData entity from the database using the value of the readInEditTaxonomyByCodeCriterion
   * attributes of the TaxonomyInEditDataCode structure.
   *
   * @param nfIndicator
   * Contains a status indicator
   * @param readInEditTaxonomyByCodeCriterion
   * readByCode Criterion structure
   *
   * @return TaxonomyInEditDataDtls
   * Details structure of entity to read
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtls readByCode(NotFoundIndicator nfIndicator,
    TaxonomyInEditDataCode readInEditTaxonomyByCodeCriterion)
    throws AppException, InformationalException {

    TaxonomyInEditDataDtls result = (TaxonomyInEditDataDtls) readByCode$da.execute(
      nfIndicator, readInEditTaxonomyByCodeCriterion, false);

    return result;
  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for batch operation.
   */
  private final static DataAccess importTaxonomyData$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyInEditDataDtls.class, DataAccess.kNoArg2Class, "batchinsert",
      "TaxonomyInEditData", "importTaxonomyData", false, null, true, false));
  // ___________________________________________________________________________
  /** 
   * Adds to the batch for batch operation importTaxonomyData.
   * @param dtls - attribute details. 
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void importTaxonomyData(TaxonomyInEditDataDtls dtls)
    throws AppException, InformationalException {
    // The batch logger is fetched or created before each queued record, so the first call of a
    // batch builds it and later calls reuse it until importTaxonomyData$execute clears it.
    importTaxonomyData$batchStatementLoggerDetails = get$importTaxonomyData$StatementLogger();

    if (importTaxonomyData$batchStatementLoggerDetails != null) {
      importTaxonomyData$batchStatement = importTaxonomyData$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      importTaxonomyData$batchStatement = null;
    }

    // The limit is checked against the count before queueing, so the record that would go past
    // importTaxonomyData$batchLimit is refused while the records already queued stay in the batch.
    // With a limit of 100, calls 1 to 100 queue and call 101 is checked against a count of 100.
    BatchOperation.checkBatchLimit(importTaxonomyData$batchCount,
      importTaxonomyData$batchLimit,
      "TaxonomyInEditData.importTaxonomyData");

    importTaxonomyData$da.queueBatch(dtls,
      importTaxonomyData$batchStatementLoggerDetails);
    // The count is raised only after queueBatch returns, so a record whose queueing throws is not
    // counted against the limit.
    importTaxonomyData$batchCount++;
  }

  /** 
   * BatchStatament for batch operation.
   */
  private PreparedStatement importTaxonomyData$batchStatement = null;
  /** 
   * Batch statement logger record details for the batch operation.
   */
  private PreparedStatementStatementLogger importTaxonomyData$batchStatementLoggerDetails = null;
  /** 
   * Number of records queued in the batch.
   */

  private int importTaxonomyData$batchCount = 0;
  /** 
   * Batch limit for batch operation.
   */
  private int importTaxonomyData$batchLimit = BatchOperation
    .getDefaultBatchSize();

  /** 
   * Sets the maximum limit for batch operation.
   */
  @Override
  public void importTaxonomyData$setBatchSize(int newBatchLimit) {
    // The new limit applies from the next queued record and is not checked against the records
    // already queued. It stays in force for later batches on this instance, because execute resets
    // the count but not the limit.
    importTaxonomyData$batchLimit = newBatchLimit;
  }

  /** 
   * Returns the batch statement logger details object or creates it if required.
   *
   * @return The batch statement logger details.
   */
  private PreparedStatementStatementLogger get$importTaxonomyData$StatementLogger() {
    if (importTaxonomyData$batchStatementLoggerDetails == null) {
      importTaxonomyData$batchStatementLoggerDetails = importTaxonomyData$da.constructBatch(
        TaxonomyInEditDataDtls.class, DataAccess.kNoArg2Class);
    }

    return importTaxonomyData$batchStatementLoggerDetails;
  };

  /** 
   * Executes statements in the batch.
   *
   * @return The number of records processed during the batch execution.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public int[] importTaxonomyData$execute() throws AppException,
    InformationalException {
    int[] result;

    // The count is reset before the batch runs, so the next batch starts from zero even if
    // runBatch throws.
    importTaxonomyData$batchCount = 0;

    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;

    if (importTaxonomyData$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = importTaxonomyData$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    // If no record was queued since the last execute, the statement and callback info passed here
    // are null.
    result = BatchOperation.runBatch(importTaxonomyData$batchStatement,
      "TaxonomyInEditData", databaseCallbackInfo);

    if (importTaxonomyData$batchStatementLoggerDetails != null) {
      importTaxonomyData$da.showSQL(importTaxonomyData$batchStatementLoggerDetails.getPreparedStatementLogger());
    }

    // Both references are cleared after the run, so the next importTaxonomyData call builds a
    // fresh batch instead of adding to the statement that has just run. If runBatch throws, these
    // lines are skipped and the old logger is reused by the next call.
    importTaxonomyData$batchStatement = null;
    importTaxonomyData$batchStatementLoggerDetails = null;

    return result;

  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for multiread operations.
   */
  private final static DataAccess searchByTaxonomyVersion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "readmulti",
      "TaxonomyInEditData", "searchByTaxonomyVersion",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByTaxonomyVersion",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param taxonomyVersion - search criteria.
   * @param rmop - ReadMultiOperation.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByTaxonomyVersion(TaxonomyVersionKey taxonomyVersion,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByTaxonomyVersion$da.execute(
      null, taxonomyVersion, rmop, false);

  }

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param taxonomyVersion - search criteria.
   * 
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByTaxonomyVersion(
    TaxonomyVersionKey taxonomyVersion) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    // The results are capped at Configuration.getReadMultiMax() rows and collected into
    // result.dtls.
    searchByTaxonomyVersion$da.execute(
      null, taxonomyVersion, new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for nsremove operation.
   */
  private final static DataAccess removeAllByTaxonomyVersion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyVersionKey.class, DataAccess.kNoArg2Class, "nsremove",
      "TaxonomyInEditData", "removeAllByTaxonomyVersion",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.removeAllByTaxonomyVersion",
        false), null, false));

  // ___________________________________________________________________________
  /** 
   * removeAll TaxonomyInEditDatas under this key constraint.
   * 
   * @param taxonomyVersionKey - remove criteria.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void removeAllByTaxonomyVersion(TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {

    // All rows matching the version key are removed in one statement. Because this is an nsremove,
    // a key that matches no row is not treated as not found.
    removeAllByTaxonomyVersion$da.execute(null, taxonomyVersionKey);
  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for composite readmulti operations.
   */
  private final static DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "TaxonomyInEditData", "readAll", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.readAll",
        false), "code", DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas. This method is provided to read all
   *  the TaxonomyInEditDatas from the table. It is expected that this method
   *  should be used rarely - with caution in practice
   *
   * @param  rmop  -
   *  ReadMultiOperation instance
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void readAll(ReadmultiOperation<TaxonomyInEditDataDtls> rmop)
    throws AppException, InformationalException {

    // Both the key and the second argument are null because this read has no key; the operation is
    // configured with kNoArg1Class.
    readAll$da.execute(null, null, rmop, false);

  }

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas. This method is provided to read all
   *   the TaxonomyInEditDatas from the table. It is expected that this method
   *  should be used rarely - with caution in practice.
   *
   * @return TaxonomyInEditDataDtlsList
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList readAll() throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    // A limit of 0 is passed here, while the search methods pass Configuration.getReadMultiMax().
    // The rows are read in code order, as configured for readAll$da.
    readAll$da.execute(null, null, new StandardReadmultiOperation(
      0, result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the batch modify operation.
   */
  private final static DataAccess addTranslations$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyInEditDataKey.class, TaxonomyInEditDataDtls.class,
      "batchmodify", "TaxonomyInEditData", "addTranslations", false, null,
      false, false));

  // ___________________________________________________________________________
  /**
   * Adds a modification of the TaxonomyInEditData entity to the batch.
   *
   * @param key
   * @param details
   * Attribute details
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void addTranslations(TaxonomyInEditDataKey key,
    TaxonomyInEditDataDtls details) throws AppException,
    InformationalException {
    // As in importTaxonomyData, the logger is created lazily and shared by every modification
    // queued until addTranslations$execute runs. This batch binds the key and the details,
    // matching the two classes passed to constructBatch.
    addTranslations$batchStatementLoggerDetails = get$addTranslations$StatementLogger();
    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations$batchStatement = addTranslations$batchStatementLoggerDetails.getPreparedStatement();
    } else {
      addTranslations$batchStatement = null;
    }

    // The limit is checked before queueing, so the record that would go past
    // addTranslations$batchLimit is refused and the queued records are kept.
    BatchOperation.checkBatchLimit(addTranslations$batchCount,
      addTranslations$batchLimit, "TaxonomyInEditData.addTranslations");

    addTranslations$da.queueBatch(key, details,
      addTranslations$batchStatementLoggerDetails);
    // The count is raised only after queueing succeeds.
    addTranslations$batchCount++;
  }

  /** 
   * BatchStatament for batch operation.
   */
  private PreparedStatement addTranslations$batchStatement = null;
  /** 
   * Batch statement logger record details for the batch operation.
   */
  private PreparedStatementStatementLogger addTranslations$batchStatementLoggerDetails = null;
  /** 
   * Number of records queued in the batch.
   */
  private int addTranslations$batchCount = 0;
  /** 
   * Batch limit for batch operation.
   */
  private int addTranslations$batchLimit = BatchOperation
    .getDefaultBatchSize();

  /** 
   * Sets the maximum limit for batch operation.
   */
  @Override
  public void addTranslations$setBatchSize(int newBatchLimit) {
    // The new limit applies to later queueing and is kept across batches, since execute resets
    // only the count.
    addTranslations$batchLimit = newBatchLimit;
  }

  /** 
   * Returns the batch statement logger details object or creates it if required.
   *
   * @return The batch statement logger details.
   */
  private PreparedStatementStatementLogger get$addTranslations$StatementLogger() {
    if (addTranslations$batchStatementLoggerDetails == null) {
      addTranslations$batchStatementLoggerDetails = addTranslations$da.constructBatch(
        TaxonomyInEditDataKey.class, TaxonomyInEditDataDtls.class);
    }

    return addTranslations$batchStatementLoggerDetails;
  };

  /** 
   * Executes statements in the batch.
   *
   * @return The number of records processed during the batch execution.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public int[] addTranslations$execute() throws AppException,
    InformationalException {
    int[] result;
    // The count is reset first, so the count starts from zero again even when running the batch
    // fails.
    addTranslations$batchCount = 0;

    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;

    if (addTranslations$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = addTranslations$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    result = BatchOperation.runBatch(addTranslations$batchStatement,
      "TaxonomyInEditData", databaseCallbackInfo);

    if (addTranslations$batchStatementLoggerDetails != null) {
      addTranslations$da.showSQL(addTranslations$batchStatementLoggerDetails.getPreparedStatementLogger());
    }

    // The statement and logger are cleared only after a successful run. If runBatch throws, the
    // next addTranslations call reuses the same logger.
    addTranslations$batchStatement = null;
    addTranslations$batchStatementLoggerDetails = null;

    return result;

  }

  // ___________________________________________________________________________
  /** 
   * SQL statement string for command operation.
   */
  private static final String countAll$SQLString = "select count(*) into :numberOfRecords from taxonomyineditdata where "
    + " recordstatus='RST1'";

  /** 
   * DataAccess instance for native SQL SELECT statements.
   */
  private final static DataAccess countAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountTaxonomyInEditData.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "ns",
      "TaxonomyInEditData", "countAll", false, countAll$SQLString));

  // ___________________________________________________________________________
  /** 
   * Counts the number of terms in the Taxonomy in Edit.
   * @return CountTaxonomyInEditData - the count details.
   */
  @Override
  public CountTaxonomyInEditData countAll() throws AppException,
    InformationalException {

    // The query counts only rows whose recordstatus is 'RST1'. The result comes back in
    // numberOfRecords through the into clause.
    CountTaxonomyInEditData result = (CountTaxonomyInEditData) countAll$da.execute(
      null);

    return result;

  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for key multiread operations.
   */
  private final static DataAccess searchByTaxonomyTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyTermKey.class, DataAccess.kNoArg2Class, "readmulti",
      "TaxonomyInEditData", "searchByTaxonomyTerm",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByTaxonomyTerm",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param taxonomyTerm - search criteria.
   * @param rmop - ReadMultiOperation.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByTaxonomyTerm(TaxonomyTermKey taxonomyTerm,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByTaxonomyTerm$da.execute(null, taxonomyTerm, rmop, false);

  }

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param taxonomyTerm - search criteria.
   * 
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByTaxonomyTerm(
    TaxonomyTermKey taxonomyTerm) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByTaxonomyTerm$da.execute(null, taxonomyTerm,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /** 
   * DataAccess variable for key multiread operations.
   */
  private final static DataAccess searchByActiveTerms$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyInEditRecordStatus.class, DataAccess.kNoArg2Class, "readmulti",
      "TaxonomyInEditData", "searchByActiveTerms",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByActiveTerms",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param recordStatus - search criteria.
   * @param rmop - ReadMultiOperation.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByActiveTerms(TaxonomyInEditRecordStatus recordStatus,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByActiveTerms$da.execute(null, recordStatus, rmop, false);

  }

  // ___________________________________________________________________________
  /** 
   * Reads multiple TaxonomyInEditDatas under key constraint.
   * 
   * @param recordStatus - search criteria.
   * 
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByActiveTerms(
    TaxonomyInEditRecordStatus recordStatus) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByActiveTerms$da.execute(null, recordStatus,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the readmulti operation.
   */
  private final static DataAccess searchByReviewType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      SearchTaxonomyTermByReviewType.class, DataAccess.kNoArg2Class,
      "readmulti", "TaxonomyInEditData", "searchByReviewType",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByReviewType",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Search for inEdit terms by review type.
   * 
   * @param searchByReviewType 
   *  The structure containing the review type of
   *  the TaxonomyInEditData instances to be searched.
   *
   * @param rmop - the ReadMultiOperation.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByReviewType(
    SearchTaxonomyTermByReviewType searchByReviewType,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByReviewType$da.execute(null, searchByReviewType, rmop, false);

  }

  // ___________________________________________________________________________
  /**
   * Search for inEdit terms by review type.
   * 
   * @param searchByReviewType 
   *  The structure containing the review type of
   *  the TaxonomyInEditData instances to be searched.
   *
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByReviewType(
    SearchTaxonomyTermByReviewType searchByReviewType) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByReviewType$da.execute(null, searchByReviewType,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * SQL statement used with natural DataAccess methods.
   */
  private static final String countInReviewTerms$SQLString = "select count(*) into :numberOfRecords from taxonomyineditdata where reviewInd = '0'";

  /**
   * DataAccess instance for native SQL SELECT statements.
   */
  private final static DataAccess countInReviewTerms$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountTaxonomyInEditData.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "ns",
      "TaxonomyInEditData", "countInReviewTerms", false,
      countInReviewTerms$SQLString));

  /**
   * SQL statement used with key DataAccess methods.
   */
  private static final String searchByRelatedConceptCode$SQLString = "relatedConcepts LIKE :code";

  // ___________________________________________________________________________
  /**
   * Counts the number of terms that are in edit state and
   * yet to be reviewed.
   * 
   * @return CountTaxonomyInEditData - the count details.
   */
  @Override
  public CountTaxonomyInEditData countInReviewTerms() throws AppException,
    InformationalException {

    // The query counts rows whose reviewInd is '0', whatever their record status.
    CountTaxonomyInEditData result = (CountTaxonomyInEditData) countInReviewTerms$da.execute(
      null);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the readmulti operation.
   */
  private final static DataAccess searchByRelatedConceptCode$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      SearchByRelatedConceptCodeIn.class, DataAccess.kNoArg2Class,
      "readmulti", "TaxonomyInEditData", "searchByRelatedConceptCode",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByRelatedConceptCode",
        false), DataAccess.kNoOrderClause, searchByRelatedConceptCode$SQLString));

  // ___________________________________________________________________________
  /**
   * Search for inedit terms by related concept.
   * 
   * @param key
   *  The key object that contains the related term to be searched for.
   * @param rmop - the read multi operation
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByRelatedConceptCode(SearchByRelatedConceptCodeIn key,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    // The code in the key is bound straight into a LIKE test on relatedConcepts. Any wildcard must
    // already be in the value the caller passes, or the match is exact.
    searchByRelatedConceptCode$da.execute(null, key, rmop, false);

  }

  // ___________________________________________________________________________
  /**
   * Search for inedit terms by related concept.
   * 
   * @param key
   *  The key object that contains the related term to be searched for.
   *
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByRelatedConceptCode(
    SearchByRelatedConceptCodeIn key) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByRelatedConceptCode$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the readmulti operation.
   */
  private final static DataAccess searchByTaxonomyVersionAndRecordStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      SearchByTaxonomyVersionAndRecordStatus.class, DataAccess.kNoArg2Class,
      "readmulti", "TaxonomyInEditData",
      "searchByTaxonomyVersionAndRecordStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByTaxonomyVersionAndRecordStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities by taxonomy version and
   * record status.
   *
   * @param key - the taxonomy version and record status to search by.
   * @param rmop - ReadMultiOperation.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByTaxonomyVersionAndRecordStatus(
    SearchByTaxonomyVersionAndRecordStatus key,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByTaxonomyVersionAndRecordStatus$da.execute(null, key, rmop, false);

  }

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities by taxonomy version and
   * record status.
   *
   * @param key - the taxonomy version and record status to search by.
   *
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByTaxonomyVersionAndRecordStatus(
    SearchByTaxonomyVersionAndRecordStatus key) throws AppException,
    InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByTaxonomyVersionAndRecordStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * SQL statement used with natural DataAccess methods.
   */
  private static final String[] countInEditTermsForPublishedVersion$SQLStringArray = {
    "select count(*) into :numberOfRecords from " + "taxonomyineditdata"
      + " where " + " "
      + "recordstatus='RST1' and taxonomyVersionID IS NULL "
      + " and publishedInd='1'",
    "select count(*) into :numberOfRecords from " + "taxonomyineditdata"
      + " where " + "recordstatus='RST1'"
      + " and taxonomyVersionID IS NULL" + " and publishedInd='1' ",
    "select count(*) into :numberOfRecords from " + "taxonomyineditdata"
      + " where " + "recordstatus='RST1'"
      + " and taxonomyVersionID IS NULL" + " and publishedInd='1' ",};

  /**
   * One SQL text is picked from the array by the index DataAccessFactory reports, once at class
   * load; the three entries differ only in spacing, so each variant counts the same rows. Adding
   * or removing entries must keep every index the factory can return in range, or class
   * initialisation fails.
   */
  private static final String countInEditTermsForPublishedVersion$SQLString = countInEditTermsForPublishedVersion$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * SQL DataAccess instance.
   */
  private final static DataAccess countInEditTermsForPublishedVersion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CountTaxonomyInEditData.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "ns",
      "TaxonomyInEditData", "countInEditTermsForPublishedVersion", false,
      countInEditTermsForPublishedVersion$SQLString));

  // ___________________________________________________________________________
  /**
   * Counts the number of terms in the Taxonomy in Edit that
   * belong to the published version.
   * @return CountTaxonomyInEditData - the count details.
   */
  @Override
  public CountTaxonomyInEditData countInEditTermsForPublishedVersion()
    throws AppException, InformationalException {

    // The query counts rows that have record status 'RST1', no taxonomyVersionID and publishedInd
    // '1'.
    CountTaxonomyInEditData result = (CountTaxonomyInEditData) countInEditTermsForPublishedVersion$da.execute(
      null);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * DataAccess instance for the readmulti operation.
   */
  private final static DataAccess searchByParent$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      SearchByParentCode.class, DataAccess.kNoArg2Class, "readmulti",
      "TaxonomyInEditData", "searchByParent",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByParent",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities by parent code.
   *
   * @param key - the parent code to search by.
   * @param rmop - ReadMultiOperation.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByParent(SearchByParentCode key,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    searchByParent$da.execute(null, key, rmop, false);

  }

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities by parent code.
   *
   * @param key - the parent code to search by.
   *
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByParent(SearchByParentCode key)
    throws AppException, InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByParent$da.execute(null, key, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // ___________________________________________________________________________
  /**
   * SQL statement used with natural DataAccess methods.
   */
  private static final String[] searchByRootTerm$SQLStringArray = {
    "TaxonomyInEditData.parentTermCode IS NULL" + "   " + " AND  "
      + "TaxonomyInEditData.recordStatus = :" + "recordStatus",

    "TaxonomyInEditData.parentTermCode IS NULL" + " "
      + "AND TaxonomyInEditData.recordStatus = :" + "recordStatus" + " ",

    "TaxonomyInEditData.parentTermCode IS NULL"
      + " AND TaxonomyInEditData.recordStatus = :" + "recordStatus" + " ",};

  /**
   * The root-term filter text is chosen at class load by the factory's index, as for the count
   * query above. Every entry must name the recordStatus bind variable, since the
   * TaxonomyInEditRecordStatus key is bound to it.
   */
  private static final String searchByRootTerm$SQLString = searchByRootTerm$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * DataAccess instance.
   */
  private final static DataAccess searchByRootTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(TaxonomyInEditDataDtls.class,
      TaxonomyInEditRecordStatus.class, DataAccess.kNoArg2Class,
      "nsreadmulti", "TaxonomyInEditData", "searchByRootTerm",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyInEditData.searchByRootTerm",
        false), DataAccess.kNoOrderClause, searchByRootTerm$SQLString));

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities from the database.
   *
   * @param taxonomyInEditRecordStatus -
   *  the key object for searching the TaxonomyInEditData entities
   * @param rmop - ReadMultiOperation.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public void searchByRootTerm(
    TaxonomyInEditRecordStatus taxonomyInEditRecordStatus,
    ReadmultiOperation<TaxonomyInEditDataDtls> rmop) throws AppException,
    InformationalException {

    // The where clause allows only rows without a parentTermCode, so only root terms in the given
    // record status are returned.
    searchByRootTerm$da.execute(null, taxonomyInEditRecordStatus, rmop,
      false);

  }

  // ___________________________________________________________________________
  /**
   * Reads multiple TaxonomyInEditData entities from the database.
   *
   * @param taxonomyInEditRecordStatus -
   *  the key object for searching the TaxonomyInEditData entities
   *
   * @return TaxonomyInEditDataDtlsList - the list of TaxonomyInEditDataDtls.
   *
   * @throws AppException
   * Generic Exception Signature
   */
  @Override
  public TaxonomyInEditDataDtlsList searchByRootTerm(
    TaxonomyInEditRecordStatus taxonomyInEditRecordStatus)
    throws AppException, InformationalException {

    TaxonomyInEditDataDtlsList result = new TaxonomyInEditDataDtlsList();

    searchByRootTerm$da.execute(null, taxonomyInEditRecordStatus,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;

  }
}
