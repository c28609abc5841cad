package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.SearchByServiceOfferingAndStatusKey;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.cpm.sl.struct.ServiceOfferingPageDtlsList;
import norvora.cpm.sl.struct.ServiceOfferingPageKey;
import norvora.cpm.sl.struct.ServiceOfferingSOPageTypeAndStatusKey;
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
 * The processing logic for the ServiceOfferingPage entity.
 */

public abstract class ServiceOfferingPage
  implements norvora.cpm.sl.intf.ServiceOfferingPage {

  /*
   * Create a record
   */

  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    ServiceOfferingPageDtls.class, DataAccess.kNoArg2Class,
    "insert", "ServiceOfferingPage", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.ServiceOfferingPage.insert", false), null, true,
    "serviceOfferingPageID", "", false));

  /**
   * Creates a ServiceOfferingPage record.
   * 
   * @param details
   * The details of the ServiceOfferingPage record to be created.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void insert(
    final ServiceOfferingPageDtls details)
    throws AppException, InformationalException {

    // The null indicator means a failed insert is raised as an exception rather than reported back
    // to the caller.
    insert$da.execute((NotFoundIndicator) null,
      details);
  }

  /*
   * Modify a record
   */

  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingPageDtls.class,
    ServiceOfferingPageKey.class,
    ServiceOfferingPageDtls.class,
    "modify", "ServiceOfferingPage", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.ServiceOfferingPage.modify", false), null, true, false));

  /**
   * Modifies a ServiceOfferingPage record.
   * 
   * @param key
   * The primary key of the ServiceOfferingPage record to be modified
   * @param details
   * The details of the ServiceOfferingPage record to be modified.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void modify(
    final ServiceOfferingPageKey key,
    final ServiceOfferingPageDtls details)
    throws AppException, InformationalException {

    // The key picks the row to change and details supplies the new values. With a null indicator,
    // a missing row raises an exception instead of being silently skipped.
    modify$da.execute((NotFoundIndicator) null,
      key, details);
  }

  /*
   * Read a ServiceOfferingPage item
   */

  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingPageDtls.class,
    ServiceOfferingPageKey.class,
    DataAccess.kNoArg2Class,
    "read", "ServiceOfferingPage", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.ServiceOfferingPage.read", false), null, false));

  /**
   * Reads a ServiceOfferingPage record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the ServiceOfferingPage record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls read(
    final ServiceOfferingPageKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator makes a missing record raise an exception, so callers never get a result
    // that is absent without warning. The forUpdate flag is passed through unchanged so the caller
    // decides whether the row is read for update.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) read$da.execute((NotFoundIndicator) null,
        key, forUpdate);

    // The result is only reached when a record was found, because the null indicator raises an
    // exception otherwise.
    return result;
  }

  /**
   * Reads a ServiceOfferingPage record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the ServiceOfferingPage record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingPageKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is passed through, so a missing record is reported through it instead
    // of raising an exception. Callers must check the indicator before using the result.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) read$da.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a ServiceOfferingPage record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the ServiceOfferingPage record to be read
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls read(
    final ServiceOfferingPageKey key)
    throws AppException, InformationalException {

    // Same as the forUpdate overload with forUpdate fixed to false, so the row is never read for
    // update here.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) read$da.execute((NotFoundIndicator) null,
        key, false);

    return result;
  }

  /**
   * Reads a ServiceOfferingPage record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the ServiceOfferingPage record to be read
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingPageKey key)
    throws AppException, InformationalException {

    // Reports a missing record through the caller's indicator and always reads with forUpdate
    // false.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) read$da.execute(nfIndicator,
        key, false);

    return result;
  }

  /*
   * Search a ServiceOfferingPage by Service Offering and Status
   */

  private static final DataAccess searchByServiceOfferingAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingPageDtls.class,
    SearchByServiceOfferingAndStatusKey.class,
    DataAccess.kNoArg2Class,
    "readmulti", "ServiceOfferingPage", "searchByServiceOfferingAndStatus",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.ServiceOfferingPage."
      + "searchByServiceOfferingAndStatus", false),
    DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads multiple service offering page records.
   * 
   * @param key
   * Search criteria.
   * @param rmop
   * ReadmultiOperation to process records
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void searchByServiceOfferingAndStatus(
    final SearchByServiceOfferingAndStatusKey key,
    final ReadmultiOperation<ServiceOfferingPageDtls> rmop)
    throws AppException, InformationalException {

    // Each matching row is handed to the caller's rmop, so the caller controls how rows are
    // collected and when processing stops. The trailing false is passed unchanged to the data
    // access layer.
    searchByServiceOfferingAndStatus$da.execute((NotFoundIndicator) null,
      key, rmop,
      false);
  }

  /**
   * Reads multiple ServiceOfferingPage records.
   * 
   * @param key
   * Search criteria.
   * 
   * @return The list of ServiceOfferingPageDtls structures
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtlsList searchByServiceOfferingAndStatus(
    final SearchByServiceOfferingAndStatusKey key)
    throws AppException, InformationalException {

    // The list starts empty and stays empty when no rows match, so callers get an empty list
    // rather than null.
    final ServiceOfferingPageDtlsList result = new ServiceOfferingPageDtlsList();
    // At most Configuration.getReadMultiMax() rows are gathered into result.dtls. For example,
    // with a maximum of 100, only the first 100 matches are kept. Callers that need every row
    // should use the overload that takes a ReadmultiOperation.
    searchByServiceOfferingAndStatus$da.execute((NotFoundIndicator) null,
      key, (ReadmultiOperation) new StandardReadmultiOperation
        (Configuration.getReadMultiMax(),
        result.dtls, false),
      false);

    return result;
  }

  /*
   * Read the ServiceOffering Page by Service Offering, Page Type and Status
   */

  private static final DataAccess readByServiceOfferingPageTypeAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingPageDtls.class,
    ServiceOfferingSOPageTypeAndStatusKey.class,
    DataAccess.kNoArg2Class,
    "nsread", "ServiceOfferingPage", "readByServiceOfferingPageTypeAndStatus",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.ServiceOfferingPage."
      + "readByServiceOfferingPageTypeAndStatus", false), null, false));

  /**
   * Reads a single ServiceOfferingPage record using Primary Service
   * Offering, PageType and Status as key. If there is no record for these
   * combinations then an exception with record not found message will be
   * thrown.
   * 
   * @param key
   * Primary Service Offering, page type and page Status to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
    final ServiceOfferingSOPageTypeAndStatusKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // This lookup is by service offering, page type and status rather than by primary key. With a
    // null indicator, no match for that combination raises a record-not-found exception.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) readByServiceOfferingPageTypeAndStatus$da.execute(
        (NotFoundIndicator) null,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a single ServiceOfferingPage record using Primary Service
   * Offering, PageType and Status as key. The supplied
   * <code>NotFoundIndicator</code> may be used to determine if the record was
   * not found or not, as required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * Primary Service Offering, page type and page Status to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingSOPageTypeAndStatusKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // No match is reported through the caller's indicator instead of an exception. The caller must
    // test the indicator before using the result.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) readByServiceOfferingPageTypeAndStatus$da.execute(
        nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a single ServiceOfferingPage record using Primary Service
   * Offering, PageType and Status as key. If there is no record for these
   * combinations then an exception with record not found message will be
   * thrown.
   * 
   * @param key
   * Primary Service Offering, page type and page Status to be read
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
    final ServiceOfferingSOPageTypeAndStatusKey key)
    throws AppException, InformationalException {

    // Same as the forUpdate overload with forUpdate fixed to false.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) readByServiceOfferingPageTypeAndStatus$da.execute(
        (NotFoundIndicator) null,
        key, false);

    return result;
  }

  /**
   * Reads a single ServiceOfferingPage record using Primary Service
   * Offering, PageType and Status as key. The supplied
   * <code>NotFoundIndicator</code> may be used to determine if the record was
   * not found or not, as required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * Primary Service Offering, page type and page Status to be read
   * 
   * @return ServiceOfferingPageDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(
    final NotFoundIndicator nfIndicator,
    final ServiceOfferingSOPageTypeAndStatusKey key)
    throws AppException, InformationalException {

    // Reports no match through the indicator and always reads with forUpdate false.
    final ServiceOfferingPageDtls result =
      (ServiceOfferingPageDtls) readByServiceOfferingPageTypeAndStatus$da.execute(
        nfIndicator,
        key, false);

    return result;
  }

}
