package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case security.
 */
public final class CaseSecurityKey extends Struct<CaseSecurityKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The type.
   */
  public String type;

  private static final long serialVersionUID = -861993680L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public CaseSecurityKey() {

    caseID = 0L;
    // type is a string here, unlike CaseSecurityCheckKey, so its default is empty rather than
    // zero.
    type = "";
  }

}
