/*
 * Describes a reservation period both as DateTime values and as strings, along with reservation,
 * service offering and place identifiers, comments, a version number and a nested
 * ReservationConfirmDetails.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

public final class ReservationPeriodDetails extends Struct<ReservationPeriodDetails>{


  public DateTime fromDate = DateTime.kZeroDateTime;


  public DateTime toDate = DateTime.kZeroDateTime;


  /**
   * Kept separately from fromDate and toDate; nothing in this struct keeps the string and DateTime
   * forms in step.
   */
  public String fromDateString = "";


  public String toDateString = "";


  public long reservationID = 0L;


  public long serviceOfferingID = 0L;


  public long placeID = 0L;


  public int versionNo = 0;


  public String comments = "";


  public ReservationConfirmDetails confirmDetails = new
    ReservationConfirmDetails();
  private static final long serialVersionUID = -503136949L;

}
