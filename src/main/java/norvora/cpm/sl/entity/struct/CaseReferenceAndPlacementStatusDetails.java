package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The details for a placement case reference and placement status
 */
public final class CaseReferenceAndPlacementStatusDetails extends Struct<CaseReferenceAndPlacementStatusDetails> {

  /**
   * The reference number of the case
   */
  public String caseReferenceNumber;

  /**
   * The status of the placement
   */
  public String placementStatus;

  /**
   * Shares its value with AbsenceReasonAndAssociateTypeDetails, which also holds two Strings.
   */
  private static final long serialVersionUID = -552084634L;

  public CaseReferenceAndPlacementStatusDetails() {

    // Both fields start empty, never null.
    caseReferenceNumber = "";
    placementStatus = "";
  }

}
