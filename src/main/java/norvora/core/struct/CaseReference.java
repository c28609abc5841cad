package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case reference.
 */
public final class CaseReference extends Struct<CaseReference> {

  /**
   * The case reference.
   */
  public String caseReference;

  private static final long serialVersionUID = -1093028420L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseReference() {

    // Empty rather than null, so the reference is never null right after construction.
    caseReference = "";
  }

}
