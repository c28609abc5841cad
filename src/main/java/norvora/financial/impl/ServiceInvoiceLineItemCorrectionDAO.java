package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this interface to ServiceInvoiceLineItemCorrectionDAOImpl unless an explicit binding
 * overrides it.
 */
@ImplementedBy(ServiceInvoiceLineItemCorrectionDAOImpl.class)
public interface ServiceInvoiceLineItemCorrectionDAO
  extends StandardDAO<ServiceInvoiceLineItemCorrection> {

  /**
   * List all of the ServiceInvoiceLineItemCorrection objects linked to the
   * provided ServiceInvoiceLineItem.
   *
   * @param serviceInvoiceLineItem
   * @return the set of ServiceInvoiceLineItemCorrection entities for the
   * provided SILI
   */
  Set<ServiceInvoiceLineItemCorrection> listSILICorrections(
    ServiceInvoiceLineItem serviceInvoiceLineItem);
}
