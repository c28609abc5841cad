package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case event record.
 */
public final class CaseEventDtls extends Struct<CaseEventDtls> {

  /**
   * The case event ID.
   */
  public long caseEventID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The event type code.
   */
  public String eventTypeCode;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * The status code.
   */
  public String statusCode;

  private static final long serialVersionUID = -136923582L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseEventDtls() {

    caseEventID = 0L;
    caseID = 0L;
    // Event type, record status and status code are separate strings; all start empty, not null.
    eventTypeCode = "";
    recordStatus = "";
    relatedID = 0L;
    // The start date begins at the zero date, not null.
    startDate = Date.kZeroDate;
    statusCode = "";
  }

}
