/*
 * Flat struct joining invoice line item fields (ID, amount, service dates, invoice, status,
 * service) with client name and ID; money starts at Money.kZeroMoney, dates at Date.kZeroDate.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;

public final class SILIDetails extends
  norvora.util.type.struct.Struct<SILIDetails> {

  public long serviceInvoiceLineItemID = 0L;

  public Money amountInvoiced = Money.kZeroMoney;

  public Date serviceDateFrom = Date.kZeroDate;

  public Date serviceDateTo = Date.kZeroDate;

  public long serviceInvoiceID = 0L;

  public String status = "";

  public long serviceID = 0L;

  public String clientFirstName = "";

  public String clientLastName = "";

  public long clientID = 0L;

  private static final long serialVersionUID = 1744289683L;
}
