package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * returns List of details for the creole rule sets
 */
public final class CreoleRuleSetDetailsList
  extends
    Struct<CreoleRuleSetDetailsList> {

  // ___________________________________________________________________________
  /**
   * list of creole rule set details
   */
  public final ValueList<CreoleRuleSetDetails> dtls = new ValueList<CreoleRuleSetDetails>(
    CreoleRuleSetDetails.class);

  /**
   * Serialization version for the rule set list. The list is final and starts empty, so it is
   * never null.
   */
  private static final long serialVersionUID = -1394877889L;
}
