package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: case user role.
 */
public final class CaseUserRoleDetails extends Struct<CaseUserRoleDetails> {

  /**
   * Serialization version; changing it breaks reading instances serialized with the old one.
   */
  private static final long serialVersionUID = 937087699L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CaseUserRoleDetails() {
  }

}
