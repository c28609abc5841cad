package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.helper.Lifecycle;

/**
 * History record of a service invoice line item correction.
 */
@ImplementedBy(ServiceInvoiceLineItemCorrectionHistoryImpl.class)
public interface ServiceInvoiceLineItemCorrectionHistory
  extends ServiceInvoiceLineItemCorrectionHistoryAccessor, Insertable,
  Lifecycle<ServiceInvoiceLineItemCorrectionStatusEntry> {

  /**
   * Returns the full correction entity, narrowing the accessor's getSILICorrection return type.
   */
  ServiceInvoiceLineItemCorrection getSILICorrection();

  /**
   * Sets the correction this history record belongs to and copies its status.
   */
  @Deprecated
  void setSILICorrection(ServiceInvoiceLineItemCorrection correction);

}
