package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * An address as text.
 */
public final class AddressString extends Struct<AddressString> {

  /**
   * The address string.
   */
  public String addressString;

  private static final long serialVersionUID = -1745255684L;

  /**
   * No field is left unset: strings empty.
   */
  public AddressString() {

    // The text starts empty, not null, so callers can use it unchecked.
    addressString = "";
  }

}
