package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: liability instruction.
 */
public final class LiabilityInstructionKey extends Struct<LiabilityInstructionKey> {

  /**
   * The fin instruction id.
   */
  public long finInstructionID;

  private static final long serialVersionUID = -1892077562L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public LiabilityInstructionKey() {

    // The liability record has no ID of its own, so it is keyed by its financial instruction's ID.
    finInstructionID = 0L;
  }

}
