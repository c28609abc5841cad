package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: instruction line item.
 */
public final class InstructionLineItemKey extends Struct<InstructionLineItemKey> {

  private static final long serialVersionUID = -1348952151L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InstructionLineItemKey() {
  }

}
