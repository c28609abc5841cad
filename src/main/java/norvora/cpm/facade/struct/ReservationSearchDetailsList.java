/*
 * Search results as a final ValueList of ReservationSearchDetails, plus an
 * InformationalMsgDtlsList for messages carried with them.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ReservationSearchDetailsList extends Struct<ReservationSearchDetailsList>{


  public InformationalMsgDtlsList informationalMsgDtlsOpt = new
    InformationalMsgDtlsList();


 /**
  * Final reference; callers add rows rather than assigning a new list.
  */
 public final ValueList<ReservationSearchDetails> searchList =
   new ValueList<ReservationSearchDetails>(ReservationSearchDetails.class);

  private static final long serialVersionUID = -1864647574L;

}
