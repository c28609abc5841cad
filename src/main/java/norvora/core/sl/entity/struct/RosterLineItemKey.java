package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: roster line item.
 */
public final class RosterLineItemKey extends Struct<RosterLineItemKey> {

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

  /**
   * Java serialization compares this value; changing it breaks reading older instances.
   */
  private static final long serialVersionUID = 1460264708L;

  /**
   * No field is left unset: numbers at zero.
   */
  public RosterLineItemKey() {

    rosterLineItemID = 0L;
  }

}
