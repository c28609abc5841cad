package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of batch processing skipped record records.
 */
public final class BatchProcessingSkippedRecordList extends Struct<BatchProcessingSkippedRecordList> {

  /**
   * The list of details.
   */
  public final ValueList<BatchProcessingSkippedRecord> dtls;

  private static final long serialVersionUID = 673292305L;

  /**
   * No field is left unset: lists empty.
   */
  public BatchProcessingSkippedRecordList() {

    // Final and created here, so the list exists even when no record was skipped; empty means
    // none.
    dtls = new ValueList<BatchProcessingSkippedRecord>(BatchProcessingSkippedRecord.class);
  }

}
