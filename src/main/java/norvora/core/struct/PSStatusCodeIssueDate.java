package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: PS status code issue date.
 */
public final class PSStatusCodeIssueDate extends Struct<PSStatusCodeIssueDate> {

  /**
   * The issue date.
   */
  public Date issueDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 271694278L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public PSStatusCodeIssueDate() {

    // issueDate starts at the zero date and versionNo at zero, so set both before an update, the
    // version for optimistic locking.
    issueDate = Date.kZeroDate;
    statusCode = "";
    versionNo = 0;
  }

}
