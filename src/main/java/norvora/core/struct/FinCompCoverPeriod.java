package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: financial component cover period.
 */
public final class FinCompCoverPeriod extends Struct<FinCompCoverPeriod> {

  /**
   * Fixed for Java serialization although the struct carries no fields.
   */
  private static final long serialVersionUID = 465519389L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public FinCompCoverPeriod() {
  }

}
