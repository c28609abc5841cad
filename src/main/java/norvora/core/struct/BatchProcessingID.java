package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: batch processing ID.
 */
public final class BatchProcessingID extends Struct<BatchProcessingID> {

  /**
   * The record ID.
   */
  public long recordID;

  /**
   * Java serialization checks this value; a change breaks reading earlier instances.
   */
  private static final long serialVersionUID = -935110903L;

  /**
   * No field is left unset: numbers at zero.
   */
  public BatchProcessingID() {

    recordID = 0L;
  }

}
