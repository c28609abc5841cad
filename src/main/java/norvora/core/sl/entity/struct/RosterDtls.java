package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a roster record.
 */
public final class RosterDtls extends Struct<RosterDtls> {

  /**
   * The roster ID.
   */
  public long rosterID;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The date generated.
   */
  public Date dateGenerated;

  /**
   * The date submitted.
   */
  public Date dateSubmitted;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * Indicator: notified.
   */
  public boolean notifiedInd;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The reference number.
   */
  public String referenceNo;

  /**
   * The service ID.
   */
  public long serviceID;

  /**
   * The submission due date.
   */
  public Date submissionDueDate;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -872320949L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public RosterDtls() {

    rosterID = 0L;
    concernRoleID = 0L;
    // All five date fields start as the shared Date.kZeroDate constant, so none is null in a new
    // record.
    dateGenerated = Date.kZeroDate;
    dateSubmitted = Date.kZeroDate;
    fromDate = Date.kZeroDate;
    // notifiedInd starts false, the same value Java gives an unassigned boolean.
    notifiedInd = false;
    recordStatus = "";
    referenceNo = "";
    serviceID = 0L;
    submissionDueDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
    // versionNo starts at zero; as an int it can reach 2147483647.
    versionNo = 0;
  }

}
