package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of payment instrument details records.
 */
public final class PaymentInstrumentDtlsList extends Struct<PaymentInstrumentDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<PaymentInstrumentDtls> dtls;

  private static final long serialVersionUID = 1431946051L;

  /**
   * No field is left unset: lists empty.
   */
  public PaymentInstrumentDtlsList() {

    // dtls is final and created here, so it is never null, and callers add instruments to it.
    dtls = new ValueList<PaymentInstrumentDtls>(PaymentInstrumentDtls.class);
  }

}
