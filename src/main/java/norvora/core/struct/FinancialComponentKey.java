package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: financial component.
 */
public final class FinancialComponentKey extends Struct<FinancialComponentKey> {

  /**
   * The financial comp id.
   */
  public long financialCompID;

  /**
   * Fixed for Java serialization. Changing it breaks reading earlier keys.
   */
  private static final long serialVersionUID = 625226180L;

  /**
   * No field is left unset: numbers at zero, strings empty, zero dates and amounts.
   */
  public FinancialComponentKey() {

    financialCompID = 0L;
  }

}
