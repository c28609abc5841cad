package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * FlatRateContractCaseLinkKey" is a structure used with the entity and holds
 * the keys that uniquely identify an entity.
 */
public final class FlatRateContractCaseLinkKey
  extends Struct<FlatRateContractCaseLinkKey> {

  // ___________________________________________________________________________
  /** Unique Identifier. */
  public long caseContractVersionID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
