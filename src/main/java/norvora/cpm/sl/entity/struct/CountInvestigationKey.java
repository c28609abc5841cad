package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure necessary to query data, for count
 */
public final class CountInvestigationKey extends Struct<CountInvestigationKey> {

  // Attributes

  public CountInvestigationKey(){
    // Zero until set. Set it to the resource whose investigations are counted.
    resourceID = 0;
  }

  /**
   * Resource ID.
   */
  public long resourceID;

  /**
   * This id is shared by several single-field key structs in this package.
   */
  private final static long serialVersionUID = 999795048;
}
