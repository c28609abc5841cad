package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: cases by concern role ID.
 */
public final class CasesByConcernRoleIDKey extends Struct<CasesByConcernRoleIDKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The start date from.
   */
  public Date startDateFrom;

  /**
   * The start date to.
   */
  public Date startDateTo;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = 1015296873L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CasesByConcernRoleIDKey() {

    concernRoleID = 0L;
    // Both bounds of the start-date range begin at the zero date, so a new key's range has equal
    // ends.
    startDateFrom = Date.kZeroDate;
    startDateTo = Date.kZeroDate;
    // Empty, not null.
    statusCode = "";
  }

}
