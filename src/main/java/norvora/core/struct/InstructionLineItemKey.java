package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: instruction line item.
 */
public final class InstructionLineItemKey extends Struct<InstructionLineItemKey> {

  /**
   * The instruction line item ID.
   */
  public long instructLineItemID;

  /**
   * Java serialization compares this value, so changing it breaks reading keys serialized before
   * the change.
   */
  private static final long serialVersionUID = -1348952151L;

  /**
   * No field is left unset: numbers at zero.
   */
  public InstructionLineItemKey() {

    instructLineItemID = 0L;
  }

}
