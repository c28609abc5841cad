package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a batch process chunk record.
 */
public final class BatchProcessChunkDtls extends Struct<BatchProcessChunkDtls> {

  /**
   * The chunk ID.
   */
  public long chunkID;

  /**
   * The result summary.
   */
  public String resultSummary;

  private static final long serialVersionUID = 1842343568L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public BatchProcessChunkDtls() {

    chunkID = 0L;
    // Empty, not null, so a chunk with no summary yet still reads as a string.
    resultSummary = "";
  }

}
