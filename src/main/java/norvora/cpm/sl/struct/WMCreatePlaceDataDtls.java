package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a WM create place data record.
 */
public final class WMCreatePlaceDataDtls extends Struct<WMCreatePlaceDataDtls> {

  /**
   * The compartment ID.
   */
  public long compartmentID;

  /**
   * The designated capacity.
   */
  public int designatedCapacity;

  /**
   * The name.
   */
  public String name;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The WM create place data ID.
   */
  public long wmCreatePlaceDataID;

  /**
   * Fixed so serialized instances stay readable; changing it breaks reading older ones.
   */
  private static final long serialVersionUID = -1481050097L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public WMCreatePlaceDataDtls() {

    // Every field gets a value, so nothing read from a new record is null.
    compartmentID = 0L;
    designatedCapacity = 0;
    name = "";
    startDate = Date.kZeroDate;
    wmCreatePlaceDataID = 0L;
  }

}
