package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: batch processing skipped record.
 */
public final class BatchProcessingSkippedRecord extends Struct<BatchProcessingSkippedRecord> {

  private static final long serialVersionUID = -1462887213L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public BatchProcessingSkippedRecord() {
  }

}
