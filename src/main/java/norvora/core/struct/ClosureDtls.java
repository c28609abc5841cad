package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a closure record.
 */
public final class ClosureDtls extends Struct<ClosureDtls> {

  /**
   * The actual outcome.
   */
  public String actualOutcome;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The closure date.
   */
  public Date closureDate;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The reason code.
   */
  public String reasonCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it breaks older serialized instances.
   */
  private static final long serialVersionUID = -839198989L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public ClosureDtls() {

    // The text fields start empty rather than null.
    actualOutcome = "";
    caseID = 0L;
    // closureDate starts at the zero date, not null, until a closure date is recorded.
    closureDate = Date.kZeroDate;
    comments = "";
    reasonCode = "";
    versionNo = 0;
  }

}
