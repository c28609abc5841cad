/*
 * One reservation search result: reservation and client identifiers, a from/to period, client
 * name, place name, status and client type strings, and a version number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationSearchDetails extends Struct<ReservationSearchDetails>{


  public long reservationID = 0L;


  public long clientID = 0L;


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public String clientName = "";


  public String placeName = "";


  public String status = "";


  public String clientType = "";


  public int versionNo = 0;
  private static final long serialVersionUID = -400820851L;

}
