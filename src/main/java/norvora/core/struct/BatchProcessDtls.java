package norvora.core.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of a batch process record.
 */
public final class BatchProcessDtls extends Struct<BatchProcessDtls> {

  /**
   * The start date time.
   */
  public DateTime startDateTime;

  private static final long serialVersionUID = 1077117483L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public BatchProcessDtls() {

    // Starts at the shared zero date-time constant rather than null, so an unset start needs no
    // null check.
    startDateTime = DateTime.kZeroDateTime;
  }

}
