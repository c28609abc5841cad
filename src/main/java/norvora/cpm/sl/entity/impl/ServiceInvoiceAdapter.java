package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceInvoiceFactory;
import norvora.cpm.sl.entity.struct.DateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.RetrieveProviderKey;
import norvora.cpm.sl.entity.struct.SearchInvoiceByProviderAndPayeeDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The ServiceInvoice table as the DAOs use it: rows inserted, read, modified and removed by their
 * serviceInvoiceID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ServiceInvoice entity, with the values given as its key.
 */
public class ServiceInvoiceAdapter extends EntityAdapter<ServiceInvoiceDtls> {

  /**
   * The adapter of the ServiceInvoice table.
   */
  public ServiceInvoiceAdapter() {

    // The third argument is the key column, serviceInvoiceID. Rows are inserted, read, modified
    // and removed by it.
    super("ServiceInvoice", ServiceInvoiceDtls.class, "serviceInvoiceID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceDtls[] readAll() {

    try {
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByDateRangeAndStatus search.
   *
   * @param startDate the startDate value of the search key
   * @param endDate the endDate value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceDtls[] searchByDateRangeAndStatus(final Date startDate, final Date endDate,
    final String status) {

    final DateRangeAndStatusDetails key = new DateRangeAndStatusDetails();
    // The Date objects are placed in the key as given, not copied. The adapter does not check that
    // startDate comes before endDate.
    key.startDate = startDate;
    key.endDate = endDate;
    key.status = status;
    try {
      return entity().searchByDateRangeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProvider search.
   *
   * @param originatorID the originatorID value of the search key
   * @param payeeID the payeeID value of the search key
   * @param providerID the providerID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceDtls[] searchByProvider(final long originatorID, final long payeeID,
    final long providerID) {

    final RetrieveProviderKey key = new RetrieveProviderKey();
    // All three ids are long, in the order originatorID, payeeID, providerID. Two swapped
    // arguments still compile, so callers must keep this order.
    key.originatorID = originatorID;
    key.payeeID = payeeID;
    key.providerID = providerID;
    try {
      return entity().searchByProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchServiceInvoiceDetails search.
   *
   * @param referenceNo the referenceNo value of the search key
   * @param payeeReferenceNo the payeeReferenceNo value of the search key
   * @param receiptDateFrom the receiptDateFrom value of the search key
   * @param receiptDateTo the receiptDateTo value of the search key
   * @param payeeName the payeeName value of the search key
   * @param status the status value of the search key
   * @param searchByReferenceNo the searchByReferenceNo value of the search key
   * @param searchByPayeeReferenceNo the searchByPayeeReferenceNo value of the search key
   * @param searchByReceiptDateFrom the searchByReceiptDateFrom value of the search key
   * @param searchByReceiptDateTo the searchByReceiptDateTo value of the search key
   * @param searchByPayeeName the searchByPayeeName value of the search key
   * @param searchByStatus the searchByStatus value of the search key
   * @param searchByProviderID the searchByProviderID value of the search key
   * @param providerID the providerID value of the search key
   * @param searchByOriginatorID the searchByOriginatorID value of the search key
   * @param originatorID the originatorID value of the search key
   * @param searchByProviderReference the searchByProviderReference value of the search key
   * @param providerReferenceNo the providerReferenceNo value of the search key
   * @param payeeID the payeeID value of the search key
   * @param searchByPayeeID the searchByPayeeID value of the search key
   * @param originatorName the originatorName value of the search key
   * @param searchByOriginatorName the searchByOriginatorName value of the search key
   * @param originatorReferenceNo the originatorReferenceNo value of the search key
   * @param searchByOriginatorReferenceNo the searchByOriginatorReferenceNo value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceDtls[] searchServiceInvoiceDetails(final String referenceNo,
    final String payeeReferenceNo, final Date receiptDateFrom, final Date receiptDateTo,
    final String payeeName, final String status, final boolean searchByReferenceNo,
    final boolean searchByPayeeReferenceNo, final boolean searchByReceiptDateFrom,
    final boolean searchByReceiptDateTo, final boolean searchByPayeeName,
    final boolean searchByStatus, final boolean searchByProviderID, final long providerID,
    final boolean searchByOriginatorID, final long originatorID,
    final boolean searchByProviderReference, final String providerReferenceNo, final long payeeID,
    final boolean searchByPayeeID, final String originatorName,
    final boolean searchByOriginatorName, final String originatorReferenceNo,
    final boolean searchByOriginatorReferenceNo) {

    // All 24 values are copied into the key unchanged. A value is passed even when its flag is
    // false; the adapter does not itself skip unflagged values.
    final SearchInvoiceByProviderAndPayeeDetails key = new SearchInvoiceByProviderAndPayeeDetails();
    key.referenceNo = referenceNo;
    key.payeeReferenceNo = payeeReferenceNo;
    key.receiptDateFrom = receiptDateFrom;
    key.receiptDateTo = receiptDateTo;
    key.payeeName = payeeName;
    key.status = status;
    // Six boolean flags follow one another here. A swap among them still compiles, so callers must
    // match them by position.
    key.searchByReferenceNo = searchByReferenceNo;
    key.searchByPayeeReferenceNo = searchByPayeeReferenceNo;
    key.searchByReceiptDateFrom = searchByReceiptDateFrom;
    key.searchByReceiptDateTo = searchByReceiptDateTo;
    key.searchByPayeeName = searchByPayeeName;
    key.searchByStatus = searchByStatus;
    // Flags and values do not pair in one order. searchByProviderID comes before providerID and
    // searchByOriginatorID before originatorID, but payeeID comes before searchByPayeeID and
    // originatorName before searchByOriginatorName.
    key.searchByProviderID = searchByProviderID;
    key.providerID = providerID;
    key.searchByOriginatorID = searchByOriginatorID;
    key.originatorID = originatorID;
    key.searchByProviderReference = searchByProviderReference;
    key.providerReferenceNo = providerReferenceNo;
    key.payeeID = payeeID;
    key.searchByPayeeID = searchByPayeeID;
    key.originatorName = originatorName;
    key.searchByOriginatorName = searchByOriginatorName;
    key.originatorReferenceNo = originatorReferenceNo;
    key.searchByOriginatorReferenceNo = searchByOriginatorReferenceNo;
    try {
      // The checked exception is wrapped, so these reads declare no checked exception.
      return entity().searchServiceInvoiceDetails(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceInvoice entity() {

    // The factory is asked on every call. A subclass may override this protected method to give
    // another entity.
    return ServiceInvoiceFactory.newInstance();
  }
}
