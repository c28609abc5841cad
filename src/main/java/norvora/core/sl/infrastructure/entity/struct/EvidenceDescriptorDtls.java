package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an evidence descriptor record.
 */
public final class EvidenceDescriptorDtls extends Struct<EvidenceDescriptorDtls> {

  /**
   * The evidence descriptor ID.
   */
  public long evidenceDescriptorID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The correction set ID.
   */
  public long correctionSetID;

  /**
   * The evidence type.
   */
  public String evidenceType;

  /**
   * The participant ID.
   */
  public long participantID;

  /**
   * The received date.
   */
  public Date receivedDate;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The status code.
   */
  public String statusCode;

  /**
   * The succession ID.
   */
  public long successionID;

  private static final long serialVersionUID = -708915205L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public EvidenceDescriptorDtls() {

    // Left at zero, insert gives a unique ID; modifyEvidence resets it to zero to store a new
    // version.
    evidenceDescriptorID = 0L;
    caseID = 0L;
    // Each version gets a new correction set, while all versions of one record share the
    // successionID that applyAllChanges uses to supersede the older one.
    correctionSetID = 0L;
    evidenceType = "";
    participantID = 0L;
    receivedDate = Date.kZeroDate;
    relatedID = 0L;
    statusCode = "";
    successionID = 0L;
  }

}
