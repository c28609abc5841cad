package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 *
 * <p>
 * This strategy places the logic of determining the payee for an service invoice line item.
 *
 */
@ImplementedBy(ServiceInvoicePaymentStrategyImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceInvoicePaymentStrategy {

  /**
   *
   * Determine payee for service invoice line item.
   *
   * @param serviceInvoiceLineItem - {@code ServiceInvoiceLineItem}.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void determinePayeeForSILI(ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException;

}
