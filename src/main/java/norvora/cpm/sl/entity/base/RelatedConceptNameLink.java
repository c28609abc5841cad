package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkKey;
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
 * norvora.cpm.sl.entity.intf.RelatedConceptNameLink <code>RelatedConceptNameLink</code>}.
 */
public abstract class RelatedConceptNameLink
  implements norvora.cpm.sl.entity.intf.RelatedConceptNameLink {

  // ___________________________________________________________________________
  // data access used to execute the insert operation
  private static final DataAccess insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedConceptNameLinkDtls.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "insert",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "insert",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.insert",
          false),
        null,
        true,
        "relLinkID",
        "",
        false));
    
  // ___________________________________________________________________________
  /**
   * Inserts the record supplied in <code>dtls</code>.
   */
  @Override
  public void insert(final RelatedConceptNameLinkDtls dtls) 
    throws AppException, InformationalException {
    
    // The audit flag for this insert comes from configuration once, when the class is loaded,
    // because insert$da is static final. Changing the property at runtime has no effect until the
    // class is loaded again.
    insert$da.execute(null, dtls);
  }

  // ___________________________________________________________________________
  // data access used to execute the modify operation
  private static final DataAccess modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedConceptNameLinkDtls.class,
        /* arg1 class */ RelatedConceptNameLinkKey.class,
        /* arg2 class */ RelatedConceptNameLinkDtls.class,
        /* opcode */ "modify",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "modify",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.modify",
          false),
        null,
        true,
        false));
    
  // ___________________________________________________________________________
  /**
   * Modifies the record specified by the key in <code>key</code> as per the
   * modifiable fields supplied as parameter <code>details</code>.
   */
  @Override
  public void modify(
    final RelatedConceptNameLinkKey key,
    final RelatedConceptNameLinkDtls details) 
    throws AppException, InformationalException {
    
    // The key picks the row and details supplies the new values. Both are passed straight through,
    // so any check on which fields may change lives in the data access layer, not here.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  // data access used to execute the remove operation
  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedConceptNameLinkKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "remove",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "remove",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.remove",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Deletes the record using the supplied primary key given in
   * <code>key</code>.
   */
  @Override
  public void remove(final RelatedConceptNameLinkKey key) 
    throws AppException, InformationalException {
    
    // Only the primary-key row is deleted. To delete every link for a name text, use
    // removeByNameTextID.
    remove$da.execute(null, key);
  }
  
  // ___________________________________________________________________________
  // data access used to execute the read operation
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedConceptNameLinkDtls.class,
        /* arg1 class */ RelatedConceptNameLinkKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "read",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "read",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.read",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied primary key
   * defined in <code>key</code>.
   */
  @Override
  public RelatedConceptNameLinkDtls read(
    final RelatedConceptNameLinkKey key, final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // forUpdate is passed through unchanged. With no NotFoundIndicator, this overload hands null
    // to the data access layer, so a missing row is handled the way that layer handles it without
    // an indicator.
    final RelatedConceptNameLinkDtls result = (RelatedConceptNameLinkDtls) read$da.execute(
      null, key, forUpdate);
    
    // The cast is safe only while read$da keeps RelatedConceptNameLinkDtls as its result class.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied primary key
   * defined in <code>key</code>, passing <code>notFoundIndicator</code>
   * to the data access layer.
   */
  @Override
  public RelatedConceptNameLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptNameLinkKey key, final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // When the caller supplies an indicator, the data access layer can record the not-found
    // outcome on it. Callers should check the indicator before trusting result.
    final RelatedConceptNameLinkDtls result = 
      (RelatedConceptNameLinkDtls) read$da.execute(
      notFoundIndicator, key, forUpdate);
    
    // Return result as given. This method does not check it when the indicator reports not found.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied primary key defined in <code>key</code>.
   */
  @Override
  public RelatedConceptNameLinkDtls read(
    final RelatedConceptNameLinkKey key) 
    throws AppException, InformationalException {
    
    // This overload always reads with forUpdate false, so the row is never requested for update.
    // Use the three-argument form when a lock is needed.
    final RelatedConceptNameLinkDtls result =
      (RelatedConceptNameLinkDtls) read$da.execute(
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
  public RelatedConceptNameLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptNameLinkKey key) 
    throws AppException, InformationalException {
    
    // Combines the indicator form with forUpdate fixed to false.
    final RelatedConceptNameLinkDtls result = 
      (RelatedConceptNameLinkDtls) read$da.execute(
      notFoundIndicator, key, false);
    
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the readByLocaleAndNameTextID operation
  private static final DataAccess readByLocaleAndNameTextID$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedConceptNameLinkDtls.class,
        /* arg1 class */ ReadByLocaleAndLocalizationText.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "nsread",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "readByLocaleAndNameTextID",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.readByLocaleAndNameTextID",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied non-primary
   * key defined in <code>localeNameTextKey</code>.
   */
  @Override
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID(
    final ReadByLocaleAndLocalizationText localeNameTextKey, 
    final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // This uses a separate static data access object from read$da, so it keeps its own audit
    // property. The key is the non-primary ReadByLocaleAndLocalizationText struct, not
    // RelatedConceptNameLinkKey.
    final RelatedConceptNameLinkDtls result = 
      (RelatedConceptNameLinkDtls) readByLocaleAndNameTextID$da.execute(
      null, localeNameTextKey, forUpdate);
    
    // A single record is returned, not a list, so the lookup assumes locale plus name text picks
    // at most one row.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the supplied non-primary
   * key defined in <code>localeNameTextKey</code>, passing
   * <code>notFoundIndicator</code> to the data access layer.
   */
  @Override
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID(
    final NotFoundIndicator notFoundIndicator,
    final ReadByLocaleAndLocalizationText localeNameTextKey,
    final boolean forUpdate) 
    throws AppException, InformationalException {
    
    // Same as above, but the indicator receives the not-found outcome instead of the default
    // handling.
    final RelatedConceptNameLinkDtls result = 
      (RelatedConceptNameLinkDtls) readByLocaleAndNameTextID$da.execute(
      notFoundIndicator, localeNameTextKey, forUpdate);
    
    // result may stand for no record; check notFoundIndicator before using it.
    return result;
  }
  
  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied non-primary key defined in <code>localeNameTextKey</code>.
   */
  @Override
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID(
    final ReadByLocaleAndLocalizationText localeNameTextKey)
    throws AppException, InformationalException {
    
    // forUpdate is fixed to false here.
    final RelatedConceptNameLinkDtls result =
      (RelatedConceptNameLinkDtls) readByLocaleAndNameTextID$da.execute(null, 
      localeNameTextKey, false);
    
    // Same result as the two-argument form called with false.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * Reads a record from the database, using the
   * supplied non-primary key defined in <code>localeNameTextKey</code>,
   * passing <code>notFoundIndicator</code> to the data access layer.
   */
  @Override
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID(
    final NotFoundIndicator notFoundIndicator,
    final ReadByLocaleAndLocalizationText localeNameTextKey)
    throws AppException, InformationalException {
    
    // Indicator form with forUpdate fixed to false.
    final RelatedConceptNameLinkDtls result =
      (RelatedConceptNameLinkDtls) readByLocaleAndNameTextID$da.execute(
      notFoundIndicator, localeNameTextKey, false);
    
    // Check notFoundIndicator before using result.
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the batched createRelatedConceptNames
  // operation
  private static final DataAccess createRelatedConceptNames$da = 
    DataAccessFactory.newInstance( 
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ RelatedConceptNameLinkDtls.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "batchinsert",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "createRelatedConceptNames",
        false,
        null,
        true,
        false));

  // ___________________________________________________________________________
  /**
   * Queues up an INSERT batch record for the supplied details.
   * The <code>createRelatedConceptNames$execute</code> method must be
   * called to run the queued records.
   */
  @Override
  public void createRelatedConceptNames(
    final RelatedConceptNameLinkDtls details) 
    throws AppException, InformationalException {
    // get statement logger for accessing batch statement
    createRelatedConceptNames$StatementLoggerBatchStatement =
      createRelatedConceptNames$getStatementLogger();

    // if there is a logger then retrieve the current batch statement
    if (createRelatedConceptNames$StatementLoggerBatchStatement != null) {
      // The prepared statement is taken from the logger on every call rather than cached once.
      // This keeps it tied to whichever logger is current after execute cleared the previous one.
      createRelatedConceptNames$executableBatchStatement =
        createRelatedConceptNames$StatementLoggerBatchStatement.getPreparedStatement();
    } else {
      // Reached only if getStatementLogger returned null. Any later execute call will then pass a
      // null statement to runBatch.
      createRelatedConceptNames$executableBatchStatement = null;
    }

    // figure out if we need to flush the batch ready for the next statement
    BatchOperation.checkBatchLimit(
      createRelatedConceptNames$batchRecordCount,
      createRelatedConceptNames$batchSize,
      "RelatedConceptNameLink.createRelatedConceptNames");
    // queue the batch record using the batch statement
    createRelatedConceptNames$da.queueBatch(details,
      createRelatedConceptNames$StatementLoggerBatchStatement);
    // The count goes up only after queueBatch returns. So checkBatchLimit above always sees the
    // number of records queued before this one: for a batch size of 100, the hundred-and-first
    // call passes 100. If queueBatch throws, the count is left unchanged.
    createRelatedConceptNames$batchRecordCount++;
  }
  // this private variable is used to refer to the statement that has been
  // prepared
  private PreparedStatement createRelatedConceptNames$executableBatchStatement =
    null;
  // this private variable is used to allow us to access the batch database
  // callback information
  private PreparedStatementStatementLogger
    createRelatedConceptNames$StatementLoggerBatchStatement = null;
  // variable used to keep track of the batch record entry count
  private int createRelatedConceptNames$batchRecordCount = 0;
  // variable used to keep track of the maximum batch record entry count
  private int createRelatedConceptNames$batchSize =
    BatchOperation.getDefaultBatchSize();

  // ___________________________________________________________________________
  /**
   * Sets the batch size used for executing the batched up
   * createRelatedConceptNames calls.
   */
  @Override
  public void createRelatedConceptNames$setBatchSize(final int batchSize) {
    // The value is stored without validation, so zero or a negative number reaches checkBatchLimit
    // as is. It applies per instance and only to records queued after this call. Records already
    // counted are not re-checked.
    createRelatedConceptNames$batchSize = batchSize;
  }

  // ___________________________________________________________________________
  /**
   * Returns the statement logger for use with batched up database
   * operations. The batch statement is prepared lazily on the first call.
   */
  private PreparedStatementStatementLogger
    createRelatedConceptNames$getStatementLogger() {
    // The logger is built once per batch and reused for every queued record until execute resets
    // the field to null. The next queued call after that builds a fresh one.
    if (createRelatedConceptNames$StatementLoggerBatchStatement == null) {
      createRelatedConceptNames$StatementLoggerBatchStatement =
        createRelatedConceptNames$da.constructBatch(
          RelatedConceptNameLinkDtls.class, DataAccess.kNoArg2Class);
    }
    // This is also assigned to the field by the caller, which makes that assignment redundant but
    // harmless.
    return createRelatedConceptNames$StatementLoggerBatchStatement;
  }

  // ___________________________________________________________________________
  /**
   * Executes a batch of INSERT records that were already set up using
   * calls to <code>createRelatedConceptNames</code>.
   */
  @Override
  public int[] createRelatedConceptNames$execute()
    throws AppException, InformationalException {

    // The counter is reset before the batch runs. If runBatch throws, the count is already zero
    // while the logger and statement fields remain set, so the next queued record reuses the old
    // statement.
    createRelatedConceptNames$batchRecordCount = 0;
    // Stays null only if runBatch itself returns null. Otherwise it holds whatever per-statement
    // counts runBatch returns.
    int[] result = null;
    // Stays null when nothing was queued since the last execute, because the logger field is then
    // null.
    Collection<DatabaseWriteCallbackInfo> operations = null;
    if (createRelatedConceptNames$StatementLoggerBatchStatement != null) {
      // The callback info collected while queueing is handed to runBatch, so database write
      // callbacks see the records of this batch.
      operations =
        createRelatedConceptNames$StatementLoggerBatchStatement.getDatabaseCallbackInfo();
    }
    // Called even when nothing was queued, in which case the statement and operations are both
    // null.
    result =
      BatchOperation.runBatch(
        createRelatedConceptNames$executableBatchStatement,
        "RelatedConceptNameLink", operations);
    // SQL is shown only when a batch logger existed. An empty execute logs nothing.
    if (createRelatedConceptNames$StatementLoggerBatchStatement != null) {
      // This runs after runBatch returns normally, so a failed batch does not reach this logging
      // line.
      createRelatedConceptNames$da.showSQL(createRelatedConceptNames$StatementLoggerBatchStatement.getPreparedStatementLogger());
    }
    // Clearing both fields ends the current batch. The next createRelatedConceptNames call must
    // prepare a new statement through getStatementLogger.
    createRelatedConceptNames$executableBatchStatement = null;
    // This is the field that getStatementLogger tests for null. Leaving it set would make later
    // records join a batch that has already run.
    createRelatedConceptNames$StatementLoggerBatchStatement = null;
    // The array comes from runBatch unchanged.
    return result;
  }
  
  // ___________________________________________________________________________
  // data access used to execute the searchByNameTextID operation
  private static final DataAccess searchByNameTextID$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ RelatedConceptNameLinkDtls.class,
        /* arg1 class */ NameTextIDKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "readmulti",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "searchByNameTextID", 
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.searchByNameTextID",
          false),
        /* order here */ DataAccess.kNoOrderClause,
        /* where here */ DataAccess.kNoWhereClause));
    
  // ___________________________________________________________________________
  /**
   * Searches for records in the database with the
   * attributes of the supplied <code>key</code>. The result will be
   * stored in the <code>rmop</code> object.
   */
  @Override
  public void searchByNameTextID(
    final NameTextIDKey key,
    final ReadmultiOperation<RelatedConceptNameLinkDtls>
    rmop) 
    throws AppException, InformationalException {
    // The caller's ReadmultiOperation receives each matching row, so its own limits and handling
    // apply rather than getReadMultiMax.
    searchByNameTextID$da.execute(null, key, rmop,
      false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for records in the database with the
   * attributes of the supplied <code>key</code>. The result will be returned
   * in a <code>RelatedConceptNameLinkDtlsList</code> object.
   */
  @Override
  public RelatedConceptNameLinkDtlsList searchByNameTextID(
    final NameTextIDKey key) 
    throws AppException, InformationalException {
    
    // listObj.dtls is passed to the read operation below, which fills it as rows arrive.
    final RelatedConceptNameLinkDtlsList listObj =
      new RelatedConceptNameLinkDtlsList();
    
    // At most Configuration.getReadMultiMax() rows are gathered. The raw cast exists because
    // StandardReadmultiOperation is built without a type argument here.
    searchByNameTextID$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation
      (Configuration.getReadMultiMax(), listObj.dtls, false), 
      false);
    
    // The list may be empty when no row matches the key.
    return listObj;
  }

  // ___________________________________________________________________________
  // data access used to execute the removeByNameTextID operation
  private static final DataAccess removeByNameTextID$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        /* result class */ DataAccess.kNoResultClass,
        /* arg1 class */ NameTextIDKey.class,
        /* arg2 class */ DataAccess.kNoArg2Class,
        /* opcode */ "nsremove",
        /* base table */ "RelatedConceptNameLink",
        /* operation */ "removeByNameTextID",
        /* audit trail */ Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RelatedConceptNameLink.removeByNameTextID",
          false),
        null,
        false));
    
  // ___________________________________________________________________________
  /**
   * Deletes the records using the supplied non-primary key given in
   * <code>key</code>.
   */
  @Override
  public void removeByNameTextID(final NameTextIDKey key)
    throws AppException, InformationalException {
    
    // Deletes every row matching NameTextIDKey, not one primary-key row, so this may remove zero
    // or many links.
    removeByNameTextID$da.execute(null, key);
  }

}
