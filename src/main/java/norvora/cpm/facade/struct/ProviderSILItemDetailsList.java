package norvora.cpm.facade.struct;

import norvora.util.type.Money;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Captures Service Invoice details from payment type
 *
 */
public final class ProviderSILItemDetailsList extends Struct<ProviderSILItemDetailsList> {
  /** The totalAmountInvoiced */
  public Money totalAmountInvoiced = Money.kZeroMoney;

  /** The total amount paid for that SI */
  public Money totalAmountPaid = Money.kZeroMoney;

  /** Indicates whether to display both Amount Paid and Amount Invoiced*/
  public boolean isDisplayBothPaidAndInvoiced = false;

  /** Indicates whether to display amount invoiced*/
  public boolean isDisplayOnlyAmountInvoiced = false;

  /** The Service Invoice Line Items */
  public final ValueList<ProviderSILItemDetails> details = new ValueList<ProviderSILItemDetails>(
      ProviderSILItemDetails.class);
  /**serial version uid*/
  private static final long serialVersionUID = -1819532796L;
}
