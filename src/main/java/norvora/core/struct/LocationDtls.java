package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a location (office) of the organisation.
 */
public final class LocationDtls extends Struct<LocationDtls> {

  /**
   * The location ID.
   */
  public long locationID;

  /**
   * The name.
   */
  public String name;

  /**
   * The address ID.
   */
  public long addressID;

  /**
   * The location status.
   */
  public String locationStatus;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * Java serialization compares this value, so changing it makes location details serialized
   * before the change unreadable.
   */
  private static final long serialVersionUID = -325238098L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public LocationDtls() {

    // locationID alone forms LocationKey, the key for this record.
    locationID = 0L;
    name = "";
    addressID = 0L;
    locationStatus = "";
    versionNo = 0;
  }

}
