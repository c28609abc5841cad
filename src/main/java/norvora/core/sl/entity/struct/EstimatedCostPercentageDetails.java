package norvora.core.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Details: estimated cost percentage.
 */
public final class EstimatedCostPercentageDetails extends Struct<EstimatedCostPercentageDetails> {

  /**
   * The estimated cost.
   */
  public Money estimatedCost;

  /**
   * The percentage.
   */
  public int percentage;

  private static final long serialVersionUID = 1518263720L;

  /**
   * No field is left unset: numbers at zero and amounts at zero money.
   */
  public EstimatedCostPercentageDetails() {

    // Starts at the shared zero money constant rather than null, so a new instance always has an
    // amount.
    estimatedCost = Money.kZeroMoney;
    percentage = 0;
  }

}
