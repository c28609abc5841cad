package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an evidence descriptor insert record.
 */
public final class EvidenceDescriptorInsertDtls extends Struct<EvidenceDescriptorInsertDtls> {

  /**
   * The case ID.
   */
  public long caseID;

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

  private static final long serialVersionUID = 508888916L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public EvidenceDescriptorInsertDtls() {

    caseID = 0L;
    evidenceType = "";
    participantID = 0L;
    // On modify only the received date is read from here, and a zero date keeps the stored one.
    receivedDate = Date.kZeroDate;
  }

}
