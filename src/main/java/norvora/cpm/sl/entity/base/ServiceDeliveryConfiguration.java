package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract base for ServiceDeliveryConfiguration. Each DataAccess and its audit-trail flag are
 * fixed once when the class loads. It has two insert paths: insert, which names a key field, and
 * insertServiceDeliveryConfiguration, which uses "nsinsert".
 */
public abstract class ServiceDeliveryConfiguration implements
  norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration {

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>insert</code> operation<br>
   * of the <code>ServiceDeliveryConfiguration</code> entity.<br>
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceDeliveryConfigurationDtls.class, // input class
        DataAccess.kNoArg2Class, // key class
        "insert", // operation name
        "ServiceDeliveryConfiguration", // parent name
        "insert", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceDeliveryConfiguration.insert", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // primarykey optional
        "serviceDeliveryConfigurationID", "SEROFF", false) // no parent
      );

  /**
   * Inserts a record in the database using the passed in details.
   *
   * @param details the details of the record to be inserted
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void insert(ServiceDeliveryConfigurationDtls details)
    throws AppException, InformationalException {
    // Unlike the other entities here, this insert metadata passes "SEROFF" alongside the key field
    // name serviceDeliveryConfigurationID. Keep the two values together if either changes.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>read</code> operation<br>
   * of the <code>ServiceDeliveryConfiguration</code> entity.<br>
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryConfigurationDtls.class, // return class
        ServiceDeliveryConfigurationKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "read", // operation name
        "ServiceDeliveryConfiguration", // parent name
        "read", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceDeliveryConfiguration.read", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The primary key information
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls read(
    ServiceDeliveryConfigurationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // No not-found indicator is passed, so the caller gets no indicator to check when no record
    // matches.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The primary key information
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls read(
    NotFoundIndicator nfIndicator, ServiceDeliveryConfigurationKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // The caller's indicator is forwarded so that a missing record can be tested.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param key The primary key information
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls read(
    ServiceDeliveryConfigurationKey key) throws AppException,
    InformationalException {
    // forUpdate is fixed to false, with no indicator.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Retrieves a record from the database using the supplied key information.
   *
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key The primary key information
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls read(
    NotFoundIndicator nfIndicator, ServiceDeliveryConfigurationKey key)
    throws AppException, InformationalException {
    // Indicator form with forUpdate fixed to false.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>modify</code> operation<br>
   * of the <code>ServiceDeliveryConfiguration</code> entity.<br>
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryConfigurationDtls.class, // return class
        ServiceDeliveryConfigurationKey.class, // input class
        ServiceDeliveryConfigurationDtls.class, // key class
        "modify", // operation name
        "ServiceDeliveryConfiguration", // parent name
        "modify", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceDeliveryConfiguration.modify", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // mod version number
        false) // no parent
      );

  /**
   * Modifies a record in the database using the passed in details.
   *
   * @param key the primary key of the record to be modified
   *
   * @param details the details of the record to be modified
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void modify(ServiceDeliveryConfigurationKey key,
    ServiceDeliveryConfigurationDtls details) throws AppException,
    InformationalException {
    // The modify metadata enables the mod version number, so details should hold the version from
    // the prior read.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>readByServiceOffering</code> operation<br>
   * of the <code>ServiceDeliveryConfiguration</code> entity.<br>
   */
  private static final DataAccess readByServiceOffering$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        ServiceDeliveryConfigurationDtls.class, // return class
        ServiceOfferingKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "nsread", // operation name
        "ServiceDeliveryConfiguration", // parent name
        "readByServiceOffering", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceDeliveryConfiguration.readByServiceOffering", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Read Service Delivery Configuration record by Service Offering.
   *
   * @param key Service Offering key.
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    ServiceOfferingKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Uses "nsread" with ServiceOfferingKey, so the lookup is by service offering rather than by
    // this entity's primary key.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) readByServiceOffering$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Read Service Delivery Configuration record by Service Offering.
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key Service Offering key.
   *
   * @param forUpdate whether the record is read for update
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    NotFoundIndicator nfIndicator, ServiceOfferingKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // Forwards the not-found indicator so that a service offering without a configuration can be
    // detected.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) readByServiceOffering$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Read Service Delivery Configuration record by Service Offering.
   *
   * @param key Service Offering key.
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    ServiceOfferingKey key) throws AppException, InformationalException {
    // Service-offering lookup with forUpdate fixed to false and no indicator.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) readByServiceOffering$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Read Service Delivery Configuration record by Service Offering.
   *
   * @param nfIndicator indicator set when no record is found
   *
   * @param key Service Offering key.
   *
   * @return details
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    NotFoundIndicator nfIndicator, ServiceOfferingKey key) throws AppException,
    InformationalException {
    // Service-offering lookup with the indicator and forUpdate fixed to false.
    ServiceDeliveryConfigurationDtls result = (ServiceDeliveryConfigurationDtls) readByServiceOffering$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>insertServiceDeliveryConfiguration</code> operation<br>
   * of the <code>ServiceDeliveryConfiguration</code> entity.<br>
   */
  private static final DataAccess insertServiceDeliveryConfiguration$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceDeliveryConfigurationDtls.class, // input class
        DataAccess.kNoArg2Class, // key class
        "nsinsert", // operation name
        "ServiceDeliveryConfiguration", // parent name
        "insertServiceDeliveryConfiguration", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceDeliveryConfiguration.insertServiceDeliveryConfiguration", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // primarykey optional
        false) // no parent
      );

  /**
   * insert Service Delivery Configuration.
   *
   * @param dtls Service Delivery Configuration details.
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void insertServiceDeliveryConfiguration(
    ServiceDeliveryConfigurationDtls dtls) throws AppException,
    InformationalException {
    // Runs "nsinsert", whose metadata marks the primary key optional but names no key field,
    // unlike insert. Choose between the two deliberately.
    insertServiceDeliveryConfiguration$da.execute(null, dtls);
  }

}
