package norvora.cpm.sl.entity.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity bean for table 'TaxonomyTerm'.
 * 
 */
public abstract class TaxonomyTerm implements
  norvora.cpm.sl.entity.intf.TaxonomyTerm {

  /**
   * Inserts a <code>TaxonomyTermDtls</code> struct into the database.
   * @param details Details of the <code>Taxonomy_Term</code> to create.
   *  
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls details)
    throws AppException, InformationalException {

    // Passes no NotFoundIndicator, because an insert has no row to miss.
    insert$da.execute(null, details);
  }

  /**
   * The audit flag is read once from configuration when the class loads; changing the property
   * later has no effect until the class is loaded again. "taxonomyTermID" names the key field of
   * the inserted row.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      DataAccess.kNoArg2Class, "insert", "TaxonomyTerm", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.insert",
          false), null, true, "taxonomyTermID", "", false));

  /**
   * Modifies the <code>TaxonomyTerm</code> identified by the key with the
   * supplied details.
   * 
   * @param key The <code>TaxonomyTermKey</code> object to identify the 
   * <code>TaxonomyTerm</code> 
   * @param details The details of the <code>TaxonomyTerm</code> to modify.
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * Built with TaxonomyTermDtls as both the result and the second argument, so modify works from a
   * full details struct rather than a partial one.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermKey.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class, "modify",
      "TaxonomyTerm", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.modify",
          false), null, true, false));

  /** 
   * Reads TaxonomyTerm details
   * 
   * <p/>
   * To handle a missing record without an exception, use one of the
   * overloaded <code>read</code> method variants that take a
   * <code>NotFoundIndicator</code> in one of its arguments.
   *
   * @param key The key to identify the TaxonomyTerm record.
   * @param forUpdate Indicates whether or not the read is for update.   
   *
   * @return The read details of the TaxonomyTerm details.
   */ 
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // Passes no indicator, so a missing row surfaces as an exception rather than a null result.
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads TaxonomyTerm details
   * 
   * <p/>
   * The caller passes a <code>NotFoundIndicator</code> object reference,
   * which is then used by the method to inform the caller whether a row was
   * selected.
   *
   * @param nfIndicator An indicator to handle the possible non-retrival of a record. 
   * @param key The key to identify the TaxonomyTerm record        
   * @param forUpdate Indicates whether or not the read is for update.   
   *
   * @return The read details of the TaxonomyTerm record. 
   */ 
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With an indicator, a missing row is reported through nfIndicator instead of being thrown, so
    // the caller must check the indicator before using the result.
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads TaxonomyTerm details, not for update.
   *
   * @param key The key to identify the TaxonomyTerm record.
   *
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Reads TaxonomyTerm details, not for update.
   *
   * @param nfIndicator An indicator to handle the possible non-retrival of a record.
   * @param key The key to identify the TaxonomyTerm record.
   *
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Assigned in a static block rather than inline; the value is the same either way and is shared
   * by all four read overloads.
   */
  private static final DataAccess read$da;
  static {
    read$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(
        norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
        norvora.cpm.sl.entity.struct.TaxonomyTermKey.class,
        DataAccess.kNoArg2Class, "read", "TaxonomyTerm", "read", Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.read",
            false), null, false));
  }

  /**
   * Reads term details based on its associated code name
   * 
   * <p/>
   * To handle a missing record without an exception, use one of the
   * overloaded <code>readByCode</code> method variants that take a
   * <code>NotFoundIndicator</code> in one of its arguments.
   * 
   * @param readTaxonomyTermByCodeCriterion A search criterion containing all the information required
   *                     to search and read based on the code.      
   * @param forUpdate Indicates whether or not the read is for update.            
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion,
    boolean forUpdate) throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByCode$da
      .execute(null, readTaxonomyTermByCodeCriterion, forUpdate);

    return result;
  }

  /**
   * Reads term details based on its associated code name
   * 
   * <p/>
   * The caller passes a <code>NotFoundIndicator</code> object reference,
   * which is then used by the method to inform the caller whether a row was
   * selected.
   * 
   * @param nfIndicator An indicator to handle the possible non-retrival of a record.
   * @param readTaxonomyTermByCodeCriterion A search criterion containing all the information required
   *                     to search and read based on the code.      
   * @param forUpdate Indicates whether or not the read is for update.            
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion,
    boolean forUpdate) throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByCode$da
      .execute(nfIndicator, readTaxonomyTermByCodeCriterion, forUpdate);

    return result;
  }

  /**
   * Reads term details based on its associated code name, not for update.
   * 
   * @param readTaxonomyTermByCodeCriterion A search criterion containing all the information required
   *                     to search and read based on the code.
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByCode$da
      .execute(null, readTaxonomyTermByCodeCriterion, false);

    return result;
  }

  /**
   * Reads term details based on its associated code name, not for update.
   * 
   * @param nfIndicator An indicator to handle the possible non-retrival of a record.
   * @param readTaxonomyTermByCodeCriterion A search criterion containing all the information required
   *                     to search and read based on the code.
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByCode$da
      .execute(nfIndicator, readTaxonomyTermByCodeCriterion, false);

    return result;
  }

  /**
   * Uses the "nsread" operation, so the lookup comes from the ReadTaxonomyTermByCodeCriterion
   * struct instead of the primary key.
   */
  private static final DataAccess readByCode$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion.class,
      DataAccess.kNoArg2Class, "nsread", "TaxonomyTerm", "readByCode",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.readByCode",
          false), null, false));

  /**
   * Returns all taxonomy terms whose name in the given locale matches the
   * supplied name pattern.
   * 
   * @param searchTaxonomyTermByNameAndCode A search criterion containing all the information required
   *                     to search by name.
   * @param rmop An operation to either gather or process code taxonomy details.
   */ 
  public void searchByName(
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion searchTaxonomyTermByNameAndCode,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchByName$da.execute(null, searchTaxonomyTermByNameAndCode, rmop,
      false);
  }

  /**
   * Returns all taxonomy terms whose name in the given locale matches the
   * supplied name pattern.
   * 
   * @param searchTaxonomyTermByNameAndCode A search criterion containing all the information required
   *                     to search by name.
   *
   * @return The read details of the TaxonomyTerm details from search by name.  
   *
   */ 
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByName(
    final norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion searchTaxonomyTermByNameAndCode)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Results are capped at Configuration.getReadMultiMax(); use the ReadmultiOperation overload
    // when every match must be processed.
    searchByName$da
      .execute(
        null,
        searchTaxonomyTermByNameAndCode,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Joins each term to its name translations, so a term whose name has no translation in the
   * requested locale is never returned. The name is compared against upperShortText with LIKE, so
   * callers are expected to pass an upper-case pattern with their own wildcards; with no wildcard
   * the match is exact.
   */
  private static final String searchByName$SQLString = "SELECT      TaxonomyTerm.taxonomyTermID,      "
    + "TaxonomyTerm.nameTextID,      " + "TaxonomyTerm.code,      "
    + "TaxonomyTerm.definitionTextID,      "
    + "TaxonomyTerm.facetCode,      "
    + "TaxonomyTerm.bibliographicRefTextID,      "
    + "TaxonomyTerm.commentsTextID,      "
    + "TaxonomyTerm.creationDate,      "
    + "TaxonomyTerm.lastModifiedDate,      "
    + "TaxonomyTerm.status,      "
    + "TaxonomyTerm.customTermInd,      "
    + "TaxonomyTerm.parentTermID,      "
    + "TaxonomyTerm.codeUpper,      "
    + "TaxonomyTerm.countryCode,      "
    + "TaxonomyTerm.versionNo  " + "INTO      " + ":taxonomyTermID,      "
    + ":nameTextID,      " + ":code,      " + ":definitionTextID,      "
    + ":facetCode,      " + ":bibliographicRefTextID,      "
    + ":commentsTextID,      " + ":creationDate,      "
    + ":lastModifiedDate,      " + ":status,      " + ":customTermInd,      "
    + ":parentTermID,      " + ":codeUpper,      " + ":countryCode,      "
    + ":versionNo  " + "FROM      " + "TaxonomyTerm,      "
    + "LocalizableText,      " + "TextTranslation  "
    + "WHERE      " + "TaxonomyTerm.nameTextID = LocalizableText.localizableTextID AND      "
    + "LocalizableText.localizableTextID = TextTranslation.localizableTextID AND      "
    + "TextTranslation.localeCode = :locale AND       "
    + "TextTranslation.upperShortText LIKE :name";

  /**
   * This access object passes no audit-trail property, unlike the other operations, so
   * searchByName is never audited whatever the configuration says.
   */
  private static final DataAccess searchByName$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion.class,
      DataAccess.kNoArg2Class, "nsmulti", "TaxonomyTerm", "searchByName",
      false, searchByName$SQLString));

  /**
   * Reads the taxonomy terms based on the given parent term.
   *
   * @param searchByParentTerm Details of the TaxonomyTerm.
   * @param rmop An operation to either gather or process code taxonomy details.
   */
  public void searchByParentTerm(
    final norvora.cpm.sl.entity.struct.SearchByParentTerm searchByParentTerm,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchByParentTerm$da.execute(null, searchByParentTerm, rmop, false);
  }

  /**
   * Retrieves tax terms associated to a given Parent Term ID.
   *
   * @param searchByParentTerm Details of the TaxonomyTerm.
   *
   * @return The read details of the TaxonomyTerm record from search by parent
   * term.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByParentTerm(
    final norvora.cpm.sl.entity.struct.SearchByParentTerm searchByParentTerm)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Capped at the configured read-multi maximum, like the other list-returning searches.
    searchByParentTerm$da
      .execute(
        null,
        searchByParentTerm,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * No order clause, so the order of returned children is whatever the database produces.
   */
  private static final DataAccess searchByParentTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.SearchByParentTerm.class,
      DataAccess.kNoArg2Class, "readmulti", "TaxonomyTerm",
      "searchByParentTerm", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.searchByParentTerm",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Deletes the TaxonomyTerm details associated with the supplied key from the
   * database.
   *
   * @param key The ID (key) of the TaxonomyTerm to delete from the
   * database.
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Reads its own audit property, so removals can be audited separately from the other operations.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.TaxonomyTermKey.class,
      DataAccess.kNoArg2Class, "remove", "TaxonomyTerm", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.remove",
          false), null, false));

  /** 
   * Reads TaxonomyTerm details by name
   * 
   * <p/>
   * To handle a missing record without an exception, use one of the
   * overloaded <code>readByNameTextID</code> method variants that take a
   * <code>NotFoundIndicator</code> in one of its arguments.
   *
   * @param nameTextID The corresponding taxonomy name field in taxonomy details to identify the 
   * TaxonomyTerm record.
   * @param forUpdate Indicates whether or not the read is for update.   
   *
   * @return The read details of the TaxonomyTerm details.
   */ 
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    final norvora.cpm.sl.entity.struct.TaxonomyTermName nameTextID,
    boolean forUpdate) throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByNameTextID$da
      .execute(null, nameTextID, forUpdate);

    return result;
  }

  /**
   * Reads TaxonomyTerm details by name
   * 
   * <p/>
   * The caller passes a <code>NotFoundIndicator</code> object reference,
   * which is then used by the method to inform the caller whether a row was
   * selected.
   *
   * @param nfIndicator An indicator to handle the possible non-retrival of a record. 
   * @param nameTextID The corresponding taxonomy name field in taxonomy details to identify the 
   * TaxonomyTerm record.       
   * @param forUpdate Indicates whether or not the read is for update.   
   *
   * @return The read details of the TaxonomyTerm record. 
   */ 
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyTermName nameTextID,
    boolean forUpdate) throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByNameTextID$da
      .execute(nfIndicator, nameTextID, forUpdate);

    return result;
  }

  /**
   * Reads TaxonomyTerm details by name, not for update.
   *
   * @param nameTextID The corresponding taxonomy name field in taxonomy details to identify the
   * TaxonomyTerm record.
   *
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    final norvora.cpm.sl.entity.struct.TaxonomyTermName nameTextID)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByNameTextID$da
      .execute(null, nameTextID, false);

    return result;
  }

  /**
   * Reads TaxonomyTerm details by name, not for update.
   *
   * @param nfIndicator An indicator to handle the possible non-retrival of a record.
   * @param nameTextID The corresponding taxonomy name field in taxonomy details to identify the
   * TaxonomyTerm record.
   *
   * @return The read details of the TaxonomyTerm record.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    NotFoundIndicator nfIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyTermName nameTextID)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls result = (norvora.cpm.sl.entity.struct.TaxonomyTermDtls) readByNameTextID$da
      .execute(nfIndicator, nameTextID, false);

    return result;
  }

  /**
   * Looked up by the name text identifier held in TaxonomyTermName, not by the translated text.
   */
  private static final DataAccess readByNameTextID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermName.class,
      DataAccess.kNoArg2Class, "nsread", "TaxonomyTerm",
      "readByNameTextID", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.readByNameTextID",
          false), null, false));

  /**
   * Queues a <code>TaxonomyTermDtls</code> struct for a batch insert into the
   * database. The queued inserts are run by
   * <code>createTaxonomyTerms$execute()</code>.
   *
   * @param details Details of the <code>TaxonomyTerm</code> to create.
   *
   */
  public void createTaxonomyTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls details)
    throws AppException, InformationalException {

    // The statement logger is built lazily on the first queued request and reused for every later
    // request until createTaxonomyTerms$execute clears it, so all requests in one batch share a
    // single prepared statement.
    createTaxonomyTerms$batchStatementLoggerDetails = get$createTaxonomyTerms$StatementLogger();

    if (createTaxonomyTerms$batchStatementLoggerDetails != null)
      createTaxonomyTerms$batchStatement = createTaxonomyTerms$batchStatementLoggerDetails
        .getPreparedStatement();
    else
      createTaxonomyTerms$batchStatement = null;

    // The limit is checked before the new request is queued and before the count is raised, so the
    // count compared is the number already queued.
    norvora.util.dataaccess.BatchOperation.checkBatchLimit(
      createTaxonomyTerms$batchCount, createTaxonomyTerms$batchLimit,
      "TaxonomyTerm" + "." + "createTaxonomyTerms");

    // Only queues the row; nothing reaches the database until createTaxonomyTerms$execute runs.
    createTaxonomyTerms$da.queueBatch(details,
      createTaxonomyTerms$batchStatementLoggerDetails);
    createTaxonomyTerms$batchCount++;

  }

  /**
   * These four fields are per-instance, mutable batch state, so one instance must not be shared by
   * callers building separate batches at the same time.
   */
  private java.sql.PreparedStatement createTaxonomyTerms$batchStatement = null;

  private norvora.util.dataaccess.PreparedStatementStatementLogger createTaxonomyTerms$batchStatementLoggerDetails = null;

  private int createTaxonomyTerms$batchCount = 0;

  /**
   * Starts at the framework default and is changed only through createTaxonomyTerms$setBatchSize.
   */
  private int createTaxonomyTerms$batchLimit = norvora.util.dataaccess.BatchOperation
    .getDefaultBatchSize();

  /**
   * Sets the <code>createTaxonomyTerms</code> batch limit that is checked
   * each time a request is queued.
   *
   * @param newBatchLimit New batch limit.
   */
  public void createTaxonomyTerms$setBatchSize(int newBatchLimit) {

    // The new limit applies from the next queued request; requests already queued are not checked
    // again.
    createTaxonomyTerms$batchLimit = newBatchLimit;

  }

  private norvora.util.dataaccess.PreparedStatementStatementLogger get$createTaxonomyTerms$StatementLogger() {

    // Returns the existing logger while a batch is open, so repeated calls do not create a new
    // statement.
    if (createTaxonomyTerms$batchStatementLoggerDetails == null)
      createTaxonomyTerms$batchStatementLoggerDetails = createTaxonomyTerms$da
        .constructBatch(
          norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
          DataAccess.kNoArg2Class);

    return createTaxonomyTerms$batchStatementLoggerDetails;
  }

  /**
   * The last arguments differ from the single-row insert's access object: no audit flag is read
   * and no key field is named, so the key must already be set in each queued TaxonomyTermDtls.
   */
  private static final DataAccess createTaxonomyTerms$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      DataAccess.kNoArg2Class, "batchinsert", "TaxonomyTerm",
      "createTaxonomyTerms", false, null, true, false));

  /**
   * Must be used in conjunction with <code>TaxonomyTerm.createTaxonomyTerms</code> method.
   *
   * <p>
   * Runs the queued <code>createTaxonomyTerms</code> requests and resets the
   * batch state.
   *
   * @return final int array containing the outcome of the batch operation.
   *
   */
  public int[] createTaxonomyTerms$execute()
    throws AppException, InformationalException {

    // The count is reset before the batch runs, so if runBatch throws, the count reads zero while
    // the statement and logger fields still hold the unsent batch.
    createTaxonomyTerms$batchCount = 0;
    java.util.Collection<norvora.util.dataaccess.DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    // The logger is null when nothing has been queued since the last run; runBatch then receives a
    // null statement and null callback info.
    if (createTaxonomyTerms$batchStatementLoggerDetails != null)
      databaseCallbackInfo = createTaxonomyTerms$batchStatementLoggerDetails
        .getDatabaseCallbackInfo();

    final int[] result = norvora.util.dataaccess.BatchOperation
      .runBatch(createTaxonomyTerms$batchStatement, "TaxonomyTerm",
        databaseCallbackInfo);

    // SQL is logged only after the batch has run, and only when a batch was opened.
    if (createTaxonomyTerms$batchStatementLoggerDetails != null)
      createTaxonomyTerms$da
        .showSQL(createTaxonomyTerms$batchStatementLoggerDetails
          .getPreparedStatementLogger());

    // Clear the batch state so the next batch starts fresh.
    createTaxonomyTerms$batchStatement = null;
    createTaxonomyTerms$batchStatementLoggerDetails = null;

    return result;
  }

  /**
   * Retrieves all the records in the Taxonomy Term table in order of their code and should be used with
   * care.
   *
   * @param rmop Collects all invocations for this particular result set.
   */
  public void readAll(
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Returns all the records in the TaxonomyTerm table in order of their code.
   * <p>
   * <strong>Note:</strong> This method should only be used if the number of records in
   * the TaxonomyTerm table is known to be reasonable for the target environment.
   *
   * @return A list containing all details of all records in the
   * TaxonomyTerm table in the
   * order defined.
   *
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList readAll()
    throws AppException, InformationalException {

    norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Passes 0 as the maximum instead of Configuration.getReadMultiMax(), the only list call here
    // that does so, so the whole table is loaded into memory.
    readAll$da
      .execute(
        null,
        null,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          0, result.dtls, false), false);

    return result;
  }

  /**
   * The "nkreadmulti" operation takes no key argument and orders the rows by code.
   */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "TaxonomyTerm", "readAll", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.readAll",
          false), "code", DataAccess.kNoWhereClause));

  /**
   * Returns all taxonomy terms which have same Status.
   *
   * @param key  TaxonomyTermRecordStatus structure.
   * 
   * @param rmop An operation to either gather or process code taxonomy details.
   */
  public void searchByStatus(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchByStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Returns all taxonomy terms which have same Status.
   *
   * @param key  TaxonomyTermRecordStatus structure.
   * 
   * @return The taxonomy terms with the given status.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByStatus(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Capped at the configured read-multi maximum.
    searchByStatus$da
      .execute(
        null,
        key,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "TaxonomyTerm",
      "searchByStatus", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.searchByStatus",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns list of records in the Taxonomy Term table based on the recordStatus field.
   *
   * @param recordStatus Details of the search status.
   *
   * @return The read details of the TaxonomyTerm record from search by
   * Status.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByActiveTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus recordStatus)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Capped at the configured read-multi maximum.
    searchByActiveTerms$da
      .execute(
        null,
        recordStatus,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * This method reads all the records in the Taxonomy Term table based on the record Status field.
   * 
   * @param recordStatus The record status to search by.
   * @param rmop
   *          An operation to either gather or process code taxonomy details.
   */
  public void searchByActiveTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus recordStatus,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchByActiveTerms$da.execute(null, recordStatus, rmop, false);
  }

  /**
   * Uses the same key struct as searchByStatus with no order clause; any narrowing to active terms
   * must come from the status value the caller supplies.
   */
  private static final DataAccess searchByActiveTerms$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "TaxonomyTerm",
      "searchByActiveTerms", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.searchByActiveTerms",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns list of records in the taxonomy term table based on the parent term and the status.
   *
   * @param searchActiveTermsByParentTerm Details of the search criteria.
   * @param rmop An operation to either gather or process code taxonomy details.
   */
  public void searchActiveTermsByParentTerm(
    final norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm searchActiveTermsByParentTerm,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchActiveTermsByParentTerm$da.execute(null,
      searchActiveTermsByParentTerm, rmop, false);
  }

  /**
   * @param searchActiveTermsByParentTerm The search parameters to use to find the taxonomy terms.
   * 
   * @return The read details of the TaxonomyTerm record from search by Parent Term.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchActiveTermsByParentTerm(
    final norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm searchActiveTermsByParentTerm)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Capped at the configured read-multi maximum.
    searchActiveTermsByParentTerm$da
      .execute(
        null,
        searchActiveTermsByParentTerm,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * No order clause, so the order of the children is whatever the database produces.
   */
  private static final DataAccess searchActiveTermsByParentTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm.class,
      DataAccess.kNoArg2Class, "readmulti", "TaxonomyTerm",
      "searchActiveTermsByParentTerm", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.searchActiveTermsByParentTerm",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Queues a modification of the taxonomy term identified by the key for a
   * batch update. The queued updates are run by
   * <code>modifyTaxonomyTerms$execute()</code>.
   * 
   * @param key The <code>TaxonomyTermKey</code> object to identify the <code>TaxonomyTerm</code> 
   * @param dtls The details of  the <code>TaxonomyTerm</code> to modify.
   * 
   */
  public void modifyTaxonomyTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    final norvora.cpm.sl.entity.struct.TaxonomyTermDtls dtls)
    throws AppException, InformationalException {

    // The same lazy, shared-statement pattern as createTaxonomyTerms: one prepared statement
    // serves every queued update until modifyTaxonomyTerms$execute clears it.
    modifyTaxonomyTerms$batchStatementLoggerDetails = get$modifyTaxonomyTerms$StatementLogger();

    if (modifyTaxonomyTerms$batchStatementLoggerDetails != null)
      modifyTaxonomyTerms$batchStatement = modifyTaxonomyTerms$batchStatementLoggerDetails
        .getPreparedStatement();
    else
      modifyTaxonomyTerms$batchStatement = null;

    // Checked before the request is queued, using the count of requests already queued.
    norvora.util.dataaccess.BatchOperation.checkBatchLimit(
      modifyTaxonomyTerms$batchCount, modifyTaxonomyTerms$batchLimit,
      "TaxonomyTerm" + "." + "modifyTaxonomyTerms");

    // Queues the key and details as a pair; nothing is written until modifyTaxonomyTerms$execute
    // runs.
    modifyTaxonomyTerms$da.queueBatch(key, dtls,
      modifyTaxonomyTerms$batchStatementLoggerDetails);
    modifyTaxonomyTerms$batchCount++;

  }

  private java.sql.PreparedStatement modifyTaxonomyTerms$batchStatement = null;

  private norvora.util.dataaccess.PreparedStatementStatementLogger modifyTaxonomyTerms$batchStatementLoggerDetails = null;

  private int modifyTaxonomyTerms$batchCount = 0;

  private int modifyTaxonomyTerms$batchLimit = norvora.util.dataaccess.BatchOperation
    .getDefaultBatchSize();

  /**
   * Sets the <code>modifyTaxonomyTerms</code> batch limit that is checked
   * each time a request is queued.
   *
   * @param newBatchLimit New batch limit.
   */
  public void modifyTaxonomyTerms$setBatchSize(int newBatchLimit) {

    modifyTaxonomyTerms$batchLimit = newBatchLimit;

  }

  private norvora.util.dataaccess.PreparedStatementStatementLogger get$modifyTaxonomyTerms$StatementLogger() {

    // The batch is built with the key struct as the first argument and the details as the second,
    // matching the order given to queueBatch.
    if (modifyTaxonomyTerms$batchStatementLoggerDetails == null)
      modifyTaxonomyTerms$batchStatementLoggerDetails = modifyTaxonomyTerms$da
        .constructBatch(
          norvora.cpm.sl.entity.struct.TaxonomyTermKey.class,
          norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class);

    return modifyTaxonomyTerms$batchStatementLoggerDetails;
  }

  /**
   * The audit flag is fixed at false here, so batch updates are never audited, unlike modify.
   */
  private static final DataAccess modifyTaxonomyTerms$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.TaxonomyTermKey.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      "batchmodify", "TaxonomyTerm", "modifyTaxonomyTerms", false, null,
      false, false));

  /**
   * Must be used in conjunction with <code>TaxonomyTerm.modifyTaxonomyTerms</code> method.
   * 
   * <p>
   * Runs the queued <code>modifyTaxonomyTerms</code> requests and resets the
   * batch state.
   *
   * @return final int array containing the outcome of the batch operation.
   *
   */
  public int[] modifyTaxonomyTerms$execute()
    throws AppException, InformationalException {

    // As in createTaxonomyTerms$execute, the count is cleared before runBatch, so a failed run
    // leaves the statement fields set but the count at zero.
    modifyTaxonomyTerms$batchCount = 0;
    java.util.Collection<norvora.util.dataaccess.DatabaseWriteCallbackInfo> databaseCallbackInfo = null;
    if (modifyTaxonomyTerms$batchStatementLoggerDetails != null)
      databaseCallbackInfo = modifyTaxonomyTerms$batchStatementLoggerDetails
        .getDatabaseCallbackInfo();

    // The int array holds the outcome of each queued update, in the order the updates were queued.
    final int[] result = norvora.util.dataaccess.BatchOperation
      .runBatch(modifyTaxonomyTerms$batchStatement, "TaxonomyTerm",
        databaseCallbackInfo);

    if (modifyTaxonomyTerms$batchStatementLoggerDetails != null)
      modifyTaxonomyTerms$da
        .showSQL(modifyTaxonomyTerms$batchStatementLoggerDetails
          .getPreparedStatementLogger());

    // Clear the batch state so the next batch starts fresh.
    modifyTaxonomyTerms$batchStatement = null;
    modifyTaxonomyTerms$batchStatementLoggerDetails = null;

    return result;
  }

  /**
   * Returns list of records in the Taxonomy Term table based on parent term
   * null and record Status field.
   * 
   * @param taxonomyTermRecordStatus The record status of the taxonomy
   * term to retrieve.
   * 
   * @param rmop An operation to either gather or process code taxonomy details.
   */
  public void searchByRootTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus taxonomyTermRecordStatus,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> rmop)
    throws AppException, InformationalException {

    searchByRootTerm$da.execute(null, taxonomyTermRecordStatus, rmop, false);
  }

  /**
   * Returns list of records in the Taxonomy Term table based on parent term
   * null and record Status field.
   * 
   * @param taxonomyTermRecordStatus The record status of the taxonomy
   * term to retrieve.
   * 
   * @return The taxonomy terms for a given record status returned as a TaxonomyTermDtlsList structure.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByRootTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus taxonomyTermRecordStatus)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList result = new norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList();

    // Capped at the configured read-multi maximum; rows come back ordered by code.
    searchByRootTerm$da
      .execute(
        null,
        taxonomyTermRecordStatus,
        new norvora.util.dataaccess.StandardReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * One WHERE clause per SQL dialect; the entry used is chosen once, at class load, by
   * DataAccessFactory.getIndexOfSQLString(), so every entry must select the same rows and a new
   * dialect needs a new entry at the matching index.
   */
  private static final String[] searchByRootTerm$SQLStringArray = {

    "TaxonomyTerm.parentTermID IS NULL "
      + " AND " + " TaxonomyTerm.recordStatus = :recordStatus",

    "TaxonomyTerm.parentTermID IS NULL AND TaxonomyTerm.recordStatus = :recordStatus ",

    "TaxonomyTerm.parentTermID IS NULL AND TaxonomyTerm.recordStatus = :recordStatus ", };

  /**
   * Resolved when the class loads, so the dialect index in effect at that moment fixes the clause
   * for the life of the JVM.
   */
  private static final String searchByRootTerm$SQLString = searchByRootTerm$SQLStringArray[norvora.util.dataaccess.DataAccessFactory
    .getIndexOfSQLString()];

  /**
   * Rows come back ordered by code, and the root-term rule (parentTermID IS NULL) lives only in
   * the selected clause, not in the key struct.
   */
  private static final DataAccess searchByRootTerm$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      norvora.cpm.sl.entity.struct.TaxonomyTermDtls.class,
      norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus.class,
      DataAccess.kNoArg2Class, "nsreadmulti", "TaxonomyTerm",
      "searchByRootTerm", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.TaxonomyTerm.searchByRootTerm",
          false), "code", searchByRootTerm$SQLString));

}
