package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: financial component ID.
 */
public final class FinancialCompIDKey extends Struct<FinancialCompIDKey> {

  /**
   * The financial component ID.
   */
  public long financialCompID;

  /**
   * Java serialization checks this value. Changing it breaks reading older keys.
   */
  private static final long serialVersionUID = -2110494741L;

  /**
   * No field is left unset: numbers at zero.
   */
  public FinancialCompIDKey() {

    financialCompID = 0L;
  }

}
