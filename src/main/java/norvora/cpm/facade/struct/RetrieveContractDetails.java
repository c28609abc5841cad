/*
 * One contract row with payment data: contract version identifier, name, start, end and creation
 * dates, an amount, a deduction amount, a payment date, instruction line item and finInstructionID
 * identifiers, and a line item type.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class RetrieveContractDetails extends Struct<RetrieveContractDetails>{


  public long contractVersionID = 0L;


  public String contractName = "";


  public Date contractStartDate = Date.kZeroDate;


  public Date contractEndDate = Date.kZeroDate;


  public Date creationDate = Date.kZeroDate;


  /**
   * Both Money fields start at Money.kZeroMoney instead of null.
   */
  public Money amount = Money.kZeroMoney;


  public Date paymentDate = Date.kZeroDate;


  public long instructionLineItemID = 0L;


  public long finInstructionID = 0L;


  public Money deductionAmount = Money.kZeroMoney;


  public String instructionLineItemType = "";
  private static final long serialVersionUID = 1933273427L;

}
