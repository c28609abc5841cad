package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ClientAndSILIKey;
import norvora.cpm.sl.entity.struct.SILIAndCorrectionKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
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
 * Database implementation of the ServiceInvoiceLineItemClient entity.
 * 
 */
public abstract class ServiceInvoiceLineItemClient implements
  norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient {

  /**
   * siliClientID is named as the key column the insert operation fills in. The audit setting is
   * read once, when the class loads.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ServiceInvoiceLineItemClientDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "ServiceInvoiceLineItemClient",
      "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.insert", false),
      null, true,
      "siliClientID",
      "", false));

  /**
   * Insert database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public void insert(ServiceInvoiceLineItemClientDtls details)
      throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /**
   * One read operation serves all four read overloads, which vary only in the not-found indicator
   * and the lock flag.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceLineItemClientDtls.class,
      ServiceInvoiceLineItemClientKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "ServiceInvoiceLineItemClient",
      "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.read", false),
      null, false));

  /**
   * Read database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public ServiceInvoiceLineItemClientDtls read(
      ServiceInvoiceLineItemClientKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // Passes no indicator, so a missing row is handled by the data access layer's default.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) read$da.execute(
        null, key, forUpdate);

    return result;
  }

  /**
   * Read database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public ServiceInvoiceLineItemClientDtls read(NotFoundIndicator nfIndicator,
      ServiceInvoiceLineItemClientKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The caller's indicator is handed through, so the caller checks it when the row is absent.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) read$da.execute(
        nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public ServiceInvoiceLineItemClientDtls read(
      ServiceInvoiceLineItemClientKey key)
      throws AppException, InformationalException {

    // The lock flag is fixed at false, so this read never locks the row.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) read$da.execute(
        null, key, false);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public ServiceInvoiceLineItemClientDtls read(NotFoundIndicator nfIndicator,
      ServiceInvoiceLineItemClientKey key)
      throws AppException, InformationalException {

    // Combines the caller's not-found indicator with a read that does not lock the row.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) read$da.execute(
        nfIndicator, key, false);

    return result;
  }

  /**
   * The key selects the row and the details hold its new values, so both should refer to the same
   * record.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceLineItemClientDtls.class,
      ServiceInvoiceLineItemClientKey.class,
      ServiceInvoiceLineItemClientDtls.class,
      "modify",
      "ServiceInvoiceLineItemClient",
      "modify",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.modify", false),
      null, true, false));

  /**
   * Modify database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public void modify(ServiceInvoiceLineItemClientKey key,
      ServiceInvoiceLineItemClientDtls details)
      throws AppException, InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * Deletes only the row matched by the key; the parent line item is left as it is.
   */
  private final static DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ServiceInvoiceLineItemClientKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "ServiceInvoiceLineItemClient",
      "remove",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.remove", false),
      null, false));

  /**
   * Remove database operation for ServiceInvoiceLineItemClient.
   * 
   */
  public void remove(ServiceInvoiceLineItemClientKey key)
      throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Declared with no order or where clause, so the rows come back in the order the database
   * returns them.
   */
  private final static DataAccess searchByServiceInvoiceLineItem$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceLineItemClientDtls.class,
      ServiceInvoiceLineItemKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceInvoiceLineItemClient",
      "searchByServiceInvoiceLineItem",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.searchByServiceInvoiceLineItem", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Readmulti database operation for ServiceInvoiceLineItemClient. Name:
   * searchByServiceInvoiceLineItem Keyed from ServiceInvoiceLineItem Returns
   * all the service invoice line item clients for the service invoice line
   * item.
   * 
   */
  public void searchByServiceInvoiceLineItem(ServiceInvoiceLineItemKey key,
      ReadmultiOperation<ServiceInvoiceLineItemClientDtls> rmop)
      throws AppException, InformationalException {

    searchByServiceInvoiceLineItem$da.execute(null, key, rmop, false);
  }

  /**
   * Readmulti database operation for ServiceInvoiceLineItemClient. Name:
   * searchByServiceInvoiceLineItem Keyed from ServiceInvoiceLineItem Returns
   * all the service invoice line item clients for the service invoice line
   * item.
   * 
   */
  public ServiceInvoiceLineItemClientDtlsList searchByServiceInvoiceLineItem(
      ServiceInvoiceLineItemKey key)
      throws AppException, InformationalException {

    ServiceInvoiceLineItemClientDtlsList result = new ServiceInvoiceLineItemClientDtlsList();

    // Filled up to Configuration.getReadMultiMax(); any rows beyond that limit are not included.
    searchByServiceInvoiceLineItem$da.execute(null, key,
        new StandardReadmultiOperation<ServiceInvoiceLineItemClientDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * A non-standard single-row read keyed on both client and line item. The name is spelled as it
   * stands here, so any renaming has to change the operation name string and the methods together.
   */
  private final static DataAccess readyByClientAndServiceInvoiceLineItem$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceLineItemClientDtls.class,
      ClientAndSILIKey.class,
      DataAccess.kNoArg2Class,
      "nsread",
      "ServiceInvoiceLineItemClient",
      "readyByClientAndServiceInvoiceLineItem",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.readyByClientAndServiceInvoiceLineItem", false),
      null, false));

  /**
   * Read database operation for ServiceInvoiceLineItemClient.
   * Name: readyByClientAndServiceInvoiceLineItem Keyed from both the client
   * and the ServiceInvoiceLineItem. Returns the service invoice line item
   * client for the client and service invoice line item.
   * 
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
      ClientAndSILIKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // Passes no indicator, so when no client row matches both keys the default not-found handling
    // applies.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) readyByClientAndServiceInvoiceLineItem$da.execute(
        null, key, forUpdate);

    return result;
  }

  /**
   * Read database operation for ServiceInvoiceLineItemClient.
   * Name: readyByClientAndServiceInvoiceLineItem Keyed from both the client
   * and the ServiceInvoiceLineItem. Returns the service invoice line item
   * client for the client and service invoice line item.
   * 
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
      NotFoundIndicator nfIndicator, ClientAndSILIKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The caller's indicator reports whether a row matching both client and line item was found.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) readyByClientAndServiceInvoiceLineItem$da.execute(
        nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoiceLineItemClient. Name:
   * readyByClientAndServiceInvoiceLineItem Keyed from both the client and
   * the ServiceInvoiceLineItem. Returns the service invoice line item client
   * for the client and service invoice line item.
   * 
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
      ClientAndSILIKey key)
      throws AppException, InformationalException {

    // Never locks the row, because the lock flag is fixed at false.
    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) readyByClientAndServiceInvoiceLineItem$da.execute(
        null, key, false);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoiceLineItemClient. Name:
   * readyByClientAndServiceInvoiceLineItem Keyed from both the client and
   * the ServiceInvoiceLineItem. Returns the service invoice line item client
   * for the client and service invoice line item.
   * 
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
      NotFoundIndicator nfIndicator, ClientAndSILIKey key)
      throws AppException, InformationalException {

    ServiceInvoiceLineItemClientDtls result = (ServiceInvoiceLineItemClientDtls) readyByClientAndServiceInvoiceLineItem$da.execute(
        nfIndicator, key, false);

    return result;
  }

  /**
   * Has no order clause, so callers should not rely on the order of the results.
   */
  private final static DataAccess searchBySILIAndCorrection$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceLineItemClientDtls.class,
      SILIAndCorrectionKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceInvoiceLineItemClient",
      "searchBySILIAndCorrection",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItemClient.searchBySILIAndCorrection", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search by key. Returns a list of ServiceInvoiceLineItemClient details that
   * match the search.
   * 
   */
  public void searchBySILIAndCorrection(SILIAndCorrectionKey key,
      ReadmultiOperation<ServiceInvoiceLineItemClientDtls> rmop)
      throws AppException, InformationalException {

    searchBySILIAndCorrection$da.execute(null, key, rmop, false);
  }

  /**
   * Search by key. Returns a list of ServiceInvoiceLineItemClient details that
   * match the search.
   * 
   * @return DTLS list
   */
  public ServiceInvoiceLineItemClientDtlsList searchBySILIAndCorrection(
      SILIAndCorrectionKey key)
      throws AppException, InformationalException {

    ServiceInvoiceLineItemClientDtlsList result = new ServiceInvoiceLineItemClientDtlsList();

    // The list is capped at getReadMultiMax() and is returned empty, not null, when nothing
    // matches.
    searchBySILIAndCorrection$da.execute(null, key,
        new StandardReadmultiOperation<ServiceInvoiceLineItemClientDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
