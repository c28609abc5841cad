/*
 * Describes one payment: the covered period, payment and due dates, client, provider and nominee
 * names, unit count, amounts invoiced and paid, and optional type and delivery method codes.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class PaymentInformationDetails extends
  Struct<PaymentInformationDetails> {

  /**
   * Dates start at Date.kZeroDate and amounts at Money.kZeroMoney, not null.
   */
  public Date paymentFromDate = Date.kZeroDate;

  public Date paymentToDate = Date.kZeroDate;

  public String clientName = "";

  public int numberOfUnits = 0;

  public Money amountInvoiced = Money.kZeroMoney;

  public Money amountPaid = Money.kZeroMoney;

  public String providerName = "";

  public Date paymentDate = Date.kZeroDate;

  public String typeCodeOpt = "";

  public String deliveryMethodTypeOpt = "";

  public long caseNomineeIDOpt = 0L;

  public Date dueDateOpt = Date.kZeroDate;

  public String caseNomineeNameOpt = "";

  private static final long serialVersionUID = 961286847L;

}
