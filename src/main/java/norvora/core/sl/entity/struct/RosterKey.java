package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: roster.
 */
public final class RosterKey extends Struct<RosterKey> {

  /**
   * The roster ID.
   */
  public long rosterID;

  /**
   * Java serialization checks this value, so keep it unchanged.
   */
  private static final long serialVersionUID = 1218792875L;

  /**
   * No field is left unset: numbers at zero.
   */
  public RosterKey() {

    rosterID = 0L;
  }

}
