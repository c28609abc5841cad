/*
 * Holds ReservationStatusHistoryDetails entries in a final ValueList built with that element
 * class; the reference is fixed, but the contents are not.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ReservationStatusHistoryDetailsList extends Struct<ReservationStatusHistoryDetailsList>{

 public final ValueList<ReservationStatusHistoryDetails> detailsList =
   new ValueList<ReservationStatusHistoryDetails>(
     ReservationStatusHistoryDetails.class);

  private static final long serialVersionUID = -712230147L;

}
