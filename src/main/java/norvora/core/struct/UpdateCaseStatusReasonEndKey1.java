package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: update case status reason end key1.
 */
public final class UpdateCaseStatusReasonEndKey1 extends Struct<UpdateCaseStatusReasonEndKey1> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The user name.
   */
  public String userName;

  private static final long serialVersionUID = -1626975009L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public UpdateCaseStatusReasonEndKey1() {

    caseID = 0L;
    // The end date starts at the zero date, not null, so an unset end is tested with isZero.
    endDate = Date.kZeroDate;
    // The code and user name start empty, not null.
    statusCode = "";
    userName = "";
  }

}
