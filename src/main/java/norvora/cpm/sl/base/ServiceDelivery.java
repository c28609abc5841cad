package norvora.cpm.sl.base;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.struct.DeliveryTypeRelatedIDKey;
import norvora.cpm.sl.struct.ReadByServiceAuthorizationKey;
import norvora.cpm.sl.struct.SearchByCaseKey;
import norvora.cpm.sl.struct.SearchByOwnerAndCaseKey;
import norvora.cpm.sl.struct.SearchByProvider;
import norvora.cpm.sl.struct.SearchByProviderAndServiceOfferingKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryStatusAndCaseKey;
import norvora.cpm.sl.struct.SearchByServiceOfferingAndCaseKey;
import norvora.cpm.sl.struct.SearchByStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class ServiceDelivery
  implements norvora.cpm.sl.intf.ServiceDelivery{

  /**
   * Shared, class-level handler for every insert. The audit flag is read once, when the class
   * loads, so changing the audit property needs a restart to take effect. The named field
   * serviceDeliveryID is passed alongside the insert details.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, ServiceDeliveryDtls.class,
      DataAccess.kNoArg2Class,
      "insert", "ServiceDelivery",
      "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.insert", false),
      null, true, "serviceDeliveryID", "", false));

  /**
   * Insert Case Program Medical Service Delivery instance.
   *
   * @param details Details of the Case Program Medical Service Delivery to be
   * inserted.
   *
   */
  @Override
  public void insert(ServiceDeliveryDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  } // insert

  /**
   * One handler serves all four read overloads below; they differ only in the not-found indicator
   * and the forUpdate flag they pass.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, ServiceDeliveryKey.class,
      DataAccess.kNoArg2Class,
      "read", "ServiceDelivery",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.read", false),
      null, false));

  /**
   * Read a Case Program Medical Service Delivery instance.
   *
   * @param key Unique identifier of the Case Program Medical Service Delivery
   * instance to be read.
   * @param forUpdate Indicates whether collision detection information should be
   * loaded. The default is for this not to be loaded.
   *
   * @return The details of the Case Program Medical Service Delivery
   *
   */
  @Override
  public ServiceDeliveryDtls read(ServiceDeliveryKey key,
    boolean forUpdate) throws AppException,
    InformationalException {

    // A null indicator passes no NotFoundIndicator, so how a missing record is reported is left to
    // the data access layer.
    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) read$da.execute(null, key, forUpdate);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls read(
    NotFoundIndicator nfIndicator, ServiceDeliveryKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With an indicator supplied, the caller must check it after the call before it uses the
    // returned details.
    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls read(ServiceDeliveryKey key) throws AppException,
    InformationalException {

    // Same as the two-argument read with forUpdate set to false, so no collision detection
    // information is loaded.
    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) read$da.execute(null, key, false);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls read(
    NotFoundIndicator nfIndicator, ServiceDeliveryKey key)
    throws AppException, InformationalException {

    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) read$da.execute(nfIndicator, key, false);

    return result;

  } // read

  /**
   * The second argument names the key type and the third the details type, matching the
   * modify(key, details) call order.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, ServiceDeliveryKey.class,
      ServiceDeliveryDtls.class,
      "modify", "ServiceDelivery",
      "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.modify", false),
      null, true, false));

  /**
   * Modify a Case Program Medical Service Delivery instance.
   *
   * @param key Unique identifier the Case Program Medical Service Delivery
   * instance.
   * @param modifyDetails Details of the Case Program Medical Service Delivery
   * instance to be modified.
   *
   */
  @Override
  public void modify(ServiceDeliveryKey key,
    ServiceDeliveryDtls modifyDetails) throws AppException,
    InformationalException {

    // The key selects the row and modifyDetails supplies the new values. The arguments must stay
    // in this order to match the metadata above.
    modify$da.execute(null, key, modifyDetails);

  } // modify

  /**
   * Read-multi handlers have no order clause, so callers must not rely on the order in which rows
   * come back.
   */
  private static final DataAccess searchByServiceOfferingAndCase$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByServiceOfferingAndCaseKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByServiceOfferingAndCase",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByServiceOfferingAndCase", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the case and the service offering unique
   * identifier.<br>
   *
   * @param key The case and the service offering unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByServiceOfferingAndCase(
    SearchByServiceOfferingAndCaseKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    // The caller's rmop receives each matching row; this method itself returns nothing.
    searchByServiceOfferingAndCase$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The case and the service offering unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByServiceOfferingAndCase(
    SearchByServiceOfferingAndCaseKey key) throws AppException,
    InformationalException {

    // Rows are appended to result.dtls; with no match the list is returned empty, not null.
    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    // The row cap comes from Configuration.getReadMultiMax(), so a large match set may be cut to
    // that many rows.
    searchByServiceOfferingAndCase$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByCase$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByCaseKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByCase",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByCase", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the case unique identifier.<br>
   *
   * @param key The case unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByCase(SearchByCaseKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByCase$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The case unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByCase(SearchByCaseKey key)
    throws AppException, InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByCase$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * The "nsread" handlers read a single row by a key other than the primary key, but still honour
   * the forUpdate flag and the not-found indicator as read does.
   */
  private static final DataAccess readByServiceAuthorization$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, ReadByServiceAuthorizationKey.class,
      DataAccess.kNoArg2Class,
      "nsread", "ServiceDelivery",
      "readByServiceAuthorization",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.readByServiceAuthorization", false),
      null, false));

  /**
   * Read a Case Program Medical Service Delivery instance using the service
   * authorization.
   *
   * @param key The service authorization.
   * @param forUpdate Indicates whether collision detection information should be
   * loaded. The default is for this not to be loaded.
   *
   * @return The details of the Service Delivery instance based on the service
   * authorization.
   *
   * @throws AppException Generic Exception Signature
   */
  @Override
  public ServiceDeliveryDtls readByServiceAuthorization(
    ReadByServiceAuthorizationKey key, boolean forUpdate)
    throws AppException, InformationalException {

    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) readByServiceAuthorization$da.execute(null, key,
        forUpdate);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls readByServiceAuthorization(
    NotFoundIndicator nfIndicator, ReadByServiceAuthorizationKey key,
    boolean forUpdate) throws AppException, InformationalException {

    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) readByServiceAuthorization$da.execute(nfIndicator,
        key, forUpdate);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls readByServiceAuthorization(
    ReadByServiceAuthorizationKey key) throws AppException,
    InformationalException {

    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) readByServiceAuthorization$da.execute(null, key,
        false);

    return result;

  } // read

  @Override
  public ServiceDeliveryDtls readByServiceAuthorization(
    NotFoundIndicator nfIndicator, ReadByServiceAuthorizationKey key)
    throws AppException, InformationalException {

    ServiceDeliveryDtls result =
      (ServiceDeliveryDtls) readByServiceAuthorization$da.execute(nfIndicator,
        key, false);

    return result;

  } // read

  private static final DataAccess searchByServiceDeliveryStatusAndCase$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByServiceDeliveryStatusAndCaseKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByServiceDeliveryStatusAndCase",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByServiceDeliveryStatusAndCase", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the status and the case unique identifier.<br>
   *
   * @param key The status and the case unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByServiceDeliveryStatusAndCase(
    SearchByServiceDeliveryStatusAndCaseKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByServiceDeliveryStatusAndCase$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The status and the case unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByServiceDeliveryStatusAndCase(
    SearchByServiceDeliveryStatusAndCaseKey key) throws AppException,
    InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByServiceDeliveryStatusAndCase$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByOwnerAndCase$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByOwnerAndCaseKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByOwnerAndCase",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByOwnerAndCase", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the owner and the case unique identifier.<br>
   *
   * @param key The owner and the case unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByOwnerAndCase(SearchByOwnerAndCaseKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByOwnerAndCase$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The owner and the case unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByOwnerAndCase(
    SearchByOwnerAndCaseKey key) throws AppException,
    InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByOwnerAndCase$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByStatus$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the status.<br>
   *
   * @param key The status.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByStatus(SearchByStatusKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByStatus$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The status.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByStatus(SearchByStatusKey key)
    throws AppException, InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  private static final DataAccess searchByProviderAndServiceOffering$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByProviderAndServiceOfferingKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByProviderAndServiceOffering",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByProviderAndServiceOffering", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the provider and the service offering unique
   * identifier.<br>
   *
   * @param key The provider and the service offering unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByProviderAndServiceOffering(
    SearchByProviderAndServiceOfferingKey key,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByProviderAndServiceOffering$da.execute(null, key, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param key The provider and the service offering unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByProviderAndServiceOffering(
    SearchByProviderAndServiceOfferingKey key) throws AppException,
    InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByProviderAndServiceOffering$da.execute(null, key,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * The search key class is SearchByProvider, which has no Key suffix; refer to it by that exact
   * name.
   */
  private static final DataAccess searchByProvider$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryDtls.class, SearchByProvider.class,
      DataAccess.kNoArg2Class,
      "readmulti", "ServiceDelivery",
      "searchByProvider",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.searchByProvider",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * This string repeats the SQL given to countByServiceOffering$da below and nothing in this class
   * reads it, so editing it alone changes no query; keep the two texts identical if either is
   * changed.
   */
  private static final String countByServiceOffering$SQLString =
    "SELECT    COUNT(ServiceDelivery.serviceDeliveryID)  INTO    :count   FROM    ServiceDelivery   WHERE ServiceDelivery.serviceOfferingID = :serviceOfferingID";

  /**
   * Search for Case Program Medical Service Delivery instances based on a
   * maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * instances that match with the provider unique identifier.<br>
   *
   * @param provider The provider unique identifier.
   * @param rmop The search operation.
   *
   */
  @Override
  public void searchByProvider(SearchByProvider provider,
    norvora.util.dataaccess.ReadmultiOperation<ServiceDeliveryDtls> rmop)
    throws AppException, InformationalException {

    searchByProvider$da.execute(null, provider, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param provider The provider unique identifier.
   *
   * @return An array of <code>ServiceDeliveryDtls</code> structures - see
   * above.
   */
  @Override
  public ServiceDeliveryDtlsList searchByProvider(SearchByProvider provider)
    throws AppException, InformationalException {

    final ServiceDeliveryDtlsList result = new ServiceDeliveryDtlsList();

    searchByProvider$da.execute(null, provider,
      new StandardReadmultiOperation<ServiceDeliveryDtls>(Configuration
        .getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Unlike the other handlers, this one passes a literal false for auditing, so no configuration
   * property can turn on the audit trail for the count. The SQL selects a single COUNT into the
   * count field of RecordCount, keyed by serviceOfferingID.
   */
  private static final DataAccess countByServiceOffering$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        RecordCount.class, ServiceOfferingKey.class,
      DataAccess.kNoArg2Class,
      "ns", "ServiceDelivery",
      "countByServiceOffering", false,
      "SELECT    COUNT(ServiceDelivery.serviceDeliveryID)  INTO    :count   FROM    ServiceDelivery   WHERE ServiceDelivery.serviceOfferingID = :serviceOfferingID"));

  /**
   * Counts the Case Program Medical Service Delivery instances of a
   * service offering.
   *
   * @param key The service offering unique identifier.
   *
   * @return Count of records by serviceOffering.
   *
   * @throws AppException Generic Exception Signature
   */
  @Override
  public RecordCount countByServiceOffering(ServiceOfferingKey key)
    throws AppException, InformationalException {

    // COUNT always returns one row, so a service offering with no deliveries yields a count of
    // zero rather than a not-found outcome.
    RecordCount result =
      (RecordCount) countByServiceOffering$da.execute(null, key);

    return result;

  } // count

  /**
   * The result type is SearchByServiceDeliveryKey, so only the key fields of the matching delivery
   * are returned, not its full details.
   */
  private static final DataAccess readByDeliveryTypeRelatedID$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        SearchByServiceDeliveryKey.class, DeliveryTypeRelatedIDKey.class,
      DataAccess.kNoArg2Class,
      "nsread", "ServiceDelivery",
      "readByDeliveryTypeRelatedID",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceDelivery.readByDeliveryTypeRelatedID", false),
      null, false));

  /**
   * Reads a result key using a delivery type related ID.
   *
   * @param key The delivery type related ID.
   * @param forUpdate Indicates whether collision detection information should be
   * loaded. The default is for this not to be loaded.
   *
   * @return The details of the primary key.
   *
   * @throws AppException Generic Exception Signature
   */
  @Override
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    DeliveryTypeRelatedIDKey key, boolean forUpdate)
    throws AppException, InformationalException {

    SearchByServiceDeliveryKey result =
      (SearchByServiceDeliveryKey) readByDeliveryTypeRelatedID$da.execute(null,
        key, forUpdate);

    return result;

  } // read

  @Override
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    NotFoundIndicator nfIndicator, DeliveryTypeRelatedIDKey key,
    boolean forUpdate) throws AppException, InformationalException {

    SearchByServiceDeliveryKey result =
      (SearchByServiceDeliveryKey) readByDeliveryTypeRelatedID$da.execute(nfIndicator,
        key, forUpdate);

    return result;

  } // read

  @Override
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    DeliveryTypeRelatedIDKey key) throws AppException,
    InformationalException {

    SearchByServiceDeliveryKey result =
      (SearchByServiceDeliveryKey) readByDeliveryTypeRelatedID$da.execute(null,
        key, false);

    return result;

  } // read

  @Override
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    NotFoundIndicator nfIndicator, DeliveryTypeRelatedIDKey key)
    throws AppException, InformationalException {

    SearchByServiceDeliveryKey result =
      (SearchByServiceDeliveryKey) readByDeliveryTypeRelatedID$da.execute(nfIndicator,
        key, false);

    return result;

  } // read

}
