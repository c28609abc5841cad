package norvora.cpm.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Actual Delivery details for a provider
 *
 */
public final class ActualServiceDeliveryDetails extends Struct<ActualServiceDeliveryDetails> {

  /**
   * Actual number of units consumed
   */
  public long unitsConsumed;

  /**
   * Actual total amount billed
   */
  public Money totalBilled;

  /**
   * Changing this or the fields affects serialized compatibility.
   */
  private static final long serialVersionUID = -2141100141L;

  public ActualServiceDeliveryDetails() {

    // Units and the billed total both start at zero, so an unfilled struct reads as no delivery.
    unitsConsumed = 0L;
    // Money.kZeroMoney is used instead of null, so arithmetic on totalBilled needs no null check.
    totalBilled = Money.kZeroMoney;
  }

}
