package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an Absence Reason Configuration
 */
@Deprecated
public final class AbsenceReasonConfigurationDtls extends Struct<AbsenceReasonConfigurationDtls> {

  /**
   * The id of the Absence Reason Configuration
   */
  @Deprecated
  public long absenceReasonID;

  /**
   * The status dynamic enumeration.
   */
  @Deprecated
  public String recordStatus;

  /**
   * Indicates if the absence is acceptable.
   */
  @Deprecated
  public boolean isAcceptable;

  /**
   * An alphanumeric value that categorises the particular associate. E.g.,
   * USER or ORGANISATION
   */
  @Deprecated
  public String associateType;

  /**
   * The ID of the associate. E.g., User ID or Organisation ID
   */
  @Deprecated
  public long associateID;

  /**
   * The Absence Reason is considered payable
   */
  @Deprecated
  public boolean absenceReasonPayableInd;

  /**
   * The Absence Reason is considered deductible
   */
  @Deprecated
  public boolean absenceReasonDeductibleInd;

  /**
   * Dynamic enum representing why the provider was absent on the program.
   */
  @Deprecated
  public String absenceReasonCode;

  /**
   * Tied to the field layout of this deprecated struct; changing it affects deserialization of
   * existing instances.
   */
  private static final long serialVersionUID = 1635127112L;

  /**
   * Flags start false, so a new configuration is neither acceptable, payable nor deductible until
   * those flags are set.
   */
  public AbsenceReasonConfigurationDtls() {

    absenceReasonID = 0L;
    // recordStatus and absenceReasonCode start as "" and must be given a code value before the
    // record is stored.
    recordStatus = "";
    isAcceptable = false;
    associateType = "";
    associateID = 0L;
    absenceReasonPayableInd = false;
    absenceReasonDeductibleInd = false;
    absenceReasonCode = "";
  }

}
