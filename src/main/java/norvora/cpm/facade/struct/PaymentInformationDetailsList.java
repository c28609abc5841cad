/*
 * Holds PaymentInformationDetails entries in the final payments list, which callers fill rather
 * than replace.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PaymentInformationDetailsList extends
  Struct<PaymentInformationDetailsList> {

  public final ValueList<PaymentInformationDetails> payments = new ValueList<PaymentInformationDetails>(
    PaymentInformationDetails.class);

  private static final long serialVersionUID = -160263763L;

}
