/*
 * Key of a reservation identifier plus a from/to DateTime pair, which default to zero and
 * DateTime.kZeroDateTime.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationPeriodKey extends Struct<ReservationPeriodKey>{


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public long reservationID = 0L;
  private static final long serialVersionUID = 1859811636L;

}
