/*
 * Groups a placeID, a fromDate/toDate pair and a status; unset dates stay DateTime.kZeroDateTime
 * and status stays empty.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;

public final class ReservationPlaceAndDateTimeRangeDtls extends
  norvora.util.type.struct.Struct<ReservationPlaceAndDateTimeRangeDtls> {

  public long placeID = 0L;

  public DateTime fromDate = DateTime.kZeroDateTime;

  public DateTime toDate = DateTime.kZeroDateTime;

  public String status = "";

  private static final long serialVersionUID = 1574276880L;
}
