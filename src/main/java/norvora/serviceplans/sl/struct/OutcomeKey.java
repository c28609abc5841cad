package norvora.serviceplans.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: outcome.
 */
public final class OutcomeKey extends Struct<OutcomeKey> {

  /**
   * The key.
   */
  public final norvora.serviceplans.sl.entity.struct.OutcomeKey key;

  private static final long serialVersionUID = -1024971531L;

  /**
   * No field is left unset: nested structs new.
   */
  public OutcomeKey() {

    // Fully qualified because this class has the same simple name as the entity key.
    key = new norvora.serviceplans.sl.entity.struct.OutcomeKey();
  }

}
