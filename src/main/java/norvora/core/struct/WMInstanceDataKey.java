package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: workflow instance data.
 */
public final class WMInstanceDataKey extends Struct<WMInstanceDataKey> {

  /**
   * The wm_inst data ID.
   */
  public long wm_instDataID;

  private static final long serialVersionUID = -1801829223L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WMInstanceDataKey() {

    // The id starts at 0 until a record is named.
    wm_instDataID = 0L;
  }

}
