package norvora.cpm.eua.entity.base;

import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Data-access base for ServiceInvoiceRequest records. Unlike the line-item classes, its insert
 * handle names no key column.
 */
public abstract class ServiceInvoiceRequest implements norvora.cpm.eua.entity.intf.ServiceInvoiceRequest {

  /**
   * Class constructor.
   *
   */
  public ServiceInvoiceRequest() {}

  /**
   * This insert metadata carries no key-field name and false for both trailing flags. Because of
   * this, the caller must fill in every key field of the details before inserting.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          DataAccess.kNoResultClass,
          ServiceInvoiceRequestDtls.class,
          DataAccess.kNoArg2Class,
          "insert",
          "ServiceInvoiceRequest",
          "insert",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequest" + "." + "insert",
          false),
          null,
          false,
false
));
  /**
   * Insert
   * 
   * @param details insert data object data
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void insert(
    ServiceInvoiceRequestDtls details
    )
    throws AppException, InformationalException {
   
    // Failures from the data layer, such as a duplicate key, reach the caller as exceptions.
    insert$da.execute(
    null
    , details);
    
}
  /**
   * Here modify declares no result class, unlike the line-item modify, so nothing is returned to
   * the caller.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          DataAccess.kNoResultClass,
          ServiceInvoiceRequestKey.class,
          ServiceInvoiceRequestDtls.class,
          "modify",
          "ServiceInvoiceRequest",
          "modify",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequest" + "." + "modify",
          false),
          null,
          false,
false
));
  /**
   * Modify
   * 
   * @param primaryKey key of record to modify
   * @param details modify data object
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void modify(
    ServiceInvoiceRequestKey primaryKey,
    ServiceInvoiceRequestDtls details
    )
    throws AppException, InformationalException {
   
    // The key selects the row and the details supply the new values.
    modify$da.execute(
    null
    , primaryKey
    , details);
    
}
  /**
   * A single handle serves every read overload, which differ only in the indicator and lock flag.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvoiceRequestDtls.class,
          ServiceInvoiceRequestKey.class,
          DataAccess.kNoArg2Class,
          "read",
          "ServiceInvoiceRequest",
          "read",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequest" + "." + "read",
          false),
          null,
          false
));
  /**
   * Read
   * 
   * @param primaryKey read key
   * @param forUpdate locks records when true
   * 
   * @return ServiceInvoiceRequest corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls read(
    ServiceInvoiceRequestKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // This read uses the default not-found handling and the caller's lock choice.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)read$da.execute(
    null
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read
   * 
   * @param notFoundIndicator indicator to be used if record not found
   * @param primaryKey read key
   * @param forUpdate locks records when true
   * 
   * @return ServiceInvoiceRequest corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvoiceRequestKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // A missing record is reported through the given indicator.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read
   * 
   * @param primaryKey read key
   * 
   * @return ServiceInvoiceRequest corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls read(
    ServiceInvoiceRequestKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock and uses the default not-found handling.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)read$da.execute(
    null
    , primaryKey
    , false);
    return result;
    
}
  /**
   * Read
   * 
   * @param notFoundIndicator indicator to be used if record not found
   * @param primaryKey read key
   * 
   * @return ServiceInvoiceRequest corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvoiceRequestKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock and reports a missing record through the indicator.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , false);
    return result;
    
}
  /**
   * This is a non-primary-key read by reference number. It expects a reference number to identify
   * no more than one request.
   */
  private final static DataAccess readByReferenceNumber$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvoiceRequestDtls.class,
          ReferenceNumber.class,
          DataAccess.kNoArg2Class,
          "nsread",
          "ServiceInvoiceRequest",
          "readByReferenceNumber",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequest" + "." + "readByReferenceNumber",
          false),
          null,
          false
));
  /**
   * Read By Reference Number
   * 
   * @param primaryKey The search key
   * @param forUpdate whether the read is for update
   * 
   * @return The record found
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(
    ReferenceNumber primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // Pass true for forUpdate to lock the row before changing it.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)readByReferenceNumber$da.execute(
    null
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read By Reference Number
   * 
   * @param notFoundIndicator Indicator to use for not found
   * @param primaryKey The search key
   * @param forUpdate whether the read is for update
   * 
   * @return The record found
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(
    final NotFoundIndicator notFoundIndicator,
    ReferenceNumber primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // The caller checks the indicator to see whether the reference number matched a row.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)readByReferenceNumber$da.execute(
    notFoundIndicator
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read By Reference Number
   * 
   * @param primaryKey The search key
   * 
   * @return The record found
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(
    ReferenceNumber primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock and uses the default not-found handling.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)readByReferenceNumber$da.execute(
    null
    , primaryKey
    , false);
    return result;
    
}
  /**
   * Read By Reference Number
   * 
   * @param notFoundIndicator Indicator to use for not found
   * @param primaryKey The search key
   * 
   * @return The record found
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(
    final NotFoundIndicator notFoundIndicator,
    ReferenceNumber primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock and reports a missing record through the indicator.
    ServiceInvoiceRequestDtls result = (ServiceInvoiceRequestDtls)readByReferenceNumber$da.execute(
    notFoundIndicator
    , primaryKey
    , false);
    return result;
    
}
}
