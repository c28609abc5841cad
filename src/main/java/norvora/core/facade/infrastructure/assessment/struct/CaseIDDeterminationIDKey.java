package norvora.core.facade.infrastructure.assessment.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case ID determination ID.
 */
public final class CaseIDDeterminationIDKey extends Struct<CaseIDDeterminationIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = -481776150L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseIDDeterminationIDKey() {

    // Zero is only a starting value. A caller must set the case before passing the key.
    caseID = 0L;
  }

}
