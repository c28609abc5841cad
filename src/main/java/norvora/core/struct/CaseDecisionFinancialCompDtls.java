package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the link between a financial component and the case decision objective it pays.
 */
public final class CaseDecisionFinancialCompDtls extends Struct<CaseDecisionFinancialCompDtls> {

  /**
   * The link ID.
   */
  public long caseDecisionFinancialCompID;

  /**
   * The financial component.
   */
  public long financialCompID;

  /**
   * The case decision objective.
   */
  public long caseDecisionObjectiveID;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Java serialization checks this value; keep it when fields change.
   */
  private static final long serialVersionUID = 1833021457L;

  /**
   * No field is left unset: numbers at zero.
   */
  public CaseDecisionFinancialCompDtls() {

    caseDecisionFinancialCompID = 0L;
    // Both link ends start at zero; nothing here checks that they name existing records.
    financialCompID = 0L;
    caseDecisionObjectiveID = 0L;
    versionNo = 0;
  }

}
