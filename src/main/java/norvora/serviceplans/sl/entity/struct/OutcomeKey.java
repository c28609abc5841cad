package norvora.serviceplans.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: outcome.
 */
public final class OutcomeKey extends Struct<OutcomeKey> {

  /**
   * The outcome ID.
   */
  public long outcomeID;

  /**
   * Part of the serialized form; changing it stops earlier instances deserializing.
   */
  private static final long serialVersionUID = 309474796L;

  /**
   * No field is left unset: numbers at zero.
   */
  public OutcomeKey() {

    outcomeID = 0L;
  }

}
