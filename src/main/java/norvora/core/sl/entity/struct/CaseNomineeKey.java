package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee.
 */
public final class CaseNomineeKey extends Struct<CaseNomineeKey> {

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  /**
   * A changed UID stops earlier serialized keys from being read back.
   */
  private static final long serialVersionUID = -1041018073L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeKey() {

    caseNomineeID = 0L;
  }

}
