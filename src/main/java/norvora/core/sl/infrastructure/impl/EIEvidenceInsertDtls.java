package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;

/**
 * An evidence record for the evidence controller to insert: the descriptor of the new record (case, participant, type, date received) and the evidence.
 */
public class EIEvidenceInsertDtls {

  /** The descriptor. */
  public final EvidenceDescriptorInsertDtls descriptor = new EvidenceDescriptorInsertDtls();

  /** The evidence: an entity of the evidence type. */
  public Object evidenceObject;

  /**
   * Empty details.
   */
  public EIEvidenceInsertDtls() {
  }
}
