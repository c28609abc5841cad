package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: batch processing date.
 */
public final class BatchProcessingDate extends Struct<BatchProcessingDate> {

  /**
   * The processing date.
   */
  public Date processingDate;

  private static final long serialVersionUID = -993530308L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public BatchProcessingDate() {

    // The zero date marks a processing date not yet given; it is not null.
    processingDate = Date.kZeroDate;
  }

}
