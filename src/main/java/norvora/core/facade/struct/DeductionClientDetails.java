package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: deduction client.
 */
public final class DeductionClientDetails extends Struct<DeductionClientDetails> {

  private static final long serialVersionUID = 386890193L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DeductionClientDetails() {
  }

}
