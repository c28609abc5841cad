package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role ID.
 */
public final class ConcernRoleIDKey extends Struct<ConcernRoleIDKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  private static final long serialVersionUID = -757440244L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleIDKey() {

    // Zero until the caller sets the concern role the key names.
    concernRoleID = 0L;
  }

}
