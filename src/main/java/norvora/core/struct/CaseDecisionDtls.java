package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case decision record.
 */
public final class CaseDecisionDtls extends Struct<CaseDecisionDtls> {

  /**
   * The case decision ID.
   */
  public long caseDecisionID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The tag value.
   */
  public String tagValue;

  private static final long serialVersionUID = -1084312574L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseDecisionDtls() {

    caseDecisionID = 0L;
    caseID = 0L;
    tagValue = "";
  }

}
