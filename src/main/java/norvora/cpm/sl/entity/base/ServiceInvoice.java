/*
 * Maps the ServiceInvoice entity's database operations onto static DataAccess objects, each built
 * once at class load from a DatabaseMetaData that names the operation kind, the result and
 * argument types and, for searches, the SQL text and order column. Every public method only
 * forwards its arguments to one of these shared objects, and this class keeps no per-instance
 * state. Single-record reads come in four overloads that differ in whether a NotFoundIndicator is
 * passed and whether forUpdate is fixed to false. Each multi-row query has two forms: one feeds
 * rows to a caller-supplied ReadmultiOperation, the other collects them into a new
 * ServiceInvoiceDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.DateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.RetrieveProviderKey;
import norvora.cpm.sl.entity.struct.SearchInvoiceByProviderAndPayeeDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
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
 * Database implementation of the ServiceInvoice entity.
 * 
 */
public abstract class ServiceInvoice implements
  norvora.cpm.sl.entity.intf.ServiceInvoice {

  /**
   * Does nothing, because every DataAccess object is a static field shared by all instances.
   */
  public ServiceInvoice() {
  }

  /**
   * The audit flag for each operation is read from Configuration, defaulting to false, only while
   * the class initializes, so changing that property later has no effect until the class is loaded
   * again.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ServiceInvoiceDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "ServiceInvoice",
      "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.insert", false),
      null, true,
      "serviceInvoiceID",
      "", false));

  /**
   * Insert database operation for ServiceInvoice.
   * 
   */
  public void insert(ServiceInvoiceDtls details)
      throws AppException, InformationalException {

    // Passes null where the read methods pass a NotFoundIndicator, so the details record is the
    // only input.
    insert$da.execute(null, details);
  }

  /**
   * One DataAccess serves all four read overloads; they differ only in the indicator and forUpdate
   * values they pass.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      ServiceInvoiceKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "ServiceInvoice",
      "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.read", false),
      null, false));

  /**
   * Read database operation for ServiceInvoice.
   * 
   */
  public ServiceInvoiceDtls read(ServiceInvoiceKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // Passes null as the indicator, so this overload gives the caller no NotFoundIndicator to
    // inspect.
    ServiceInvoiceDtls result = (ServiceInvoiceDtls) read$da.execute(null, key,
        forUpdate);

    return result;
  }

  /**
   * Read database operation for ServiceInvoice.
   * 
   */
  public ServiceInvoiceDtls read(NotFoundIndicator nfIndicator,
      ServiceInvoiceKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // Forwards the caller's indicator so a missing row can be reported through it.
    ServiceInvoiceDtls result = (ServiceInvoiceDtls) read$da.execute(
        nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoice.
   * 
   */
  public ServiceInvoiceDtls read(ServiceInvoiceKey key)
      throws AppException, InformationalException {

    // Fixes forUpdate to false, which is what separates these non-TX overloads from the two above.
    ServiceInvoiceDtls result = (ServiceInvoiceDtls) read$da.execute(null, key,
        false);

    return result;
  }

  /**
   * Non TX read database operation for ServiceInvoice.
   * 
   */
  public ServiceInvoiceDtls read(NotFoundIndicator nfIndicator,
      ServiceInvoiceKey key)
      throws AppException, InformationalException {

    // Same call as the overload above, with the caller's indicator instead of null.
    ServiceInvoiceDtls result = (ServiceInvoiceDtls) read$da.execute(
        nfIndicator, key, false);

    return result;
  }

  /**
   * ServiceInvoiceDtls appears both as the result class and as the second argument class, matching
   * the key-plus-details call in modify.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      ServiceInvoiceKey.class,
      ServiceInvoiceDtls.class,
      "modify",
      "ServiceInvoice",
      "modify",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.modify", false),
      null, true, false));

  /**
   * Modify database operation for ServiceInvoice.
   * 
   */
  public void modify(ServiceInvoiceKey key, ServiceInvoiceDtls details)
      throws AppException, InformationalException {

    // The key picks the row and the details carry the new values; both go to the same shared
    // DataAccess.
    modify$da.execute(null, key, details);
  }

  /**
   * Takes only the key; no result class is declared.
   */
  private final static DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ServiceInvoiceKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "ServiceInvoice",
      "remove",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.remove", false),
      null, false));

  /**
   * Remove database operation for ServiceInvoice.
   * 
   */
  public void remove(ServiceInvoiceKey key)
      throws AppException, InformationalException {

    // Passes null as the first argument, as insert and modify do.
    remove$da.execute(null, key);
  }

  // Each criterion is applied only when its matching searchBy flag is not '0'.
  private static final String searchServiceInvoiceDetails$SQLString = "" +
          "       (          :searchByReferenceNo = '0'          OR           ServiceInvoice.referenceNo = :referenceNo        )" +
          "         AND         (            :searchByReceiptDateFrom = '0'            OR             ServiceInvoice.receiptDate >= :receiptDateFrom         )" +
          "        AND         (            :searchByReceiptDateTo = '0'            OR             ServiceInvoice.receiptDate <= :receiptDateTo         )" +
          "        AND        (           :searchByPayeeName = '0'          OR           ServiceInvoice.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE upper(payeeName) like :payeeName)                  )" +
          "        AND         (          :searchByPayeeReferenceNo = '0'          OR           ServiceInvoice.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE ServiceInvoiceLineItem.payeeReferenceNo = :payeeReferenceNo)        )" +
          "          AND         (          :searchByOriginatorID = '0' \t OR        \t ORIGINATORID = :originatorID                 )" +
          "                 AND        (            :searchByOriginatorName='0'            OR            ServiceInvoice.originatorName = :originatorName)" +
          "        AND        (            :searchByOriginatorReferenceNo='0'            OR            ServiceInvoice.originatorReferenceNo = :originatorReferenceNo)      ";

  /**
   * Rows are ordered by receiptDate; the WHERE text is the flag-guarded SQL above, with each flag
   * and value bound from the SearchInvoiceByProviderAndPayeeDetails key. For example, with
   * searchByReceiptDateFrom set to '1', receiptDateFrom set, and every other flag '0', only
   * invoices received on or after that date are returned. The payee name test compares
   * upper(payeeName) with LIKE against the parameter as given, so lowercase letters in payeeName
   * never match and partial matches need wildcards in the value.
   */
  private final static DataAccess searchServiceInvoiceDetails$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      SearchInvoiceByProviderAndPayeeDetails.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceInvoice",
      "searchServiceInvoiceDetails",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.searchServiceInvoiceDetails", false),
      "receiptDate", searchServiceInvoiceDetails$SQLString));

  /**
   * Readmulti (search) database operation for ServiceInvoice. Returns the
   * service invoices matching the search criteria in the key, ordered by
   * receipt date.
   * 
   */
  public void searchServiceInvoiceDetails(
      SearchInvoiceByProviderAndPayeeDetails key,
      ReadmultiOperation<ServiceInvoiceDtls> rmop)
      throws AppException, InformationalException {

    // Rows go to the caller's operation, which decides how each is handled.
    searchServiceInvoiceDetails$da.execute(null, key, rmop, false);
  }

  /**
   * Readmulti (search) database operation for ServiceInvoice. Returns the
   * service invoices matching the search criteria in the key, ordered by
   * receipt date.
   * 
   */
  public ServiceInvoiceDtlsList searchServiceInvoiceDetails(
      SearchInvoiceByProviderAndPayeeDetails key)
      throws AppException, InformationalException {

    // A new list per call, so results from separate calls are never mixed.
    ServiceInvoiceDtlsList result = new ServiceInvoiceDtlsList();

    // Rows are appended to result.dtls through a StandardReadmultiOperation constructed with the
    // configured read-multi maximum.
    searchServiceInvoiceDetails$da.execute(null, key,
        new StandardReadmultiOperation<ServiceInvoiceDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    // Returns the list filled by the operation above; it is empty when nothing matched.
    return result;
  }

  /**
   * Matches an invoice when its own ORIGINATORID equals originatorID, or when any of its line
   * items has the given payeeID or providerID. Because the line item test is an IN subquery, an
   * invoice with several matching line items is still returned once.
   */
  private static final String searchByProvider$SQLString = ""
      + " ORIGINATORID = :originatorID        \t OR"
      + "          ServiceInvoice.serviceInvoiceID IN ("
      + "          Select serviceInvoiceID           \tfrom"
      + "           SERVICEINVOICELINEITEM           \tWHERE"
      + " payeeID = :payeeID or providerID = :providerID) ";

  /**
   * Results are ordered by referenceNo, unlike the detail search, which orders by receiptDate.
   */
  private final static DataAccess searchByProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      RetrieveProviderKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "ServiceInvoice",
      "searchByProvider",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.searchByProvider", false),
      "referenceNo", searchByProvider$SQLString));

  /**
   * Readmulti (search) database operation for ServiceInvoice. Retrieves
   * Service Invoices where the originator id matches, or the payee or provider
   * of one of the line items matches.
   * 
   */
  public void searchByProvider(RetrieveProviderKey key,
      ReadmultiOperation<ServiceInvoiceDtls> rmop)
      throws AppException, InformationalException {

    // All three key fields are bound, so each of them affects which rows match.
    searchByProvider$da.execute(null, key, rmop, false);
  }

  /**
   * Readmulti (search) database operation for ServiceInvoice. Retrieves
   * Service Invoices where the originator id matches, or the payee or provider
   * of one of the line items matches.
   * 
   */
  public ServiceInvoiceDtlsList searchByProvider(RetrieveProviderKey key)
      throws AppException, InformationalException {

    // Built fresh so each call returns only its own rows.
    ServiceInvoiceDtlsList result = new ServiceInvoiceDtlsList();

    // Same collecting pattern as the detail search, bounded by the configured read-multi maximum.
    searchByProvider$da.execute(null, key,
        new StandardReadmultiOperation<ServiceInvoiceDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * No key class, no where clause and no order clause, so every row is read and the row order is
   * not set here.
   */
  private final static DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class,
      "nkreadmulti",
      "ServiceInvoice",
      "readAll",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoice.readAll", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Non-key Readmulti database operation for ServiceInvoice. Name:
   * readAll Returns all the service invoices in the ServiceInvoice table.
   * 
   */
  public void readAll(ReadmultiOperation<ServiceInvoiceDtls> rmop)
      throws AppException, InformationalException {

    // Null is passed as the key because no key class is declared for this operation.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Non-key Readmulti database operation for ServiceInvoice. Name:
   * readAll Returns all the service invoices in the ServiceInvoice table.
   * 
   */
  public ServiceInvoiceDtlsList readAll()
      throws AppException, InformationalException {

    // New list for this call only.
    ServiceInvoiceDtlsList result = new ServiceInvoiceDtlsList();

    // Against a large table the list holds only as many rows as the configured read-multi maximum
    // allows the operation to add.
    readAll$da.execute(null, null,
        new StandardReadmultiOperation<ServiceInvoiceDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Full SELECT INTO text, rather than a bare condition, placing the ten columns in like-named
   * host variables. Both date bounds are inclusive: with startDate and endDate on the same day,
   * invoices received that day with the given recordStatus are returned, and a startDate after
   * endDate matches nothing.
   */
  private static final String searchByDateRangeAndStatus$SQLString = ""
      + "SELECT     comments,    creationDate,    externalReferenceNo,    originatorID,    originatorName,    originatorReferenceNo,    receiptDate,    recordStatus,    referenceNo,    serviceInvoiceID"
      + "    INTO    :comments,    :creationDate,    :externalReferenceNo,    :originatorID,    :originatorName,    :originatorReferenceNo,    :receiptDate,    :recordStatus,    :referenceNo,    :serviceInvoiceID"
      + "    FROM     ServiceInvoice"
      + "    WHERE    receiptDate >= :startDate"
      + "    AND receiptDate <= :endDate"
      + "    AND recordStatus = :status";

  /**
   * Unlike the other operations, the audit flag here is the literal false, so no configuration
   * property turns auditing on for this search.
   */
  private final static DataAccess searchByDateRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ServiceInvoiceDtls.class,
      DateRangeAndStatusDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti",
      "ServiceInvoice",
      "searchByDateRangeAndStatus",
      false,
      searchByDateRangeAndStatus$SQLString));

  /**
   * Search for Service Invoices whose receipt date lies within the given date
   * range and whose record status matches the given status.
   * 
   */
  public void searchByDateRangeAndStatus(DateRangeAndStatusDetails key,
      ReadmultiOperation<ServiceInvoiceDtls> rmop)
      throws AppException, InformationalException {

    // The key supplies startDate, endDate and status for the three bind variables.
    searchByDateRangeAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Search for Service Invoices whose receipt date lies within the given date
   * range and whose record status matches the given status.
   * 
   * @return DTLS list
   */
  public ServiceInvoiceDtlsList searchByDateRangeAndStatus(
      DateRangeAndStatusDetails key)
      throws AppException, InformationalException {

    // Fresh list per call.
    ServiceInvoiceDtlsList result = new ServiceInvoiceDtlsList();

    // Rows are collected into result.dtls through a StandardReadmultiOperation set up with the
    // configured read-multi maximum, as in the other list forms.
    searchByDateRangeAndStatus$da.execute(null, key,
        new StandardReadmultiOperation<ServiceInvoiceDtls>(
          Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
