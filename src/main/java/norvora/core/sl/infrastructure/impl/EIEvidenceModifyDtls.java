package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorInsertDtls;

/**
 * An evidence record for the evidence controller to change: the descriptor details of the new version (the date received) and the new evidence.
 */
public class EIEvidenceModifyDtls {

  /** The descriptor. */
  public final EvidenceDescriptorInsertDtls descriptor = new EvidenceDescriptorInsertDtls();

  /** The evidence: an entity of the evidence type. */
  public Object evidenceObject;

  /**
   * Empty details.
   */
  public EIEvidenceModifyDtls() {
  }
}
