package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: deduction.
 */
public final class DeductionKey extends Struct<DeductionKey> {

  /**
   * Kept fixed so streams stay readable; the class has no fields of its own to change.
   */
  private static final long serialVersionUID = -1315002749L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DeductionKey() {
  }

}
