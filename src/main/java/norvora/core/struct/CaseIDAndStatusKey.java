package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: a case and a status.
 */
public final class CaseIDAndStatusKey extends Struct<CaseIDAndStatusKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -1623486166L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public CaseIDAndStatusKey() {

    caseID = 0L;
    // Starts empty rather than null, so every key field has a value before a status is set.
    statusCode = "";
  }

}
