package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Data struct: case start date expected end date.
 */
public final class CaseStartDateExpectedEndDate extends Struct<CaseStartDateExpectedEndDate> {

  /**
   * The expected end date.
   */
  public Date expectedEndDate;

  /**
   * The start date.
   */
  public Date startDate;

  private static final long serialVersionUID = 936893808L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public CaseStartDateExpectedEndDate() {

    // Both dates start at the zero date, so a new instance has equal start and expected end dates.
    expectedEndDate = Date.kZeroDate;
    startDate = Date.kZeroDate;
  }

}
