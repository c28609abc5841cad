/*
 * Search input of a status, a client name and a from/to DateTime window, all empty or
 * DateTime.kZeroDateTime by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationSearchKey extends Struct<ReservationSearchKey>{


  public String status = "";


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public String clientName = "";
  private static final long serialVersionUID = -2024021581L;

}
