package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;

/**
 * An evidence record for the evidence controller to read: the record's descriptor and its evidence.
 */
public class EIEvidenceReadDtls {

  /** The descriptor. */
  public final EvidenceDescriptorDtls descriptor = new EvidenceDescriptorDtls();

  /** The evidence: an entity of the evidence type. */
  public Object evidenceObject;

  /**
   * Empty details.
   */
  public EIEvidenceReadDtls() {
  }
}
