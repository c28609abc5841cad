package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: create deduction.
 */
public final class CreateDeductionDetails extends Struct<CreateDeductionDetails> {

  /**
   * The action type.
   */
  public String actionType;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The category.
   */
  public String category;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The deduction name.
   */
  public String deductionName;

  /**
   * The end date.
   */
  public Date endDate;

  /**
   * The liability concern role ID.
   */
  public long liabilityConcernRoleID;

  /**
   * The priority.
   */
  public int priority;

  /**
   * The rate.
   */
  public double rate;

  /**
   * The related case ID.
   */
  public long relatedCaseID;

  /**
   * The start date.
   */
  public Date startDate;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 458923384L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CreateDeductionDetails() {

    // Strings start empty and both dates at Date.kZeroDate, so no field reads null.
    actionType = "";
    caseID = 0L;
    category = "";
    comments = "";
    concernRoleID = 0L;
    deductionName = "";
    endDate = Date.kZeroDate;
    // The liability role and related case stay zero, the unset value, unless a caller sets them.
    liabilityConcernRoleID = 0L;
    priority = 0;
    rate = 0.0;
    relatedCaseID = 0L;
    startDate = Date.kZeroDate;
  }

}
