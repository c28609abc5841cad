package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * read and modify method key
 */
public final class ExtSysClassifnTermLinkKey extends Struct<ExtSysClassifnTermLinkKey> {

  // Attributes

  public ExtSysClassifnTermLinkKey(){
    // Zero until set to the link to read or modify.
    extSysClassifnTermLinkID = 0;
  }

  /**
   * Unique identifier
   */
  public long extSysClassifnTermLinkID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
