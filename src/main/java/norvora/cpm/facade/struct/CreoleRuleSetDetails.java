package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.util.type.struct.Struct;

/**
 * contains creole rule set details
 */
public final class CreoleRuleSetDetails extends Struct<CreoleRuleSetDetails> {

  // ___________________________________________________________________________
  /**
   * the name of the creole rule set
   */
  public String creoleRuleSetName = "";

  /**
   * the link details
   */
  public CreoleRuleSetLinkDtls creoleRuleSetLinkDtls = new CreoleRuleSetLinkDtls();

  /**
   * Serialization version for the rule set details. The link details struct is created eagerly.
   */
  private static final long serialVersionUID = -47508659L;
}
