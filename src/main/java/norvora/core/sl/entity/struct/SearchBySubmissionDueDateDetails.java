package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: search by submission due date.
 */
public final class SearchBySubmissionDueDateDetails extends Struct<SearchBySubmissionDueDateDetails> {

  /**
   * Indicator: notified.
   */
  public boolean notifiedInd;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The submission due date.
   */
  public Date submissionDueDate;

  private static final long serialVersionUID = -1204796908L;

  /**
   * No field is left unset: indicators false, strings empty and dates at the zero date.
   */
  public SearchBySubmissionDueDateDetails() {

    notifiedInd = false;
    recordStatus = "";
    // The due date starts as Date.kZeroDate, not null, alongside a false flag and an empty status.
    submissionDueDate = Date.kZeroDate;
  }

}
