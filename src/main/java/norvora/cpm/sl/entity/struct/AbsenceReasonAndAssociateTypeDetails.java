package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The details for an Absence Reason and Associate type
 */
@Deprecated
public final class AbsenceReasonAndAssociateTypeDetails extends Struct<AbsenceReasonAndAssociateTypeDetails> {

  /**
   * The absence reason code
   */
  @Deprecated
  public String absenceReasonCode;

  /**
   * The associate type
   */
  @Deprecated
  public String associateType;

  /**
   * Shares its value with CaseReferenceAndPlacementStatusDetails, which also holds two Strings.
   */
  private static final long serialVersionUID = -552084634L;

  public AbsenceReasonAndAssociateTypeDetails() {

    // Both fields start as empty strings, never null.
    absenceReasonCode = "";
    associateType = "";
  }

}
