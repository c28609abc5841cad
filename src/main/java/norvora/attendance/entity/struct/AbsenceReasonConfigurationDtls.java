package norvora.attendance.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an absence reason configuration record.
 */
public final class AbsenceReasonConfigurationDtls extends Struct<AbsenceReasonConfigurationDtls> {

  /**
   * The absence reason code.
   */
  public String absenceReasonCode;

  /**
   * Indicator: absence reason deductible.
   */
  public boolean absenceReasonDeductibleInd;

  /**
   * The absence reason ID.
   */
  public long absenceReasonID;

  /**
   * Indicator: absence reason payable.
   */
  public boolean absenceReasonPayableInd;

  /**
   * The associate ID.
   */
  public long associateID;

  /**
   * The associate type.
   */
  public String associateType;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Fixed explicitly; changing it breaks reading earlier serialized details.
   */
  private static final long serialVersionUID = 1824957386L;

  /**
   * No field is left unset: numbers at zero, indicators false and strings empty.
   */
  public AbsenceReasonConfigurationDtls() {

    // Strings start empty, never null, so the stored columns always get a value.
    absenceReasonCode = "";
    absenceReasonDeductibleInd = false;
    // A zero ID lets the plain insert assign a unique one.
    absenceReasonID = 0L;
    absenceReasonPayableInd = false;
    associateID = 0L;
    associateType = "";
    recordStatus = "";
    // Version numbers start at zero.
    versionNo = 0;
  }

}
