package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a WM instance data record.
 */
public final class WMInstanceDataDtls extends Struct<WMInstanceDataDtls> {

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
   * No field is left unset: numbers at zero and strings empty.
   */
  public WMInstanceDataDtls() {

    caseStatus = "";
    enteredByID = "";
    wm_instDataID = 0L;
  }

}
