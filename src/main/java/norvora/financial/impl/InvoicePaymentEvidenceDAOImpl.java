/*
 * A singleton data-access object for invoice payment evidence, backed by one static adapter shared
 * by all instances. The constructor hands that adapter to the standard DAO base class. The search
 * method passes the line item ID to the adapter and wraps the returned rows as entities through
 * newSet.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.InvoicePaymentEvidenceAdapter;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * This DAO class is used for the Service Provider Invoice Payment Evidence.
 *
 */
@Singleton
public class InvoicePaymentEvidenceDAOImpl
  extends
  StandardDAOImpl<InvoicePaymentEvidence, InvoicePaymentEvidenceDtls>
  implements InvoicePaymentEvidenceDAO {

  /**
   * It is static so the constructor can pass it to super, where instance fields cannot yet be
   * referenced. Both the base class and the search method use this same adapter.
   */
  protected final static InvoicePaymentEvidenceAdapter adapter =
    new InvoicePaymentEvidenceAdapter();

  /**
   * Constructor.
   *
   */
  protected InvoicePaymentEvidenceDAOImpl() {
    super(adapter, InvoicePaymentEvidence.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<InvoicePaymentEvidence> searchByServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) {

    // Only the serviceInvoiceLineItemID field of the key is read. The adapter's rows are converted
    // into InvoicePaymentEvidence entities by the base class's newSet.
    return newSet(
      adapter
        .searchByServiceInvoiceLineItem(
          serviceInvoiceLineItemKey.serviceInvoiceLineItemID));

  }

}
