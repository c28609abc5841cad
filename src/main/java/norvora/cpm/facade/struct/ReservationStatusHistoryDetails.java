/*
 * One status history entry: status, cancellation reason, user name and a creation DateTime, which
 * default to empty strings and DateTime.kZeroDateTime.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationStatusHistoryDetails extends Struct<ReservationStatusHistoryDetails>{


  public String status = "";


  public String cancellationReason = "";


  public DateTime creationDateTime = DateTime.kZeroDateTime;


  public String userName = "";
  private static final long serialVersionUID = -731703191L;

}
