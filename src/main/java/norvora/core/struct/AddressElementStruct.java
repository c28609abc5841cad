package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: address element struct.
 */
public final class AddressElementStruct extends Struct<AddressElementStruct> {

  /**
   * The address element string.
   */
  public String addressElementString;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -1070578820L;

  /**
   * No field is left unset: strings empty.
   */
  public AddressElementStruct() {

    addressElementString = "";
  }

}
