package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A class representing the key to background check failure reason records.
 *
 */
public final class BackgroundCheckFailureReasonKey extends Struct<BackgroundCheckFailureReasonKey> {

  /**
   * Unique ID of background check failure reason.
   */
  public long backgroundCheckFailureReasonID;

  /**
   * Same value as the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public BackgroundCheckFailureReasonKey() {

    // Zero until set.
    backgroundCheckFailureReasonID = 0L;
  }

}
