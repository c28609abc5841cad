package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * struct for DAC List to be returned from read method
 */
public final class DailyAttendanceCorrectionDtlsList extends Struct<DailyAttendanceCorrectionDtlsList> {

  // Attributes

  public final ValueList<DailyAttendanceCorrectionDtls> dtls = new ValueList<DailyAttendanceCorrectionDtls>(DailyAttendanceCorrectionDtls.class);

  /**
   * The list is final, so populate dtls in place.
   */
  private final static long serialVersionUID = -1420387659;
}
