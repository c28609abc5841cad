package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * FlatRateContractEvidenceKey" is a structure used with the entity and holds
 * the keys that uniquely identify an entity.
 */
public final class FlatRateContractEvidenceKey
  extends Struct<FlatRateContractEvidenceKey> {

  // ___________________________________________________________________________
  /** Unique Identifier. */
  public long contractEvidenceID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
