package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of an absence period record.
 */
public final class AbsencePeriodDtls extends Struct<AbsencePeriodDtls> {

  /**
   * The absence period ID.
   */
  public long absencePeriodID;

  /**
   * The absence date.
   */
  public Date absenceDate;

  /**
   * The absence reason.
   */
  public String absenceReason;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * Whether created by system applies.
   */
  public boolean createdBySystem;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The period end date.
   */
  public Date periodEndDate;

  /**
   * The period start date.
   */
  public Date periodStartDate;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The roster line item ID.
   */
  public long rosterLineItemID;

  /**
   * The units unattended.
   */
  public short unitsUnattended;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Keep fixed while serialized copies must stay readable; Java rejects a stream whose stored UID
   * differs.
   */
  private static final long serialVersionUID = -1914868628L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public AbsencePeriodDtls() {

    absencePeriodID = 0L;
    absenceDate = Date.kZeroDate;
    // Strings start empty, not null, so string methods can be called before a value is set.
    absenceReason = "";
    concernRoleID = 0L;
    createdBySystem = false;
    creationDate = Date.kZeroDate;
    periodEndDate = Date.kZeroDate;
    periodStartDate = Date.kZeroDate;
    recordStatus = "";
    rosterLineItemID = 0L;
    // The int literal 0 is a constant that fits a short, so no cast is needed.
    unitsUnattended = 0;
    versionNo = 0;
  }

}
