/*
 * Gathers the details of one financial instruction line item: the instruction and line item IDs,
 * the line item type and category, cover period dates, related reference, and case and concern
 * role IDs.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Struct encapsulating FinancialInstructionDetail
 */
public final class FinancialInstructionDetail extends Struct<FinancialInstructionDetail> {

  // Attributes

  public FinancialInstructionDetail(){
    fininstructionID = 0;
    iliType = "";
    iliCategory = "";
    // Both cover period bounds start at the zero date constant, so an unset period is never null.
    coverperiodFrom = Date.kZeroDate;
    coverperiodTo = Date.kZeroDate;
    relatedReference = "";
    // All IDs start at zero until a caller assigns them.
    caseID = 0;
    concernRoleID = 0;
    instructionLineItemID = 0;
  }

  /**
   * fininstructionID
   */
  public long fininstructionID;

  /**
   * iliType
   */
  public String iliType;

  /**
   * iliCategory
   */
  public String iliCategory;

  /**
   * coverperiodFrom
   */
  public Date coverperiodFrom;

  /**
   * coverperiodTo
   */
  public Date coverperiodTo;

  /**
   * relatedReference
   */
  public String relatedReference;

  /**
   * CaseId
   */
  public long caseID;

  /**
   * ConcernRoleID
   */
  public long concernRoleID;

  /**
   * ilID
   */
  public long instructionLineItemID;

  private final static long serialVersionUID = -837200654;
}
