package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: batch processing skipped record, a record whose processing failed in a chunk.
 */
public final class BatchProcessingSkippedRecord extends Struct<BatchProcessingSkippedRecord> {

  private static final long serialVersionUID = -1462887213L;

  /**
   * The ID of the record skipped.
   */
  public long recordID;

  /**
   * The message of the failure that made the record skipped.
   */
  public String errorMessage;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public BatchProcessingSkippedRecord() {

    recordID = 0L;
    // Empty, not null, until the failure message is copied in; recordID at zero likewise means not
    // yet set.
    errorMessage = "";
  }
}
