package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role alternate ID key1.
 */
public final class ConcernRoleAlternateIDKey1 extends Struct<ConcernRoleAlternateIDKey1> {

  /**
   * The alternate ID.
   */
  public String alternateID;

  private static final long serialVersionUID = 593382960L;

  /**
   * No field is left unset: strings empty.
   */
  public ConcernRoleAlternateIDKey1() {

    // Keys on the alternateID string, not the numeric record ID. It is empty by default, not null.
    alternateID = "";
  }

}
