package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payment instruction.
 */
public final class PaymentInstructionKey extends Struct<PaymentInstructionKey> {

  /**
   * The fin instruction id.
   */
  public long finInstructionID;

  private static final long serialVersionUID = 1053111276L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public PaymentInstructionKey() {

    // The payment record has no ID of its own, so it is keyed by its financial instruction's ID.
    finInstructionID = 0L;
  }

}
