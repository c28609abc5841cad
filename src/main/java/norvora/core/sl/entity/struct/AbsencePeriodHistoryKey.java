package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: absence period history.
 */
public final class AbsencePeriodHistoryKey extends Struct<AbsencePeriodHistoryKey> {

  /**
   * The absence period history ID.
   */
  public long absencePeriodHistoryID;

  /**
   * Changing this value breaks reading back any key serialized under the old one.
   */
  private static final long serialVersionUID = 1241565715L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AbsencePeriodHistoryKey() {

    absencePeriodHistoryID = 0L;
  }

}
