package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.cpm.sl.entity.struct.PRLITransactionDtlsList;
import norvora.cpm.sl.entity.struct.PRLITransactionKey;
import norvora.cpm.sl.entity.struct.PRLITransactionTypeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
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
 * A PRLI transaction is applied to PRLI within one or more provider roster.
 */
public abstract class PRLITransaction implements norvora.cpm.sl.entity.intf.PRLITransaction {

  /**
   * The fixed insert handle is created once at class load, so the audit flag for this insert is
   * read from configuration only then; changing the property later has no effect until the class
   * is reloaded.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLITransactionDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "PRLITransaction",
      "insert",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLITransaction.insert",

      false),

      null,
      false,
      "prliTransactionID",
      "",
      false));

  /**
   * Inserts an entity instance into the datastore.
   *
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void insert(final PRLITransactionDtls details)
    throws AppException, InformationalException {
    // A null first argument leaves not-found handling to the data access layer's default for an
    // insert.
    insert$da.execute(null, details);
  }

  /**
   * One read handle serves all four read overloads below, so they differ only in the not-found
   * indicator and lock flag they pass.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PRLITransactionDtls.class,
      PRLITransactionKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "PRLITransaction",
      "read",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLITransaction.read",

      false),

      null,
      false));

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtls read(final PRLITransactionKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // The cast is needed because execute returns a general object; the handle was built with
    // PRLITransactionDtls as its result class.
    PRLITransactionDtls result = (PRLITransactionDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtls read(final NotFoundIndicator nfIndicator,
    final PRLITransactionKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // Passing the caller's indicator lets a missing record be reported through it instead of the
    // default retrieval exception.
    PRLITransactionDtls result = (PRLITransactionDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtls read(final PRLITransactionKey key)
    throws AppException, InformationalException {
    // This overload always reads without the update flag, so callers that go on to modify should
    // use the forUpdate overload.
    PRLITransactionDtls result = (PRLITransactionDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtls read(final NotFoundIndicator nfIndicator,
    final PRLITransactionKey key) throws AppException,
    InformationalException {
    // Combines the caller's not-found indicator with a read that is never flagged for update.
    PRLITransactionDtls result = (PRLITransactionDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Results are ordered by creationDateTime, so both searchByPRLIID overloads return transactions
   * oldest first as the query defines that order.
   */
  private static final DataAccess searchByPRLIID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(PRLITransactionDtls.class,
        ProviderRosterLineItemKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "PRLITransaction",
        "searchByPRLIID",
        Configuration.getBooleanProperty(

        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLITransaction.searchByPRLIID",

        false),
        "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * Retrieve a list of PRLITransaction records by the PRLI for which they've
   * been created, ordered by creation date and time.
   *
   * @param key
   * The ID of the provider roster line item which will be used to
   * match against the previously created PRLI transactions with a view
   * to returning the entire list for the PRLI
   * @param rmop
   * Collects the results
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void searchByPRLIID(final ProviderRosterLineItemKey key,
    final ReadmultiOperation<PRLITransactionDtls> rmop)
    throws AppException, InformationalException {
    // The caller's operation receives each matching row; no cap is applied here, so any limit is
    // the caller's choice.
    searchByPRLIID$da.execute(null, key, rmop, false);
  }

  /**
   * Retrieve a list of PRLITransaction records by the PRLI for which they've
   * been created, ordered by creation date and time.
   *
   * @param key
   * The ID of the provider roster line item which will be used to
   * match against the previously created PRLI transactions with a view
   * to returning the entire list for the PRLI
   * @return The entity dtls structure list
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtlsList searchByPRLIID(
    final ProviderRosterLineItemKey key) throws AppException,
    InformationalException {
    // The list starts empty and stays empty when the line item has no transactions; no exception
    // is raised for zero matches.
    PRLITransactionDtlsList result = new PRLITransactionDtlsList();
    // The standard operation stops collecting at Configuration.getReadMultiMax(), so a line item
    // with more transactions than that returns a truncated list.
    searchByPRLIID$da
      .execute(
        null,
        key,
        new StandardReadmultiOperation<PRLITransactionDtls>(

        Configuration.getReadMultiMax(),

        result.dtls, false),
        false);
    return result;
  }

  /**
   * No order clause is set, so rows from this search come back in whatever order the datastore
   * yields.
   */
  private static final DataAccess searchByPRLITransactionTypeAndStatus$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(PRLITransactionDtls.class,
        PRLITransactionTypeAndStatusDetails.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "PRLITransaction",
        "searchByPRLITransactionTypeAndStatus",
        Configuration.getBooleanProperty(

        "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLITransaction.searchByPRLITransactionTypeAndStatus",

        false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Retrieve a list of PRLITransaction records by the PRLI transaction type
   * and status.
   *
   * @param key
   * TransactionType and status arranged in a struct
   * @param rmop
   * Collects the results
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void searchByPRLITransactionTypeAndStatus(
    final PRLITransactionTypeAndStatusDetails key,
    final ReadmultiOperation<PRLITransactionDtls> rmop)
    throws AppException, InformationalException {
    // Collection and any limit are left entirely to the caller's operation.
    searchByPRLITransactionTypeAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Retrieve a list of PRLITransaction records by the PRLI transaction type
   * and status.
   *
   * @param key
   * TransactionType and status arranged in a struct
   * @return The entity dtls structure list
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PRLITransactionDtlsList searchByPRLITransactionTypeAndStatus(
    final PRLITransactionTypeAndStatusDetails key) throws AppException,
    InformationalException {
    // An empty list is returned when no transaction has the given type and status.
    PRLITransactionDtlsList result = new PRLITransactionDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows, the same limit used by the other
    // list-returning searches.
    searchByPRLITransactionTypeAndStatus$da
      .execute(
        null,
        key,
        new StandardReadmultiOperation<PRLITransactionDtls>(

        Configuration.getReadMultiMax(),

        result.dtls, false),
        false);
    return result;
  }

  /**
   * Unlike PerformanceMeasure and PlacementCharacteristic, this modify handle has no result class
   * and passes false where those pass true.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PRLITransactionKey.class,
      PRLITransactionDtls.class,
      "modify",
      "PRLITransaction",
      "modify",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PRLITransaction.modify",

      false),

      null,
      false,
      false));

  /**
   * Modifies the entity. Entity must exist.
   *
   * @param key
   * The recordID of the entity object
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void modify(final PRLITransactionKey key,
    final PRLITransactionDtls details) throws AppException,
    InformationalException {
    // The key selects the row and details supplies the new values; the doc comment requires the
    // row to exist already.
    modify$da.execute(null, key, details);
  }
}
