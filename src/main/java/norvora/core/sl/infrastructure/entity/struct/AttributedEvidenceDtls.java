package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of the period that an evidence record of a case is attributed to.
 */
public final class AttributedEvidenceDtls extends Struct<AttributedEvidenceDtls> {

  /**
   * The attributed evidence ID.
   */
  public long attributedEvidenceID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The evidence descriptor ID.
   */
  public long evidenceDescriptorID;

  /**
   * The attributed from date.
   */
  public Date attributedFromDate;

  /**
   * The attributed to date.
   */
  public Date attributedToDate;

  private static final long serialVersionUID = 1153484411L;

  /**
   * No field is left unset: dates zero, numbers at zero.
   */
  public AttributedEvidenceDtls() {

    // Left at zero, insert gives the record a unique ID.
    attributedEvidenceID = 0L;
    caseID = 0L;
    evidenceDescriptorID = 0L;
    // A zero date leaves the period open at that end when evidence is checked against a date.
    attributedFromDate = Date.kZeroDate;
    attributedToDate = Date.kZeroDate;
  }

}
