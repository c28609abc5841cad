/*
 * Maps the TaxonomyTermOldCode entity's operations onto static DataAccess objects, each built once
 * at class load with its result class, argument classes, operation kind, entity name and operation
 * name. Each public method forwards its arguments to the matching DataAccess. List-returning reads
 * wrap a new list in a StandardReadmultiOperation bounded by Configuration.getReadMultiMax().
 * Batch insertion keeps per-instance state: createOldCodesForTerm queues rows onto one shared
 * prepared statement, and createOldCodesForTerm$execute runs them and clears that state, so queued
 * rows go to the database only when execute is called on the same instance.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey;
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

public abstract
class TaxonomyTermOldCode implements
norvora.cpm.sl.entity.intf.TaxonomyTermOldCode
{

  /**
   * da used to perform insert operation.
   */
  private static final  DataAccess  insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      TaxonomyTermOldCodeDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "TaxonomyTermOldCode",
      "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.insert", false)
      ,
      null,false,"taxonomyTermOldCodeID",
      "",false));

  @Override
  public void
    insert
      (
        final TaxonomyTermOldCodeDtls details) throws
          AppException, InformationalException {
    // Null goes in the not-found indicator slot, which has no use for a write.
    insert$da.execute(null,details);
  }

  /**
   * da used to perform modify operation.
   */
  private static final  DataAccess  modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      TaxonomyTermOldCodeKey.class,
      TaxonomyTermOldCodeDtls.class,
      "modify",
      "TaxonomyTermOldCode",
      "modify",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.modify", false)
      ,
      null,false,false));

  @Override
  public void
    modify
      (
        final TaxonomyTermOldCodeKey key,
        final TaxonomyTermOldCodeDtls details) throws
          AppException, InformationalException {
    // The key and the new details are passed as the two arguments that modify$da was declared
    // with.
    modify$da.execute(null,key,details);
  }

  /**
   * da used to perform searchByTaxonomyTerm operation.
   */
  private static final  DataAccess  searchByTaxonomyTerm$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TaxonomyTermOldCodeDtls.class,
      TaxonomyTermKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "TaxonomyTermOldCode",
      "searchByTaxonomyTerm",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.searchByTaxonomyTerm", false)
,
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * Rows matching the taxonomy term key are handed to the caller's rmop, so the caller decides how
   * they are collected or processed.
   */
  @Override
  public void
    searchByTaxonomyTerm
      (
        final TaxonomyTermKey taxonomyTermKey,
        final ReadmultiOperation<TaxonomyTermOldCodeDtls> rmop) throws
          AppException, InformationalException {
    searchByTaxonomyTerm$da.execute(null,taxonomyTermKey,rmop,false);
  }

  @Override
  public TaxonomyTermOldCodeDtlsList
    searchByTaxonomyTerm
      (
        final TaxonomyTermKey taxonomyTermKey) throws
          AppException, InformationalException {
    final TaxonomyTermOldCodeDtlsList result =
      new TaxonomyTermOldCodeDtlsList();
    // The list's dtls collection is filled through a StandardReadmultiOperation whose limit is
    // Configuration.getReadMultiMax().
    searchByTaxonomyTerm$da.execute(null,taxonomyTermKey,
        new StandardReadmultiOperation<TaxonomyTermOldCodeDtls>
     (Configuration.getReadMultiMax(),result.dtls,false),false);
    return result;
  }

  /**
   * da used to perform read operation.
   */
  private static final  DataAccess  read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TaxonomyTermOldCodeDtls.class,
      TaxonomyTermOldCodeKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "TaxonomyTermOldCode",
      "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.read", false)
      ,
      null,
      false));

  @Override
  public TaxonomyTermOldCodeDtls
    read
      (
        final TaxonomyTermOldCodeKey key,
        final boolean forUpdate) throws
          AppException, InformationalException {
    // The cast is needed because execute returns a general type; read$da was declared with
    // TaxonomyTermOldCodeDtls as its result class.
    final TaxonomyTermOldCodeDtls result = (TaxonomyTermOldCodeDtls)
      read$da.execute(null,key,forUpdate);
    return result;
  }

  /**
   * With a NotFoundIndicator the caller can learn through it that no row matched; the overloads
   * without one pass null in that slot.
   */
  @Override
  public TaxonomyTermOldCodeDtls
    read
      (
        final NotFoundIndicator nfIndicator,
        final TaxonomyTermOldCodeKey key,
        final boolean forUpdate) throws
          AppException, InformationalException {
    final TaxonomyTermOldCodeDtls result = (TaxonomyTermOldCodeDtls)
      read$da.execute(nfIndicator,key,forUpdate);
    return result;
  }

  @Override
  public TaxonomyTermOldCodeDtls
    read
      (
        final TaxonomyTermOldCodeKey key) throws
          AppException, InformationalException {
    // Equivalent to read(key, false): it reads the row without the forUpdate flag.
    final TaxonomyTermOldCodeDtls result = (TaxonomyTermOldCodeDtls)
      read$da.execute(null,key,false);
    return result;
  }

  @Override
  public TaxonomyTermOldCodeDtls
    read
      (
        final NotFoundIndicator nfIndicator,
        final TaxonomyTermOldCodeKey key) throws
          AppException, InformationalException {
    final TaxonomyTermOldCodeDtls result = (TaxonomyTermOldCodeDtls)
      read$da.execute(nfIndicator,key,false);
    return result;
  }

  /**
   * da used to perform remove operation.
   */
  private static final  DataAccess  remove$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      TaxonomyTermOldCodeKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "TaxonomyTermOldCode",
      "remove",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.remove", false)
      ,
      null,false));

  @Override
  public void
    remove
      (
        final TaxonomyTermOldCodeKey key) throws
          AppException, InformationalException {
    // As with insert and modify, null fills the not-found indicator slot.
    remove$da.execute(null,key);
  }

  /**
   * da used to perform createOldCodesForTerm operation.
   */
  private static final  DataAccess  createOldCodesForTerm$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      TaxonomyTermOldCodeDtls.class,
      DataAccess.kNoArg2Class,
      "batchinsert",
      "TaxonomyTermOldCode",
      "createOldCodesForTerm",
      false,
      null,false,false));

  /**
   * Queues the details for batch insertion; the batch runs on
   * createOldCodesForTerm$execute.
   */
  @Override
  public void
    createOldCodesForTerm
      (
        final TaxonomyTermOldCodeDtls details) throws
          AppException, InformationalException {
    // The getter builds a statement logger only when none is held, so every row queued between two
    // execute calls reuses the same logger and prepared statement.
    this.createOldCodesForTerm$batchStatementLoggerDetails = get$createOldCodesForTerm$StatementLogger();
    if(this.createOldCodesForTerm$batchStatementLoggerDetails != null) {
      // The prepared statement is cached in a field because createOldCodesForTerm$execute runs
      // this field, not the logger.
      this.createOldCodesForTerm$batchStatement = this.createOldCodesForTerm$batchStatementLoggerDetails.getPreparedStatement();
    }
    else this.createOldCodesForTerm$batchStatement = null;
    // The count is checked before this row is queued; with a limit of 3, the fourth call checks
    // with a count of 3.
    BatchOperation.checkBatchLimit(this.createOldCodesForTerm$batchCount, this.createOldCodesForTerm$batchLimit, "TaxonomyTermOldCode.createOldCodesForTerm");
    createOldCodesForTerm$da.queueBatch(details, this.createOldCodesForTerm$batchStatementLoggerDetails);
    // The count rises only after queueBatch returns, so a row whose queueing throws is not
    // counted.
    this.createOldCodesForTerm$batchCount++;
  }

  // State of the pending createOldCodesForTerm batch.
  private PreparedStatement createOldCodesForTerm$batchStatement=null;
  /**
   * Non-null from the first queued row until the next execute; both methods use it to tell whether
   * anything has been queued.
   */
  private PreparedStatementStatementLogger createOldCodesForTerm$batchStatementLoggerDetails=null;
  /**
   * Reset only by createOldCodesForTerm$execute.
   */
  private int createOldCodesForTerm$batchCount = 0;
  /**
   * Each instance starts from the default batch size; createOldCodesForTerm$setBatchSize changes
   * only this instance's limit.
   */
  private int createOldCodesForTerm$batchLimit = BatchOperation.getDefaultBatchSize();

  @Override
  public void createOldCodesForTerm$setBatchSize(int newBatchLimit) {
    // The value is stored as given and first takes effect at the next limit check in
    // createOldCodesForTerm.
    createOldCodesForTerm$batchLimit = newBatchLimit;
  }

  private PreparedStatementStatementLogger get$createOldCodesForTerm$StatementLogger() {
    if(this.createOldCodesForTerm$batchStatementLoggerDetails == null) {
      // The batch statement is built for TaxonomyTermOldCodeDtls rows with no second argument,
      // matching how createOldCodesForTerm$da was declared.
      this.createOldCodesForTerm$batchStatementLoggerDetails = createOldCodesForTerm$da.constructBatch(
        TaxonomyTermOldCodeDtls.class, DataAccess.kNoArg2Class);
    }
    return this.createOldCodesForTerm$batchStatementLoggerDetails;
  }

  @Override
  public int[] createOldCodesForTerm$execute() throws AppException, InformationalException {
    // The count is reset before the batch runs, so it is already zero if runBatch throws; in that
    // case the statement fields are not cleared.
    this.createOldCodesForTerm$batchCount = 0;
    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // When nothing has been queued the logger is null, so runBatch receives both a null statement
    // and null callback info.
    if(this.createOldCodesForTerm$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = this.createOldCodesForTerm$batchStatementLoggerDetails.getDatabaseCallbackInfo();
    }
    final int [] result = BatchOperation.runBatch(this.createOldCodesForTerm$batchStatement, "TaxonomyTermOldCode", databaseCallbackInfo);
    if (this.createOldCodesForTerm$batchStatementLoggerDetails != null) {
      // The logged SQL is shown only after the batch has run.
      createOldCodesForTerm$da.showSQL(this.createOldCodesForTerm$batchStatementLoggerDetails.getPreparedStatementLogger());
    }
    // Clearing both fields makes the next createOldCodesForTerm call build a fresh statement
    // through get$createOldCodesForTerm$StatementLogger.
    this.createOldCodesForTerm$batchStatement = null;
    this.createOldCodesForTerm$batchStatementLoggerDetails = null;
    return result;
  }

  /**
   * da used to perform readAll operation.
   */
  private static final  DataAccess  readAll$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TaxonomyTermOldCodeDtls.class,
      DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class,
      "nkreadmulti",
      "TaxonomyTermOldCode",
      "readAll",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermOldCode.readAll", false)
,
      DataAccess.kNoOrderClause,
      DataAccess.kNoWhereClause));

  /**
   * readAll$da was declared with no argument classes and no where clause, so both argument slots
   * are null and every row reaches rmop.
   */
  @Override
  public void
    readAll
      (
        final ReadmultiOperation<TaxonomyTermOldCodeDtls> rmop) throws
          AppException, InformationalException {
    readAll$da.execute(null,null,rmop,false);
  }

@Override
public TaxonomyTermOldCodeDtlsList readAll() throws AppException, InformationalException {
    TaxonomyTermOldCodeDtlsList result = new TaxonomyTermOldCodeDtlsList();
    // Same list-building pattern as the list form of searchByTaxonomyTerm, with the list's dtls
    // filled up to the limit from Configuration.getReadMultiMax().
    readAll$da.execute(null,null,new StandardReadmultiOperation<TaxonomyTermOldCodeDtls>(Configuration.getReadMultiMax(),result.dtls,false),false);
    return result;
}

}
