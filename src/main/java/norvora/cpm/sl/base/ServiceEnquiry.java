package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.SearchByProviderAndStatusKey;
import norvora.cpm.sl.struct.SearchByProviderEnquiryMethodAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryAndStatusKey;
import norvora.cpm.sl.struct.SearchByUserAndStatusKey;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.cpm.sl.struct.ServiceEnquiryDtlsList;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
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
 * Service Enquiry object represents a query for a service sent to a Provider.
 *
 */
public abstract class ServiceEnquiry implements
  norvora.cpm.sl.intf.ServiceEnquiry {

  /**
   * Built once when the class loads, together with its audit flag. serviceEnquiryID is named as
   * the key field for the insert.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ServiceEnquiryDtls.class, DataAccess.kNoArg2Class, "insert",
      "ServiceEnquiry", "insert", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.insert", false),
      null, true, "serviceEnquiryID", "", false));

  /**
   * This command inserts ServiceEnquiry record
   */
  @Override
  public void insert(final ServiceEnquiryDtls details) throws AppException,
    InformationalException {
    // Errors from the insert go to the caller as exceptions.
    insert$da.execute(null, details);
  }

  /**
   * A single data access object serves all four read overloads.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceEnquiryDtls.class,
      ServiceEnquiryKey.class, DataAccess.kNoArg2Class, "read", "ServiceEnquiry", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.read", false),
      null, false));

  /**
   * This command reads a ServiceEnquiry root record
   */
  @Override
  public ServiceEnquiryDtls read(final ServiceEnquiryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // A missing record comes back as an exception.
    final ServiceEnquiryDtls result = (ServiceEnquiryDtls) read$da.execute(
      null, key, forUpdate);

    return (result);
  }

  /**
   * This command reads a ServiceEnquiry root record
   */
  @Override
  public ServiceEnquiryDtls read(final NotFoundIndicator nfIndicator,
    final ServiceEnquiryKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Check nfIndicator before using the result, which is not meaningful when nothing was found.
    final ServiceEnquiryDtls result = (ServiceEnquiryDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return (result);
  }

  /**
   * This command reads a ServiceEnquiry root record
   */
  @Override
  public ServiceEnquiryDtls read(final ServiceEnquiryKey key)
    throws AppException, InformationalException {

    // This is the same as read(key, false).
    final ServiceEnquiryDtls result = (ServiceEnquiryDtls) read$da.execute(
      null, key, false);

    return (result);
  }

  /**
   * This command reads a ServiceEnquiry root record
   */
  @Override
  public ServiceEnquiryDtls read(final NotFoundIndicator nfIndicator,
    final ServiceEnquiryKey key) throws AppException, InformationalException {

    // This is the same as read(nfIndicator, key, false).
    final ServiceEnquiryDtls result = (ServiceEnquiryDtls) read$da.execute(
      nfIndicator, key, false);

    return (result);
  }

  /**
   * The result class is ServiceEnquiryDtls, in the same form as the ServiceDeliveryLink modify.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ServiceEnquiryDtls.class,
      ServiceEnquiryKey.class, ServiceEnquiryDtls.class, "modify",
      "ServiceEnquiry", "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.modify", false),
      null, true, false));

  /**
   * This command modifies a ServiceEnquiry root record
   */
  @Override
  public void modify(final ServiceEnquiryKey key,
    final ServiceEnquiryDtls details) throws AppException,
    InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * Results are sorted by creationDateTime, and every ServiceEnquiry search below uses the same
   * order column.
   */
  private static final DataAccess searchByProviderAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      ServiceEnquiryDtls.class,
      SearchByProviderAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceEnquiry",
      "searchByProviderAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.searchByProviderAndStatus",
        false), "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * This command searches service enquiries by provider and status.
   *
   * @param key
   *          - search parameters consisting of provider and status
   * @param rmop
   *          - parameters used to control fetch of results
   */
  @Override
  public void searchByProviderAndStatus(final SearchByProviderAndStatusKey key,
    final ReadmultiOperation<ServiceEnquiryDtls> rmop) throws AppException,
    InformationalException {

    // The caller's rmop decides fetch size and direction over rows already sorted by
    // creationDateTime.
    searchByProviderAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * This command searches service enquiries by provider and status.
   *
   * @param key
   *          - search parameters consisting of provider and status
   */
  @Override
  public ServiceEnquiryDtlsList searchByProviderAndStatus(
    final SearchByProviderAndStatusKey key) throws AppException,
    InformationalException {

    final ServiceEnquiryDtlsList result = new ServiceEnquiryDtlsList();

    // At most Configuration.getReadMultiMax() enquiries are returned, sorted by creationDateTime.
    // No matches gives an empty list.
    searchByProviderAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return (result);
  }

  /**
   * This search is also sorted by creationDateTime. The key adds the enquiry method to the
   * provider and status.
   */
  private static final DataAccess searchByProviderEnquiryMethodAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      ServiceEnquiryDtls.class,
      SearchByProviderEnquiryMethodAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceEnquiry",
      "searchByProviderEnquiryMethodAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.searchByProviderEnquiryMethodAndStatus",
        false), "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * This command searches service enquiries by provider, enquiry method and
   * status.
   *
   * @param key
   *          - search parameters consisting of provider, enquiry method and
   *          status
   * @param rmop
   *          - parameters used to control fetch of results
   */
  @Override
  public void searchByProviderEnquiryMethodAndStatus(
    final SearchByProviderEnquiryMethodAndStatusKey key,
    final ReadmultiOperation<ServiceEnquiryDtls> rmop) throws AppException,
    InformationalException {

    // Paging over the creationDateTime order is handled by the caller's rmop.
    searchByProviderEnquiryMethodAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * This command searches service enquiries by provider, enquiry method and
   * status.
   *
   * @param key
   *          - search parameters consisting of provider, enquiry method and
   *          status
   */
  @Override
  public ServiceEnquiryDtlsList searchByProviderEnquiryMethodAndStatus(
    final SearchByProviderEnquiryMethodAndStatusKey key) throws AppException,
    InformationalException {

    final ServiceEnquiryDtlsList result = new ServiceEnquiryDtlsList();

    // The number of rows is capped at Configuration.getReadMultiMax().
    searchByProviderEnquiryMethodAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return (result);
  }

  /**
   * This search is sorted by creationDateTime and filtered by user and status.
   */
  private static final DataAccess searchByUserAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      ServiceEnquiryDtls.class,
      SearchByUserAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceEnquiry",
      "searchByUserAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.searchByUserAndStatus",
        false), "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * This command searches service enquiries by user and status.
   *
   * @param key
   *          - search parameters consisting of user and status
   * @param rmop
   *          - parameters used to control fetch of results
   */
  @Override
  public void searchByUserAndStatus(final SearchByUserAndStatusKey key,
    final ReadmultiOperation<ServiceEnquiryDtls> rmop) throws AppException,
    InformationalException {

    // Paging is handled by the caller's rmop.
    searchByUserAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * This command searches service enquiries by user and status.
   *
   * @param key
   *          - search parameters consisting of user and status
   */
  @Override
  public ServiceEnquiryDtlsList searchByUserAndStatus(
    final SearchByUserAndStatusKey key) throws AppException,
    InformationalException {

    final ServiceEnquiryDtlsList result = new ServiceEnquiryDtlsList();

    // The number of rows is capped at Configuration.getReadMultiMax(). No matches gives an empty
    // list.
    searchByUserAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return (result);
  }

  /**
   * This search is sorted by creationDateTime and filtered by service delivery and status.
   */
  private static final DataAccess searchByServiceDeliveryAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      ServiceEnquiryDtls.class,
      SearchByServiceDeliveryAndStatusKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceEnquiry",
      "searchByServiceDeliveryAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.ServiceEnquiry.searchByServiceDeliveryAndStatus",
        false), "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * This command searches service enquiries by service delivery and status.
   *
   * @param key
   *          - search parameters consisting of service delivery and status
   * @param rmop
   *          - parameters used to control fetch of results
   */
  @Override
  public void searchByServiceDeliveryAndStatus(
    final SearchByServiceDeliveryAndStatusKey key,
    final ReadmultiOperation<ServiceEnquiryDtls> rmop) throws AppException,
    InformationalException {

    // Paging is handled by the caller's rmop.
    searchByServiceDeliveryAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * This command searches service enquiries by service delivery and status.
   *
   * @param key
   *          - search parameters consisting of service delivery and status
   */
  @Override
  public ServiceEnquiryDtlsList searchByServiceDeliveryAndStatus(
    final SearchByServiceDeliveryAndStatusKey key) throws AppException,
    InformationalException {

    final ServiceEnquiryDtlsList result = new ServiceEnquiryDtlsList();

    // The number of rows is capped at Configuration.getReadMultiMax(), so a delivery with more
    // enquiries than that should be searched with the paginated overload.
    searchByServiceDeliveryAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceEnquiryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return (result);
  }

}
