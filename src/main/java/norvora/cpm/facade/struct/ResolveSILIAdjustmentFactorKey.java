/*
 * Key made of a service invoice line item identifier, a sILITransactionID and an adjustment reason
 * string.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ResolveSILIAdjustmentFactorKey extends Struct<ResolveSILIAdjustmentFactorKey>{


  public long serviceInvoiceLineItemID = 0L;


  public long sILITransactionID = 0L;


  public String adjustmentReason = "";
  private static final long serialVersionUID = 222111824L;

}
