package norvora.cpm.sl.entity.struct;

/**
 * Struct containing the primary key for the small sized entity.
 * 
 * 
 */
public final class SOAttendancePaymentKey extends
  norvora.util.type.struct.Struct<SOAttendancePaymentKey> {

  /**
   * The unique identifier of the Service Offering Attendance payment record.
   * 
   */
  public long soAttendancePaymentID = 0L;

  /**
   * Key for one attendance payment record; zero is the unset default.
   */
  private static final long serialVersionUID = 999795048L;
}
