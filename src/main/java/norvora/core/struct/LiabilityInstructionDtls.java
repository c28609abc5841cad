package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of a liability instruction record: the liability part of a financial instruction, an amount a case nominee owes.
 */
public final class LiabilityInstructionDtls extends Struct<LiabilityInstructionDtls> {

  /**
   * The financial instruction this is the liability of.
   */
  public long finInstructionID;

  /**
   * The case nominee who owes it.
   */
  public long caseNomineeID;

  /**
   * The case it was overpaid on.
   */
  public long caseID;

  /**
   * The amount owed.
   */
  public Money amount;

  /**
   * The currency.
   */
  public String currencyTypeCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value stops liability records serialized under the old value from deserializing.
   */
  private static final long serialVersionUID = 5270539L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public LiabilityInstructionDtls() {

    finInstructionID = 0L;
    caseNomineeID = 0L;
    caseID = 0L;
    amount = Money.kZeroMoney;
    currencyTypeCode = "";
    // versionNo starts at zero, so an update must carry the version read from the record for the
    // optimistic-locking check.
    versionNo = 0;
  }

}
