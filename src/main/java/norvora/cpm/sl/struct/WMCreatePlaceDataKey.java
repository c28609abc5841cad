package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: WM create place data.
 */
public final class WMCreatePlaceDataKey extends Struct<WMCreatePlaceDataKey> {

  /**
   * The WM create place data ID.
   */
  public long wmCreatePlaceDataID;

  /**
   * Fixed so serialized keys stay readable; changing it breaks reading older ones.
   */
  private static final long serialVersionUID = 1337703783L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WMCreatePlaceDataKey() {

    // Zero until the caller sets the ID to look up.
    wmCreatePlaceDataID = 0L;
  }

}
