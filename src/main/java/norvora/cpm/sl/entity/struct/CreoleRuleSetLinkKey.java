package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key for CreoleRuleSetLink
 */
public final class CreoleRuleSetLinkKey extends Struct<CreoleRuleSetLinkKey> {

  // Attributes

  public CreoleRuleSetLinkKey(){
    // Zero until set to the link to read.
    creoleRuleSetLinkID = 0;
  }

  /**
   * The creole ruleset link unique id
   */
  public long creoleRuleSetLinkID;

  /**
   * This id is shared by several single-field key structs.
   */
  private final static long serialVersionUID = 999795048;
}
