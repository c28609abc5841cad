/*
 * Holds one receipt date, set to the Date.kZeroDate constant until a caller assigns another value.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ServiceInvoiceReceiptDateIdx extends
  Struct<ServiceInvoiceReceiptDateIdx> {

  public norvora.util.type.Date receiptDate = Date.kZeroDate; //default value
  private static final long serialVersionUID = -247027001L;
}
