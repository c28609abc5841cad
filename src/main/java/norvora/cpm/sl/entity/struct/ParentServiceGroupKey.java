package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the ParentServiceGroupIDIdx index on the ServiceGroup entity.
 */
public final class ParentServiceGroupKey extends Struct<ParentServiceGroupKey> {

  /** This refers to the parent service group */
  public long parentServiceGroupID;

  /**
   * Selects child service groups by their parent ID.
   */
  public ParentServiceGroupKey() {

    parentServiceGroupID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
