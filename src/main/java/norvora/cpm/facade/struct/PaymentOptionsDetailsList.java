/*
 * Lists PaymentOptionsDtls records directly rather than PaymentOptionsDetails wrappers, so each
 * entry is the sl.struct type itself.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PaymentOptionsDetailsList extends
  Struct<PaymentOptionsDetailsList> {

  public final ValueList<PaymentOptionsDtls> paymentOptionDtls = new ValueList<PaymentOptionsDtls>(
    PaymentOptionsDtls.class);

  private static final long serialVersionUID = 93324241L;

}
