package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of instruction line item details records.
 */
public final class InstructionLineItemDtlsList extends Struct<InstructionLineItemDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<InstructionLineItemDtls> dtls;

  /**
   * Java serialization compares this value, so changing it stops lists serialized before the
   * change from being read back.
   */
  private static final long serialVersionUID = -185289653L;

  /**
   * No field is left unset: lists empty.
   */
  public InstructionLineItemDtlsList() {

    // dtls is final and created here, so callers add records to this list and never assign
    // another.
    dtls = new ValueList<InstructionLineItemDtls>(InstructionLineItemDtls.class);
  }

}
