package norvora.cpm.sl.entity.struct;

/**
 * Storage class for details of the Attendance payment.
 * 
 */
public final class SOAttendancePaymentDtls extends
  norvora.util.type.struct.Struct<SOAttendancePaymentDtls> {

  /**
   * The unique identifier of the Attendance Payment record.
   * 
   */
  public long soAttendancePaymentID = 0L;

  /**
   * The unique identifier of the service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The required for payment indicator.
   * 
   */
  public boolean attendanceReqForPaymentInd = false;

  /**
   * The effective date.
   * 
   */
  public norvora.util.type.Date effectiveDate = norvora.util.type.Date.kZeroDate;

  /**
   * The record status of an entity.
   * 
   */
  public String recordStatus = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * The payment indicator defaults to false and the effective date to the zero date; versionNo
   * must come from the record being updated so concurrent changes are caught.
   */
  private static final long serialVersionUID = -209664717L;

}
