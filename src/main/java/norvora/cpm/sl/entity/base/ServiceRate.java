package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.cpm.sl.entity.struct.ServiceRateDtlsList;
import norvora.cpm.sl.entity.struct.ServiceRateKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * <p>
 * A rate recorded against a service offering.
 */
public abstract class ServiceRate implements norvora.cpm.sl.entity.intf.ServiceRate
  {

  // __________________________________________________________________________
  /**
   * insert() operation inserts values from this dtls holder into
   * ServiceRate.
   *
   * @param details
   * Details of the instance of ServiceRate.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceRateDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceRate",
    "insert",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceRate.insert",
      false), null, true, "serviceRateID", "SEROFF", false));

  /**
   * The insert metadata names serviceRateID as the key column and passes "SEROFF" with it.
   */
  public void insert(
    final ServiceRateDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceRate.
   *
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceRateDtls.class,
    ServiceRateKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceRate",
    "read",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceRate.read",
      false), null, false));

  /**
   * All four read overloads share read$da. They differ only in the not-found indicator and the
   * forUpdate flag.
   */
  public ServiceRateDtls read(
    final ServiceRateKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // No not-found indicator is passed, and the result is cast to ServiceRateDtls.
    final ServiceRateDtls result = (ServiceRateDtls) read$da.execute(null,
      key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceRate.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  public ServiceRateDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceRateKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator is passed through to the read.
    final ServiceRateDtls result = (ServiceRateDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceRate.
   *
   * @param key
   * Primary key.
   */
  public ServiceRateDtls read(final ServiceRateKey key) throws AppException,
    InformationalException {

    // forUpdate is fixed at false.
    final ServiceRateDtls result = (ServiceRateDtls) read$da.execute(null,
      key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceRate.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   */
  public ServiceRateDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceRateKey key) throws AppException, InformationalException {

    // The caller's nfIndicator is passed and forUpdate is fixed at false.
    final ServiceRateDtls result = (ServiceRateDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * modify() operation writes values from this dtls holder into
   * ServiceRate.
   *
   * @param key
   * Primary key.
   * @param details
   * Details of the instance of ServiceRate.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceRateDtls.class,
    ServiceRateKey.class,
    ServiceRateDtls.class,
    "modify",
    "ServiceRate",
    "modify",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceRate.modify",
      false), null, true, false));

  /**
   * modify$da declares ServiceRateDtls as its result class, yet this method returns void and drops
   * the value from execute.
   */
  public void modify(
    final ServiceRateKey key, final ServiceRateDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);

  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceRate records for the given service offering, passing
   * each to the given operation.
   *
   * @param serviceOfferingKey
   * Refer to struct definition for details.
   * @param rmop
   * Operation to perform at reading of each instance result.
   */
  private static final DataAccess searchByServiceOffering$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceRateDtls.class,
    ServiceOfferingKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceRate",
    "searchByServiceOffering",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceRate.searchByServiceOffering",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The caller's rmop receives each rate for the service offering. No list is built here.
   */
  public void searchByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey,
    final norvora.util.dataaccess.ReadmultiOperation<ServiceRateDtls> rmop)
    throws AppException, InformationalException {

    searchByServiceOffering$da.execute(null, serviceOfferingKey, rmop,
      false);

  }

  // __________________________________________________________________________
  /**
   * Returns the ServiceRate records for the given service offering.
   *
   * @param serviceOfferingKey
   * Refer to struct definition for details.
   */
  public ServiceRateDtlsList searchByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
    InformationalException {

    // A new list is made on each call and is filled through result.dtls.
    final ServiceRateDtlsList result = new ServiceRateDtlsList();

    // At most Configuration.getReadMultiMax() rates are collected. A service offering with more
    // rates than that returns only part of them.
    searchByServiceOffering$da.execute(null, serviceOfferingKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // If there are no rates, dtls is returned empty rather than null.
    return result;

  }

  // __________________________________________________________________________
  /**
   * Inserts a ServiceRate record through a non-standard insert.
   *
   * @param dtls
   * Details of the instance of ServiceRate.
   */
  private static final DataAccess insertServiceRate$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceRateDtls.class,
    DataAccess.kNoArg2Class,
    "nsinsert",
    "ServiceRate",
    "insertServiceRate",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceRate.insertServiceRate",
      false), null, true, false));

  /**
   * This goes through the "nsinsert" handle instead of insert$da, and that handle's metadata names
   * no key column.
   */
  public void insertServiceRate(
    final ServiceRateDtls dtls) throws AppException,
    InformationalException {

    insertServiceRate$da.execute(null, dtls);

  }

}
