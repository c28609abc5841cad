package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case.
 */
public final class CaseKey extends Struct<CaseKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this value breaks the reading of previously serialized instances.
   */
  private static final long serialVersionUID = -1712194160L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseKey() {

    caseID = 0L;
  }

}
