/*
 * Guice binds this interface to ServiceInvoiceLineItemCorrectionHistoryDAOImpl. Besides the
 * standard DAO operations, it lists every history record that belongs to one correction.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(ServiceInvoiceLineItemCorrectionHistoryDAOImpl.class)
public interface ServiceInvoiceLineItemCorrectionHistoryDAO
  extends StandardDAO<ServiceInvoiceLineItemCorrectionHistory> {

  /**
   * @param siliCorrection the SILICorrection object
   * @return the history records
   */
  Set<ServiceInvoiceLineItemCorrectionHistory> getHistoryForSILICorrection(
    ServiceInvoiceLineItemCorrection siliCorrection);
}
