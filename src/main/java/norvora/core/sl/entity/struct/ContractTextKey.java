package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: contract text.
 */
public final class ContractTextKey extends Struct<ContractTextKey> {

  /**
   * The contract text ID.
   */
  public long contractTextID;

  /**
   * Changing this value breaks reading contract text keys serialized earlier.
   */
  private static final long serialVersionUID = -2091700969L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ContractTextKey() {

    contractTextID = 0L;
  }

}
