package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case relationship.
 */
public final class CaseRelationshipKey extends Struct<CaseRelationshipKey> {

  /**
   * The case relationship ID.
   */
  public long caseRelationshipID;

  /**
   * Fixed serial version. Changing it breaks the reading of older serialized instances.
   */
  private static final long serialVersionUID = 1776759154L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseRelationshipKey() {

    caseRelationshipID = 0L;
  }

}
