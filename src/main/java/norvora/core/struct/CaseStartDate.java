package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: case start date.
 */
public final class CaseStartDate extends Struct<CaseStartDate> {

  /**
   * The start date.
   */
  public Date startDate;

  private static final long serialVersionUID = 1997315489L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public CaseStartDate() {

    // Starts at the zero date, not null, until a real start date is set.
    startDate = Date.kZeroDate;
  }

}
