/*
 * Broader reservation summary: reservation, placement and place identifiers, a from/to period, an
 * expiry DateTime, client, place, service offering and location names, status, comments, version
 * and an isFulfilled flag.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationViewSummaryDetails extends Struct<ReservationViewSummaryDetails>{


  public long reservationID = 0L;


  public long placementID = 0L;


  public DateTime from = DateTime.kZeroDateTime;


  public DateTime to = DateTime.kZeroDateTime;


  public String clientName = "";


  public String placeName = "";


  /**
   * Spelled Status with a capital S, unlike the status fields of the sibling structs, so code that
   * reads it must use that exact name.
   */
  public String Status = "";


  public DateTime dateOfExpiry = DateTime.kZeroDateTime;


  public String serviceOfferingName = "";


  public String placeLocation = "";


  public String comments = "";


  public int versionNo = 0;


  public boolean isFulfilled = false;


  public long placeID = 0L;
  private static final long serialVersionUID = 1604275614L;

}
