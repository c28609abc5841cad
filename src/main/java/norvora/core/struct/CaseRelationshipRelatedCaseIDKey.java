package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case relationship related case ID.
 */
public final class CaseRelationshipRelatedCaseIDKey extends Struct<CaseRelationshipRelatedCaseIDKey> {

  /**
   * The related case ID.
   */
  public long relatedCaseID;

  private static final long serialVersionUID = -1317896592L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseRelationshipRelatedCaseIDKey() {

    // Holds only relatedCaseID, not the relationship's own ID as CaseRelationshipKey does.
    relatedCaseID = 0L;
  }

}
