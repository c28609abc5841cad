/*
 * Holds the single ID of an external system classification element, used as a key. The ID starts
 * at zero.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * methodPram struct
 */
public final class ExtSysClassifnElementKey extends Struct<ExtSysClassifnElementKey> {

  // Attributes

  public ExtSysClassifnElementKey(){
    extSysClassifnElementID = 0;
  }

  /**
   * unique Id
   */
  public long extSysClassifnElementID;

  private final static long serialVersionUID = 999795048;
}
