package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case ID and evidence descriptor ID.
 */
public final class CaseIDAndEvidenceDescriptorID extends Struct<CaseIDAndEvidenceDescriptorID> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The evidence descriptor ID.
   */
  public long evidenceDescriptorID;

  private static final long serialVersionUID = 1739666191L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseIDAndEvidenceDescriptorID() {

    // attributedOn sets both, since the period is looked up by the case and the descriptor
    // together.
    caseID = 0L;
    evidenceDescriptorID = 0L;
  }

}
