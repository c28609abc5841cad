package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a WM instance data record.
 */
public final class WMInstanceDataDtls extends Struct<WMInstanceDataDtls> {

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
   * The case status.
   */
  public String caseStatus;

  /**
   * The entered by ID.
   */
  public String enteredByID;

  /**
   * The WM inst data ID.
   */
  public long wm_instDataID;

  private static final long serialVersionUID = 2055365707L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public WMInstanceDataDtls() {

    actualOutcome = "";
    caseID = 0L;
    // The closure date starts at the zero date, not null.
    closureDate = Date.kZeroDate;
    comments = "";
    reasonCode = "";
    caseStatus = "";
    // The entered-by ID is a String, unlike caseID and wm_instDataID, so its unset value is empty.
    enteredByID = "";
    // The record id starts at 0.
    wm_instDataID = 0L;
  }

}
