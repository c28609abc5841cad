package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: concern role ID.
 */
public final class ConcernRoleID extends Struct<ConcernRoleID> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Java serialization compares this value. Leave it unchanged for old streams.
   */
  private static final long serialVersionUID = 665349778L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleID() {

    concernRoleID = 0L;
  }

}
