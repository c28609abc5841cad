package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the read operation on an external system classification
 */
public final class ExtSysClassificationKey extends Struct<ExtSysClassificationKey> {

  // Attributes

  public ExtSysClassificationKey(){
    // Zero until set to the classification to read.
    extSysClassificationID = 0;
  }

  /**
   * Foreign key for Ext Sys Classification
   */
  public long extSysClassificationID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
