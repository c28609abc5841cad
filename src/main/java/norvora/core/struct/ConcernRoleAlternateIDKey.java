package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role alternate ID.
 */
public final class ConcernRoleAlternateIDKey extends Struct<ConcernRoleAlternateIDKey> {

  /**
   * The concern role alternate ID.
   */
  public long concernRoleAlternateID;

  private static final long serialVersionUID = 477475012L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleAlternateIDKey() {

    // A numeric record ID, unlike ConcernRoleAlternateIDKey1, which keys on the alternateID
    // string.
    concernRoleAlternateID = 0L;
  }

}
