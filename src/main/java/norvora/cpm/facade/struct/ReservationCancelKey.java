/*
 * Carries what a cancellation needs: a reservation identifier, reason and comment strings, and a
 * version number, all starting empty or zero.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ReservationCancelKey extends Struct<ReservationCancelKey>{


  public long reservationID = 0L;


  public String cancellationReason = "";


  public String comments = "";


  public int versionNo = 0;
  private static final long serialVersionUID = -666434962L;

}
