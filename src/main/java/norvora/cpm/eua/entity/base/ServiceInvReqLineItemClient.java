package norvora.cpm.eua.entity.base;

import norvora.cpm.eua.entity.struct.ClientAndServiceInvReqLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtls;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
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
 * Data-access base for ServiceInvReqLineItemClient records. Every operation hands off to a static
 * DataAccess built once per class, so each handle's metadata is fixed when the class loads.
 */
public abstract class ServiceInvReqLineItemClient implements norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient {

  /**
   * Class constructor.
   *
   */
  public ServiceInvReqLineItemClient() {}

  /**
   * The audit flag is read from configuration once, when the class loads. Changing the property
   * takes effect only after the class is loaded again, not on the next insert.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          DataAccess.kNoResultClass,
          ServiceInvReqLineItemClientDtls.class,
          DataAccess.kNoArg2Class,
          "insert",
          "ServiceInvReqLineItemClient",
          "insert",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "insert",
          false),
          null,
          true,
	"serviceInvReqLineItemClientID",
	"",
	false
));
  /**
   * 
   * Insert
   * 
   * @param 	details 	inserts data object data
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void insert(
    ServiceInvReqLineItemClientDtls details
    )
    throws AppException, InformationalException {
   
    // The null first argument means no not-found indicator is passed for an insert. Any error
    // raised by the data layer reaches the caller as AppException or InformationalException.
    insert$da.execute(
    null
    , details);
    
}
  /**
   * Every read overload shares this one handle, so they all use the same SQL and the same audit
   * setting. The overloads differ only in the indicator and lock flag they pass.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvReqLineItemClientDtls.class,
          ServiceInvReqLineItemClientKey.class,
          DataAccess.kNoArg2Class,
          "read",
          "ServiceInvReqLineItemClient",
          "read",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "read",
          false),
          null,
          false
));
  /**
   * 
   * Read
   * 
   * @param 	primaryKey 	read key
   * @param 	forUpdate 	locks records when true
   * 
   * @return ServiceInvReqLineItemClient corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvReqLineItemClientDtls read(
    ServiceInvReqLineItemClientKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // With no indicator given, a missing record is left to the data layer's default not-found
    // handling. The result is cast straight to the details struct the metadata declares.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)read$da.execute(
    null
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * 
   * Read
   * 
   * @param 	notFoundIndicator 	indicator to be used if record not found
   * @param 	primaryKey 	read key
   * @param 	forUpdate 	locks records when true
   * 
   * @return ServiceInvReqLineItemClient corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvReqLineItemClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvReqLineItemClientKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // Passing the caller's indicator lets a missing record be reported through it instead of
    // through the default handling. The caller should check the indicator before using the result.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * 
   * Read
   * 
   * @param 	primaryKey 	read key
   * 
   * @return ServiceInvReqLineItemClient corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvReqLineItemClientDtls read(
    ServiceInvReqLineItemClientKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This overload always reads without a lock, because forUpdate is fixed to false.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)read$da.execute(
    null
    , primaryKey
    , false);
    return result;
    
}
  /**
   * 
   * Read
   * 
   * @param 	notFoundIndicator 	indicator to be used if record not found
   * @param 	primaryKey 	read key
   * 
   * @return ServiceInvReqLineItemClient corresponding to key passed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvReqLineItemClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    ServiceInvReqLineItemClientKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This combines indicator-based not-found reporting with a read that takes no lock.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)read$da.execute(
    notFoundIndicator
    , primaryKey
    , false);
    return result;
    
}
  /**
   * Modify takes both the key and the details struct, with the key selecting the row. Its metadata
   * has a true flag that remove's metadata does not.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvReqLineItemClientDtls.class,
          ServiceInvReqLineItemClientKey.class,
          ServiceInvReqLineItemClientDtls.class,
          "modify",
          "ServiceInvReqLineItemClient",
          "modify",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "modify",
          false),
          null,
          true,
	false
));
  /**
   * 
   * Modify
   * 
   * @param 	primaryKey 	key of record to modify
   * @param 	details 	modify data object
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void modify(
    ServiceInvReqLineItemClientKey primaryKey,
    ServiceInvReqLineItemClientDtls details
    )
    throws AppException, InformationalException {
   
    // The caller must build a key that matches the primary key of an existing row.
    modify$da.execute(
    null
    , primaryKey
    , details);
    
}
  /**
   * Remove uses only the key; no details are passed or returned.
   */
  private final static DataAccess remove$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          DataAccess.kNoResultClass,
          ServiceInvReqLineItemClientKey.class,
          DataAccess.kNoArg2Class,
          "remove",
          "ServiceInvReqLineItemClient",
          "remove",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "remove",
          false),
          null,
          false
));
  /**
   * 
   * Remove
   * 
   * @param 	primaryKey 	key of record to be removed
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void remove(
    ServiceInvReqLineItemClientKey primaryKey
    )
    throws AppException, InformationalException {
   
    // No indicator is passed here, so a missing row is handled the data layer's default way.
    remove$da.execute(
    null
    , primaryKey);
    
}
  /**
   * This is a multi-row read keyed on the parent line item. It adds no order or where clause of
   * its own, so the order of returned rows is not set by this code.
   */
  private final static DataAccess searchByServiceInvoiceRequestLineItem$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvReqLineItemClientDtls.class,
          ServiceInvoiceRequestLineItemKey.class,
          DataAccess.kNoArg2Class,
          "readmulti",
          "ServiceInvReqLineItemClient",
          "searchByServiceInvoiceRequestLineItem",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "searchByServiceInvoiceRequestLineItem",
          false),
	DataAccess.kNoOrderClause,
	DataAccess.kNoWhereClause
));
  /**
   * Search By Service Invoice Request Line Item
   * 
   * @param searchKey search key
   * @param readmultiOp search operation
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public void searchByServiceInvoiceRequestLineItem(
    ServiceInvoiceRequestLineItemKey searchKey,
    ReadmultiOperation<ServiceInvReqLineItemClientDtls> readmultiOp
    )
    throws AppException, InformationalException {
   
    // Rows go straight to the caller's operation, so the caller decides how to handle each row and
    // when to stop. The trailing false is passed as it stands.
    searchByServiceInvoiceRequestLineItem$da.execute(
    null
    , searchKey
    , readmultiOp
    , false);
    
}
  /**
   * Search By Service Invoice Request Line Item
   * 
   * @param searchKey search key
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   * 
   * {@inheritDoc}
   */
  public ServiceInvReqLineItemClientDtlsList searchByServiceInvoiceRequestLineItem(
    ServiceInvoiceRequestLineItemKey searchKey
    )
    throws AppException, InformationalException {
   
    // The list starts empty, so a search that finds no rows returns an empty list, not null.
    final ServiceInvReqLineItemClientDtlsList result = new ServiceInvReqLineItemClientDtlsList();
    // Results are capped at the configured read-multi maximum, so a parent with more rows than the
    // cap yields only part of them. For example, with a cap of 100 and 150 matching rows, the list
    // holds at most 100.
    searchByServiceInvoiceRequestLineItem$da.execute(
    null
    , searchKey
    ,
    new StandardReadmultiOperation<ServiceInvReqLineItemClientDtls>(
    Configuration.getReadMultiMax(), result.dtls, false)
    , false);
    
    return result;
    
}
  /**
   * This is a non-primary-key single-row read on client plus line item. It relies on that pair
   * matching no more than one row.
   */
  private final static DataAccess readByClientAndServiceInvoiceRequestLineItem$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(
          ServiceInvReqLineItemClientDtls.class,
          ClientAndServiceInvReqLineItemKey.class,
          DataAccess.kNoArg2Class,
          "nsread",
          "ServiceInvReqLineItemClient",
          "readByClientAndServiceInvoiceRequestLineItem",
          Configuration.getBooleanProperty("norvora.audit.audittrail." +
          "norvora.cpm.eua.entity.ServiceInvReqLineItemClient" + "." + "readByClientAndServiceInvoiceRequestLineItem",
          false),
          null,
          false
));
  /**
   * Read By Client And Service Invoice Request Line Item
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
  public ServiceInvReqLineItemClientDtls readByClientAndServiceInvoiceRequestLineItem(
    ClientAndServiceInvReqLineItemKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // The forUpdate flag passes through unchanged, so callers that intend to modify the row can
    // lock it.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)readByClientAndServiceInvoiceRequestLineItem$da.execute(
    null
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read By Client And Service Invoice Request Line Item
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
  public ServiceInvReqLineItemClientDtls readByClientAndServiceInvoiceRequestLineItem(
    final NotFoundIndicator notFoundIndicator,
    ClientAndServiceInvReqLineItemKey primaryKey,
    boolean forUpdate
    )
    throws AppException, InformationalException {
   
    // The caller's indicator takes over not-found reporting for the client and line-item lookup.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)readByClientAndServiceInvoiceRequestLineItem$da.execute(
    notFoundIndicator
    , primaryKey
    , forUpdate);
    return result;
    
}
  /**
   * Read By Client And Service Invoice Request Line Item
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
  public ServiceInvReqLineItemClientDtls readByClientAndServiceInvoiceRequestLineItem(
    ClientAndServiceInvReqLineItemKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This always reads without a lock and with default not-found handling.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)readByClientAndServiceInvoiceRequestLineItem$da.execute(
    null
    , primaryKey
    , false);
    return result;
    
}
  /**
   * Read By Client And Service Invoice Request Line Item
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
  public ServiceInvReqLineItemClientDtls readByClientAndServiceInvoiceRequestLineItem(
    final NotFoundIndicator notFoundIndicator,
    ClientAndServiceInvReqLineItemKey primaryKey
    )
    throws AppException, InformationalException {
   
    // This reads without a lock and reports a missing row through the caller's indicator.
    ServiceInvReqLineItemClientDtls result = (ServiceInvReqLineItemClientDtls)readByClientAndServiceInvoiceRequestLineItem$da.execute(
    notFoundIndicator
    , primaryKey
    , false);
    return result;
    
}
}
