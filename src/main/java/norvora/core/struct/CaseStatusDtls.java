package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case status record.
 */
public final class CaseStatusDtls extends Struct<CaseStatusDtls> {

  /**
   * The case status ID.
   */
  public long caseStatusID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The reason code.
   */
  public String reasonCode;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The user name.
   */
  public String userName;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it breaks the reading of older serialized instances.
   */
  private static final long serialVersionUID = -661550888L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseStatusDtls() {

    caseStatusID = 0L;
    caseID = 0L;
    // comments, reasonCode, statusCode and userName all start empty rather than null.
    comments = "";
    // endDate starts at the zero date, the same value as startDate until either one is set.
    endDate = Date.kZeroDate;
    reasonCode = "";
    relatedID = 0L;
    startDate = Date.kZeroDate;
    statusCode = "";
    userName = "";
    versionNo = 0;
  }

}
