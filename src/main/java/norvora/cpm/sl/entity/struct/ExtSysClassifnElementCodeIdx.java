package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by code operation
 */
public final class ExtSysClassifnElementCodeIdx extends Struct<ExtSysClassifnElementCodeIdx> {

  // Attributes

  public ExtSysClassifnElementCodeIdx(){
    // Starts empty, not null, so set it before searching.
    code = "";
  }

  /**
   * Unique id of XML string
   */
  public String code;

  /**
   * This is the same value used by ExtSysClassificationCodeIdx.
   */
  private final static long serialVersionUID = -1726826593;
}
