package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.SearchByIndexKey;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey;
import norvora.cpm.sl.entity.struct.TextNameDetails;
import norvora.cpm.sl.entity.struct.TextNameDetailsList;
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
 * Data access for the TaxonomyTermNameLink table. Every operation goes through a static DataAccess
 * built once per class, while the createTermNames batch state is kept per instance.
 */
public abstract class TaxonomyTermNameLink implements
  norvora.cpm.sl.entity.intf.TaxonomyTermNameLink {

  /**
   * Insert is set up with "nameLinkID" as its key field name. Auditing is switched on or off by
   * the named configuration property, which defaults to false when unset.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermNameLinkDtls.class, DataAccess.kNoArg2Class, "insert",
      "TaxonomyTermNameLink", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.insert",
        false), null, true, "nameLinkID", "", false));

  /**
   * inserts a row into the database
   *
   * @param details
   */
  @Override
  public void insert(final TaxonomyTermNameLinkDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(TaxonomyTermNameLinkDtls.class,
      TaxonomyTermNameLinkKey.class, TaxonomyTermNameLinkDtls.class, "modify",
      "TaxonomyTermNameLink", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.modify",
        false), null, true, false));

  /**
   * Modifies a row in the database.
   *
   * @param key
   * @param details
   */
  @Override
  public void modify(final TaxonomyTermNameLinkKey key,
    final TaxonomyTermNameLinkDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(TaxonomyTermNameLinkDtls.class,
      TaxonomyTermNameLinkKey.class, DataAccess.kNoArg2Class, "read",
      "TaxonomyTermNameLink", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.read",
        false), null, false));

  /**
   * Reads record from the database.
   *
   * @param key
   *
   * @return TaxonomyTermNameLinkDtls
   */
  @Override
  public TaxonomyTermNameLinkDtls read(final TaxonomyTermNameLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // A missing record is reported by the data access layer rather than as a null return, since no
    // NotFoundIndicator is passed here.
    final TaxonomyTermNameLinkDtls result =
      (TaxonomyTermNameLinkDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads record from database. Variant which returns null if no record found.
   * Actual status of attempt to read record communicated to caller via
   * <code>nfIndicator</code>.
   *
   * @param nfIndicator
   * @param key
   * @return TaxonomyTermNameLinkDtls
   */
  @Override
  public TaxonomyTermNameLinkDtls read(final NotFoundIndicator nfIndicator,
    final TaxonomyTermNameLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // With an indicator passed, a missing record comes back as null and the status is recorded in
    // nfIndicator.
    final TaxonomyTermNameLinkDtls result =
      (TaxonomyTermNameLinkDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads record from the database. Does not acquire an exclusive write lock
   * on the record.
   *
   * @param key
   * @return TaxonomyTermNameLinkDtls
   */
  @Override
  public TaxonomyTermNameLinkDtls read(final TaxonomyTermNameLinkKey key)
    throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtls result =
      (TaxonomyTermNameLinkDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * Reads record from database. Variant which returns null if no record found.
   * Actual status of attempt to read record communicated to caller via
   * <code>nfIndicator</code> Does not acquire an exclusive write lock on the
   * record.
   *
   * @param nfIndicator
   * @param key
   * @return TaxonomyTermNameLinkDtls
   */
  @Override
  public TaxonomyTermNameLinkDtls read(final NotFoundIndicator nfIndicator,
    final TaxonomyTermNameLinkKey key) throws AppException,
    InformationalException {

    final TaxonomyTermNameLinkDtls result =
      (TaxonomyTermNameLinkDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermNameLinkKey.class, DataAccess.kNoArg2Class, "remove",
      "TaxonomyTermNameLink", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.remove",
        false), null, false));

  /**
   * Inner join across the term, its name link, the localizable text and the translation. A term
   * yields a row only when the link's locale matches a translation locale of the same name text,
   * so a link whose locale has no translation is left out.
   */
  private static final String searchByIndexStatus$SQLString =
    "SELECT   TAXONOMYTERM.TAXONOMYTERMID,  "
      + "TAXONOMYTERM.NAMETEXTID,  TEXTTRANSLATION.LOCALECODE,  "
      + "TEXTTRANSLATION.TEXTTRANSLATIONID   INTO  :taxonomyTermID,   "
      + ":localisationTextID,  :locale,  :textTranslationID   FROM "
      + "TAXONOMYTERM,  TAXONOMYTERMNAMELINK,  LOCALIZABLETEXT,  "
      + "TEXTTRANSLATION  WHERE TAXONOMYTERM.NAMETEXTID "
      + "= LOCALIZABLETEXT.LOCALIZABLETEXTID   AND "
      + "LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID  "
      + "AND TEXTTRANSLATION.LOCALECODE = TAXONOMYTERMNAMELINK.LOCALECODE  AND "
      + "TAXONOMYTERMNAMELINK.NAMETEXTID = "
      + "TAXONOMYTERM.NAMETEXTID   AND "
      + "TAXONOMYTERMNAMELINK.INDEXINGSTATUS= :indexingStatus";

  /**
   * Removes record from the database.
   *
   * @param key
   */
  @Override
  public void remove(final TaxonomyTermNameLinkKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * This is a named-SQL multi-read that uses the statement above, and auditing is fixed off for it
   * rather than read from configuration.
   */
  private static final DataAccess searchByIndexStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(TextNameDetails.class,
      SearchByIndexKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "TaxonomyTermNameLink", "searchByIndexStatus", false,
      searchByIndexStatus$SQLString));

  /**
   * Finds all by indexing status. Results returned via a Readmulti Operation
   *
   * @param searchKey
   * @param rmop
   *          Readmulti Operation that defines a method to handle records
   *          returned from the database
   */
  @Override
  public void searchByIndexStatus(final SearchByIndexKey searchKey,
    final ReadmultiOperation<TextNameDetails> rmop) throws AppException,
    InformationalException {

    searchByIndexStatus$da.execute(null, searchKey, rmop, false);
  }

  /**
   * Finds all by indexing status. Reads all records into a collection
   *
   * @param searchKey
   *
   * @return List of TextNameDetails or an empty list if none found
   */
  @Override
  public TextNameDetailsList searchByIndexStatus(
    final SearchByIndexKey searchKey) throws AppException,
    InformationalException {

    final TextNameDetailsList result = new TextNameDetailsList();

    // Rows are gathered into result.dtls, up to the configured read-multi maximum, with no lock
    // taken.
    searchByIndexStatus$da.execute(null, searchKey,
      new StandardReadmultiOperation<TextNameDetails>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * This is a named-SQL single read keyed by locale and localization text.
   */
  private static final DataAccess readByLocaleAndTextID$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      TaxonomyTermNameLinkDtls.class, ReadByLocaleAndLocalizationText.class,
      DataAccess.kNoArg2Class, "nsread", "TaxonomyTermNameLink",
      "readByLocaleAndTextID",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.readByLocaleAndTextID",
        false), null, false));

  /**
   * Reads the record for the given locale and name text.
   *
   * @param localeNameTextKey
   * @param forUpdate
   * @return TaxonomyTermNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    final ReadByLocaleAndLocalizationText localeNameTextKey,
    final boolean forUpdate) throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtls result = (TaxonomyTermNameLinkDtls)
    readByLocaleAndTextID$da.execute(null, localeNameTextKey, forUpdate);
    return result;
  }

  /**
   * Reads the record for the given locale and name text, reporting a missing
   * record via <code>nfIndicator</code>.
   *
   * @param nfIndicator
   * @param localeNameTextKey
   * @param forUpdate
   * @return TaxonomyTermNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    final NotFoundIndicator nfIndicator,
    final ReadByLocaleAndLocalizationText localeNameTextKey,
    final boolean forUpdate) throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtls result = (TaxonomyTermNameLinkDtls)
    readByLocaleAndTextID$da.execute(nfIndicator,
      localeNameTextKey, forUpdate);

    return result;
  }

  /**
   * Reads the record for the given locale and name text without a write lock.
   *
   * @param localeNameTextKey
   * @return TaxonomyTermNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    final ReadByLocaleAndLocalizationText localeNameTextKey)
    throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtls result = (TaxonomyTermNameLinkDtls)
    readByLocaleAndTextID$da.execute(null,
      localeNameTextKey, false);

    return result;
  }

  /**
   * Reads the record for the given locale and name text without a write lock,
   * reporting a missing record via <code>nfIndicator</code>.
   *
   * @param nfIndicator
   * @param localeNameTextKey
   * @return TaxonomyTermNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    final NotFoundIndicator nfIndicator,
    final ReadByLocaleAndLocalizationText localeNameTextKey)
    throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtls result = (TaxonomyTermNameLinkDtls)
    readByLocaleAndTextID$da.execute(nfIndicator,
      localeNameTextKey, false);

    return result;
  }

  /**
   * The batch insert has auditing fixed off, unlike the single insert, which reads its audit
   * property.
   */
  private static final DataAccess createTermNames$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      TaxonomyTermNameLinkDtls.class, DataAccess.kNoArg2Class, "batchinsert",
      "TaxonomyTermNameLink", "createTermNames", false, null, true, false));

  /**
   * inserts a row into the database as a part of a batch
   *
   * @param details
   */
  @Override
  public void createTermNames(final TaxonomyTermNameLinkDtls details)
    throws AppException, InformationalException {

    // Each queued row reuses one statement logger per batch. The logger is built on the first call
    // after an execute and kept until the next execute clears it, so every row in a batch shares
    // one prepared statement.
    createTermNames$batchStatementLoggerDetails =
      get$createTermNames$StatementLogger();

    if (createTermNames$batchStatementLoggerDetails != null) {
      createTermNames$batchStatement = createTermNames$batchStatementLoggerDetails
        .getPreparedStatement();
    } else {
      createTermNames$batchStatement = null;
    }

    // The limit check runs before the row is queued and before the count goes up. The count is the
    // number already queued, compared against the limit set through createTermNames$setBatchSize
    // or the default batch size.
    BatchOperation.checkBatchLimit(createTermNames$batchCount,
      createTermNames$batchLimit, "TaxonomyTermNameLink.createTermNames");
    createTermNames$da.queueBatch(details,
      createTermNames$batchStatementLoggerDetails);
    // The count goes up only after queueBatch returns, so a row that fails to queue is not counted
    // toward the limit.
    createTermNames$batchCount++;
  }

  private PreparedStatement createTermNames$batchStatement = null;

  private PreparedStatementStatementLogger createTermNames$batchStatementLoggerDetails =
    null;

  private int createTermNames$batchCount = 0;

  private int createTermNames$batchLimit = BatchOperation.getDefaultBatchSize();

  /**
   * The logger is built lazily and only while none is held. Clearing the field in
   * createTermNames$execute makes the next createTermNames call start a fresh batch.
   */
  private PreparedStatementStatementLogger get$createTermNames$StatementLogger() {
    if (createTermNames$batchStatementLoggerDetails == null)
      createTermNames$batchStatementLoggerDetails = createTermNames$da
        .constructBatch(TaxonomyTermNameLinkDtls.class,
          DataAccess.kNoArg2Class);

    return createTermNames$batchStatementLoggerDetails;
  }

  /**
   * Sets the maximum number of rows that may be queued in the batch.
   *
   * @param newBatchLimit
   */
  @Override
  public void createTermNames$setBatchSize(final int newBatchLimit) {
    // The new limit applies to later createTermNames calls only. Rows already queued are not
    // checked against it again.
    createTermNames$batchLimit = newBatchLimit;
  }

  /**
   * Executes the batch, i.e. all previous calls to
   * createTermNames(TaxonomyTermNameLinkDtls) since the last execute() call
   * flush in one go to the database and get inserted.
   *
   * @return a return array where each index contains one of the following:
   *         <ul>
   *         <li>A value greater than or equal to zero: Command processed
   *         successfully and the value is the updated count
   *         <li>A value of SUCCESS_NO_INFO - Command processed successfully
   *         but the affected row count is unknown
   *         <li> A value of EXECUTE_FAILED - Command failed to be processed
   *         successfully
   *         </ul>
   */
  @Override
  public int[] createTermNames$execute() throws AppException,
    InformationalException {

    int[] result = null;
    // The count is reset before the batch runs, so it is already zero even when runBatch throws.
    createTermNames$batchCount = 0;

    Collection<DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // The logger is null when createTermNames has not been called since the last execute. In that
    // case no callback info is passed and the batch statement is null as well.
    if(createTermNames$batchStatementLoggerDetails != null) {
      databaseCallbackInfo = createTermNames$batchStatementLoggerDetails.
        getDatabaseCallbackInfo();
    }

    // This runs the statement captured from the logger by the latest createTermNames call. It is
    // null when nothing has been queued since the last execute.
    result = BatchOperation.runBatch(createTermNames$batchStatement, "TaxonomyTermNameLink",
      databaseCallbackInfo);
    // The SQL is logged only after runBatch returns. If runBatch throws, neither the logging nor
    // the clearing below runs.
    if (createTermNames$batchStatementLoggerDetails != null) {
      createTermNames$da
        .showSQL(createTermNames$batchStatementLoggerDetails
          .getPreparedStatementLogger());
    }
    // Both fields are cleared so the next createTermNames call builds a new logger and statement,
    // instead of adding rows to a batch that has already run.
    createTermNames$batchStatement = null;
    createTermNames$batchStatementLoggerDetails = null;
    return result;
  }

  /**
   * This is the same join as searchByIndexStatus$SQLString, further restricted to a single link
   * locale. Since the translation locale must equal the link locale, every row returned carries
   * that locale.
   */
  private static final String searchByIndexStatusAndLocale$SQLString =
    "SELECT   TAXONOMYTERM.TAXONOMYTERMID,  TAXONOMYTERM."
      + "NAMETEXTID,  TEXTTRANSLATION.LOCALECODE,  "
      + "TEXTTRANSLATION.TEXTTRANSLATIONID   INTO  :taxonomyTermID,   "
      + ":localisationTextID,  :locale,  :textTranslationID   FROM "
      + "TAXONOMYTERM,  TAXONOMYTERMNAMELINK,  LOCALIZABLETEXT,  TEXTTRANSLATION"
      + "  WHERE TAXONOMYTERM.NAMETEXTID = LOCALIZABLETEXT.LOCALIZABLETEXTID   "
      + "AND LOCALIZABLETEXT.LOCALIZABLETEXTID = TEXTTRANSLATION.LOCALIZABLETEXTID"
      + "  AND TEXTTRANSLATION.LOCALECODE = TAXONOMYTERMNAMELINK.LOCALECODE"
      + "  AND TAXONOMYTERMNAMELINK.NAMETEXTID = TAXONOMYTERM.NAMETEXTID   AND "
      + "TAXONOMYTERMNAMELINK.INDEXINGSTATUS= :indexingStatus  AND "
      + "TAXONOMYTERMNAMELINK.LOCALECODE= :locale";

  private static final DataAccess searchByIndexStatusAndLocale$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(TextNameDetails.class,
      SearchLocalizableKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "TaxonomyTermNameLink", "searchByIndexStatusAndLocale", false,
      searchByIndexStatusAndLocale$SQLString));

  /**
   * Finds all by indexing status and locale. Results returned via a Readmulti
   * Operation
   *
   * @param key
   * @param rmop
   *          Readmulti Operation that defines a method to handle records
   *          returned from db
   */
  @Override
  public void searchByIndexStatusAndLocale(
    final SearchLocalizableKey key,
    final ReadmultiOperation<TextNameDetails> rmop) throws AppException,
    InformationalException {

    searchByIndexStatusAndLocale$da.execute(null, key, rmop, false);
  }

  /**
   * Finds all by indexing status and locale. Reads all records into a
   * collection
   */
  @Override
  public TextNameDetailsList searchByIndexStatusAndLocale(
    final SearchLocalizableKey key) throws AppException,
    InformationalException {

    final TextNameDetailsList result = new TextNameDetailsList();
    searchByIndexStatusAndLocale$da.execute(null, key,
      new StandardReadmultiOperation<TextNameDetails>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * This is a generated multi-read with no extra where clause and no order clause, so the order of
   * the rows is not fixed.
   */
  private static final DataAccess searchByNameTextID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(TaxonomyTermNameLinkDtls.class, NameTextIDKey.class,
        DataAccess.kNoArg2Class, "readmulti", "TaxonomyTermNameLink",
        "searchByNameTextID", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.searchByNameTextID",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Finds by name text ID. Results returned via a Readmulti Operation
   *
   * @param key
   * @param rmop
   *          Readmulti Operation that defines a method to handle records
   *          returned from the database
   */
  @Override
  public void searchByNameTextID(final NameTextIDKey key,
    final ReadmultiOperation<TaxonomyTermNameLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByNameTextID$da.execute(null, key, rmop, false);
  }

  /**
   * Finds by name text ID. Reads all records into a collection
   *
   * @param key
   *
   * @return List of TaxonomyTermNameLinkDtls or an empty list if none found
   */
  @Override
  public TaxonomyTermNameLinkDtlsList searchByNameTextID(final NameTextIDKey key)
    throws AppException, InformationalException {

    final TaxonomyTermNameLinkDtlsList result = new TaxonomyTermNameLinkDtlsList();

    searchByNameTextID$da.execute(null, key,
      new StandardReadmultiOperation<TaxonomyTermNameLinkDtls>(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * This named-SQL remove may delete every link that shares the name text ID, not just one row.
   */
  private static final DataAccess removeByNameTextID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      NameTextIDKey.class, DataAccess.kNoArg2Class, "nsremove",
      "TaxonomyTermNameLink", "removeByNameTextID", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTermNameLink.removeByNameTextID",
          false), null, false));

  /**
   * Removes records from the database.
   *
   * @param key
   */
  @Override
  public void removeByNameTextID(final NameTextIDKey key) throws AppException,
    InformationalException {

    removeByNameTextID$da.execute(null, key);
  }

}
