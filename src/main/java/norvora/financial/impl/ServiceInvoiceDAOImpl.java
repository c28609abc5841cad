package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.impl.ServiceInvoiceAdapter;
import norvora.cpm.sl.entity.struct.SearchInvoiceByProviderAndPayeeDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * General ServiceInvoice Data Access Operations.
 */
@Singleton
public class ServiceInvoiceDAOImpl extends StandardDAOImpl<ServiceInvoice, ServiceInvoiceDtls>
  implements ServiceInvoiceDAO {

  /**
   * A single static adapter is shared by every instance and is handed to the superclass in the
   * constructor.
   */
  protected final static ServiceInvoiceAdapter adapter = new ServiceInvoiceAdapter();

  protected ServiceInvoiceDAOImpl() {

    super(adapter, ServiceInvoice.class);
  }

  @Override
  public Set<ServiceInvoice> searchServiceInvoiceDetails(String referenceNo, String payeeReferenceNumber,
    Date receiptDateFrom, Date receiptDateTo, String payeeName,
    String status, Boolean searchByReferenceNo,
    Boolean searchByPayeereferencenumber, Boolean searchByReceiptDateFrom,
    Boolean searchByReceiptDateTo, Boolean searchByPayeeName,
    Boolean searchByStatus, Boolean searchByProviderID, Long providerID,
    Boolean searchByOriginatorID, Long originatorID,
    Boolean searchByProviderReference, String providerReferenceNo,
    Long payeeID, Boolean searchByPayeeID, String originatorName,
    Boolean searchByOriginatorName, String originatorReferenceNo,
    Boolean searchByOriginatorReferenceNo) {

    // Wraps the name for a case-insensitive substring match against payeeNameUpper; for example
    // "smith" becomes "%SMITH%". This is done before choosing a query path, so both the dynamic
    // and the static search get the wrapped value.
    if (searchByPayeeName) {

      payeeName = ("%" + payeeName + "%").toUpperCase();
    }

    Set<ServiceInvoice> serviceInvoiceSet = new HashSet<ServiceInvoice>();

    // Neither query applies the status, provider ID, provider reference or payee ID; the caller
    // matches the status and the provider.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {

      try {
        serviceInvoiceSet = newSet(searchServiceInvoiceDetailsDynamicQuery(
          referenceNo, payeeReferenceNumber, receiptDateFrom, receiptDateTo,
          payeeName, searchByReferenceNo, searchByPayeereferencenumber,
          searchByReceiptDateFrom, searchByReceiptDateTo, searchByPayeeName,
          searchByStatus, searchByProviderID, searchByOriginatorID, originatorID,
          originatorName, searchByOriginatorName, originatorReferenceNo,
          searchByOriginatorReferenceNo));
      } catch (AppException appException) {
        // The checked exceptions from the dynamic query are wrapped so that this method can keep a
        // signature without checked exceptions.
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }
    } else {

      serviceInvoiceSet = newSet(adapter.searchServiceInvoiceDetails(
        referenceNo, payeeReferenceNumber, receiptDateFrom, receiptDateTo,
        payeeName, status, searchByReferenceNo, searchByPayeereferencenumber,
        searchByReceiptDateFrom, searchByReceiptDateTo, searchByPayeeName,
        searchByStatus, searchByProviderID, providerID, searchByOriginatorID,
        originatorID, searchByProviderReference, providerReferenceNo, payeeID,
        searchByPayeeID, originatorName, searchByOriginatorName,
        originatorReferenceNo, searchByOriginatorReferenceNo));
    }

    return serviceInvoiceSet;
  }

  /**
   * Searches for invoices by the criteria listed.
   *
   * @param originatorID The invoice originator.
   * @param payeeID The payee ID.
   * @param providerID The provider listed on the invoice.
   *
   * @return A set containing the invoices.
   */
  @Override
  public Set<ServiceInvoice> searchBy(final Long originatorID,
    final Long payeeID, final Long providerID) {

    return newSet(adapter.searchByProvider(originatorID, payeeID, providerID));
  }

  /**
   * Lists all service invoices.
   *
   * @return A set of all service invoices.
   */
  @Override
  public Set<ServiceInvoice> listAllActiveServiceInvoices() {

    return newSet(adapter.readAll());
  }

  /**
   * Searches for invoices by the criteria listed.
   *
   * @param originatorID The originator ID.
   * @param searchByPayeeName Search by the payee name.
   * @param searchByStatus Search by the record Status.
   * @param searchByProviderID Search by the provider, whose invoices the caller matches.
   * @param receiptDateFrom The receipt date FROM.
   * @param receiptDateTo The receipt date TO.
   * @param searchByReferenceNo Search by the service invoice reference.
   * @param referenceNo The reference number of the service invoice.
   * @param payeeName The name of the payee.
   *
   * @return An array containing the invoice details.
   */
  protected ServiceInvoiceDtls[] searchServiceInvoiceDetailsDynamicQuery(final String referenceNo,
    final String payeeReferenceNumber, final Date receiptDateFrom,
    final Date receiptDateTo, final String payeeName,
    final Boolean searchByReferenceNo,
    final Boolean searchByPayeereferencenumber,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final Boolean searchByPayeeName, final Boolean searchByStatus,
    final Boolean searchByProviderID, final Boolean searchByOriginatorID, final Long originatorID,
    final String originatorName, final Boolean searchByOriginatorName,
    final String originatorReferenceNo,
    final Boolean searchByOriginatorReferenceNo)
    throws AppException, InformationalException {

    NorvoraValueList norvoraValueList;
    ServiceInvoiceDtls[] serviceInvoiceDtlsArray = new ServiceInvoiceDtls[0];

    // The WHERE clause is built only when at least one of these flags is true; when all are false
    // an empty array is returned without touching the database. No helper appends a status or
    // provider condition, so a search by those alone reads every invoice and the caller matches
    // them.
    if (searchByReferenceNo || searchByPayeeName
      || searchByPayeereferencenumber || searchByReceiptDateFrom
      || searchByReceiptDateTo || searchByStatus || searchByProviderID
      || searchByOriginatorID || searchByOriginatorName || searchByOriginatorReferenceNo) {

      final StringBuilder finalQueryBuilder = new StringBuilder();
      final StringBuilder selectBuilder = new StringBuilder();
      final StringBuilder intoBuilder = new StringBuilder();
      final StringBuilder fromBuilder = new StringBuilder();
      final StringBuilder whereBuilder = new StringBuilder();

      formSelectQueryForSI(selectBuilder, intoBuilder, fromBuilder);

      whereBuilder.append(" WHERE ");

      if (searchByReferenceNo) {
        whereBuilder.append(" SERVICEINVOICE.REFERENCENO= :referenceNo ");
      }

      // The call order is fixed: each helper decides whether to prefix " AND " by checking the
      // flags of the helpers that ran before it, so reordering these calls or adding a new
      // condition without updating those checks produces malformed SQL.
      setReceiptFromDate(searchByReferenceNo, searchByReceiptDateFrom,
        whereBuilder);

      setReceiptToDate(searchByReferenceNo, searchByReceiptDateFrom,
        searchByReceiptDateTo, whereBuilder);

      appendServiceIDWhenPayeeNamePresent(searchByReferenceNo,
        searchByReceiptDateFrom, searchByReceiptDateTo, searchByPayeeName,
        whereBuilder);

      appendServiceIDWhenPayeeReferenceNoPresent(searchByReferenceNo,
        searchByPayeereferencenumber, searchByReceiptDateFrom,
        searchByReceiptDateTo, searchByPayeeName, searchByOriginatorID,
        whereBuilder);

      setOriginatorName(searchByReferenceNo, searchByPayeereferencenumber,
        searchByReceiptDateFrom, searchByReceiptDateTo, searchByPayeeName,
        searchByOriginatorName, whereBuilder);

      setOriginatorReferenceNo(searchByReferenceNo, searchByPayeereferencenumber,
        searchByReceiptDateFrom, searchByReceiptDateTo, searchByPayeeName,
        searchByOriginatorName, searchByOriginatorReferenceNo, whereBuilder);

      // Without the payee reference, the originator ID is a condition of its own, added last.
      if (searchByOriginatorID && !searchByPayeereferencenumber) {
        whereBuilder.append(whereBuilder.toString().trim().equals("WHERE") ? "" : " AND ");
        whereBuilder.append(" ServiceInvoice.ORIGINATORID= :originatorID ");
      }

      if (whereBuilder.toString().trim().equals("WHERE")) {
        whereBuilder.setLength(0);
      }

      // Appended to the WHERE section, so it must come after every condition has been added.
      whereBuilder.append(" ORDER BY receiptDate ");

      // Every bind value is set whether or not its flag is true; only the named parameters
      // actually present in the built SQL are used.
      final SearchInvoiceByProviderAndPayeeDetails searchInvoiceByProviderAndPayeeDetails = populateSearchInvoiceByProviderAndPayeeDetailsKey(
        referenceNo, payeeReferenceNumber, receiptDateFrom, receiptDateTo,
        payeeName, originatorID, originatorName, originatorReferenceNo);

      buildFinalQuery(finalQueryBuilder, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // The column list and the INTO host variables come from formSelectQueryForSI and have to
      // match ServiceInvoiceDtls field for field.
      norvoraValueList = DynamicDataAccess.executeNsMulti(
        ServiceInvoiceDtls.class, searchInvoiceByProviderAndPayeeDetails,
        false, finalQueryBuilder.toString());

      serviceInvoiceDtlsArray = new ServiceInvoiceDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {

        serviceInvoiceDtlsArray[i] = (ServiceInvoiceDtls) norvoraValueList.get(i);
      }
    }
    return serviceInvoiceDtlsArray;

  }

  /**
   * Builds the final query to be executed.
   *
   * @param finalQueryBuilder The final query to be built and executed.
   * @param selectBuilder The select section of the final query.
   * @param intoBuilder The into section of the final query.
   * @param fromBuilder The from section of the final query.
   * @param whereBuilder The where section of the final query.
   */
  protected void buildFinalQuery(final StringBuilder finalQueryBuilder,
    final StringBuilder selectBuilder, final StringBuilder intoBuilder,
    final StringBuilder fromBuilder, final StringBuilder whereBuilder) {

    // The section order SELECT, INTO, FROM, WHERE is what the dynamic query expects; the builders
    // hold their own leading and trailing spaces, so nothing is inserted between them.
    finalQueryBuilder.append(selectBuilder);
    finalQueryBuilder.append(intoBuilder);
    finalQueryBuilder.append(fromBuilder);
    finalQueryBuilder.append(whereBuilder);
  }

  /**
   * Populates the select,from and into section of the final query.
   *
   * @param selectBuilder The select section of the final query.
   * @param intoBuilder The into section of the final query.
   * @param fromBuilder The from section of the final query.
   */
  protected void formSelectQueryForSI(final StringBuilder selectBuilder,
    final StringBuilder intoBuilder, final StringBuilder fromBuilder) {

    // Populate the select section of the final query.
    selectBuilder.append("SELECT SERVICEINVOICE.SERVICEINVOICEID, ");
    selectBuilder.append(" SERVICEINVOICE.REFERENCENO, ");
    selectBuilder.append(" SERVICEINVOICE.EXTERNALREFERENCENO, ");
    selectBuilder.append(" SERVICEINVOICE.ORIGINATORREFERENCENO, ");
    selectBuilder.append(" SERVICEINVOICE.ORIGINATORID, ");
    selectBuilder.append(" SERVICEINVOICE.ORIGINATORNAME, ");
    selectBuilder.append(" SERVICEINVOICE.RECEIPTDATE, ");
    selectBuilder.append(" SERVICEINVOICE.CREATIONDATE, ");
    selectBuilder.append(" SERVICEINVOICE.COMMENTS, ");
    selectBuilder.append(" SERVICEINVOICE.RECORDSTATUS, ");
    selectBuilder.append(" SERVICEINVOICE.VERSIONNO ");

    // Populate the into section of the final query.
    intoBuilder.append("INTO :SERVICEINVOICEID, ");
    intoBuilder.append(" :REFERENCENO, ");
    intoBuilder.append(" :EXTERNALREFERENCENO, ");
    intoBuilder.append(" :ORIGINATORREFERENCENO, ");
    intoBuilder.append(" :ORIGINATORID, ");
    intoBuilder.append(" :ORIGINATORNAME, ");
    intoBuilder.append(" :RECEIPTDATE, ");
    intoBuilder.append(" :CREATIONDATE, ");
    intoBuilder.append(" :COMMENTS, ");
    intoBuilder.append(" :RECORDSTATUS, ");
    intoBuilder.append(" :VERSIONNO ");

    // Populate the from section to the final query.
    fromBuilder.append(" FROM SERVICEINVOICE ");
  }

  /**
   * Appends the service invoice IDs for the payee reference number, optionally
   * combined with the originator ID.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByPayeereferencenumber The flag to search by the payee
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param searchByReceiptDateTo The flag to search by the receipt date to.
   * @param searchByPayeeName The flag to search by the payee name.
   * @param searchByOriginatorID The flag to search by the originator ID.
   * @param whereBuilder The search section of the final query.
   */
  protected void appendServiceIDWhenPayeeReferenceNoPresent(
    final Boolean searchByReferenceNo,
    final Boolean searchByPayeereferencenumber,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final Boolean searchByPayeeName, final Boolean searchByOriginatorID,
    final StringBuilder whereBuilder) {

    // The leading " AND " is needed only when an earlier helper has already written a condition,
    // and the reference number, dates and payee name are the only ones that run before this; with
    // none of them set, the clause must open the WHERE directly or the SQL would read "WHERE AND".
    if ((searchByReferenceNo || searchByReceiptDateFrom || searchByReceiptDateTo || searchByPayeeName)
      && searchByPayeereferencenumber) {

      whereBuilder.append(" AND ");
      whereBuilder.append(
        "(ServiceInvoice.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE ServiceInvoiceLineItem.payeeReferenceNo = :payeeReferenceNo) ");
      // The originator ID is ORed into the same parenthesised group as the payee reference
      // subquery, so a match on either one qualifies the invoice; without the payee reference
      // flag, the caller adds the originator ID as a condition of its own.
      if (searchByOriginatorID) {
        whereBuilder.append(" OR ");
        whereBuilder.append(" ServiceInvoice.ORIGINATORID= :originatorID");
      }
      whereBuilder.append(" )");
    } else if (!searchByReferenceNo && !searchByReceiptDateFrom
      && !searchByReceiptDateTo && !searchByPayeeName
      && searchByPayeereferencenumber) {

      whereBuilder.append(
        " (ServiceInvoice.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE ServiceInvoiceLineItem.payeeReferenceNo = :payeeReferenceNo) ");
      if (searchByOriginatorID) {
        whereBuilder.append(" OR ");
        whereBuilder.append(" ServiceInvoice.ORIGINATORID= :originatorID ");
      }
      whereBuilder.append(" )");
    }
  }

  /**
   * Appends the originator reference number to be searched on.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByPayeereferencenumber The flag to search by the payee
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param searchByReceiptDateTo The flag to search by the receipt date to.
   * @param searchByPayeeName The flag to search by the payee name.
   * @param searchByOriginatorName The flag to search by the originator name.
   * @param searchByOriginatorReferenceNo The flag to search by the originator
   * reference no.
   * @param whereBuilder The search section of the final query.
   */
  protected void setOriginatorReferenceNo(final Boolean searchByReferenceNo,
    final Boolean searchByPayeereferencenumber,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final Boolean searchByPayeeName, final Boolean searchByOriginatorName,
    final Boolean searchByOriginatorReferenceNo,
    final StringBuilder whereBuilder) {

    // The originator reference number runs last, so its " AND " depends on every earlier flag,
    // including the originator name.
    if ((searchByReferenceNo || searchByReceiptDateFrom
      || searchByReceiptDateTo || searchByPayeeName
      || searchByPayeereferencenumber || searchByOriginatorName)
      && searchByOriginatorReferenceNo) {

      whereBuilder.append(
        " AND ServiceInvoice.originatorReferenceNo = :originatorReferenceNo ");

    } else if (!searchByReferenceNo && !searchByReceiptDateFrom
      && !searchByReceiptDateTo && !searchByPayeeName
      && !searchByPayeereferencenumber && !searchByOriginatorName
      && searchByOriginatorReferenceNo) {

      whereBuilder.append(
        " ServiceInvoice.originatorReferenceNo = :originatorReferenceNo ");
    }
  }

  /**
   * Appends the originator name to be searched on.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByPayeereferencenumber The flag to search by the payee
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param searchByReceiptDateTo The flag to search by the receipt date to.
   * @param searchByPayeeName The flag to search by the payee name.
   * @param searchByOriginatorName The flag to search by the originator name.
   * @param whereBuilder The search section of the final query.
   */
  protected void setOriginatorName(final Boolean searchByReferenceNo,
    final Boolean searchByPayeereferencenumber,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final Boolean searchByPayeeName, final Boolean searchByOriginatorName,
    final StringBuilder whereBuilder) {

    // The originator name is added after the payee reference number, so that flag also decides
    // whether a leading " AND " is needed here.
    if ((searchByReferenceNo || searchByReceiptDateFrom
      || searchByReceiptDateTo || searchByPayeeName
      || searchByPayeereferencenumber) && searchByOriginatorName) {

      whereBuilder
        .append(" AND ServiceInvoice.originatorName = :originatorName ");

    } else if (!searchByReferenceNo && !searchByReceiptDateFrom
      && !searchByReceiptDateTo && !searchByPayeeName
      && !searchByPayeereferencenumber && searchByOriginatorName) {

      whereBuilder.append(" ServiceInvoice.originatorName = :originatorName ");
    }
  }

  /**
   * Appends the service invoice IDs for the payee name.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param searchByReceiptDateTo The flag to search by the receipt date to.
   * @param searchByPayeeName The flag to search by the payee name
   * @param whereBuilder The search section of the final query.
   */
  protected void appendServiceIDWhenPayeeNamePresent(
    final Boolean searchByReferenceNo,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final Boolean searchByPayeeName, final StringBuilder whereBuilder) {

    // Same rule as the other helpers: " AND " is written only when the reference number or either
    // date condition is already present, since those are the helpers that run earlier.
    if ((searchByReferenceNo || searchByReceiptDateFrom || searchByReceiptDateTo)
      && searchByPayeeName) {

      whereBuilder.append(" AND ");
      whereBuilder.append(
        "SERVICEINVOICE.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE payeeNameUpper like :payeeName) ");
    } else if (!searchByReferenceNo && !searchByReceiptDateFrom
      && !searchByReceiptDateTo && searchByPayeeName) {

      whereBuilder.append(
        " SERVICEINVOICE.serviceInvoiceID IN (Select serviceInvoiceID from SERVICEINVOICELINEITEM WHERE payeeNameUpper like :payeeName) ");
    }
  }

  /**
   * Populates the SearchInvoiceByProviderAndPayeeDetails key required for the
   * readMulti query.
   *
   * @param referenceNo The reference number.
   * @param payeeReferenceNumber The payee Reference number.
   * @param receiptDateFrom The start date.
   * @param receiptDateTo The end date.
   * @param payeeName The payee name.
   * @param originatorID The originator id.
   * @param originatorName The originator name.
   * @param originatorReferenceNo The originator reference number.
   * @return The SearchInvoiceByProviderAndPayeeDetails object.
   */
  protected SearchInvoiceByProviderAndPayeeDetails populateSearchInvoiceByProviderAndPayeeDetailsKey(
    final String referenceNo,
    final String payeeReferenceNumber, final Date receiptDateFrom,
    final Date receiptDateTo, final String payeeName, final Long originatorID,
    final String originatorName, final String originatorReferenceNo) {

    final SearchInvoiceByProviderAndPayeeDetails searchInvoiceByProviderAndPayeeDetails = new SearchInvoiceByProviderAndPayeeDetails();

    searchInvoiceByProviderAndPayeeDetails.referenceNo = referenceNo;
    searchInvoiceByProviderAndPayeeDetails.receiptDateFrom = receiptDateFrom;
    searchInvoiceByProviderAndPayeeDetails.receiptDateTo = receiptDateTo;
    searchInvoiceByProviderAndPayeeDetails.payeeName = payeeName;
    searchInvoiceByProviderAndPayeeDetails.payeeReferenceNo = payeeReferenceNumber;
    searchInvoiceByProviderAndPayeeDetails.originatorID = originatorID;
    searchInvoiceByProviderAndPayeeDetails.originatorName = originatorName;
    searchInvoiceByProviderAndPayeeDetails.originatorReferenceNo = originatorReferenceNo;

    return searchInvoiceByProviderAndPayeeDetails;
  }

  /**
   * Appends the TO date to be searched on.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param searchByReceiptDateTo The flag to search by the receipt date to.
   * @param whereBuilder The search section of the final query.
   */
  protected void setReceiptToDate(final Boolean searchByReferenceNo,
    final Boolean searchByReceiptDateFrom, final Boolean searchByReceiptDateTo,
    final StringBuilder whereBuilder) {

    // The reference number and the FROM date are the only conditions written before this one.
    if ((searchByReferenceNo || searchByReceiptDateFrom)
      && searchByReceiptDateTo) {

      whereBuilder.append(" AND ");
      whereBuilder.append(
        "SERVICEINVOICE.RECEIPTDATE <= :receiptDateTo ");
    } else if (!searchByReferenceNo && !searchByReceiptDateFrom
      && searchByReceiptDateTo) {

      whereBuilder
        .append(" SERVICEINVOICE.RECEIPTDATE <= :receiptDateTo ");
    }
  }

  /**
   * Appends the FROM date to be searched on.
   *
   * @param searchByReferenceNo The flag to search by the service invoice
   * reference number.
   * @param searchByReceiptDateFrom The flag to search by the receipt date from.
   * @param whereBuilder The search section of the final query.
   */
  protected void setReceiptFromDate(final Boolean searchByReferenceNo,
    final Boolean searchByReceiptDateFrom, final StringBuilder whereBuilder) {

    // The only condition that can come before this one is the reference number, so that flag alone
    // decides whether " AND " is needed.
    if (searchByReferenceNo && searchByReceiptDateFrom) {

      whereBuilder.append(" AND ");
      whereBuilder.append(
        "SERVICEINVOICE.RECEIPTDATE >= :receiptDateFrom ");
    } else if (!searchByReferenceNo && searchByReceiptDateFrom) {

      whereBuilder.append(
        " SERVICEINVOICE.RECEIPTDATE >= :receiptDateFrom ");
    }
  }

  @Override
  public List<ServiceInvoice> searchByReceiptDateRangeAndStatus(Date startDate, Date endDate,
    RECORDSTATUSEntry serviceInvoiceStatus)
    throws AppException, InformationalException {

    // serviceInvoiceStatus must not be null, since getCode() is called on it.
    return newList(adapter.searchByDateRangeAndStatus(startDate, endDate, serviceInvoiceStatus.getCode()));
  }
}
