/*
 * View data for one reservation: client, reservation and placement identifiers, client, place and
 * service names, a from/to period, a version number and a boolean isFulfilled flag.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationViewDetails extends Struct<ReservationViewDetails>{


  public long clientID = 0L;


  public long reservationID = 0L;


  public String clientName = "";


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public String placeName = "";


  public String serviceName = "";


  public int versionNo = 0;


  public boolean isFulfilled = false;


  public long placementID = 0L;
  private static final long serialVersionUID = -612359451L;

}
