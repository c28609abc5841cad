package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: attributed evidence.
 */
public final class AttributedEvidenceKey extends Struct<AttributedEvidenceKey> {

  /**
   * The attributed evidence ID.
   */
  public long attributedEvidenceID;

  /**
   * Changing this value makes instances serialized under the old value unreadable.
   */
  private static final long serialVersionUID = 465449834L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AttributedEvidenceKey() {

    attributedEvidenceID = 0L;
  }

}
