package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: current case status.
 */
public final class CurrentCaseStatusKey extends Struct<CurrentCaseStatusKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The null date.
   */
  public Date nullDate;

  /**
   * Fixed for Java serialization. Changing it rejects previously serialized keys.
   */
  private static final long serialVersionUID = -1231008797L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public CurrentCaseStatusKey() {

    caseID = 0L;
    // The nullDate field starts at the zero date, so a caller that never sets it passes the zero
    // date.
    nullDate = Date.kZeroDate;
  }

}
