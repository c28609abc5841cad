/*
 * Update input for a reservation: its identifier, service offering and place identifiers, a
 * to/from DateTime pair, comments and a version number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationUpdateDetails extends Struct<ReservationUpdateDetails>{


  public long reservationID = 0L;


  public long serviceOfferingID = 0L;


  public long placeID = 0L;


  public DateTime to = DateTime.kZeroDateTime;


  public DateTime from = DateTime.kZeroDateTime;


  public int versionNo = 0;


  public String comments = "";
  private static final long serialVersionUID = -197502508L;

}
