package norvora.cpm.facade.struct;

import norvora.core.sl.struct.DailyAttendanceDtls;

/**
 * <p>A {@link ServiceDeliveryAttendanceDetailsList} contains multiple
 * attendance details items. This struct contains the core details for
 * the attendance record.</p>
 */
public final class ServiceDeliveryAttendanceDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryAttendanceDetails> {

  /** A string representation of the number of units attended by the recipient. */
  public String noOfUnitsAttendedString = "";

  /** The ID of the roster line item that this attendance record is related to. */
  public long providerRosterLineItemID = 0;

  /** Roster line item version number */
  public int rosterLineItemVersionNo = 0;

  /** Detailed information about the recipient and date of the attendance record. */
  public DailyAttendanceDtls dtls = new DailyAttendanceDtls();

  /**
   * Units attended are held as text, not a number; rosterLineItemVersionNo is carried with
   * providerRosterLineItemID, and both default to zero until populated.
   */
  private static final long serialVersionUID = -453071025L;

}
