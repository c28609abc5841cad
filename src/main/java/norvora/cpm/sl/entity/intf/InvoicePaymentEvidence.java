/*
 * Declares the data-access contract for invoice payment evidence records: insert, read, modify and
 * remove by InvoicePaymentEvidenceKey, plus a query that finds evidence for one service invoice
 * line item. As in the other entity contracts in this package, the query is offered both as a
 * method returning an InvoicePaymentEvidenceDtlsList and as a void method that passes each
 * InvoicePaymentEvidenceDtls to a caller-supplied ReadmultiOperation.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.SearchByServiceInvoiceLineItem;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface InvoicePaymentEvidence {

  public void insert(final InvoicePaymentEvidenceDtls dtls)
    throws AppException, InformationalException;

  public InvoicePaymentEvidenceDtls read(final InvoicePaymentEvidenceKey key)
    throws AppException, InformationalException;

  public InvoicePaymentEvidenceDtls read(final InvoicePaymentEvidenceKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  public InvoicePaymentEvidenceDtls read(
    final NotFoundIndicator notFoundIndicator,
    final InvoicePaymentEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * The four read overloads share one key type and differ only in adding a NotFoundIndicator, a
   * raiseErrorOnMultiRecordRead flag, or both.
   */
  public InvoicePaymentEvidenceDtls read(
    final NotFoundIndicator notFoundIndicator,
    final InvoicePaymentEvidenceKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * The key selects the row and dtls holds the replacement values, passed as separate arguments.
   */
  public void modify(final InvoicePaymentEvidenceKey key,
    final InvoicePaymentEvidenceDtls dtls)
    throws AppException, InformationalException;

  public void remove(final InvoicePaymentEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * Unlike the other queries here, the search argument is the SearchByServiceInvoiceLineItem
   * struct itself rather than a type named as a key.
   */
  public InvoicePaymentEvidenceDtlsList searchByServiceInvoiceLineItem(
    final SearchByServiceInvoiceLineItem key)
    throws AppException, InformationalException;

  /**
   * A query to retrieve INVOICE PAYMENT EVIDENCE records based on the Id of the
   * SERVICE INVOICE LINE ITEM record.
   * 
   * @param key
   * @param search
   *          (optional)
   */
  public void searchByServiceInvoiceLineItem(
    final SearchByServiceInvoiceLineItem key,
    final ReadmultiOperation<InvoicePaymentEvidenceDtls> search)
    throws AppException, InformationalException;

}
