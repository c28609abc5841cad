package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: concern role type.
 */
public final class ConcernRoleTypeDetails extends Struct<ConcernRoleTypeDetails> {

  /**
   * The concern role type.
   */
  public String concernRoleType;

  /**
   * Fixed value for Java serialization. Changing it breaks reading earlier instances.
   */
  private static final long serialVersionUID = 1756806641L;

  /**
   * No field is left unset: strings empty.
   */
  public ConcernRoleTypeDetails() {

    concernRoleType = "";
  }

}
