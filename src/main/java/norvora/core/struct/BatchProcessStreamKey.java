package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: batch process stream.
 */
public final class BatchProcessStreamKey extends Struct<BatchProcessStreamKey> {

  /**
   * The instance ID.
   */
  public String instanceID;

  private static final long serialVersionUID = -501496021L;

  /**
   * No field is left unset: strings empty.
   */
  public BatchProcessStreamKey() {

    // The instance ID is a string key; it is empty, not null, when not yet set.
    instanceID = "";
  }

}
