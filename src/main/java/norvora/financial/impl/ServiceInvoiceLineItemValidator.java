package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Implemented class gets instantiated using the injected name through
 * {@code com.google.inject.Inject}
 *
 */
@ImplementedBy(ServiceInvoiceLineItemValidatorImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceInvoiceLineItemValidator {

  /**
   * Method to validate Service Invoice Line Item Addition.
   *
   * @param serviceInvoice the service invoice
   * @param serviceInvoiceDetails details holding the derived status of the service invoice
   *
   * @return Whether Service Invoice Line Item Addition is Allowed
   *
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  boolean isSILIAdditionAllowed(
    ServiceInvoice serviceInvoice,
    ServiceInvoiceDetails serviceInvoiceDetails)
    throws InformationalException, AppException;

}
