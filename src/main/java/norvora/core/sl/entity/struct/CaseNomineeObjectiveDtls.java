package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case nominee objective record.
 */
public final class CaseNomineeObjectiveDtls extends Struct<CaseNomineeObjectiveDtls> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  private static final long serialVersionUID = 931297720L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeObjectiveDtls() {

    caseNomineeID = 0L;
  }

}
