package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of daily attendance history details records.
 */
public final class DailyAttendanceHistoryDtlsList extends Struct<DailyAttendanceHistoryDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<DailyAttendanceHistoryDtls> dtls;

  /**
   * A changed value makes history lists written under this one fail to deserialize.
   */
  private static final long serialVersionUID = 1618036816L;

  /**
   * No field is left unset: lists empty.
   */
  public DailyAttendanceHistoryDtlsList() {

    // The field is final, so this list object is the one callers add to.
    dtls = new ValueList<DailyAttendanceHistoryDtls>(DailyAttendanceHistoryDtls.class);
  }

}
