package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case status.
 */
public final class CaseStatusKey extends Struct<CaseStatusKey> {

  /**
   * The case status ID.
   */
  public long caseStatusID;

  /**
   * Changing this value breaks the reading of previously serialized instances.
   */
  private static final long serialVersionUID = 2056875902L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseStatusKey() {

    caseStatusID = 0L;
  }

}
