package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: ownership strategy.
 */
public final class OwnershipStrategyDetails extends Struct<OwnershipStrategyDetails> {

  /**
   * The ownership strategy name.
   */
  public String ownershipStrategyName;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1480166686L;

  /**
   * No field is left unset: strings empty.
   */
  public OwnershipStrategyDetails() {

    ownershipStrategyName = "";
  }

}
