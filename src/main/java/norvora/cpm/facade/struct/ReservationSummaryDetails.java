/*
 * Summary of one reservation: reservation and client identifiers, a from/to DateTime period,
 * client, place and service names, and a version number.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationSummaryDetails extends Struct<ReservationSummaryDetails>{


  public long reservationID = 0L;


  public long clientID = 0L;


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public String clientName = "";


  public String placeName = "";


  public String serviceName = "";


  public int versionNo = 0;
  private static final long serialVersionUID = -563322112L;

}
