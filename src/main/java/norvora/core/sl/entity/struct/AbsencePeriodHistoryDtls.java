package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Details of an absence period history record.
 */
public final class AbsencePeriodHistoryDtls extends Struct<AbsencePeriodHistoryDtls> {

  /**
   * The absence period history ID.
   */
  public long absencePeriodHistoryID;

  /**
   * The absence date.
   */
  public Date absenceDate;

  /**
   * The absence period ID.
   */
  public long absencePeriodID;

  /**
   * The absence reason.
   */
  public String absenceReason;

  /**
   * Whether created by system applies.
   */
  public boolean createdBySystem;

  /**
   * The creation date.
   */
  public Date creationDate;

  /**
   * The date time changed.
   */
  public DateTime dateTimeChanged;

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
   * The units unattended.
   */
  public short unitsUnattended;

  /**
   * The user name.
   */
  public String userName;

  /**
   * Keep fixed while serialized copies must stay readable; a changed UID makes deserialization
   * fail.
   */
  private static final long serialVersionUID = 1690375382L;

  /**
   * No field is left unset: numbers at zero, indicators false, strings empty and dates at the zero
   * date.
   */
  public AbsencePeriodHistoryDtls() {

    absencePeriodHistoryID = 0L;
    absenceDate = Date.kZeroDate;
    absencePeriodID = 0L;
    absenceReason = "";
    createdBySystem = false;
    creationDate = Date.kZeroDate;
    // Uses DateTime's own zero constant, since this field is a DateTime, not a Date.
    dateTimeChanged = DateTime.kZeroDateTime;
    periodEndDate = Date.kZeroDate;
    periodStartDate = Date.kZeroDate;
    recordStatus = "";
    // The int literal 0 fits a short, so it needs no cast.
    unitsUnattended = 0;
    // Empty, not null, so it can be compared before it is set.
    userName = "";
  }

}
