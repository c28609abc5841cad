package norvora.core.sl.infrastructure.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: evidence transfer.
 */
public final class EvidenceTransferDetails extends Struct<EvidenceTransferDetails> {

  /**
   * A fixed serial version, kept even though the struct has no fields.
   */
  private static final long serialVersionUID = -367380649L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public EvidenceTransferDetails() {
  }

}
