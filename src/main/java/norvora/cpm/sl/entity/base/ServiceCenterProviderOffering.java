package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey;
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
 * Abstract base for ServiceCenterProviderOffering. Each DataAccess and its audit-trail flag are
 * fixed once when the class loads. Besides the keyed CRUD operations, it offers two "readmulti"
 * searches, each in a cursor form and a list form.
 */
public abstract class ServiceCenterProviderOffering implements
  norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering {

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>insert</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceCenterProviderOfferingDtls.class, // input class
        DataAccess.kNoArg2Class, // key class
        "insert", // operation name
        "ServiceCenterProviderOffering", // parent name
        "insert", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.insert", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        true, // primarykey optional
        "servCenterProviderOfferingID", "", false) // no parent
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
  public void insert(ServiceCenterProviderOfferingDtls details)
    throws AppException, InformationalException {
    // The primary key is optional in the metadata, with servCenterProviderOfferingID named as the
    // key field.
    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>read</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceCenterProviderOfferingDtls.class, // return class
        ServiceCenterProviderOfferingKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "read", // operation name
        "ServiceCenterProviderOffering", // parent name
        "read", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.read", false), // audittrail enabled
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
  public ServiceCenterProviderOfferingDtls read(
    ServiceCenterProviderOfferingKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // No not-found indicator is passed, so the caller gets no indicator to check when no record
    // matches.
    ServiceCenterProviderOfferingDtls result = (ServiceCenterProviderOfferingDtls) read$da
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
  public ServiceCenterProviderOfferingDtls read(
    NotFoundIndicator nfIndicator, ServiceCenterProviderOfferingKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // The caller's indicator is forwarded so that a missing record can be tested after the call.
    ServiceCenterProviderOfferingDtls result = (ServiceCenterProviderOfferingDtls) read$da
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
  public ServiceCenterProviderOfferingDtls read(
    ServiceCenterProviderOfferingKey key) throws AppException,
    InformationalException {
    // forUpdate is fixed to false, with no not-found indicator.
    ServiceCenterProviderOfferingDtls result = (ServiceCenterProviderOfferingDtls) read$da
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
  public ServiceCenterProviderOfferingDtls read(
    NotFoundIndicator nfIndicator, ServiceCenterProviderOfferingKey key)
    throws AppException, InformationalException {
    // Indicator form with forUpdate fixed to false.
    ServiceCenterProviderOfferingDtls result = (ServiceCenterProviderOfferingDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>modify</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceCenterProviderOfferingDtls.class, // return class
        ServiceCenterProviderOfferingKey.class, // input class
        ServiceCenterProviderOfferingDtls.class, // key class
        "modify", // operation name
        "ServiceCenterProviderOffering", // parent name
        "modify", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.modify", false), // audittrail enabled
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
  public void modify(ServiceCenterProviderOfferingKey key,
    ServiceCenterProviderOfferingDtls details) throws AppException,
    InformationalException {
    // The modify metadata enables the mod version number, so the details passed in should carry
    // the version from the earlier read.
    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>remove</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, // return class
        ServiceCenterProviderOfferingKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "remove", // operation name
        "ServiceCenterProviderOffering", // parent name
        "remove", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.remove", false), // audittrail enabled
        null, // no special query, could be overridden in site
        // configuration file
        false) // no parent
      );

  /**
   * Deletes a record in the database.
   *
   * @param key the primary key of the record to be deleted
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void remove(ServiceCenterProviderOfferingKey key) throws AppException,
    InformationalException {
    // Deletes by primary key with a null not-found indicator.
    remove$da.execute(null, key);
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>searchBy</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceCenterProviderOfferingDtls.class, // return class
        ProviderServiceCenterKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "readmulti", // operation name
        "ServiceCenterProviderOffering", // parent name
        "searchBy", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.searchBy", false), // audittrail enabled
        DataAccess.kNoOrderClause, // no order by
        DataAccess.kNoWhereClause) // no where clause
      );

  /**
   * Retrieves Service Center Provider Offering information for all matching
   * Service Center Provider Offering entities.
   *
   * @param key Provider Service Center Key.
   *
   * @param rmop The "server-side" cursor. All matching entities will be
   * available in the search operation cursor when the search operation
   * completes.
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void searchBy(ProviderServiceCenterKey key,
    ReadmultiOperation<ServiceCenterProviderOfferingDtls> rmop)
    throws AppException, InformationalException {
    // Matching rows go to the caller's rmop, so result size and handling are decided by that
    // object rather than by this method. The trailing false is passed unchanged to execute.
    searchBy$da.execute(null, key, rmop, false);
  }

  /**
   * Retrieves Service Center Provider Offering information for all matching
   * Service Center Provider Offering entities.
   *
   * @param key Provider Service Center Key.
   *
   * @return A list of matching entities. An empty list is returned if no
   * matching entities are found.
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceCenterProviderOfferingDtlsList searchBy(
    ProviderServiceCenterKey key) throws AppException, InformationalException {
    // The list starts empty, so when nothing matches the caller gets an empty list, never null.
    ServiceCenterProviderOfferingDtlsList result = new ServiceCenterProviderOfferingDtlsList();
    // Rows are collected into result.dtls through a StandardReadmultiOperation, bounded by
    // Configuration.getReadMultiMax(). Searches returning more rows than that setting are governed
    // by it, not by this method.
    searchBy$da.execute(null, key,
        new StandardReadmultiOperation<ServiceCenterProviderOfferingDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returns the same list object that the read operation filled.
    return result;
  }

  // ___________________________________________________________________________
  /**
   * This section provides access to the <code>searchByProviderOffering</code> operation<br>
   * of the <code>ServiceCenterProviderOffering</code> entity.<br>
   */
  private static final DataAccess searchByProviderOffering$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        ServiceCenterProviderOfferingDtls.class, // return class
        ProviderOfferingKey.class, // input class
        DataAccess.kNoArg2Class, // key class
        "readmulti", // operation name
        "ServiceCenterProviderOffering", // parent name
        "searchByProviderOffering", // intf name
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceCenterProviderOffering.searchByProviderOffering", false), // audittrail enabled
        DataAccess.kNoOrderClause, // no order by
        DataAccess.kNoWhereClause) // no where clause
      );

  /**
   * Retrieves Service Center Provider Offering details for all records
   * matching the provider offering.
   *
   * @param key Provider Offering Key.
   *
   * @param rmop The "server-side" cursor. All matching entities will be
   * available in the search operation cursor when the search operation
   * completes.
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public void searchByProviderOffering(ProviderOfferingKey key,
    ReadmultiOperation<ServiceCenterProviderOfferingDtls> rmop)
    throws AppException, InformationalException {
    // Cursor form of the provider-offering search: matches are delivered to the caller's rmop
    // keyed by ProviderOfferingKey.
    searchByProviderOffering$da.execute(null, key, rmop, false);
  }

  /**
   * Retrieves Service Center Provider Offering details for all records
   * matching the provider offering.
   *
   * @param key Provider Offering Key.
   *
   * @return A list of matching entities. An empty list is returned if no
   * matching entities are found.
   *
   * @throws AppException
   *           generic exception message signature
   *
   * @throws InformationalException
   *           generic exception message signature
   */
  public ServiceCenterProviderOfferingDtlsList searchByProviderOffering(
    ProviderOfferingKey key) throws AppException, InformationalException {
    // Starts with an empty list so that an empty result stays non-null.
    ServiceCenterProviderOfferingDtlsList result = new ServiceCenterProviderOfferingDtlsList();
    // Bounded by Configuration.getReadMultiMax() in the same way as searchBy, filling result.dtls
    // directly.
    searchByProviderOffering$da.execute(null, key,
        new StandardReadmultiOperation<ServiceCenterProviderOfferingDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returns the list as filled by the read operation.
    return result;
  }

}
