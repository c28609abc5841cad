package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payment instrument.
 */
public final class PaymentInstrumentKey extends Struct<PaymentInstrumentKey> {

  private static final long serialVersionUID = 1033115057L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public PaymentInstrumentKey() {
  }

}
