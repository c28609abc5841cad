package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.List;
import java.util.Set;

/**
 * Provides data access methods for {@link ServiceInvoice} entities.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ServiceInvoiceDAOImpl.class)
public interface ServiceInvoiceDAO extends StandardDAO<ServiceInvoice> {

  /**
   * This method takes in various search criteria specific to Service Invoice
   * and returns the details for the matching service invoices.
   *
   * @param originatorReferenceNo
   *          A (partial) reference no of the originator
   * @param originatorName
   *          A (partial) name of the originator
   * @param receiptDateFrom
   *          The start of a range of receipt date of the service invoice
   * @param receiptDateTo
   *          The end of a range of receipt date of the service invoice
   * @param referenceNo
   *          The entire reference no of the service invoice
   * @param externalReferenceNo
   *          The entire reference no of the external invoice submitted
   * @return a set of {@link ServiceInvoice} matching the search criteria.
   */
  public Set<ServiceInvoice> searchServiceInvoiceDetails(
    String originatorReferenceNo, String originatorName,
    Date receiptDateFrom, Date receiptDateTo, String referenceNo,
    String externalReferenceNo, Boolean baseAllStatus1,
    Boolean baseAllStatus2, Boolean baseAllStatus3, Boolean baseAllStatus4,
    Boolean baseAllStatus5, Boolean baseAllStatus6, Boolean baseAllStatus7,
    Long baseAllStatus8, Boolean baseAllStatus9, Long baseAllStatus10,
    Boolean baseAllStatus11, String baseAllStatus12, Long baseAllStatus13,
    Boolean baseAllStatus14, String baseAllStatus15, Boolean baseAllStatus16,
    String baseAllStatus17, Boolean baseAllStatus18);

  /**
   * Searches service invoices by originator, service invoice and line item.
   *
   * @param originatorID
   * @param serviceInvoiceID
   * @param lineItemID
   * @return a set of {@link ServiceInvoice} matching the criteria.
   */

  public Set<ServiceInvoice>
    searchBy(Long originatorID, Long serviceInvoiceID, Long lineItemID);

  /**
   * This method returns a set of active service invoice records.
   *
   * @return a set of active {@link ServiceInvoice} records.
   */
  public Set<ServiceInvoice> listAllActiveServiceInvoices();

  /**
   * This method Searches Service Invoices by Receipt Date Range and Status
   *
   * @param receiptDateFrom
   *          The start of a range of receipt date of the service invoice
   * @param receiptDateTo
   *          The end of a range of receipt date of the service invoice
   * @param recordStatus
   *          The status of the service invoice
   * @return a list of {@link ServiceInvoice} matching the criteria.
   * @throws AppException
   * @throws InformationalException
   */
  public List<ServiceInvoice> searchByReceiptDateRangeAndStatus(
    Date receiptDateFrom, Date receiptDateTo, RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException;

}
