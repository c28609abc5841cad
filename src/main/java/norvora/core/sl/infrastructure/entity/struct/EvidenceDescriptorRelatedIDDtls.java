package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an evidence descriptor related ID record.
 */
public final class EvidenceDescriptorRelatedIDDtls extends Struct<EvidenceDescriptorRelatedIDDtls> {

  /**
   * The related ID.
   */
  public long relatedID;

  private static final long serialVersionUID = 1716290649L;

  /**
   * No field is left unset: numbers at zero.
   */
  public EvidenceDescriptorRelatedIDDtls() {

    // retrieveEvidence fills this with the evidence record's ID, not the descriptor's ID.
    relatedID = 0L;
  }

}
