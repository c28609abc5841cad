package norvora.incident.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an incident record.
 */
public final class IncidentDtls extends Struct<IncidentDtls> {

  /**
   * The incident ID.
   */
  public long incidentID;

  /**
   * The closure reason.
   */
  public String closureReason;

  /**
   * The recorded date.
   */
  public Date recordedDate;

  /**
   * The status.
   */
  public String Status;

  private static final long serialVersionUID = -1434667714L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public IncidentDtls() {

    incidentID = 0L;
    closureReason = "";
    recordedDate = Date.kZeroDate;
    Status = "";
  }

}
