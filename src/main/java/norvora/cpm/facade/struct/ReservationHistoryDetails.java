/*
 * Pairs a user full name string with one nested ReservationStatusHistoryDetails entry, created
 * with the instance so it is never null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReservationHistoryDetails extends Struct<ReservationHistoryDetails>{


  public String userFullName = "";


  public ReservationStatusHistoryDetails reservationHistoryDetails = new
    ReservationStatusHistoryDetails();
  private static final long serialVersionUID = -1153751603L;

}
