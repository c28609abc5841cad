package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Provides access to the InvoicePaymentEvidence entity
 *
 */
@ImplementedBy(InvoicePaymentEvidenceDAOImpl.class)
public interface InvoicePaymentEvidenceDAO
  extends StandardDAO<InvoicePaymentEvidence> {

  /**
   * Searches and returns the invoice payment evidence (if exist) for reversing
   * and generating the payment amount of the service provider invoice line item
   *
   * @param serviceInvoiceLineItemKey
   * ServiceInvoiceLineItemKey
   * @return the invoice payment evidences of the service invoice line item
   */
  public Set<InvoicePaymentEvidence> searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey);

}
