package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of deduction name records.
 */
public final class DeductionNameList extends Struct<DeductionNameList> {

  private static final long serialVersionUID = -1181420625L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DeductionNameList() {
  }

}
