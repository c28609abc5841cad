/*
 * One payment history row: creation date, amount and currency, service invoice and line item
 * identifiers, client and service names, a service date range, status, payment instrument and
 * type, placement, instruction and roster line references, a deduction amount, relatedReference
 * and an instruction line item type.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class RetrievePaymentHistoryDetails extends Struct<RetrievePaymentHistoryDetails>{


  public Date creationDate = Date.kZeroDate;


  /**
   * The amount is a Money value while currency is a separate string; nothing in this struct ties
   * the two together.
   */
  public Money amount = Money.kZeroMoney;


  public String currency = "";


  public long serviceInvoiceID = 0L;


  public long serviceInvoiceLineItemID = 0L;


  public String clientName = "";


  public Date serviceFrom = Date.kZeroDate;


  public Date serviceTo = Date.kZeroDate;


  public String serviceName = "";


  public String status = "";


  public long pmtInstrumentID = 0L;


  public String paymentType = "";


  public long placementID = 0L;


  public long instructionLineItemID = 0L;


  public long finInstructionID = 0L;


  public long providerRosterLineItemID = 0L;


  public Money deductionAmount = Money.kZeroMoney;


  public long relatedReference = 0L;


  public String instructionLineItemType = "";
  private static final long serialVersionUID = 2133628703L;

}
