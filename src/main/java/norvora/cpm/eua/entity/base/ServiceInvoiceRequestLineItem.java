package norvora.cpm.eua.entity.base;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey;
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
 * Data-access base for ServiceInvoiceRequestLineItem records. It offers insert, read, modify and a
 * search by parent request, but no remove.
 */
public abstract class ServiceInvoiceRequestLineItem implements norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem {

  /**
   * Class constructor.
   *
   */
  public ServiceInvoiceRequestLineItem() {}

  /**
   * The insert metadata names serviceInvReqLineItemID as its key field, and audit is read from
   * configuration once, when the class loads.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          DataAccess.kNoResultClass,
          ServiceInvoiceRequestLineItemDtls.class,
          DataAccess.kNoArg2Class,
          "insert",
          "ServiceInvoiceRequestLineItem",
          "insert",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequestLineItem" + "." + "insert",
          false),
          null,
          true,
	"serviceInvReqLineItemID",
	"",
	false
));
  /**
   * Insert
   * 
   * @param 	details 	insert data object data
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void insert(
    ServiceInvoiceRequestLineItemDtls details
    )
    throws AppException, InformationalException {
   
    // No indicator is passed, and any failure reaches the caller as an exception.
    insert$da.execute(
    null
    , details);
    
}
  /**
   * One handle is shared by all four read overloads.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvoiceRequestLineItemDtls.class,
          ServiceInvoiceRequestLineItemKey.class,
          DataAccess.kNoArg2Class,
          "read",
          "ServiceInvoiceRequestLineItem",
          "read",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequestLineItem" + "." + "read",
          false),
          null,
          false
));
  /**
   * Read
   * 
   * @param 	primaryKey 	read key
   * @param 	forUpdate 	locks records when true
   * 
   * @return ServiceInvoiceRequestLineItem corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestLineItemDtls read(
    ServiceInvoiceRequestLineItemKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // This read passes through the caller's lock choice and uses the default not-found handling.
    ServiceInvoiceRequestLineItemDtls result = (ServiceInvoiceRequestLineItemDtls)read$da.execute(
    null
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read
   * 
   * @param notFoundIndicator Indicator to use for not found
   * @param 	primaryKey 	read key
   * @param 	forUpdate 	locks records when true
   * 
   * @return ServiceInvoiceRequestLineItem corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvoiceRequestLineItemKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // A missing row is reported through the caller's indicator.
    ServiceInvoiceRequestLineItemDtls result = (ServiceInvoiceRequestLineItemDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read
   * 
   * @param 	primaryKey 	read key
   * 
   * @return ServiceInvoiceRequestLineItem corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestLineItemDtls read(
    ServiceInvoiceRequestLineItemKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock.
    ServiceInvoiceRequestLineItemDtls result = (ServiceInvoiceRequestLineItemDtls)read$da.execute(
    null
    , primaryKey
    , false);
    return result;
    
}
  /**
   * Read
   * 
   * @param notFoundIndicator Indicator to use for not found
   * @param 	primaryKey 	read key
   * 
   * @return ServiceInvoiceRequestLineItem corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvoiceRequestLineItemKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This read takes no lock and reports a missing row through the indicator.
    ServiceInvoiceRequestLineItemDtls result = (ServiceInvoiceRequestLineItemDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , false);
    return result;
    
}
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvoiceRequestLineItemDtls.class,
          ServiceInvoiceRequestLineItemKey.class,
          ServiceInvoiceRequestLineItemDtls.class,
          "modify",
          "ServiceInvoiceRequestLineItem",
          "modify",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequestLineItem" + "." + "modify",
          false),
          null,
          true,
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
    ServiceInvoiceRequestLineItemKey primaryKey,
    ServiceInvoiceRequestLineItemDtls details
    )
    throws AppException, InformationalException {
   
    // The key picks the row to modify, and the details hold the new values.
    modify$da.execute(
    null
    , primaryKey
    , details);
    
}
  /**
   * This multi-row read is by parent request. It sets no order, so the order of returned rows is
   * not fixed here.
   */
  private final static DataAccess searchByServiceInvoiceRequestID$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvoiceRequestLineItemDtls.class,
          ServiceInvoiceRequestLineItemReadmultiKey.class,
          DataAccess.kNoArg2Class,
          "readmulti",
          "ServiceInvoiceRequestLineItem",
          "searchByServiceInvoiceRequestID",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvoiceRequestLineItem" + "." + "searchByServiceInvoiceRequestID",
          false),
	DataAccess.kNoOrderClause,
	DataAccess.kNoWhereClause
));
  /**
   * Search By Service Invoice Request ID
   * 
   * @param searchKey search key
   * @param readmultiOp search operation
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void searchByServiceInvoiceRequestID(
    ServiceInvoiceRequestLineItemReadmultiKey searchKey,
    ReadmultiOperation<ServiceInvoiceRequestLineItemDtls> readmultiOp
    )
    throws AppException, InformationalException {
   
    // Each row goes to the caller's operation, which controls how rows are handled.
    searchByServiceInvoiceRequestID$da.execute(
    null
    , searchKey
    , readmultiOp
    , false);
    
}
  /**
   * Search By Service Invoice Request ID
   * 
   * @param searchKey search key
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvoiceRequestLineItemDtlsList searchByServiceInvoiceRequestID(
    ServiceInvoiceRequestLineItemReadmultiKey searchKey
    )
    throws AppException, InformationalException {
   
    // The list starts empty, so a request with no line items returns an empty list.
    final ServiceInvoiceRequestLineItemDtlsList result = new ServiceInvoiceRequestLineItemDtlsList();
    // At most the configured read-multi maximum rows are collected. Any rows beyond that cap are
    // not returned in this list.
    searchByServiceInvoiceRequestID$da.execute(
    null
    , searchKey
    ,
    new StandardReadmultiOperation<ServiceInvoiceRequestLineItemDtls>(
    Configuration.getReadMultiMax(), result.dtls, false)
    , false);
    
    return result;
    
}
}
