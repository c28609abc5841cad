package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: payment instrument.
 */
public final class PaymentInstrumentKey extends Struct<PaymentInstrumentKey> {

  /**
   * The pmt instrument ID.
   */
  public long pmtInstrumentID;

  /**
   * Fixed serialization version; changing it stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = 1033115057L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PaymentInstrumentKey() {

    pmtInstrumentID = 0L;
  }

}
