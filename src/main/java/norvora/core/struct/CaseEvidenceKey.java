package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case evidence.
 */
public final class CaseEvidenceKey extends Struct<CaseEvidenceKey> {

  /**
   * The case evidence ID.
   */
  public long caseEvidenceID;

  private static final long serialVersionUID = 1692857141L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseEvidenceKey() {

    // A long cannot be null, so zero marks an evidence ID not yet set.
    caseEvidenceID = 0L;
  }

}
