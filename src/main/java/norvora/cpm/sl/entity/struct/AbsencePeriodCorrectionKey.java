package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Contains the unique fields of an absence period correction.
 *
 */
public final class AbsencePeriodCorrectionKey extends Struct<AbsencePeriodCorrectionKey> {

  /**
   * Unique id of this absence correction.
   */
  public long absencePeriodCorrectionID;

  /**
   * Serialized form matches the other single-long key structs.
   */
  private static final long serialVersionUID = 999795048L;

  public AbsencePeriodCorrectionKey() {

    // The key starts at zero until the caller assigns a real correction ID.
    absencePeriodCorrectionID = 0L;
  }

}
