package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee case ID.
 */
public final class CaseNomineeCaseIDKey extends Struct<CaseNomineeCaseIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * A changed UID stops earlier serialized instances from being read back.
   */
  private static final long serialVersionUID = 627885276L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseNomineeCaseIDKey() {

    caseID = 0L;
  }

}
