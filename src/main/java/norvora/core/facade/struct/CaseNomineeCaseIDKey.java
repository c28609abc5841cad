package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case nominee case ID.
 */
public final class CaseNomineeCaseIDKey extends Struct<CaseNomineeCaseIDKey> {

  /**
   * The case nominee case ID key.
   */
  public final norvora.core.sl.struct.CaseNomineeCaseIDKey caseNomineeCaseIDKey;

  private static final long serialVersionUID = -1421378286L;

  /**
   * No field is left unset: nested structs new.
   */
  public CaseNomineeCaseIDKey() {

    // The nested key is final and created here. Callers set its fields rather than replacing it.
    caseNomineeCaseIDKey = new norvora.core.sl.struct.CaseNomineeCaseIDKey();
  }

}
