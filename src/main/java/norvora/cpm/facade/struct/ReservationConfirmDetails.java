/*
 * Carries a reservation confirmation: two boolean choices, reservation, place and concern role
 * identifiers, a from/to DateTime period, comments, a version number and a nested
 * ActiveReservationIndicatorDetails.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationConfirmDetails extends Struct<ReservationConfirmDetails>{


  /**
   * Both flags start false; a caller must set either one to true explicitly.
   */
  public boolean cancelExistingReservations = false;


  public boolean updateOverlappingPlacementPeriodInd = false;


  public long reservationID = 0L;


  public long placeID = 0L;


  public int versionNo = 0;


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public long concernRoleID = 0L;


  public String comments = "";


  public ActiveReservationIndicatorDetails activeReservationDtls = new
    ActiveReservationIndicatorDetails();

  private static final long serialVersionUID = 1065095649L;

}
