package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case security check.
 */
public final class CaseSecurityCheckKey extends Struct<CaseSecurityCheckKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The type.
   */
  public int type;

  private static final long serialVersionUID = 1544681478L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseSecurityCheckKey() {

    caseID = 0L;
    // type is an int here, unlike the string type in CaseSecurityKey, so it defaults to zero.
    type = 0;
  }

}
