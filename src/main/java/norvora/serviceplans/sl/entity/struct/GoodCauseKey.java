package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: good cause.
 */
public final class GoodCauseKey extends Struct<GoodCauseKey> {

  /**
   * The good cause ID.
   */
  public long goodCauseID;

  /**
   * Part of the serialized form: changing it stops earlier instances deserializing.
   */
  private static final long serialVersionUID = 447373714L;

  /**
   * No field is left unset: numbers at zero.
   */
  public GoodCauseKey() {

    goodCauseID = 0L;
  }

}
