/*
 * Holds a final ValueList of ReservationHistoryDetails; the list reference cannot change, but
 * entries are added to it in place.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ReservationHistoryDetailsList extends Struct<ReservationHistoryDetailsList>{

 public final ValueList<ReservationHistoryDetails> reservationHistoryDetails =
   new ValueList<ReservationHistoryDetails>(ReservationHistoryDetails.class);

  private static final long serialVersionUID = 471424060L;

}
