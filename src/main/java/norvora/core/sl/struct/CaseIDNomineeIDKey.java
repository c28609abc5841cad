package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case ID nominee ID.
 */
public final class CaseIDNomineeIDKey extends Struct<CaseIDNomineeIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case nominee ID.
   */
  public long caseNomineeID;

  private static final long serialVersionUID = -1831883716L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseIDNomineeIDKey() {

    // Both start at zero; the caller sets the case and the nominee before the key is used.
    caseID = 0L;
    caseNomineeID = 0L;
  }

}
