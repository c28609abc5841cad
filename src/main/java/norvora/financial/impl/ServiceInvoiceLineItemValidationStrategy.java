/*
 * Declares an externally accessible, implementable check on a service invoice line item's number
 * of units, which may throw AppException, with ServiceInvoiceLineItemValidationStrategyImpl bound
 * as its default Guice implementation.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ServiceInvoiceLineItemValidationStrategyImpl.class)
public interface ServiceInvoiceLineItemValidationStrategy {

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public abstract void validateNumberOfUnits(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException;
}
