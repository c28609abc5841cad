package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search By Code Operation on Taxonomy TX catalog
 */
public final class ExtSysClassificationCodeIdx extends Struct<ExtSysClassificationCodeIdx> {

  // Attributes

  public ExtSysClassificationCodeIdx(){
    // Starts empty, not null, so set it before searching.
    code = "";
  }

  /**
   * Ext Sys Classification Code
   */
  public String code;

  /**
   * This is the same value used by ExtSysClassifnElementCodeIdx.
   */
  private final static long serialVersionUID = -1726826593;
}
