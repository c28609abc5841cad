package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a case relationship record.
 */
public final class CaseRelationshipDtls extends Struct<CaseRelationshipDtls> {

  /**
   * The case relationship ID.
   */
  public long caseRelationshipID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The related case ID.
   */
  public long relatedCaseID;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * Fixed serial version. Changing it breaks older serialized instances.
   */
  private static final long serialVersionUID = 902094046L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseRelationshipDtls() {

    caseRelationshipID = 0L;
    caseID = 0L;
    relatedCaseID = 0L;
    // The two code fields start empty, not null, alongside the zeroed IDs.
    typeCode = "";
    statusCode = "";
  }

}
