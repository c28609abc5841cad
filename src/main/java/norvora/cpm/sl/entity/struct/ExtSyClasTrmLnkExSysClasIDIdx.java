package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for search by system classification ID
 */
public final class ExtSyClasTrmLnkExSysClasIDIdx extends Struct<ExtSyClasTrmLnkExSysClasIDIdx> {

  // Attributes

  public ExtSyClasTrmLnkExSysClasIDIdx(){
    // Zero until set. It selects term links by system classification.
    extSysClassificationID = 0;
  }

  /**
   * Unique Id for System classification
   */
  public long extSysClassificationID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
