/*
 * Reads and writes UseReference records through one static DataAccess per operation, each built
 * once from a DatabaseMetaData descriptor that names the result struct, the argument struct or
 * structs, the operation kind and an audit flag; each public method forwards its arguments to that
 * object's execute. The four single-row read overloads per lookup differ only in whether a
 * NotFoundIndicator is passed and whether forUpdate defaults to false. Multi-row searches either
 * stream rows into a caller's ReadmultiOperation or collect them into a new list capped at
 * Configuration.getReadMultiMax(). The two batch operations keep per-instance state: each queue
 * call lazily builds a statement logger, checks the limit and queues one row, and the matching
 * $execute method runs the batch, shows the SQL, and clears the statement and logger so the next
 * queue call starts a new batch, so queue and execute calls must go to the same instance.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadUseReferenceByNameLocale;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.cpm.sl.entity.struct.UseReferenceDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.cpm.sl.entity.struct.UseReferenceName;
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

/**
 * Being abstract, this class is used only through a subclass; it implements the interface of the
 * same simple name from the intf package.
 */
public abstract class UseReference implements norvora.cpm.sl.entity.intf.UseReference 
{
  
  /**
   * kNoResultClass is used because insert returns nothing; the audit-trail flag is read once, when
   * the class loads, from a configuration property, with false as the fallback, so changing the
   * property later does not affect this descriptor.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, UseReferenceDtls.class, DataAccess.kNoArg2Class,
    "insert", "UseReference", "insert", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.insert", false), null,
    false, "useReferenceID", "", false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.insert
  // Create
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void insert(
    final UseReferenceDtls details) throws AppException,
  InformationalException {
    
    // The leading null means no NotFoundIndicator is supplied, unlike the indicator-taking read
    // overloads below.
    insert$da.execute(null, details);
    
  }
  
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(UseReferenceDtls.class, UseReferenceKey.class, DataAccess.kNoArg2Class,
    "read", "UseReference", "read", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.read", false), null,
    false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.read
  // Read
  //////////////////////////////////////////////////////////////////////////
  @Override
  public UseReferenceDtls read(
    final UseReferenceKey key,
    final boolean forUpdate) throws AppException,
  InformationalException {
    
    // The caller's forUpdate flag is passed straight through to the data access, and the untyped
    // result is cast to the descriptor's result class.
    UseReferenceDtls result = (UseReferenceDtls)read$da.execute(null, key, forUpdate);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls read(
    final NotFoundIndicator notFoundIndicator,
    final UseReferenceKey key,
    final boolean forUpdate) throws AppException,
  InformationalException {
    
    // Passing the caller's NotFoundIndicator instead of null is the only difference from the
    // overload above.
    UseReferenceDtls result = (UseReferenceDtls)read$da.execute(notFoundIndicator, key, forUpdate);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls read(
    final UseReferenceKey key) throws AppException,
  InformationalException {
    
    // forUpdate is fixed at false here, so this overload matches calling read(key, false).
    UseReferenceDtls result = (UseReferenceDtls)read$da.execute(null, key, false);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls read(
    final NotFoundIndicator notFoundIndicator,
    final UseReferenceKey key) throws AppException,
  InformationalException {
    
    // Combines the caller's NotFoundIndicator with forUpdate fixed at false.
    UseReferenceDtls result = (UseReferenceDtls)read$da.execute(notFoundIndicator, key, false);
    return result;
    
  }
  
  /**
   * Delete descriptor keyed by UseReferenceKey; like insert it has no result class.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, UseReferenceKey.class, DataAccess.kNoArg2Class,
    "remove", "UseReference", "remove", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.remove", false), null,
    false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.remove
  // Delete
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void remove(
    final UseReferenceKey key) throws AppException,
  InformationalException {
    
    // Returns nothing, so the caller gets no count of the rows removed.
    remove$da.execute(null, key);
    
  }
  
  /**
   * kNoOrderClause and kNoWhereClause are passed, so this descriptor adds no ordering or filter of
   * its own beyond the TaxonomyTermKey argument.
   */
  private static final DataAccess searchByTaxonomyTerm$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(UseReferenceDtls.class, TaxonomyTermKey.class, DataAccess.kNoArg2Class,
    "readmulti", "UseReference", "searchByTaxonomyTerm", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.searchByTaxonomyTerm", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.searchByTaxonomyTerm
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void searchByTaxonomyTerm(
    final TaxonomyTermKey key,
    final ReadmultiOperation<UseReferenceDtls> rmop) throws AppException,
  InformationalException {
    
    // Streams each matching row into the caller's ReadmultiOperation instead of building a list,
    // so the caller controls how many rows are kept.
    searchByTaxonomyTerm$da.execute(null, key, rmop, false);
    
  }
  
  @Override
  public UseReferenceDtlsList searchByTaxonomyTerm(
    final TaxonomyTermKey key) throws AppException,
  InformationalException {
    
    UseReferenceDtlsList result = new UseReferenceDtlsList();
    
    // Rows are appended directly into result.dtls through a StandardReadmultiOperation capped at
    // Configuration.getReadMultiMax(), so the returned list holds at most that many entries.
    searchByTaxonomyTerm$da.execute(null, key, new StandardReadmultiOperation<
      UseReferenceDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);
    
    return result;
    
  }
  
  /**
   * Joins UseReference to LocalizableText and TextTranslation on the reference's name text ID,
   * keeps only translations for the given locale code, and matches upperShortText with LIKE, so
   * the caller supplies an upper-case name and any wildcards itself: a name of "ABC%" matches
   * translations starting with ABC, while "ABC" with no wildcard matches only an exact value. The
   * INTO host variables map the three selected columns onto UseReferenceDtls fields.
   */
  private static final String searchByNameAndLocale$SQLString =
    "SELECT      UseReference.useReferenceID,      UseReference.taxonomyTermID," +
    "      UseReference.referenceNameTextID    INTO      :useReferenceID,      " +
    ":taxonomyTermID,      :referenceNameTextID  FROM      UseReference,      " +
    "LocalizableText,      TextTranslation  WHERE      UseReference.referenceNameTextID" +
    " = LocalizableText.localizableTextID       AND      LocalizableText.localizableTextID" +
    " = TextTranslation.localizableTextID       AND      TextTranslation.localeCode" +
    " = :locale       AND       TextTranslation.upperShortText LIKE :name";
  
  /**
   * Unlike the other non-batch descriptors, the audit flag here is the literal false, not a
   * configuration property, and the explicit SQL string above supplies the query text.
   */
  private static final DataAccess searchByNameAndLocale$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(UseReferenceDtls.class, ReadUseReferenceByNameLocale.class, DataAccess.kNoArg2Class,
    "nsmulti", "UseReference", "searchByNameAndLocale", false, searchByNameAndLocale$SQLString));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.searchByNameAndLocale
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void searchByNameAndLocale(
    final ReadUseReferenceByNameLocale key,
    final ReadmultiOperation<UseReferenceDtls> rmop) throws AppException,
  InformationalException {
    
    // Same streaming pattern as searchByTaxonomyTerm, with the locale and name taken from the
    // ReadUseReferenceByNameLocale argument.
    searchByNameAndLocale$da.execute(null, key, rmop, false);
    
  }
  
  @Override
  public UseReferenceDtlsList searchByNameAndLocale(
    final ReadUseReferenceByNameLocale key) throws AppException,
  InformationalException {
    
    UseReferenceDtlsList result = new UseReferenceDtlsList();
    
    // Collects into result.dtls, capped at Configuration.getReadMultiMax() rows.
    searchByNameAndLocale$da.execute(null, key, new StandardReadmultiOperation<
      UseReferenceDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);
    
    return result;
    
  }
  
  /**
   * Single-row read keyed by UseReferenceName rather than the primary key, with the audit flag
   * again taken from configuration.
   */
  private static final DataAccess readByReferenceNameTextID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(UseReferenceDtls.class, UseReferenceName.class, DataAccess.kNoArg2Class,
    "nsread", "UseReference", "readByReferenceNameTextID", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.readByReferenceNameTextID", false),
    null, false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.readByReferenceNameTextID
  // Read By Use Reference Name ID
  //////////////////////////////////////////////////////////////////////////
  @Override
  public UseReferenceDtls readByReferenceNameTextID(
    final UseReferenceName key,
    final boolean forUpdate) throws AppException,
  InformationalException {
    
    // Passes forUpdate through and supplies no NotFoundIndicator.
    UseReferenceDtls result = (UseReferenceDtls)readByReferenceNameTextID$da.execute(null, key, forUpdate);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls readByReferenceNameTextID(
    final NotFoundIndicator notFoundIndicator,
    final UseReferenceName key,
    final boolean forUpdate) throws AppException,
  InformationalException {
    
    // Same lookup with the caller's NotFoundIndicator.
    UseReferenceDtls result = (UseReferenceDtls)readByReferenceNameTextID$da.execute(notFoundIndicator, key, forUpdate);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls readByReferenceNameTextID(
    final UseReferenceName key) throws AppException,
  InformationalException {
    
    // forUpdate fixed at false and no NotFoundIndicator.
    UseReferenceDtls result = (UseReferenceDtls)readByReferenceNameTextID$da.execute(null, key, false);
    return result;
    
  }
  
  @Override
  public UseReferenceDtls readByReferenceNameTextID(
    final NotFoundIndicator notFoundIndicator,
    final UseReferenceName key) throws AppException,
  InformationalException {
    
    UseReferenceDtls result = (UseReferenceDtls)readByReferenceNameTextID$da.execute(notFoundIndicator, key, false);
    return result;
    
  }
  
  /**
   * Batch-insert descriptor whose audit flag is the literal false; rows are queued with queueBatch
   * and run later by createUseReferencesForTerm$execute.
   */
  private static final DataAccess createUseReferencesForTerm$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, UseReferenceDtls.class, DataAccess.kNoArg2Class,
    "batchinsert", "UseReference", "createUseReferencesForTerm", false, null, false,
    false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.createUseReferencesForTerm
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void createUseReferencesForTerm(
    final UseReferenceDtls details) throws AppException,
  InformationalException {
    
    // Reuses the logger built by an earlier call in the same batch; a new one is constructed only
    // after $execute has cleared the field.
    createUseReferencesForTerm$batchStatementLoggerDetails = get$createUseReferencesForTerm$StatementLogger();
    
    // The prepared statement is cached in a field because $execute runs it without access to the
    // logger's construction.
    if (createUseReferencesForTerm$batchStatementLoggerDetails != null) {
      
      createUseReferencesForTerm$batchStatement = createUseReferencesForTerm$batchStatementLoggerDetails.getPreparedStatement();
      
    }
    
    else
    {
      
      // Keeps the statement field in step with the logger, so $execute passes null to runBatch
      // when no logger exists.
      createUseReferencesForTerm$batchStatement = null;
      
    }
    
    // Checked before queueing; the count is the number of rows queued since the last $execute,
    // e.g. after three queue calls it is 3 and the next call checks 3 against the current limit.
    BatchOperation.checkBatchLimit(createUseReferencesForTerm$batchCount, createUseReferencesForTerm$batchLimit,
      "UseReference.createUseReferencesForTerm");
    
    createUseReferencesForTerm$da.queueBatch(details, createUseReferencesForTerm$batchStatementLoggerDetails);
    // Incremented only after queueBatch returns, so a queue call that throws does not count toward
    // the limit.
    createUseReferencesForTerm$batchCount++;
  }
  
  /**
   * These four fields are per-instance batch state shared by the queue method, the batch-size
   * setter and $execute.
   */
  private java.sql.PreparedStatement createUseReferencesForTerm$batchStatement = null;
  private PreparedStatementStatementLogger createUseReferencesForTerm$batchStatementLoggerDetails = null;
  private int createUseReferencesForTerm$batchCount = 0;
  /**
   * Starts at BatchOperation's default batch size until createUseReferencesForTerm$setBatchSize
   * changes it.
   */
  private int createUseReferencesForTerm$batchLimit = BatchOperation.getDefaultBatchSize();
  
  @Override
  public void createUseReferencesForTerm$setBatchSize(final int newBatchLimit)
  {
    // Affects only later limit checks; rows already queued and the current count are left as they
    // are.
    this.createUseReferencesForTerm$batchLimit = newBatchLimit;
  }
  
  private PreparedStatementStatementLogger get$createUseReferencesForTerm$StatementLogger() {
    
    // Constructs the batch logger only when none exists, so all queued rows in one cycle share the
    // same prepared statement.
    if(createUseReferencesForTerm$batchStatementLoggerDetails == null) {
      
      createUseReferencesForTerm$batchStatementLoggerDetails = createUseReferencesForTerm$da.constructBatch(UseReferenceDtls.class, 
        DataAccess.kNoArg2Class);
      
    }
    
    return createUseReferencesForTerm$batchStatementLoggerDetails;
    
  }
  
  @Override
  public int[] createUseReferencesForTerm$execute() throws AppException,
  InformationalException {
    
    // Reset before running, so the count is already zero when runBatch is called.
    createUseReferencesForTerm$batchCount = 0;
    
    int[] result;
    
    java.util.Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    
    // Callback info exists only if a logger was built, that is, if at least one row was queued
    // since the last execute.
    if (createUseReferencesForTerm$batchStatementLoggerDetails != null) {
      
      databaseCallbackInfo = createUseReferencesForTerm$batchStatementLoggerDetails.getDatabaseCallbackInfo();
      
    }
    
    // The int array from BatchOperation.runBatch is returned to the caller unchanged.
    result = BatchOperation.runBatch(createUseReferencesForTerm$batchStatement, "UseReference",
      databaseCallbackInfo);
    
    if (createUseReferencesForTerm$batchStatementLoggerDetails != null) {
      
      // SQL is shown after the batch has run, using the logger that recorded the queued
      // statements.
      createUseReferencesForTerm$da.showSQL(createUseReferencesForTerm$batchStatementLoggerDetails.getPreparedStatementLogger());
      
    }
    
    // Clearing both fields makes the next queue call construct a new logger and statement instead
    // of reusing the finished batch.
    createUseReferencesForTerm$batchStatement = null;
    createUseReferencesForTerm$batchStatementLoggerDetails = null;
    
    return result;
  }
  
  /**
   * Reads every UseReference row; kNoArg1Class means there is no key argument, which is why
   * execute receives null in its place.
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(UseReferenceDtls.class, DataAccess.kNoArg1Class, DataAccess.kNoArg2Class,
    "nkreadmulti", "UseReference", "readAll", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.UseReference.readAll", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.readAll
  // List All
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void readAll(
    final ReadmultiOperation<UseReferenceDtls> rmop) throws AppException,
  InformationalException {
    
    // Both the NotFoundIndicator slot and the key slot are null because this read takes no key.
    readAll$da.execute(null, null, rmop, false);
    
  }
  
  @Override
  public UseReferenceDtlsList readAll() throws AppException,
  InformationalException {
    
    UseReferenceDtlsList result = new UseReferenceDtlsList();
    
    // Collects all rows into result.dtls, still capped at Configuration.getReadMultiMax() entries.
    readAll$da.execute(null, null, new StandardReadmultiOperation<
      UseReferenceDtls>(Configuration.getReadMultiMax(), result.dtls, false), false);
    
    return result;
    
  }
  
  /**
   * Batch-modify descriptor with two argument classes: the key selecting the row and the details
   * holding the new values.
   */
  private static final DataAccess modifyUseReferences$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, UseReferenceKey.class, UseReferenceDtls.class,
    "batchmodify", "UseReference", "modifyUseReferences", false, null, false,
    false));
  
  //////////////////////////////////////////////////////////////////////////
  // UseReference.modifyUseReferences
  //////////////////////////////////////////////////////////////////////////
  @Override
  public void modifyUseReferences(
    final UseReferenceKey inKey,
    final UseReferenceDtls details) throws AppException,
  InformationalException {
    
    // Same lazy logger reuse as createUseReferencesForTerm, keyed to this batch's own fields.
    modifyUseReferences$batchStatementLoggerDetails = get$modifyUseReferences$StatementLogger();
    
    if (modifyUseReferences$batchStatementLoggerDetails != null) {
      
      modifyUseReferences$batchStatement = modifyUseReferences$batchStatementLoggerDetails.getPreparedStatement();
      
    }
    
    else
    {
      
      modifyUseReferences$batchStatement = null;
      
    }
    
    // Counted separately from the insert batch, so each batch has its own limit and count.
    BatchOperation.checkBatchLimit(modifyUseReferences$batchCount, modifyUseReferences$batchLimit,
      "UseReference.modifyUseReferences");
    
    // Each queued entry pairs the key with its replacement details, matching the two argument
    // classes in the descriptor.
    modifyUseReferences$da.queueBatch(inKey, details, modifyUseReferences$batchStatementLoggerDetails);
    modifyUseReferences$batchCount++;
  }
  
  private java.sql.PreparedStatement modifyUseReferences$batchStatement = null;
  private PreparedStatementStatementLogger modifyUseReferences$batchStatementLoggerDetails = null;
  private int modifyUseReferences$batchCount = 0;
  /**
   * Starts at BatchOperation's default batch size until modifyUseReferences$setBatchSize changes
   * it.
   */
  private int modifyUseReferences$batchLimit = BatchOperation.getDefaultBatchSize();
  
  @Override
  public void modifyUseReferences$setBatchSize(final int newBatchLimit)
  {
    // Affects only later limit checks for this batch.
    this.modifyUseReferences$batchLimit = newBatchLimit;
  }
  
  private PreparedStatementStatementLogger get$modifyUseReferences$StatementLogger() {
    
    if(modifyUseReferences$batchStatementLoggerDetails == null) {
      
      // Constructed with both argument classes, unlike the insert batch, which passes
      // kNoArg2Class.
      modifyUseReferences$batchStatementLoggerDetails = modifyUseReferences$da.constructBatch(UseReferenceKey.class, 
        UseReferenceDtls.class);
      
    }
    
    return modifyUseReferences$batchStatementLoggerDetails;
    
  }
  
  @Override
  public int[] modifyUseReferences$execute() throws AppException,
  InformationalException {
    
    // Reset before running, as in createUseReferencesForTerm$execute.
    modifyUseReferences$batchCount = 0;
    
    int[] result;
    
    java.util.Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    
    if (modifyUseReferences$batchStatementLoggerDetails != null) {
      
      databaseCallbackInfo = modifyUseReferences$batchStatementLoggerDetails.getDatabaseCallbackInfo();
      
    }
    
    // Runs every queued modification in one call and returns runBatch's array unchanged.
    result = BatchOperation.runBatch(modifyUseReferences$batchStatement, "UseReference",
      databaseCallbackInfo);
    
    if (modifyUseReferences$batchStatementLoggerDetails != null) {
      
      modifyUseReferences$da.showSQL(modifyUseReferences$batchStatementLoggerDetails.getPreparedStatementLogger());
      
    }
    
    // Clearing both fields ends this batch cycle so the next modifyUseReferences call builds a new
    // logger.
    modifyUseReferences$batchStatement = null;
    modifyUseReferences$batchStatementLoggerDetails = null;
    
    return result;
  }
  
}
