package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: address.
 */
public final class AddressKey extends Struct<AddressKey> {

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1653463466L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AddressKey() {

    addressID = 0L;
  }

}
