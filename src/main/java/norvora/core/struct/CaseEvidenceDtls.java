package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case evidence record.
 */
public final class CaseEvidenceDtls extends Struct<CaseEvidenceDtls> {

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -1009226499L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseEvidenceDtls() {

    statusCode = "";
  }

}
