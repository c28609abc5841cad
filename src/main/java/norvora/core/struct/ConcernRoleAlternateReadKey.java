package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role alternate read.
 */
public final class ConcernRoleAlternateReadKey extends Struct<ConcernRoleAlternateReadKey> {

  /**
   * The primary alternate ID.
   */
  public String primaryAlternateID;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = 1577608294L;

  /**
   * No field is left unset: strings empty.
   */
  public ConcernRoleAlternateReadKey() {

    // Both strings start empty rather than null, so a new key names no alternate ID or status.
    primaryAlternateID = "";
    statusCode = "";
  }

}
