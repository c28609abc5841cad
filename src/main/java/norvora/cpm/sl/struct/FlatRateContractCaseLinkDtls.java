package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * FlatRateContractCaseLinkDtls" is a structure used with the entity and holds
 * the details of a logical grouping of data elements associated with a entity.
 */
public final class FlatRateContractCaseLinkDtls
  extends Struct<FlatRateContractCaseLinkDtls> {

  // ___________________________________________________________________________
  /** Unique Identifier */
  public long caseContractVersionID = 0;

  // ___________________________________________________________________________
  /** Unique Identifier. */
  public long caseID = 0;

  // ___________________________________________________________________________
  /** Unique Identifier. */
  public long contractVersionID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = -1693948083L;

}
