package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.SILITransactionFactory;
import norvora.cpm.sl.entity.struct.PaymentOptionsKey;
import norvora.cpm.sl.entity.struct.ProviderRateKey;
import norvora.cpm.sl.entity.struct.SILIAndTransactionTypeAndStatusKey;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The SILITransaction table as the DAOs use it: rows inserted, read, modified and removed by
 * their siliTransactionID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated SILITransaction entity, with the values given as its key.
 */
public class SILITransactionAdapter extends EntityAdapter<SILITransactionDtls> {

  /**
   * The adapter of the SILITransaction table.
   */
  public SILITransactionAdapter() {

    // siliTransactionID is given as a string, so renaming the field in SILITransactionDtls will
    // not change it here.
    super("SILITransaction", SILITransactionDtls.class, "siliTransactionID");
  }

  /**
   * The rows of the entity's searchByPaymentOption search.
   *
   * @param paymentOptionsID the paymentOptionsID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILITransactionDtls[] searchByPaymentOption(final long paymentOptionsID) {

    // Each named read builds its own key of the type its entity operation takes. Here that is
    // PaymentOptionsKey, holding only paymentOptionsID.
    final PaymentOptionsKey key = new PaymentOptionsKey();
    key.paymentOptionsID = paymentOptionsID;
    try {
      return entity().searchByPaymentOption(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOfferingRate search.
   *
   * @param providerRateID the providerRateID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILITransactionDtls[] searchByProviderOfferingRate(final long providerRateID) {

    // The adapter method is named after the entity operation, not after the key. The value passed
    // in is a providerRateID.
    final ProviderRateKey key = new ProviderRateKey();
    key.providerRateID = providerRateID;
    try {
      return entity().searchByProviderOfferingRate(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchBySILIAndTransactionTypeAndStatus search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @param transactionType the transactionType value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public SILITransactionDtls[] searchBySILIAndTransactionTypeAndStatus(
    final long serviceInvoiceLineItemID, final String transactionType, final String status) {

    // All three key fields are set on a new key on every call. The two strings go to the search as
    // given, and the adapter does not check them for null.
    final SILIAndTransactionTypeAndStatusKey key = new SILIAndTransactionTypeAndStatusKey();
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    key.transactionType = transactionType;
    key.status = status;
    try {
      return entity().searchBySILIAndTransactionTypeAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // Unchecked rethrow: none of these methods declares a throws clause.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItem search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public SILITransactionDtls[] searchByServiceInvoiceLineItem(final long serviceInvoiceLineItemID) {

    // This key type is the same one SILIHistoryAdapter uses, and it holds only
    // serviceInvoiceLineItemID.
    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    try {
      return entity().searchByServiceInvoiceLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.SILITransaction entity() {

    // The factory is called on every named read, and the adapter holds no entity between calls.
    return SILITransactionFactory.newInstance();
  }
}
