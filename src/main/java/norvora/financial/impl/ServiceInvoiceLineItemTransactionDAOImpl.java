/*
 * Looks up service invoice line item transaction entities by turning domain objects into the
 * numeric IDs that the shared adapter searches on, then handing the returned detail records to the
 * inherited newSet. One static adapter instance serves both the base class, which receives it in
 * the constructor, and every search method here, so all queries go through the same storage
 * mapping.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SILITransactionAdapter;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.provider.impl.PaymentOptions;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ServiceInvoiceLineItemTransactionDAOImpl extends
  StandardDAOImpl<ServiceInvoiceLineItemTransaction, SILITransactionDtls>
  implements ServiceInvoiceLineItemTransactionDAO {

  /** static adapter */
  protected final static SILITransactionAdapter adapter =
    new SILITransactionAdapter();

  /** Constructor */
  protected ServiceInvoiceLineItemTransactionDAOImpl() {

    // Passing the static adapter ties the inherited generic persistence operations to the same
    // record type that the search methods below query.
    super(adapter, ServiceInvoiceLineItemTransaction.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItemTransaction> searchBy(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {
    // The line item's ID is cast to Long, so an ID of another type fails here with a
    // ClassCastException, and a null line item fails before any query runs.
    return newSet(adapter.searchByServiceInvoiceLineItem(
      (Long) serviceInvoiceLineItem.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItemTransaction> searchBySILIAndTransactionTypeAndStatus(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final ServiceInvoiceLineItemTransactionTypeEntry transactionType,
    final ServiceInvoiceLineItemTransactionStatusEntry status) {
    // Type and status reach the adapter in their toString form, so the query matches on whatever
    // text those entries render to.
    return newSet(
      adapter.searchBySILIAndTransactionTypeAndStatus(
        (Long) serviceInvoiceLineItem.getID(), transactionType.toString(),
        status.toString()));
  }

  @Override
  public Set<ServiceInvoiceLineItemTransaction> searchBy(
    final PaymentOptions paymentOption) {
    return newSet(adapter.searchByPaymentOption((Long) paymentOption.getID()));
  }

  @Override
  public Set<ServiceInvoiceLineItemTransaction> searchBy(
    final ProviderOfferingRate providerOfferingRate) {
    return newSet(adapter.searchByProviderOfferingRate((Long) providerOfferingRate.getID()));
  }

}
