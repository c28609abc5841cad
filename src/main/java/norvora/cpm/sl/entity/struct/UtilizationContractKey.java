package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for table: CONTRACTVERSION.
 */
public final class UtilizationContractKey extends Struct<UtilizationContractKey> {

  /**
   * Corresponds to CONTRACTVERSIONID.COL field in [table .]CONTRACTVERSION.
   */
  public long contractVersionID = 0L;
 
  /**
   * Serialization ID shared with other key structs; only contractVersionID identifies the row.
   */
  private static final long serialVersionUID = 999795048L;

}
