/*
 * Wraps a final ValueList of ReservationViewDetails; the field cannot be reassigned, so rows are
 * added to the existing list.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ReservationViewDetailsList extends Struct<ReservationViewDetailsList>{

 public final ValueList<ReservationViewDetails> reservationViewDetails =
   new ValueList<ReservationViewDetails>(ReservationViewDetails.class);

  private static final long serialVersionUID = -1541418465L;

}
