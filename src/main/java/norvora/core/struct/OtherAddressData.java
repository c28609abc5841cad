package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: other address data.
 */
public final class OtherAddressData extends Struct<OtherAddressData> {

  /**
   * The address data.
   */
  public String addressData;

  private static final long serialVersionUID = -1790204627L;

  /**
   * No field is left unset: strings empty.
   */
  public OtherAddressData() {

    // addressData starts empty, never null, so unset address data reads as empty.
    addressData = "";
  }

}
