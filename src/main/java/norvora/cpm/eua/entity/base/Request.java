package norvora.cpm.eua.entity.base;

import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.RequestDtlsList;
import norvora.cpm.eua.entity.struct.RequestKey;
import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndDateRangeKey;
import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey;
import norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base entity implementation class for entity: Request
 * 
 */
public abstract class Request implements norvora.cpm.eua.entity.intf.Request {

  /**
   * create insert configuration
   */
  private final static norvora.util.dataaccess.DataAccess insert$da = norvora.util.dataaccess.DataAccessFactory
      .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
          norvora.util.dataaccess.DataAccess.kNoResultClass,
          norvora.cpm.eua.entity.struct.RequestDtls.class,
          norvora.util.dataaccess.DataAccess.kNoArg2Class, "insert", //$NON-NLS-1$
          "Request", "insert", //$NON-NLS-1$ //$NON-NLS-2$
          norvora.util.resources.Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.eua.entity.Request.insert", false), //$NON-NLS-1$
          null, true, "requestID", "", false));

  /**
   * insert: insert()
   * 
   */
  @Override
  public void insert(final RequestDtls details) throws AppException,
      InformationalException {
    // The audit flag for this configuration is read from configuration once, when the class loads,
    // and defaults to false. Changing the property later has no effect until the class is loaded
    // again.
    insert$da.execute(null, details);
  }

  /**
   * create modify configuration
   */
  private final static norvora.util.dataaccess.DataAccess modify$da = norvora.util.dataaccess.DataAccessFactory
      .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
          norvora.cpm.eua.entity.struct.RequestDtls.class,
          norvora.cpm.eua.entity.struct.RequestKey.class,
          norvora.cpm.eua.entity.struct.RequestDtls.class, "modify", //$NON-NLS-1$
          "Request", "modify", //$NON-NLS-1$ //$NON-NLS-2$
          norvora.util.resources.Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.eua.entity.Request.modify", false), //$NON-NLS-1$
          null, true, false));

  /**
   * modify: modify()
   * 
   */
  @Override
  public void modify(final RequestKey key, final RequestDtls details)
      throws AppException, InformationalException {
    // The update is located by the key, and the new values come from details. Its audit flag is
    // fixed when the class loads.
    modify$da.execute(null, key, details);
  }

  /**
   * create read configuration
   */
  private final static norvora.util.dataaccess.DataAccess read$da = norvora.util.dataaccess.DataAccessFactory
      .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
          norvora.cpm.eua.entity.struct.RequestDtls.class,
          norvora.cpm.eua.entity.struct.RequestKey.class,
          norvora.util.dataaccess.DataAccess.kNoArg2Class, "read", //$NON-NLS-1$
          "Request", "read", //$NON-NLS-1$ //$NON-NLS-2$
          norvora.util.resources.Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.eua.entity.Request.read", false), //$NON-NLS-1$
          null, false));

  /**
   * read: read()
   * 
   */
  @Override
  public RequestDtls read(final RequestKey key, final boolean forUpdate)
      throws AppException, InformationalException {
    final RequestDtls result;

    // The forUpdate value is passed straight to the shared read configuration. No not-found
    // indicator is given here.
    result = (RequestDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * read: read() reporting a missing record through the not found indicator
   * 
   */
  @Override
  public RequestDtls read(final NotFoundIndicator nfIndicator,
      final RequestKey key, final boolean forUpdate) throws AppException,
      InformationalException {
    final RequestDtls result;

    // A missing record is reported through nfIndicator rather than through this call's own return
    // path.
    result = (RequestDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * read: read() without update lock
   * 
   */
  @Override
  public RequestDtls read(final RequestKey key) throws AppException,
      InformationalException {
    final RequestDtls result;

    // This is the same as read(key, false).
    result = (RequestDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * read: read() without update lock, reporting a missing record through the
   * not found indicator
   * 
   */
  @Override
  public RequestDtls read(final NotFoundIndicator nfIndicator,
      final RequestKey key) throws AppException, InformationalException {
    final RequestDtls result;

    // This is the same as read(nfIndicator, key, false).
    result = (RequestDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  /**
   * SQL Statement for searchByRequestTypeOwnerAndCreationDate
   * <p>
   * This search retrieves a list of requests where the type, the creation
   * date and the owner of those requests match search criteria
   */
  private final static String searchByRequestTypeOwnerAndCreationDate$SQLString = " SELECT " + //$NON-NLS-1$
      "  requestID, " + //$NON-NLS-1$
      "  requestType, " + //$NON-NLS-1$
      "  requestCategory, " + //$NON-NLS-1$
      "  requestStatus, " + //$NON-NLS-1$
      "  R.concernRoleID, " + //$NON-NLS-1$
      "  dateCreated, " + //$NON-NLS-1$
      "  dateSubmitted, " + //$NON-NLS-1$
      "  rejectionReason, " + //$NON-NLS-1$
      "  comments, " + //$NON-NLS-1$
      "  R.versionNo " + //$NON-NLS-1$
      "INTO " + //$NON-NLS-1$
      "  :requestID, " + //$NON-NLS-1$
      "  :requestType, " + //$NON-NLS-1$
      "  :requestCategory, " + //$NON-NLS-1$
      "  :requestStatus, " + //$NON-NLS-1$
      "  :concernRoleID, " + //$NON-NLS-1$
      "  :dateCreated, " + //$NON-NLS-1$
      "  :dateSubmitted, " + //$NON-NLS-1$
      "  :rejectionReason, " + //$NON-NLS-1$
      "  :comments, " + //$NON-NLS-1$
      "  :versionNo " + //$NON-NLS-1$
      " FROM " + //$NON-NLS-1$
      "  Request R INNER JOIN " + //$NON-NLS-1$
      "     AdministrationConcernRole " + //$NON-NLS-1$
      "   ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
      "     AdministrationRole " + //$NON-NLS-1$
      "   ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)  WHERE " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    requestType = :reqType " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      "   AND " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    dateCreated = :creationDate " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      "   AND " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    AdministrationRole.userName = :userName " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      " ";

  /**
   * create nsmulti configuration
   */
  private final static norvora.util.dataaccess.DataAccess searchByRequestTypeOwnerAndCreationDate$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(
              new norvora.util.dataaccess.DatabaseMetaData(
                  norvora.cpm.eua.entity.struct.RequestDtls.class,
                  norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey.class,
                  norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti", //$NON-NLS-1$
                  "Request", "searchByRequestTypeOwnerAndCreationDate", //$NON-NLS-1$ //$NON-NLS-2$
                  false,
                  searchByRequestTypeOwnerAndCreationDate$SQLString));

  /**
   * searchByRequestTypeOwnerAndCreationDate: searchByRequestTypeOwnerAndCreationDate()
   * 
   */
  @Override
  public void searchByRequestTypeOwnerAndCreationDate(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key,
      final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.eua.entity.struct.RequestDtls> rmop)
      throws AppException, InformationalException {
    // Rows go to the caller's operation, so any limit or collection is up to the caller. Matching
    // uses equality on requestType, dateCreated and the administration role's userName through two
    // inner joins. A request appears once for each joined role row that matches.
    searchByRequestTypeOwnerAndCreationDate$da.execute(null, key, rmop, false);
  }

  /**
   * searchByRequestTypeOwnerAndCreationDate: searchByRequestTypeOwnerAndCreationDate()
   * 
   */
  @Override
  public norvora.cpm.eua.entity.struct.RequestDtlsList searchByRequestTypeOwnerAndCreationDate(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key)
      throws AppException, InformationalException {
    final RequestDtlsList result = new RequestDtlsList();
    // The result list is filled through the standard operation and is capped at the configured
    // read-multi maximum.
    searchByRequestTypeOwnerAndCreationDate$da.execute(null, key,
        new norvora.util.dataaccess.StandardReadmultiOperation<RequestDtls>(
            norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
            false), false);
    return result;
  }

  /**
   * create readmulti configuration
   */
  private final static norvora.util.dataaccess.DataAccess searchByConcernRoleID$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
              norvora.cpm.eua.entity.struct.RequestDtls.class,
              norvora.core.struct.ConcernRoleKey.class,
              norvora.util.dataaccess.DataAccess.kNoArg2Class, "readmulti", //$NON-NLS-1$
              "Request", "searchByConcernRoleID", //$NON-NLS-1$ //$NON-NLS-2$
              norvora.util.resources.Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.eua.entity.Request.searchByConcernRoleID", false), //$NON-NLS-1$
              "dateCreated", //$NON-NLS-1$
              norvora.util.dataaccess.DataAccess.kNoWhereClause));

  /**
   * searchByConcernRoleID: searchByConcernRoleID
   * 
   */
  @Override
  public void searchByConcernRoleID(final norvora.core.struct.ConcernRoleKey key,
      final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.eua.entity.struct.RequestDtls> rmop)
      throws AppException, InformationalException {
    // The generated readmulti is selected by the concern role key and ordered by dateCreated.
    searchByConcernRoleID$da.execute(null, key, rmop, false);
  }

  /**
   * searchByConcernRoleID: searchByConcernRoleID()
   * 
   */
  @Override
  public norvora.cpm.eua.entity.struct.RequestDtlsList searchByConcernRoleID(
      final norvora.core.struct.ConcernRoleKey key) throws AppException,
      InformationalException {
    final RequestDtlsList result = new RequestDtlsList();
    // This read relies on the generated readmulti metadata, which orders by dateCreated, rather
    // than on hand-written SQL. The result list is capped at the configured read-multi maximum.
    searchByConcernRoleID$da.execute(null, key,
        new norvora.util.dataaccess.StandardReadmultiOperation<RequestDtls>(
            norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
            false), false);
    return result;
  }

  /**
   * searchByRequestOwnerAndStatus: searchByRequestOwnerAndStatus()
   * <p>
   * This search retrieves a list of requests where both the owner
   * and the status of those requests match search criteria
   */
  @Override
  public void searchByRequestOwnerAndStatus(
      final RequestSearchByOwnerAndStatusKey key,
      final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.eua.entity.struct.RequestDtls> rmop)
      throws AppException, InformationalException {
    // The search's data access field is declared further down. That is fine here, because a method
    // only runs after the whole class has been initialised.
    searchByRequestOwnerAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * searchByRequestOwnerAndStatus: searchByRequestOwnerAndStatus()
   *
   */
  @Override
  public norvora.cpm.eua.entity.struct.RequestDtlsList searchByRequestOwnerAndStatus(
      final RequestSearchByOwnerAndStatusKey key) throws AppException,
      InformationalException {
    // The result list is capped at the configured read-multi maximum.
    final RequestDtlsList result = new RequestDtlsList();
    // Only this owner-and-status search also requires AdministrationConcernRole.endDate to be
    // null, so only requests reached through open role links are returned. Because of the inner
    // joins, a request appears once for each matching link row.
    searchByRequestOwnerAndStatus$da.execute(null, key,
        new norvora.util.dataaccess.StandardReadmultiOperation<RequestDtls>(
            norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
            false), false);
    return result;
  }

  /**
   * SQL Statements for searchByRequestOwnerAndStatus: searchByRequestOwnerAndStatus()
   * <p>
   * This search retrieves a list of requests where both the owner
   * and the status of those requests match search criteria
   */
  private final static String[] searchByRequestOwnerAndStatus$SQLStringArray =

      new String[] {
          " SELECT " + //$NON-NLS-1$
              "  requestID, " + //$NON-NLS-1$
              "  requestType, " + //$NON-NLS-1$
              "  requestCategory, " + //$NON-NLS-1$
              "  requestStatus, " + //$NON-NLS-1$
              "  R.concernRoleID, " + //$NON-NLS-1$
              "  dateCreated, " + //$NON-NLS-1$
              "  dateSubmitted, " + //$NON-NLS-1$
              "  rejectionReason, " + //$NON-NLS-1$
              "  comments, " + //$NON-NLS-1$
              "  R.versionNo " + //$NON-NLS-1$
              "INTO " + //$NON-NLS-1$
              "  :requestID, " + //$NON-NLS-1$
              "  :requestType, " + //$NON-NLS-1$
              "  :requestCategory, " + //$NON-NLS-1$
              "  :requestStatus, " + //$NON-NLS-1$
              "  :concernRoleID, " + //$NON-NLS-1$
              "  :dateCreated, " + //$NON-NLS-1$
              "  :dateSubmitted, " + //$NON-NLS-1$
              "  :rejectionReason, " + //$NON-NLS-1$
              "  :comments, " + //$NON-NLS-1$
              "  :versionNo " + //$NON-NLS-1$
              " FROM " + //$NON-NLS-1$
              "  Request R INNER JOIN " + //$NON-NLS-1$
              "     AdministrationConcernRole " + //$NON-NLS-1$
              "   ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
              "     AdministrationRole " + //$NON-NLS-1$
              "   ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)  WHERE " + //$NON-NLS-1$
              "   ( " + //$NON-NLS-1$
              "    requestStatus = :reqStatus " + //$NON-NLS-1$
              "   ) " + //$NON-NLS-1$
              "   AND " + //$NON-NLS-1$
              "   ( " + //$NON-NLS-1$
              "    AdministrationRole.userName = :userName " + //$NON-NLS-1$
              "   ) " + //$NON-NLS-1$
              "   AND " + //$NON-NLS-1$
              "   ( " + //$NON-NLS-1$
              "    AdministrationConcernRole.endDate is null " + //$NON-NLS-1$
              "   ) " + //$NON-NLS-1$
              " ", //$NON-NLS-1$

          "SELECT " + //$NON-NLS-1$
              "requestID, " + //$NON-NLS-1$
              "requestType, " + //$NON-NLS-1$
              "requestCategory, " + //$NON-NLS-1$
              "requestStatus, " + //$NON-NLS-1$
              "R.concernRoleID, " + //$NON-NLS-1$
              "dateCreated, " + //$NON-NLS-1$
              "dateSubmitted, " + //$NON-NLS-1$
              "rejectionReason, " + //$NON-NLS-1$
              "comments, " + //$NON-NLS-1$
              "R.versionNo " + //$NON-NLS-1$
              "INTO " + //$NON-NLS-1$
              ":requestID, " + //$NON-NLS-1$
              ":requestType, " + //$NON-NLS-1$
              ":requestCategory, " + //$NON-NLS-1$
              ":requestStatus, " + //$NON-NLS-1$
              ":concernRoleID, " + //$NON-NLS-1$
              ":dateCreated, " + //$NON-NLS-1$
              ":dateSubmitted, " + //$NON-NLS-1$
              ":rejectionReason, " + //$NON-NLS-1$
              ":comments, " + //$NON-NLS-1$
              ":versionNo " + //$NON-NLS-1$
              "FROM " + //$NON-NLS-1$
              "Request R INNER JOIN " + //$NON-NLS-1$
              "AdministrationConcernRole " + //$NON-NLS-1$
              "ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
              "AdministrationRole " + //$NON-NLS-1$
              "ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)" + //$NON-NLS-1$
              " WHERE " + //$NON-NLS-1$
              "( requestStatus = :reqStatus ) " + //$NON-NLS-1$
              "AND " + //$NON-NLS-1$
              "( AdministrationRole.userName = :userName ) " + //$NON-NLS-1$
              "AND " + //$NON-NLS-1$
              "( AdministrationConcernRole.endDate is null ) ", //$NON-NLS-1$

          "SELECT " + //$NON-NLS-1$
              "requestID, " + //$NON-NLS-1$
              "requestType, " + //$NON-NLS-1$
              "requestCategory, " + //$NON-NLS-1$
              "requestStatus, " + //$NON-NLS-1$
              "R.concernRoleID, " + //$NON-NLS-1$
              "dateCreated, " + //$NON-NLS-1$
              "dateSubmitted, " + //$NON-NLS-1$
              "rejectionReason, " + //$NON-NLS-1$
              "comments, " + //$NON-NLS-1$
              "R.versionNo " + //$NON-NLS-1$
              "INTO " + //$NON-NLS-1$
              ":requestID, " + //$NON-NLS-1$
              ":requestType, " + //$NON-NLS-1$
              ":requestCategory, " + //$NON-NLS-1$
              ":requestStatus, " + //$NON-NLS-1$
              ":concernRoleID, " + //$NON-NLS-1$
              ":dateCreated, " + //$NON-NLS-1$
              ":dateSubmitted, " + //$NON-NLS-1$
              ":rejectionReason, " + //$NON-NLS-1$
              ":comments, " + //$NON-NLS-1$
              ":versionNo " + //$NON-NLS-1$
              "FROM " + //$NON-NLS-1$
              "Request R INNER JOIN " + //$NON-NLS-1$
              "AdministrationConcernRole " + //$NON-NLS-1$
              "ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
              "AdministrationRole " + //$NON-NLS-1$
              "ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)" + //$NON-NLS-1$
              " WHERE " + //$NON-NLS-1$
              "( requestStatus = :reqStatus ) " + //$NON-NLS-1$
              "AND " + //$NON-NLS-1$
              "( AdministrationRole.userName = :userName ) " + //$NON-NLS-1$
              "AND " + //$NON-NLS-1$
              "( AdministrationConcernRole.endDate is null ) " //$NON-NLS-1$
      };

  // The statement variant chosen by the data access layer for the database in use.
  private final static String searchByRequestOwnerAndStatus$SQLString = searchByRequestOwnerAndStatus$SQLStringArray[norvora.util.dataaccess.DataAccessFactory
      .getIndexOfSQLString()];

  /**
   * Static fields initialise in textual order, and this selected statement is not a compile-time
   * constant. It must stay below the array and the selected string, or the metadata would be built
   * with null. The string-literal statements used by the other searches are constants, so their
   * order does not matter.
   */
  private final static norvora.util.dataaccess.DataAccess searchByRequestOwnerAndStatus$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
              norvora.cpm.eua.entity.struct.RequestDtls.class,
              norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey.class,
              norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti", //$NON-NLS-1$
              "Request", "searchByRequestOwnerAndStatus", //$NON-NLS-1$ //$NON-NLS-2$
              false, searchByRequestOwnerAndStatus$SQLString));

  /**
   * searchByRequestTypeAndOwner: searchByRequestTypeAndOwner
   *
   */
  @Override
  public void searchByRequestTypeAndOwner(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key,
      final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.eua.entity.struct.RequestDtls> rmop)
      throws AppException, InformationalException {
    // Rows go to the caller's operation, matched on request type and owner userName only.
    searchByRequestTypeAndOwner$da.execute(null, key, rmop, false);
  }

  /**
   * searchByRequestTypeAndOwner: searchByRequestTypeAndOwner()
   * 
   */
  @Override
  public norvora.cpm.eua.entity.struct.RequestDtlsList searchByRequestTypeAndOwner(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key)
      throws AppException, InformationalException {
    final RequestDtlsList result = new RequestDtlsList();
    // The result list is capped at the configured read-multi maximum, and it may hold one entry
    // per matching role link.
    searchByRequestTypeAndOwner$da.execute(null, key,
        new norvora.util.dataaccess.StandardReadmultiOperation<RequestDtls>(
            norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
            false), false);
    return result;
  }

  /**
   * SQL Statement for searchByRequestTypeAndOwner: searchByRequestTypeAndOwner()
   * <p>
   * This search retrieves a list of requests where both the owner
   * and the type of those requests match search criteria
   */
  private final static String searchByRequestTypeAndOwner$SQLString = " SELECT " + //$NON-NLS-1$
      "  requestID, " + //$NON-NLS-1$
      "  requestType, " + //$NON-NLS-1$
      "  requestCategory, " + //$NON-NLS-1$
      "  requestStatus, " + //$NON-NLS-1$
      "  R.concernRoleID, " + //$NON-NLS-1$
      "  dateCreated, " + //$NON-NLS-1$
      "  dateSubmitted, " + //$NON-NLS-1$
      "  rejectionReason, " + //$NON-NLS-1$
      "  comments, " + //$NON-NLS-1$
      "  R.versionNo " + //$NON-NLS-1$
      "INTO " + //$NON-NLS-1$
      "  :requestID, " + //$NON-NLS-1$
      "  :requestType, " + //$NON-NLS-1$
      "  :requestCategory, " + //$NON-NLS-1$
      "  :requestStatus, " + //$NON-NLS-1$
      "  :concernRoleID, " + //$NON-NLS-1$
      "  :dateCreated, " + //$NON-NLS-1$
      "  :dateSubmitted, " + //$NON-NLS-1$
      "  :rejectionReason, " + //$NON-NLS-1$
      "  :comments, " + //$NON-NLS-1$
      "  :versionNo " + //$NON-NLS-1$
      " FROM " + //$NON-NLS-1$
      "  Request R INNER JOIN " + //$NON-NLS-1$
      "     AdministrationConcernRole " + //$NON-NLS-1$
      "   ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
      "     AdministrationRole " + //$NON-NLS-1$
      "   ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)  WHERE " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    requestType = :reqType " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      "   AND " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    AdministrationRole.userName = :userName " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      " ";

  /**
   * This reuses the type, owner and creation-date key, but the statement binds only reqType and
   * userName, so the creation date on the key is ignored.
   */
  private final static norvora.util.dataaccess.DataAccess searchByRequestTypeAndOwner$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
              norvora.cpm.eua.entity.struct.RequestDtls.class,
              norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey.class,
              norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti", //$NON-NLS-1$
              "Request", "searchByRequestTypeAndOwner", //$NON-NLS-1$ //$NON-NLS-2$
              false, searchByRequestTypeAndOwner$SQLString));

  /**
   * SQL Statement for searchByCreationDateAndOwner: searchByCreationDateAndOwner
   * <p>
   * This search retrieves a list of requests where both the owner
   * and the creation date of those requests match search criteria
   */
  private final static String searchByCreationDateAndOwner$SQLString = " SELECT " + //$NON-NLS-1$
      "  requestID, " + //$NON-NLS-1$
      "  requestType, " + //$NON-NLS-1$
      "  requestCategory, " + //$NON-NLS-1$
      "  requestStatus, " + //$NON-NLS-1$
      "  R.concernRoleID, " + //$NON-NLS-1$
      "  dateCreated, " + //$NON-NLS-1$
      "  dateSubmitted, " + //$NON-NLS-1$
      "  rejectionReason, " + //$NON-NLS-1$
      "  comments, " + //$NON-NLS-1$
      "  R.versionNo " + //$NON-NLS-1$
      "INTO " + //$NON-NLS-1$
      "  :requestID, " + //$NON-NLS-1$
      "  :requestType, " + //$NON-NLS-1$
      "  :requestCategory, " + //$NON-NLS-1$
      "  :requestStatus, " + //$NON-NLS-1$
      "  :concernRoleID, " + //$NON-NLS-1$
      "  :dateCreated, " + //$NON-NLS-1$
      "  :dateSubmitted, " + //$NON-NLS-1$
      "  :rejectionReason, " + //$NON-NLS-1$
      "  :comments, " + //$NON-NLS-1$
      "  :versionNo " + //$NON-NLS-1$
      " FROM " + //$NON-NLS-1$
      "  Request R INNER JOIN " + //$NON-NLS-1$
      "     AdministrationConcernRole " + //$NON-NLS-1$
      "   ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
      "     AdministrationRole " + //$NON-NLS-1$
      "   ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID)  WHERE " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    dateCreated = :creationDate " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      "   AND " + //$NON-NLS-1$
      "   ( " + //$NON-NLS-1$
      "    AdministrationRole.userName = :userName " + //$NON-NLS-1$
      "   ) " + //$NON-NLS-1$
      " ";

  /**
   * This reuses the type, owner and creation-date key, but binds only creationDate and userName,
   * so the request type on the key is ignored.
   */
  private final static norvora.util.dataaccess.DataAccess searchByCreationDateAndOwner$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
              norvora.cpm.eua.entity.struct.RequestDtls.class,
              norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey.class,
              norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti", //$NON-NLS-1$
              "Request", "searchByCreationDateAndOwner", //$NON-NLS-1$ //$NON-NLS-2$
              false, searchByCreationDateAndOwner$SQLString));

  /**
   * searchByCreationDateAndOwner: searchByCreationDateAndOwner()
   * 
   */
  @Override
  public void searchByCreationDateAndOwner(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key,
      final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.eua.entity.struct.RequestDtls> rmop)
      throws AppException, InformationalException {
    // Rows go to the caller's operation, matched on creation date and owner userName only.
    searchByCreationDateAndOwner$da.execute(null, key, rmop, false);
  }

  /**
   * searchByCreationDateAndOwner: searchByCreationDateAndOwner()
   * 
   */
  @Override
  public norvora.cpm.eua.entity.struct.RequestDtlsList searchByCreationDateAndOwner(
      final RequestSearchByRequestTypeOwnerAndCreationDateKey key)
      throws AppException, InformationalException {
    final RequestDtlsList result = new RequestDtlsList();
    // The result list is capped at the configured read-multi maximum, and it may hold one entry
    // per matching role link.
    searchByCreationDateAndOwner$da.execute(null, key,
        new norvora.util.dataaccess.StandardReadmultiOperation<RequestDtls>(
            norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
            false), false);
    return result;
  }

  /**
   * SQL Statement for searchByOwnerAndDateRange: searchByOwnerAndDateRange()
   * 
   * <p>
   * This search retrieves a list of requests based on the owner's user name
   * and a range of submission dates (startDate and endDate)
   * 
   */
  private final static String searchByOwnerAndDateRange$SQLString =
      "SELECT " + //$NON-NLS-1$
          "   requestID, " + //$NON-NLS-1$
          "   requestType, " + //$NON-NLS-1$
          "   requestCategory, " + //$NON-NLS-1$
          "   requestStatus, " + //$NON-NLS-1$
          "   R.concernRoleID, " + //$NON-NLS-1$
          "   dateCreated, " + //$NON-NLS-1$
          "   dateSubmitted, " + //$NON-NLS-1$
          "   rejectionReason, " + //$NON-NLS-1$
          "   comments, " + //$NON-NLS-1$
          "   R.versionNo " + //$NON-NLS-1$
          " INTO " + //$NON-NLS-1$
          "   :requestID, " + //$NON-NLS-1$
          "   :requestType, " + //$NON-NLS-1$
          "   :requestCategory, " + //$NON-NLS-1$
          "   :requestStatus, " + //$NON-NLS-1$
          "   :concernRoleID, " + //$NON-NLS-1$
          "   :dateCreated, " + //$NON-NLS-1$
          "   :dateSubmitted, " + //$NON-NLS-1$
          "   :rejectionReason, " + //$NON-NLS-1$
          "   :comments, " + //$NON-NLS-1$
          "   :versionNo " + //$NON-NLS-1$
          "  FROM " + //$NON-NLS-1$
          " Request R INNER JOIN " + //$NON-NLS-1$
          "       AdministrationConcernRole " + //$NON-NLS-1$
          "    ON (R.concernRoleID = AdministrationConcernRole.concernRoleID) INNER JOIN " + //$NON-NLS-1$
          "       AdministrationRole " + //$NON-NLS-1$
          "    ON (AdministrationConcernRole.administrationRoleID = AdministrationRole.administrationRoleID) " + //$NON-NLS-1$
          "  where " + //$NON-NLS-1$
          "  R.datesubmitted >= :startDate " + //$NON-NLS-1$
          "  and R.datesubmitted <= :endDate" + //$NON-NLS-1$
          "   and AdministrationRole.userName = :userName";

  /**
   * Both bounds are inclusive, and the range applies to dateSubmitted, not dateCreated. With
   * startDate and endDate on the same day, this returns requests submitted on that day. Rows with
   * a null dateSubmitted never match either comparison.
   */
  private final static norvora.util.dataaccess.DataAccess searchByOwnerAndDateRange$da =
      norvora.util.dataaccess.DataAccessFactory
          .newInstance(new norvora.util.dataaccess.DatabaseMetaData(
              norvora.cpm.eua.entity.struct.RequestDtls.class,
              norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndDateRangeKey.class,
              norvora.util.dataaccess.DataAccess.kNoArg2Class, "nsmulti", //$NON-NLS-1$
              "Request", "searchByOwnerAndDateRange", //$NON-NLS-1$ //$NON-NLS-2$
              false, searchByOwnerAndDateRange$SQLString));

  /**
   * searchByOwnerAndDateRange: searchByOwnerAndDateRange()
   * 
   */
  @Override
  public void searchByOwnerAndDateRange(
      final RequestSearchByOwnerAndDateRangeKey key,
      final ReadmultiOperation<RequestDtls> rmop)
      throws AppException, InformationalException {
    // Rows go to the caller's operation. The owner is matched on the administration role's
    // userName, and the submission date is matched within the inclusive range.
    searchByOwnerAndDateRange$da.execute(null, key, rmop, false);
  }

  /**
   * searchByOwnerAndDateRange: searchByOwnerAndDateRange()
   * 
   */
  @Override
  public RequestDtlsList searchByOwnerAndDateRange(
      final RequestSearchByOwnerAndDateRangeKey key)
      throws AppException, InformationalException {
    final RequestDtlsList result = new RequestDtlsList();
    // The result list is capped at the configured read-multi maximum. Requests with no submission
    // date are never included.
    searchByOwnerAndDateRange$da.execute(null, key,
        new StandardReadmultiOperation<RequestDtls>(
            Configuration.getReadMultiMax(), result.dtls, false),
        false);
    return result;
  }

}
