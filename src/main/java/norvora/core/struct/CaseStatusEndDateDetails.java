package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: case status end date.
 */
public final class CaseStatusEndDateDetails extends Struct<CaseStatusEndDateDetails> {

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = 1765697626L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public CaseStatusEndDateDetails() {

    // endDate starts at the zero date and versionNo at zero until they are set.
    endDate = Date.kZeroDate;
    versionNo = 0;
  }

}
