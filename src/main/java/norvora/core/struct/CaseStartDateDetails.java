package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: case start date.
 */
public final class CaseStartDateDetails extends Struct<CaseStartDateDetails> {

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed serial version. Changing it breaks older serialized instances.
   */
  private static final long serialVersionUID = -257456799L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public CaseStartDateDetails() {

    // The zero date rather than null until a start date is assigned.
    startDate = Date.kZeroDate;
    versionNo = 0;
  }

}
