/*
 * Read-only view of one correction history entry: its correction, the status recorded, the time,
 * and the user.
 */
package norvora.financial.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

public interface ServiceInvoiceLineItemCorrectionHistoryAccessor
  extends StandardEntity {
  ServiceInvoiceLineItemCorrectionAccessor getSILICorrection();

  ServiceInvoiceLineItemCorrectionStatusEntry getStatus();

  DateTime getDateTime();

  String getUserName();
}
