package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: submission due date and staus.
 */
public final class SubmissionDueDateAndStausDetails extends Struct<SubmissionDueDateAndStausDetails> {

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The submission due date.
   */
  public Date submissionDueDate;

  private static final long serialVersionUID = 425435566L;

  /**
   * No field is left unset: strings empty and dates at the zero date.
   */
  public SubmissionDueDateAndStausDetails() {

    recordStatus = "";
    // The due date starts as Date.kZeroDate and the status empty, so neither field is null after
    // construction.
    submissionDueDate = Date.kZeroDate;
  }

}
