/*
 * Payment history rows in a final ValueList of RetrievePaymentHistoryDetails, plus one
 * pageContextDescription string for the whole list.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class RetrievePaymentHistoryDetailsList extends Struct<RetrievePaymentHistoryDetailsList>{


  public String pageContextDescription = "";


 public final ValueList<RetrievePaymentHistoryDetails> paymentHistoryDetails =
   new ValueList<RetrievePaymentHistoryDetails>(RetrievePaymentHistoryDetails.class);

  private static final long serialVersionUID = 2134189001L;

}
