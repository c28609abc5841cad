package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case ID.
 */
public final class CaseID extends Struct<CaseID> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this value breaks the reading of previously serialized instances.
   */
  private static final long serialVersionUID = -1579252822L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseID() {

    caseID = 0L;
  }

}
