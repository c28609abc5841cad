/*
 * Decides whether a line item may be added to a service invoice, allowing it only when the
 * invoice's derived status is OPEN or INPROGRESS.
 */
package norvora.financial.impl;

import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.financial.ServiceInvoiceDerivedStatus;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class ServiceInvoiceLineItemValidatorImpl
  implements ServiceInvoiceLineItemValidator {

  protected ServiceInvoiceLineItemValidatorImpl() {

    // Runs member injection on this instance through the shared injector when it is constructed.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public boolean isSILIAdditionAllowed(ServiceInvoice serviceInvoice,
    ServiceInvoiceDetails serviceInvoiceDetails)
    throws InformationalException, AppException {

    boolean isSILIAdditionAllowed = true;

    // Only the derived status in the details is read; the service invoice argument does not affect
    // the result.
    if (!serviceInvoiceDetails.serviceInvoiceDerivedStatus
      .equals(ServiceInvoiceDerivedStatus.OPEN)
      && !serviceInvoiceDetails.serviceInvoiceDerivedStatus
        .equals(ServiceInvoiceDerivedStatus.INPROGRESS)) {

      isSILIAdditionAllowed = false;
    }

    return isSILIAdditionAllowed;

  }

}
