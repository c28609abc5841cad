package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: evidence struct.
 */
public final class EvidenceStruct extends Struct<EvidenceStruct> {

  /**
   * Java serialization checks this value even though the struct has no fields.
   */
  private static final long serialVersionUID = 2066347371L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public EvidenceStruct() {
  }

}
