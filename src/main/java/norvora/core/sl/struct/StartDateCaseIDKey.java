package norvora.core.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: start date case ID.
 */
public final class StartDateCaseIDKey extends Struct<StartDateCaseIDKey> {

  /**
   * The start date.
   */
  public Date startDate;

  private static final long serialVersionUID = -251156350L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public StartDateCaseIDKey() {

    // Starts at the zero date, not null, so an unset key needs no null check.
    startDate = Date.kZeroDate;
  }

}
