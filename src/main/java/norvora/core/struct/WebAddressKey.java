package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: web address.
 */
public final class WebAddressKey extends Struct<WebAddressKey> {

  /**
   * The web address ID.
   */
  public long webAddressID;

  private static final long serialVersionUID = -1984627904L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WebAddressKey() {

    // The id starts at 0 until an address is named.
    webAddressID = 0L;
  }

}
