/*
 * Holds only a contractVersionID, defaulting to 0, the same field FlatRateContractDtls begins
 * with.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class FlatRateContractKey
  extends
    Struct<FlatRateContractKey> {

  public long contractVersionID = 0L;

  private static final long serialVersionUID = 999795048L;

}
