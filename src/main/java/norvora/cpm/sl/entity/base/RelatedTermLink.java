package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReadRelatedTermCriterion;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtlsList;
import norvora.cpm.sl.entity.struct.RelatedTermLinkKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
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
 * This provides the default implementation of the entity {@link
 * norvora.cpm.sl.entity.intf.RelatedTermLink <code>RelatedTermLink</code>}.
 */
public abstract class RelatedTermLink
  implements norvora.cpm.sl.entity.intf.RelatedTermLink {

  // ___________________________________________________________________________
  // data access used to execute the insert operation
  private static final DataAccess insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedTermLinkDtls.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "insert",
        /* base table */ "RelatedTermLink",
        /* operation */ "insert",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.insert",
          false),
        null,
        false,
        "relatedTermLinkID",
        "",
        false));
    
  // ___________________________________________________________________________
  /**
   * Inserts the record supplied in a <code>dtls</code> object (of type
   * {@link norvora.cpm.sl.entity.struct.RelatedTermLinkDtls
   * RelatedTermLinkDtls}).
   */
  @Override
  public void insert(final RelatedTermLinkDtls dtls) 
    throws AppException, InformationalException {
    
    // The audit flag for this insert is read once at class load because insert$da is static final.
    insert$da.execute(null, dtls);
  }

  // ___________________________________________________________________________
  // data access used to execute the modify operation
  private static final DataAccess modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedTermLinkKey.class,
        /* arg2 class */ RelatedTermLinkDtls.class,
        /* opcode */ "modify",
        /* base table */ "RelatedTermLink",
        /* operation */ "modify",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.modify",
          false),
        null,
        false,
        false));
    
  // ___________________________________________________________________________
  /**
   * Modifies the record specified by the key in <code>key</code> as per the
   * modifiable fields supplied as parameter <code>details</code>.
   */
  @Override
  public void modify(
    final RelatedTermLinkKey key,
    final RelatedTermLinkDtls details) 
    throws AppException, InformationalException {
    
    // The key selects the row and details supplies the new values. This entity's modify has no
    // result class, so nothing is returned.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  // data access used to execute the remove operation
  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedTermLinkKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "remove",
        /* base table */ "RelatedTermLink",
        /* operation */ "remove",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.remove",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Deletes the record using the supplied primary key given in
   * <code>key</code>.
   */
  @Override
  public void remove(final RelatedTermLinkKey key) 
    throws AppException, InformationalException {
    
    // Deletes only the row named by the primary key.
    remove$da.execute(null, key);
  }
  
  // ___________________________________________________________________________
  // data access used to execute the searchByTaxonomyTerm operation
  private static final DataAccess searchByTaxonomyTerm$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedTermLinkDtls.class,
        /* arg1 class */ TaxonomyTermKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "readmulti",
        /* base table */ "RelatedTermLink",
        /* operation */ "searchByTaxonomyTerm", 
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.searchByTaxonomyTerm",
          false),
        /* order here */ DataAccess.kNoOrderClause,
        /* where here */ DataAccess.kNoWhereClause));
    
  // ___________________________________________________________________________
  /**
   * Searches for records in the database with the
   * attributes of the supplied <code>taxonomyTermKey</code>. The result will
   * be stored in the <code>rmop</code> object.
   */
  @Override
  public void searchByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTermKey,
    final ReadmultiOperation<RelatedTermLinkDtls>
    rmop) 
    throws AppException, InformationalException {
    // The caller's ReadmultiOperation gets each row matching taxonomyTermKey. Any row limit is the
    // caller's.
    searchByTaxonomyTerm$da.execute(null, taxonomyTermKey, rmop,
      false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for records in the database with the
   * attributes of the supplied <code>taxonomyTermKey</code>. The result will
   * be returned in a <code>RelatedTermLinkDtlsList</code> object.
   */
  @Override
  public RelatedTermLinkDtlsList searchByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTermKey) 
    throws AppException, InformationalException {
    
    // listObj.dtls is filled by the read operation below.
    final RelatedTermLinkDtlsList listObj =
      new RelatedTermLinkDtlsList();
    
    // The number of rows is capped by Configuration.getReadMultiMax(). The raw cast is needed
    // because StandardReadmultiOperation is unparameterised here.
    searchByTaxonomyTerm$da.execute(null, taxonomyTermKey,
      (ReadmultiOperation) new StandardReadmultiOperation
      (Configuration.getReadMultiMax(), listObj.dtls, false), 
      false);
    
    // The list is empty when the term has no related links.
    return listObj;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the readByTaxonomyTerms operation
  private static final DataAccess readByTaxonomyTerms$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedTermLinkDtls.class,
        /* arg1 class */ ReadRelatedTermCriterion.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "nsread",
        /* base table */ "RelatedTermLink",
        /* operation */ "readByTaxonomyTerms",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.readByTaxonomyTerms",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied non-primary
   * key defined in <code>readRelatedTermCriterion</code>.
   */
  @Override
  public RelatedTermLinkDtls readByTaxonomyTerms(
    final ReadRelatedTermCriterion readRelatedTermCriterion, 
    final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // The single-row read uses ReadRelatedTermCriterion as a non-primary key. forUpdate is passed
    // through unchanged, and there is no indicator.
    final RelatedTermLinkDtls result = 
      (RelatedTermLinkDtls) readByTaxonomyTerms$da.execute(
      null, readRelatedTermCriterion, forUpdate);
    
    // The cast holds while readByTaxonomyTerms$da keeps RelatedTermLinkDtls as its result class.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied non-primary
   * key defined in <code>readRelatedTermCriterion</code>, passing
   * <code>notFoundIndicator</code> to the data access layer.
   */
  @Override
  public RelatedTermLinkDtls readByTaxonomyTerms(
    final NotFoundIndicator notFoundIndicator,
    final ReadRelatedTermCriterion readRelatedTermCriterion,
    final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // Supplying an indicator lets the caller learn that nothing matched instead of getting the
    // default handling.
    final RelatedTermLinkDtls result = 
      (RelatedTermLinkDtls) readByTaxonomyTerms$da.execute(
      notFoundIndicator, readRelatedTermCriterion, forUpdate);
    
    // Check notFoundIndicator before using result.
    return result;
  }
  
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied non-primary key defined in
   * <code>readRelatedTermCriterion</code>.
   */
  @Override
  public RelatedTermLinkDtls readByTaxonomyTerms(
    final ReadRelatedTermCriterion readRelatedTermCriterion)
    throws AppException, InformationalException {
    
    // forUpdate is fixed to false, so the row is never requested for update.
    final RelatedTermLinkDtls result =
      (RelatedTermLinkDtls) readByTaxonomyTerms$da.execute(null, 
      readRelatedTermCriterion, false);
    
    // Same result as the two-argument form called with false.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied non-primary key defined in
   * <code>readRelatedTermCriterion</code>, passing
   * <code>notFoundIndicator</code> to the data access layer.
   */
  @Override
  public RelatedTermLinkDtls readByTaxonomyTerms(
    final NotFoundIndicator notFoundIndicator,
    final ReadRelatedTermCriterion readRelatedTermCriterion)
    throws AppException, InformationalException {
    
    // Indicator form with forUpdate fixed to false.
    final RelatedTermLinkDtls result =
      (RelatedTermLinkDtls) readByTaxonomyTerms$da.execute(
      notFoundIndicator, readRelatedTermCriterion, false);
    
    // Check notFoundIndicator before using result.
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the read operation
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedTermLinkDtls.class,
        /* arg1 class */ RelatedTermLinkKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "read",
        /* base table */ "RelatedTermLink",
        /* operation */ "read",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.read",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied primary key
   * defined in <code>key</code>.
   */
  @Override
  public RelatedTermLinkDtls read(
    final RelatedTermLinkKey key, final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // Primary-key read. forUpdate is passed through, and null means no indicator.
    final RelatedTermLinkDtls result = (RelatedTermLinkDtls) read$da.execute(
      null, key, forUpdate);
    
    // The cast relies on read$da's result class being RelatedTermLinkDtls.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied primary key
   * defined in <code>key</code>, passing <code>notFoundIndicator</code>
   * to the data access layer.
   */
  @Override
  public RelatedTermLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final RelatedTermLinkKey key, final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // The indicator is passed so the caller can detect a missing row.
    final RelatedTermLinkDtls result = 
      (RelatedTermLinkDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    
    // Check notFoundIndicator before using result.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied primary key defined in <code>key</code>.
   */
  @Override
  public RelatedTermLinkDtls read(
    final RelatedTermLinkKey key) 
    throws AppException, InformationalException {
    
    // forUpdate is fixed to false.
    final RelatedTermLinkDtls result =
      (RelatedTermLinkDtls) read$da.execute(
      null, key, false);
    
    // Same result as read(key, false).
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied primary key defined in <code>key</code>, passing
   * <code>notFoundIndicator</code> to the data access layer.
   */
  @Override
  public RelatedTermLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final RelatedTermLinkKey key) 
    throws AppException, InformationalException {
    
    // Indicator form with forUpdate fixed to false.
    final RelatedTermLinkDtls result = 
      (RelatedTermLinkDtls) read$da.execute(
      notFoundIndicator, key, false);
    
    // Check notFoundIndicator before using result.
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the batched createRelatedTermsForTerm
  // operation
  private static final DataAccess createRelatedTermsForTerm$da = 
    DataAccessFactory.newInstance( 
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedTermLinkDtls.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "batchinsert",
        /* base table */ "RelatedTermLink",
        /* operation */ "createRelatedTermsForTerm",
        false,
        null,
        false,
        false));

  // ___________________________________________________________________________
  /**
   * Queues up an INSERT batch record for the supplied details.
   * The <code>createRelatedTermsForTerm$execute</code> method must be
   * called to run the queued records.
   */
  @Override
  public void createRelatedTermsForTerm(final RelatedTermLinkDtls details)
    throws AppException, InformationalException {
    // get statement logger for accessing batch statement
    createRelatedTermsForTerm$StatementLoggerBatchStatement =
      createRelatedTermsForTerm$getStatementLogger();

    // if there is a logger then retrieve the current batch statement
    if (createRelatedTermsForTerm$StatementLoggerBatchStatement != null) {
      // The statement is refreshed from the current logger on each call, so after execute it
      // follows the newly prepared logger.
      createRelatedTermsForTerm$executableBatchStatement =
        createRelatedTermsForTerm$StatementLoggerBatchStatement.getPreparedStatement();
    } else {
      // Reached only if no logger could be obtained. A later execute would then pass a null
      // statement to runBatch.
      createRelatedTermsForTerm$executableBatchStatement = null;
    }

    // figure out if we need to flush the batch ready for the next statement
    BatchOperation.checkBatchLimit(
      createRelatedTermsForTerm$batchRecordCount,
      createRelatedTermsForTerm$batchSize,
      "RelatedTermLink.createRelatedTermsForTerm");
    // queue the batch record using the batch statement
    createRelatedTermsForTerm$da.queueBatch(details,
      createRelatedTermsForTerm$StatementLoggerBatchStatement);
    // The increment comes after queueBatch, so checkBatchLimit sees the count before this record.
    // For example, with batch size 50, the fifty-first call passes 50. A throwing queueBatch
    // leaves the count unchanged.
    createRelatedTermsForTerm$batchRecordCount++;
  }
  // this private variable is used to refer to the statement that has been
  // prepared
  private PreparedStatement createRelatedTermsForTerm$executableBatchStatement =
    null;
  // this private variable is used to allow us to access the batch database
  // callback information
  private PreparedStatementStatementLogger
    createRelatedTermsForTerm$StatementLoggerBatchStatement = null;
  // variable used to keep track of the batch record entry count
  private int createRelatedTermsForTerm$batchRecordCount = 0;
  // variable used to keep track of the maximum batch record entry count
  private int createRelatedTermsForTerm$batchSize =
    BatchOperation.getDefaultBatchSize();

  // ___________________________________________________________________________
  /**
   * Sets the batch size used for executing the batched up
   * createRelatedTermsForTerm calls.
   */
  @Override
  public void createRelatedTermsForTerm$setBatchSize(final int batchSize) {
    // No range check is made, so zero or a negative value goes straight to checkBatchLimit. The
    // size is per instance and affects only later calls.
    createRelatedTermsForTerm$batchSize = batchSize;
  }

  // ___________________________________________________________________________
  /**
   * Returns the statement logger for use with batched up database
   * operations. The batch statement is prepared lazily on the first call.
   */
  private PreparedStatementStatementLogger
    createRelatedTermsForTerm$getStatementLogger() {
    // One logger serves the whole batch until execute sets the field back to null.
    if (createRelatedTermsForTerm$StatementLoggerBatchStatement == null) {
      createRelatedTermsForTerm$StatementLoggerBatchStatement =
        createRelatedTermsForTerm$da.constructBatch(
          RelatedTermLinkDtls.class, DataAccess.kNoArg2Class);
    }
    // The caller also stores this in the field itself.
    return createRelatedTermsForTerm$StatementLoggerBatchStatement;
  }

  // ___________________________________________________________________________
  /**
   * Executes a batch of INSERT records that were already set up using
   * calls to <code>createRelatedTermsForTerm</code>.
   */
  @Override
  public int[] createRelatedTermsForTerm$execute()
    throws AppException, InformationalException {

    // The count is reset before runBatch. If runBatch throws, the count is zero but the statement
    // and logger are kept, so new records join the old statement.
    createRelatedTermsForTerm$batchRecordCount = 0;
    // Holds runBatch's result, or stays null only if runBatch itself returns null.
    int[] result = null;
    // Null when no record was queued since the last execute.
    Collection<DatabaseWriteCallbackInfo> operations = null;
    if (createRelatedTermsForTerm$StatementLoggerBatchStatement != null) {
      // The write callback info gathered during queueing is passed with the batch.
      operations =
        createRelatedTermsForTerm$StatementLoggerBatchStatement.getDatabaseCallbackInfo();
    }
    // This still runs with a null statement and null operations when nothing was queued.
    result =
      BatchOperation.runBatch(
        createRelatedTermsForTerm$executableBatchStatement,
        "RelatedTermLink", operations);
    // The SQL is logged only when a batch was actually built.
    if (createRelatedTermsForTerm$StatementLoggerBatchStatement != null) {
      // Reached only after runBatch returns without throwing.
      createRelatedTermsForTerm$da.showSQL(createRelatedTermsForTerm$StatementLoggerBatchStatement.getPreparedStatementLogger());
    }
    // Clearing both fields ends the batch, so the next createRelatedTermsForTerm call prepares a
    // new statement.
    createRelatedTermsForTerm$executableBatchStatement = null;
    // getStatementLogger tests this field. Leaving it set would add later records to a batch that
    // has already run.
    createRelatedTermsForTerm$StatementLoggerBatchStatement = null;
    // The array is returned exactly as runBatch produced it.
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the readAll operation
  private static final DataAccess readAll$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedTermLinkDtls.class,
        /* arg1 class */ DataAccess.kNoArg1Class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "nkreadmulti",
        /* base table */ "RelatedTermLink",
        /* operation */ "readAll", 
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedTermLink.readAll",
          false),
        /* order here */ DataAccess.kNoOrderClause,
        /* where here */ DataAccess.kNoWhereClause));
    
  // ___________________________________________________________________________
  /**
   * Reads all records of the entity. The result will be
   * stored in the <code>rmop</code> object.
   */
  @Override
  public void readAll(
    final ReadmultiOperation<RelatedTermLinkDtls>
    rmop) throws AppException, InformationalException {
    // The key is null because readAll$da declares no arg1 class. Every row is streamed to rmop,
    // and rmop alone limits the count.
    readAll$da.execute(null, 
      /* no key */ null, rmop,
      false);
  }

  // ___________________________________________________________________________
  /**
   * Reads all records of the entity. The result will be returned
   * in a <code>RelatedTermLinkDtlsList</code> object.
   */
  @Override
  public RelatedTermLinkDtlsList readAll()
    throws AppException, InformationalException {
    
    // listObj.dtls is filled below.
    final RelatedTermLinkDtlsList listObj =
      new RelatedTermLinkDtlsList();
    
    // Reads the whole table with no key, but collects at most Configuration.getReadMultiMax() rows
    // into the list.
    readAll$da.execute(null, 
      /* no key */ 
      null, 
      (ReadmultiOperation) new StandardReadmultiOperation
      (Configuration.getReadMultiMax(), listObj.dtls, false), 
      false);
    
    // The list is empty when the table has no rows.
    return listObj;
  }

}
