package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Index to search by ruleset ID
 */
public final class CreoleRuleSetLinkRuleSetIDIdx extends Struct<CreoleRuleSetLinkRuleSetIDIdx> {

  // Attributes

  public CreoleRuleSetLinkRuleSetIDIdx(){
    // Zero until set. Used to look up links by ruleset ID.
    creoleRuleSetID = 0;
  }

  /**
   * ID of the creole ruleset
   */
  public long creoleRuleSetID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
