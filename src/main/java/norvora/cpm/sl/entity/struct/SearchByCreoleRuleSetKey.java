package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search rule sets by rule set id.
 */
public final class SearchByCreoleRuleSetKey extends Struct<SearchByCreoleRuleSetKey> {

  /** The Creole rule set ID. */
  public long creoleRuleSetID;

  private static final long serialVersionUID = 999795048L;

  /**
   * A zero rule set ID marks the key as not yet set.
   */
  public SearchByCreoleRuleSetKey () {

    creoleRuleSetID = 0L;
  }
}
