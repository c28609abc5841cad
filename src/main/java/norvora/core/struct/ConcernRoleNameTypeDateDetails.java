package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: concern role name type date.
 */
public final class ConcernRoleNameTypeDateDetails extends Struct<ConcernRoleNameTypeDateDetails> {

  /**
   * The concern role type.
   */
  public String concernRoleType;

  /**
   * Java serialization checks this value. This struct carries the role type and nothing else.
   */
  private static final long serialVersionUID = 791216216L;

  /**
   * No field is left unset: strings empty.
   */
  public ConcernRoleNameTypeDateDetails() {

    concernRoleType = "";
  }

}
