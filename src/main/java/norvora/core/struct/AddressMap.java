package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: address map.
 */
public final class AddressMap extends Struct<AddressMap> {

  /**
   * The name.
   */
  public String name;

  /**
   * The value.
   */
  public String value;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1653465255L;

  /**
   * No field is left unset: strings empty.
   */
  public AddressMap() {

    name = "";
    value = "";
  }

}
