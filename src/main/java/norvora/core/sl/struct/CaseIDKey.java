package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case ID.
 */
public final class CaseIDKey extends Struct<CaseIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = -669375338L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseIDKey() {

    // Zero until the caller sets the case ID.
    caseID = 0L;
  }

}
