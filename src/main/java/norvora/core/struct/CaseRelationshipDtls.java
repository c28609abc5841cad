package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case relationship record.
 */
public final class CaseRelationshipDtls extends Struct<CaseRelationshipDtls> {

  /**
   * The case ID.
   */
  public long caseID;

  private static final long serialVersionUID = 902094046L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseRelationshipDtls() {

    caseID = 0L;
  }

}
