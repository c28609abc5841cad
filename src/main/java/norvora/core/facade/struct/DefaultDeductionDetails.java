package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: default deduction.
 */
public final class DefaultDeductionDetails extends Struct<DefaultDeductionDetails> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 155896863L;

  /**
   * The provider.
   */
  public long concernRoleID;

  /**
   * The deduction category (code table DEDUCTIONCATEGORYCODE).
   */
  public String category;

  /**
   * The deduction type (code table DEDUCTIONITEMTYPE).
   */
  public String deductionType;

  /**
   * The action type (code table DEDUCTIONACTIONTYPE).
   */
  public String actionType;

  /**
   * The priority the new deduction gets: the one after the provider's lowest.
   */
  public int priority;

  /**
   * The start date the new deduction gets.
   */
  public Date startDate;

  /**
   * No field is left unset.
   */
  public DefaultDeductionDetails() {
    // Codes start empty and startDate at Date.kZeroDate until they are set.
    concernRoleID = 0L;
    category = "";
    deductionType = "";
    actionType = "";
    // Zero here; this struct does not compute the derived priority.
    priority = 0;
    startDate = Date.kZeroDate;
  }

}
