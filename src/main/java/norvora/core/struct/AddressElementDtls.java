package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an address element record.
 */
public final class AddressElementDtls extends Struct<AddressElementDtls> {

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The element type.
   */
  public String elementType;

  /**
   * The element value.
   */
  public String elementValue;

  /**
   * The upper element value.
   */
  public String upperElementValue;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 1951509374L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public AddressElementDtls() {

    addressID = 0L;
    elementType = "";
    elementValue = "";
    // Strings start empty, not null, so comparisons need no null check.
    upperElementValue = "";
  }

}
