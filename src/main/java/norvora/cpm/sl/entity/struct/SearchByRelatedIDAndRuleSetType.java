package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by the related ID and the rule set type.
 */
public final class SearchByRelatedIDAndRuleSetType extends Struct<SearchByRelatedIDAndRuleSetType> {

  /** The related ID. */
  public long relatedID;

  /** The rule set type. */
  public String type;

  private static final long serialVersionUID = 137040931L;

  /**
   * The ID starts at zero and the rule set type starts empty.
   */
  public SearchByRelatedIDAndRuleSetType () {

    relatedID = 0L;
    type = "";
  }
}
