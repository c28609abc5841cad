package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: evidence descriptor.
 */
public final class EvidenceDescriptorKey extends Struct<EvidenceDescriptorKey> {

  /**
   * The evidence descriptor ID.
   */
  public long evidenceDescriptorID;

  private static final long serialVersionUID = 115685371L;

  /**
   * No field is left unset: numbers at zero.
   */
  public EvidenceDescriptorKey() {

    // modifyDescriptor copies the stored record's ID here before each modify.
    evidenceDescriptorID = 0L;
  }

}
