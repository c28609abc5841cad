package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: default deduction.
 */
public final class DefaultDeductionDetails extends Struct<DefaultDeductionDetails> {

  private static final long serialVersionUID = 155896863L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DefaultDeductionDetails() {
  }

}
