package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Contains the unique field for a CPM contract.
 *
 */
public final class CPMContractKey extends Struct<CPMContractKey> {

  /**
   * ID of a CPM contract.
   */
  public long cpmContractID;

  /**
   * Shares its value with the other single-long keys.
   */
  private static final long serialVersionUID = 999795048L;

  public CPMContractKey() {

    // Zero until set.
    cpmContractID = 0L;
  }

}
