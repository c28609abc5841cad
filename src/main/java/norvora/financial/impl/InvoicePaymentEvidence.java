package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.infrastructure.impl.EvidenceInterface;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Money;

/**
 * Invoice Payment Evidence interface.
 *
 */
@ImplementedBy(InvoicePaymentEvidenceImpl.class)
public interface InvoicePaymentEvidence extends StandardEntity,
  EvidenceInterface, Insertable, OptimisticLockModifiable {

  /**
   * Obtains the SILI on which the payment is calculated.
   *
   * @return ServiceInvoiceLineItem
   */
  ServiceInvoiceLineItem getSILI();

  /**
   * Sets the SILI on which the payment is calculated.
   *
   * @param SILI
   * ServiceInvoiceLineItem
   */
  void setSILI(ServiceInvoiceLineItem SILI);

  /**
   * Obtains the Payment Amount.
   *
   * @return Payment Amount
   */
  Money getPaymentAmount();

  /**
   * Sets the Payment Amount.
   *
   * @param paymentAmount Payment Amount
   */
  void setPaymentAmount(final Money paymentAmount);

}
