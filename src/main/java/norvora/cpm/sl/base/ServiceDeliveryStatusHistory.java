/*
 * Stores and reads the status history of a service delivery through static DataAccess handles for
 * insert, modify, read and search, each built once at class initialization. Each public method
 * forwards its arguments to the matching handle's execute, casting the result where one is
 * returned. The search handle orders rows by effectiveDateTime. The list-form search gathers rows
 * into a new ServiceDeliveryStatusHistoryDtlsList using the configured read-multi maximum.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryKey;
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
 * Holds the information related to the historical status for a service delivery
 * record.
 *
 */
public abstract class ServiceDeliveryStatusHistory implements
  norvora.cpm.sl.intf.ServiceDeliveryStatusHistory {

  /**
   * Insert handle taking ServiceDeliveryStatusHistoryDtls with no result class, naming
   * serviceDeliveryStatusHistoryID in its metadata. The audit flag comes from configuration once,
   * at class initialization, and is false when the property is absent.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,
        ServiceDeliveryStatusHistoryDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "ServiceDeliveryStatusHistory",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryStatusHistory.insert",
            false), null, false, "serviceDeliveryStatusHistoryID", "", false));

  /**
   * Inserts ServiceDeliveryStatusHistory record
   */
  @Override
  public void insert(final ServiceDeliveryStatusHistoryDtls details)
    throws AppException, InformationalException {
    // A null indicator is passed; the details object is the only argument.
    insert$da.execute(null, details);
  }

  /**
   * Modify handle declared with no result class. Its first argument is a
   * ServiceDeliveryStatusHistoryKey and its second a ServiceDeliveryStatusHistoryDtls.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, ServiceDeliveryStatusHistoryKey.class,
      ServiceDeliveryStatusHistoryDtls.class, "modify",
      "ServiceDeliveryStatusHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryStatusHistory.modify",
          false), null, false, false));

  /**
   * Modifies a ServiceDeliveryStatusHistory record
   */
  @Override
  public void modify(final ServiceDeliveryStatusHistoryKey key,
    final ServiceDeliveryStatusHistoryDtls details) throws AppException,
    InformationalException {
    // Key then details, matching the argument classes declared for modify$da.
    modify$da.execute(null, key, details);
  }

  /**
   * Single-row handle shared by all four read overloads, keyed by ServiceDeliveryStatusHistoryKey.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceDeliveryStatusHistoryDtls.class,
      ServiceDeliveryStatusHistoryKey.class, DataAccess.kNoArg2Class, "read",
      "ServiceDeliveryStatusHistory", "read", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryStatusHistory.read",
          false), null, false));

  /**
   * Read ServiceDeliveryStatusHistory record
   */
  @Override
  public ServiceDeliveryStatusHistoryDtls read(
    final ServiceDeliveryStatusHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The cast relies on read$da declaring ServiceDeliveryStatusHistoryDtls as its result class;
    // no indicator is supplied.
    final ServiceDeliveryStatusHistoryDtls result =
      (ServiceDeliveryStatusHistoryDtls) read$da.execute(null, key, forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryStatusHistory record
   */
  @Override
  public ServiceDeliveryStatusHistoryDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceDeliveryStatusHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Hands the caller's NotFoundIndicator to execute instead of null.
    final ServiceDeliveryStatusHistoryDtls result =
      (ServiceDeliveryStatusHistoryDtls) read$da.execute(nfIndicator, key,
        forUpdate);

    return (result);
  }

  /**
   * Read ServiceDeliveryStatusHistory record
   */
  @Override
  public ServiceDeliveryStatusHistoryDtls read(
    final ServiceDeliveryStatusHistoryKey key) throws AppException,
    InformationalException {

    // Behaves as read(key, false).
    final ServiceDeliveryStatusHistoryDtls result =
      (ServiceDeliveryStatusHistoryDtls) read$da.execute(null, key, false);

    return (result);
  }

  /**
   * Read ServiceDeliveryStatusHistory record
   */
  @Override
  public ServiceDeliveryStatusHistoryDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceDeliveryStatusHistoryKey key) throws AppException,
    InformationalException {

    // Behaves as read(nfIndicator, key, false).
    final ServiceDeliveryStatusHistoryDtls result =
      (ServiceDeliveryStatusHistoryDtls) read$da.execute(nfIndicator, key,
        false);

    return (result);
  }

  /**
   * The only handle in this class with an order clause, so both search overloads receive rows
   * ordered by effectiveDateTime.
   */
  private static final DataAccess searchByServiceDelivery$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceDeliveryStatusHistoryDtls.class,
      SearchByServiceDeliveryKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ServiceDeliveryStatusHistory", "searchByServiceDelivery",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryStatusHistory.searchByServiceDelivery",
          false), "effectiveDateTime", DataAccess.kNoWhereClause));

  /**
   * Paginated search of status history records for a service delivery,
   * ordered by effective date time.
   */
  @Override
  public void searchByServiceDelivery(final SearchByServiceDeliveryKey key,
    final ReadmultiOperation<ServiceDeliveryStatusHistoryDtls> rmop)
    throws AppException, InformationalException {

    // Rows are delivered through the caller's rmop in effectiveDateTime order; nothing is
    // returned.
    searchByServiceDelivery$da.execute(null, key, rmop, false);
  }

  /**
   * Searches status history records for a service delivery, ordered by
   * effective date time.
   */
  @Override
  public ServiceDeliveryStatusHistoryDtlsList searchByServiceDelivery(
    final SearchByServiceDeliveryKey key) throws AppException,
    InformationalException {

    final ServiceDeliveryStatusHistoryDtlsList result =
      new ServiceDeliveryStatusHistoryDtlsList();

    // result.dtls is filled through a StandardReadmultiOperation built with
    // Configuration.getReadMultiMax(), read on each call.
    searchByServiceDelivery$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ServiceDeliveryStatusHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    // Never null, since the list is created before the search.
    return (result);
  }

}
