/*
 * Holds the same confirmation inputs as ReservationConfirmDetails, field for field apart from
 * their order, plus an InformationalMsgDtlsList for messages.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationVerifyDetails extends Struct<ReservationVerifyDetails>{


  public boolean cancelExistingReservations = false;


  public boolean updateOverlappingPlacementPeriodInd = false;


  public long reservationID = 0L;


  public long placeID = 0L;


  public DateTime from = DateTime.kZeroDateTime;


  public long concernRoleID = 0L;


  public String comments = "";


  public int versionNo = 0;


  public DateTime to = DateTime.kZeroDateTime;


  /**
   * Both nested structs are created with the instance, so neither field is null on a new object.
   */
  public ActiveReservationIndicatorDetails activeReservationDtls = new
    ActiveReservationIndicatorDetails();


  public InformationalMsgDtlsList informationalMsgDtls = new
    InformationalMsgDtlsList();

  private static final long serialVersionUID = 194773808L;

}
