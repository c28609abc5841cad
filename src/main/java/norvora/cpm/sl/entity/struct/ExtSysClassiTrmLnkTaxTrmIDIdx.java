package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct for search by taxonomy term id operation
 */
public final class ExtSysClassiTrmLnkTaxTrmIDIdx extends Struct<ExtSysClassiTrmLnkTaxTrmIDIdx> {

  // Attributes

  public ExtSysClassiTrmLnkTaxTrmIDIdx(){
    // Zero until set. It selects term links by taxonomy term.
    taxonomyTermID = 0;
  }

  /**
   * Tax Term Id
   */
  public long taxonomyTermID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
