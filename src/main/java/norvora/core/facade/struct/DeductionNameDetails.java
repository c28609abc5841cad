package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A deduction name a provider deduction can be created with.
 */
public final class DeductionNameDetails extends Struct<DeductionNameDetails> {

  /**
   * The deduction name (code table DEDUCTIONNAME).
   */
  public String deductionName;

  /**
   * The description of the deduction name.
   */
  public String description;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1445334068L;

  /**
   * No field is left unset.
   */
  public DeductionNameDetails() {
    // Both strings start empty, not null, until filled.
    deductionName = "";
    description = "";
  }
}
