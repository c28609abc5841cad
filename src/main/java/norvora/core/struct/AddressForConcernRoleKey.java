package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: address for concern role.
 */
public final class AddressForConcernRoleKey extends Struct<AddressForConcernRoleKey> {

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 34870397L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AddressForConcernRoleKey() {

    addressID = 0L;
    concernRoleID = 0L;
  }

}
