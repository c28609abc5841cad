package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an address record.
 */
public final class AddressDtls extends Struct<AddressDtls> {

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The address data.
   */
  public String addressData;

  /**
   * The latitude.
   */
  public double latitude;

  /**
   * The longitude.
   */
  public double longitude;

  private static final long serialVersionUID = -282434516L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public AddressDtls() {

    addressID = 0L;
    addressData = "";
    // A position of 0.0, 0.0 is itself a real one, so a zero pair cannot be told from an unset
    // one.
    latitude = 0.0;
    longitude = 0.0;
  }

}
