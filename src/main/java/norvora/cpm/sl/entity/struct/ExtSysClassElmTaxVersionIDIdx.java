package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * key for search by ID operation
 */
public final class ExtSysClassElmTaxVersionIDIdx extends Struct<ExtSysClassElmTaxVersionIDIdx> {

  // Attributes

  public ExtSysClassElmTaxVersionIDIdx(){
    // Zero until set. It selects elements by taxonomy version.
    taxonomyVersionID = 0;
  }

  /**
   * Version ID acts as link to the taxonomy database
   */
  public long taxonomyVersionID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
