package norvora.piwrapper.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a financial instruction record.
 */
public final class FinancialInstructionDtls extends Struct<FinancialInstructionDtls> {

  /**
   * The financial instruction ID.
   */
  public long finInstructionID;

  /**
   * The participant the instruction is for.
   */
  public long concernRoleID;

  /**
   * The date the instruction takes effect.
   */
  public Date effectiveDate;

  /**
   * The amount.
   */
  public Money amount;

  /**
   * The type of instruction.
   */
  public String typeCode;

  /**
   * The status.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms of these details unreadable.
   */
  private static final long serialVersionUID = 545083440L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public FinancialInstructionDtls() {

    finInstructionID = 0L;
    concernRoleID = 0L;
    effectiveDate = Date.kZeroDate;
    // Starts as Money.kZeroMoney, so an instruction given no amount reads as zero rather than
    // null.
    amount = Money.kZeroMoney;
    typeCode = "";
    statusCode = "";
    // Stays zero until the record is stored. The version number is what the optimistic locking
    // compares.
    versionNo = 0;
  }

}
