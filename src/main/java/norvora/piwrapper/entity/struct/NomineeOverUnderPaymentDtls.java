package norvora.piwrapper.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details of the share of an overpayment or underpayment of a case that falls to a case nominee.
 */
public final class NomineeOverUnderPaymentDtls extends Struct<NomineeOverUnderPaymentDtls> {

  /**
   * The nominee over/under payment ID.
   */
  public long nomineeOverUnderPaymentID;

  /**
   * The case nominee.
   */
  public long caseNomineeID;

  /**
   * The overpayment or underpayment.
   */
  public long overUnderPaymentID;

  /**
   * The amount of the share.
   */
  public Money amount;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms of these details unreadable.
   */
  private static final long serialVersionUID = 895449773L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public NomineeOverUnderPaymentDtls() {

    nomineeOverUnderPaymentID = 0L;
    caseNomineeID = 0L;
    overUnderPaymentID = 0L;
    // Starts as Money.kZeroMoney, so a share given no amount reads as zero rather than null.
    amount = Money.kZeroMoney;
    versionNo = 0;
  }

}
