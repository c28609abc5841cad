package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: created case ID.
 */
public final class CreatedCaseIDKey extends Struct<CreatedCaseIDKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this ID breaks reading earlier serialized forms.
   */
  private static final long serialVersionUID = -1229350517L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CreatedCaseIDKey() {

    caseID = 0L;
  }

}
