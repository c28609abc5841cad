/*
 * Links a communicationID to a serviceInvoiceLineItemID with an amount and an event string; the
 * amount starts at Money.kZeroMoney.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class CommunicationSILILinkDtls extends
    Struct<CommunicationSILILinkDtls> {

  public long serviceInvoiceLineItemID = 0L;

  public long communicationID = 0L;

  public Money amount = Money.kZeroMoney;

  public String event = "";

  private static final long serialVersionUID = 1541840084L;
}
