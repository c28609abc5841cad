package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: case creation security.
 */
public final class CaseCreationSecurityKey extends Struct<CaseCreationSecurityKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The product ID.
   */
  public long productID;

  private static final long serialVersionUID = 1699793873L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseCreationSecurityKey() {

    // Both IDs start at zero, meaning unset; primitive longs cannot be null.
    concernRoleID = 0L;
    productID = 0L;
  }

}
