package norvora.cpm.sl.entity.struct;

/**
 * Struct containing the primary key for the small sized entity.
 * 
 * 
 */
public final class SOAttendanceConfigurationKey extends
  norvora.util.type.struct.Struct<SOAttendanceConfigurationKey> {

  /**
   * The unique identifier of the Service Offering Attendance record.
   * 
   */
  public long soAttendanceConfigurationID = 0L;

  /**
   * Key for one attendance configuration; a zero identifier is the unset default and matches no
   * real record.
   */
  private static final long serialVersionUID = 999795048L;
}
