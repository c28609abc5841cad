package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of over/underpayment breakdown details records.
 */
public final class OverUnderPaymentBreakdownDtlsList extends Struct<OverUnderPaymentBreakdownDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<OverUnderPaymentBreakdownDtls> dtls;

  private static final long serialVersionUID = -352713479L;

  /**
   * No field is left unset: lists empty.
   */
  public OverUnderPaymentBreakdownDtlsList() {

    // dtls is final and created here, so it is never null and an empty list holds no breakdowns.
    dtls = new ValueList<OverUnderPaymentBreakdownDtls>(OverUnderPaymentBreakdownDtls.class);
  }

}
