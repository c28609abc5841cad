package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: absence period.
 */
public final class AbsencePeriodKey extends Struct<AbsencePeriodKey> {

  /**
   * The absence period ID.
   */
  public long absencePeriodID;

  /**
   * A changed UID makes previously serialized keys fail to deserialize.
   */
  private static final long serialVersionUID = -1724331670L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AbsencePeriodKey() {

    absencePeriodID = 0L;
  }

}
