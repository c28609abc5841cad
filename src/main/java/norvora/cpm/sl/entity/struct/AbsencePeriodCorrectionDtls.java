package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A struct to represent details about an absence period correction.
 *
 */
public final class AbsencePeriodCorrectionDtls extends Struct<AbsencePeriodCorrectionDtls> {

  /**
   * Unique id of this absence correction.
   */
  public long absencePeriodCorrectionID;

  /**
   * The id of the absence period corrected.
   */
  public long absencePeriodID;

  /**
   * The id of the line item when this correction was first processed.
   */
  public long prliCorrectionID;

  /**
   * The date of the absence corrected.
   */
  public Date absenceDate;

  /**
   * The reason for the absence after correction.
   */
  public String absenceReason;

  /**
   * The number of units unattended after correction.
   */
  public short unitsUnattended;

  /**
   * Was this correction created by the system.
   */
  public boolean createdBySystem;

  /**
   * The version number of the domain object.
   */
  public int versionNo;

  /**
   * Changing this value or the field layout breaks deserialization of instances serialized with
   * the current form.
   */
  private static final long serialVersionUID = -581820892L;

  /**
   * Strings start empty rather than null and the date starts at Date.kZeroDate, so no field is
   * null after construction; versionNo starts at zero.
   */
  public AbsencePeriodCorrectionDtls() {

    absencePeriodCorrectionID = 0L;
    absencePeriodID = 0L;
    prliCorrectionID = 0L;
    // Date.kZeroDate stands for an unset date; code reading this struct should check for it before
    // treating the date as real.
    absenceDate = Date.kZeroDate;
    absenceReason = "";
    unitsUnattended = 0;
    createdBySystem = false;
    versionNo = 0;
  }

}
