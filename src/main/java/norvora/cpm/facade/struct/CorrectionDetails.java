package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Contains the details for correction.
 */
public final class CorrectionDetails extends Struct<CorrectionDetails> {

  // ___________________________________________________________________________
  /**
   * Flag that indicates this is a user generated roster item.
   */
  public boolean isGeneratedByUser = false;

  /**
   * Flag that indicates the service is daily attendance tracking or volume
   * tracking of the items
   */
  public boolean isDailyAttendanceTrackingRequired = false;

  /**
   * Client Address
   */
  public String clientAddress = "";

  /**
   * Service Name
   */
  public String serviceName = "";

  /**
   * Expected Units
   */
  public short expectedUnits = 0;

  /**
   * Either of the 'absenceDetailsList' or 'dailyAttendanceDetails' is to be
   * used to show the details of the PRLI referenced by the correction item
   */
  public boolean isAbsenceCorrectionAvailable = false;

  /**
   * Absence period details
   */
  public final ValueList<AbsencePeriodCorrectionDtls> absenceDetailsList = new ValueList<AbsencePeriodCorrectionDtls>(
    AbsencePeriodCorrectionDtls.class);

  /**
   * Daily Attendance details
   */
  public final ValueList<DailyAttendanceCorrectionDtls> dailyAttendanceDetails = new ValueList<DailyAttendanceCorrectionDtls>(
    DailyAttendanceCorrectionDtls.class);

  /**
   * contain the details needed for correction.
   */
  public PRLICorrectionDtls details = new PRLICorrectionDtls();

  /**
   * Serialization version for the correction details. As the field notes say, only one of the
   * absence list or the daily attendance list applies, depending on the absence indicator. Both
   * lists are always created, so the unused one is empty rather than null.
   */
  private static final long serialVersionUID = -1490800292L;
}
