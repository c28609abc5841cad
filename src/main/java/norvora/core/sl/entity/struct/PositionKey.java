package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: position.
 */
public final class PositionKey extends Struct<PositionKey> {

  /**
   * The position ID.
   */
  public long positionID;

  private static final long serialVersionUID = 101830249L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PositionKey() {

    // Explicit, though Java already gives a long field the value zero.
    positionID = 0L;
  }

}
