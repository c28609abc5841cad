package norvora.piwrapper.attendance.impl;

import norvora.codetable.impl.ATTENDANCERELATEDTYPEEntry;
import norvora.util.persistence.StandardEntity;

/**
 * A record whose clients' daily attendance is recorded (for example a service delivery).
 */
public interface DailyAttendanceRelatedItem extends StandardEntity {

  /**
   * The kind of record, as the attendance records it.
   *
   * @return the attendance related type
   */
  public ATTENDANCERELATEDTYPEEntry getAttendanceRelatedType();
}
