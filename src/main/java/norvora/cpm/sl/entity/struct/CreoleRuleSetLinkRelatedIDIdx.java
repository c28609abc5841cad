package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Index to search by related ID
 */
public final class CreoleRuleSetLinkRelatedIDIdx extends Struct<CreoleRuleSetLinkRelatedIDIdx> {

  // Attributes

  public CreoleRuleSetLinkRelatedIDIdx(){
    // Zero until set. Used to look up links by related ID.
    relatedID = 0;
  }

  /**
   * ID of the related Entity
   */
  public long relatedID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
