/*
 * Persists and queries ServiceDeliveryLink records through static DataAccess handles. Each handle
 * is built once, when the class initializes, from a DatabaseMetaData that gives its result type,
 * key type, operation kind and audit setting. Every public method hands its key or details to the
 * matching handle's execute and, for reads, casts the returned object. Reads come in four
 * overloads sharing one handle. Searches come in a paginated form, driven by a caller-supplied
 * ReadmultiOperation, and a list form that gathers rows into a new list. The class holds no
 * instance state, so every instance uses the same handles.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.ReadByServiceDeliveryRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryRelatedTypeAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtls;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryLinkKey;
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
 * Service Delivery Link adds traceability to service delivery records so that
 * service delivery can be linked with related objects.
 *
 */
public abstract class ServiceDeliveryLink implements
  norvora.cpm.sl.intf.ServiceDeliveryLink {

  /**
   * Insert handle taking ServiceDeliveryLinkDtls with no result class, naming
   * serviceDeliveryLinkID in its metadata. The audit flag is read from configuration only once, at
   * class initialization, and is false when the property is absent. Changing the property later
   * has no effect on an already loaded class.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ServiceDeliveryLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "ServiceDeliveryLink", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.insert",
        false), null, true, "serviceDeliveryLinkID", "", false));

  /**
   * Inserts ServiceDeliveryLink record
   */
  @Override
  public void insert(final ServiceDeliveryLinkDtls details)
    throws AppException, InformationalException {
    // A null first argument means no NotFoundIndicator is supplied for inserts; the details object
    // is the only argument.
    insert$da.execute(null, details);
  }

  /**
   * Single-row handle shared by all four read overloads, keyed by ServiceDeliveryLinkKey and
   * returning ServiceDeliveryLinkDtls. Like the insert handle, its audit setting is fixed at class
   * initialization.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      ServiceDeliveryLinkDtls.class, ServiceDeliveryLinkKey.class,
      DataAccess.kNoArg2Class, "read", "ServiceDeliveryLink", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.read", false),
      null, false));

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls read(final ServiceDeliveryLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // execute returns an untyped value, so this cast depends on read$da declaring
    // ServiceDeliveryLinkDtls as its result class. A null indicator is passed and forUpdate is
    // forwarded unchanged.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) read$da.execute(null, key, forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls read(
    final NotFoundIndicator nfIndicator, final ServiceDeliveryLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Differs from the overload above only in handing the caller's NotFoundIndicator to execute
    // instead of null.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) read$da.execute(nfIndicator, key, forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls
    read(final ServiceDeliveryLinkKey key) throws AppException,
      InformationalException {

    // Behaves as read(key, false): no indicator and forUpdate fixed to false.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) read$da.execute(null, key, false);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls read(
    final NotFoundIndicator nfIndicator, final ServiceDeliveryLinkKey key)
    throws AppException, InformationalException {

    // Behaves as read(nfIndicator, key, false).
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) read$da.execute(nfIndicator, key, false);

    return (result);
  }

  /**
   * Modify handle whose first argument is a ServiceDeliveryLinkKey and second a
   * ServiceDeliveryLinkDtls. It also declares ServiceDeliveryLinkDtls as its result class, but
   * modify ignores whatever execute returns.
   */
  private static final DataAccess modify$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(ServiceDeliveryLinkDtls.class,
        ServiceDeliveryLinkKey.class, ServiceDeliveryLinkDtls.class, "modify",
        "ServiceDeliveryLink", "modify", Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.modify",
          false), null, true, false));

  /**
   * Modifies a ServiceDeliveryLink record
   */
  @Override
  public void modify(final ServiceDeliveryLinkKey key,
    final ServiceDeliveryLinkDtls details) throws AppException,
    InformationalException {
    // Key and details are passed in that order, matching the first and second argument classes
    // declared for modify$da.
    modify$da.execute(null, key, details);
  }

  /**
   * Multi-row handle shared by both searchByRelatedIDTypeAndStatus overloads. It is declared with
   * no order clause and no extra where clause, so no row order is set here.
   */
  private static final DataAccess searchByRelatedIDTypeAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      ServiceDeliveryLinkDtls.class, SearchByRelatedIDTypeAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ServiceDeliveryLink",
      "searchByRelatedIDTypeAndStatus", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.searchByRelatedIDTypeAndStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * A paginated version of the searchByRelatedIDTypeAndStatus method.
   *
   * @param key
   *          key containing relatedID, relatedIDType and status
   * @param rmop
   *          ReadmultiOperation that identifies fetch direction, fetch size and
   *          ReadmultiStreamReader
   */
  @Override
  public void searchByRelatedIDTypeAndStatus(
    final SearchByRelatedIDTypeAndStatusKey key,
    final ReadmultiOperation<ServiceDeliveryLinkDtls> rmop)
    throws AppException, InformationalException {

    // Rows go to rmop, so the caller controls fetch size and how results are consumed; nothing is
    // returned.
    searchByRelatedIDTypeAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Search for service delivery links with a given related ID, related type
   * and status.
   */
  @Override
  public ServiceDeliveryLinkDtlsList searchByRelatedIDTypeAndStatus(
    final SearchByRelatedIDTypeAndStatusKey key) throws AppException,
    InformationalException {

    // A new list is made on each call, so results never carry over between calls.
    final ServiceDeliveryLinkDtlsList result =
      new ServiceDeliveryLinkDtlsList();

    // result.dtls is wrapped in a StandardReadmultiOperation built with
    // Configuration.getReadMultiMax(), which is read afresh on every call. How many rows reach the
    // list when more match depends on StandardReadmultiOperation.
    searchByRelatedIDTypeAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ServiceDeliveryLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    // Never null, because the list is created before the search runs.
    return (result);
  }

  /**
   * Multi-row handle keyed by SearchByServiceDeliveryRelatedTypeAndStatusKey, with no order clause
   * and no extra where clause. It is shared by both searchByServiceDeliveryRelatedTypeAndStatus
   * overloads.
   */
  private static final DataAccess searchByServiceDeliveryRelatedTypeAndStatus$da =
    DataAccessFactory
      .newInstance(
        new DatabaseMetaData(
          ServiceDeliveryLinkDtls.class,
          SearchByServiceDeliveryRelatedTypeAndStatusKey.class,
          DataAccess.kNoArg2Class,
          "readmulti",
          "ServiceDeliveryLink",
          "searchByServiceDeliveryRelatedTypeAndStatus",
          Configuration
            .getBooleanProperty(
              "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.searchByServiceDeliveryRelatedTypeAndStatus",
              false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Paginated version of {@link #searchByServiceDeliveryRelatedTypeAndStatus}.
   *
   * @param key
   *          key containing relatedIDType and status
   * @param rmop
   *          ReadmultiOperation that identifies fetch direction, fetch size and
   *          ReadmultiStreamReader
   */
  @Override
  public void searchByServiceDeliveryRelatedTypeAndStatus(
    final SearchByServiceDeliveryRelatedTypeAndStatusKey key,
    final ReadmultiOperation<ServiceDeliveryLinkDtls> rmop)
    throws AppException, InformationalException {

    // Same delegation as the other paginated search, using the related-type key; the caller's rmop
    // receives the rows.
    searchByServiceDeliveryRelatedTypeAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * Search for service delivery links with a given related type and status
   */
  @Override
  public ServiceDeliveryLinkDtlsList searchByServiceDeliveryRelatedTypeAndStatus(
    final SearchByServiceDeliveryRelatedTypeAndStatusKey key)
    throws AppException, InformationalException {

    // The list-form search builds its own result list, so callers get a new
    // ServiceDeliveryLinkDtlsList each time.
    final ServiceDeliveryLinkDtlsList result =
      new ServiceDeliveryLinkDtlsList();

    // Rows are collected into result.dtls through a StandardReadmultiOperation sized by the
    // configured read-multi maximum.
    searchByServiceDeliveryRelatedTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryLinkDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned even when no rows match.
    return (result);
  }

  /**
   * Single-row handle registered with operation kind nsread rather than the read used by read$da,
   * keyed by ReadByServiceDeliveryRelatedIDTypeAndStatusKey. The four overloads below share it and
   * mirror the read overloads.
   */
  private static final DataAccess readByServiceDeliveryRelatedIDTypeAndStatus$da =
    DataAccessFactory
      .newInstance(
        new DatabaseMetaData(
          ServiceDeliveryLinkDtls.class,
          ReadByServiceDeliveryRelatedIDTypeAndStatusKey.class,
          DataAccess.kNoArg2Class,
          "nsread",
          "ServiceDeliveryLink",
          "readByServiceDeliveryRelatedIDTypeAndStatus",
          Configuration
            .getBooleanProperty(
              "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryLink.readByServiceDeliveryRelatedIDTypeAndStatus",
              false), null, false));

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls
    readByServiceDeliveryRelatedIDTypeAndStatus(
      final ReadByServiceDeliveryRelatedIDTypeAndStatusKey key,
      final boolean forUpdate) throws AppException, InformationalException {

    // Passes no indicator and forwards the caller's forUpdate flag; the cast relies on the
    // handle's declared result class.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) readByServiceDeliveryRelatedIDTypeAndStatus$da
        .execute(null, key, forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls
    readByServiceDeliveryRelatedIDTypeAndStatus(
      final NotFoundIndicator nfIndicator,
      final ReadByServiceDeliveryRelatedIDTypeAndStatusKey key,
      final boolean forUpdate) throws AppException, InformationalException {

    // Hands the caller's NotFoundIndicator to execute; otherwise the same as the overload above.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) readByServiceDeliveryRelatedIDTypeAndStatus$da
        .execute(nfIndicator, key, forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls
    readByServiceDeliveryRelatedIDTypeAndStatus(
      final ReadByServiceDeliveryRelatedIDTypeAndStatusKey key)
      throws AppException, InformationalException {

    // Behaves as the two-argument form with forUpdate fixed to false.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) readByServiceDeliveryRelatedIDTypeAndStatus$da
        .execute(null, key, false);

    return (result);
  }

  /**
   * Read ServiceDeliveryLink record
   */
  @Override
  public ServiceDeliveryLinkDtls
    readByServiceDeliveryRelatedIDTypeAndStatus(
      final NotFoundIndicator nfIndicator,
      final ReadByServiceDeliveryRelatedIDTypeAndStatusKey key)
      throws AppException, InformationalException {

    // Behaves as the three-argument form with forUpdate fixed to false.
    final ServiceDeliveryLinkDtls result =
      (ServiceDeliveryLinkDtls) readByServiceDeliveryRelatedIDTypeAndStatus$da
        .execute(nfIndicator, key, false);

    return (result);
  }
}
