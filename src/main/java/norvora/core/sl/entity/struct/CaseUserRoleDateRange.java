package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: case user role date range.
 */
public final class CaseUserRoleDateRange extends Struct<CaseUserRoleDateRange> {

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Keep fixed while serialized copies must stay readable.
   */
  private static final long serialVersionUID = 1344644693L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public CaseUserRoleDateRange() {

    // Both dates start at kZeroDate; nothing here checks that fromDate precedes toDate.
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
    versionNo = 0;
  }

}
