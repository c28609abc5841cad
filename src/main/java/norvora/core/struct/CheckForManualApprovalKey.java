package norvora.core.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Key struct: check for manual approval.
 */
public final class CheckForManualApprovalKey extends Struct<CheckForManualApprovalKey> {

  /**
   * The estimated delivery cost.
   */
  public Money estDeliveryCost;

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -17013994L;

  /**
   * No field is left unset: numbers at zero, strings empty and amounts at zero money.
   */
  public CheckForManualApprovalKey() {

    // Zero money rather than null, so the cost field holds an amount even before an estimate is
    // set.
    estDeliveryCost = Money.kZeroMoney;
    productID = 0L;
    userName = "";
  }

}
