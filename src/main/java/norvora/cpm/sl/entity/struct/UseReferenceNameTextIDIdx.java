package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for index read metod readByNameTextID.
 */
public final class UseReferenceNameTextIDIdx extends Struct<UseReferenceNameTextIDIdx> {

  /**
   * Corresponds to NAMETEXTID.COL field in [table .][USERFERENCENAMELINK].
   */
  public long referenceNameTextID = 0L;
 
  /**
   * Serialization ID shared with other key structs, which is valid because it is compared per
   * class only.
   */
  private static final long serialVersionUID = 999795048L;

}
