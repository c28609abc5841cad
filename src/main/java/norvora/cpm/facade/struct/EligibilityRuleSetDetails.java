/*
 * Pairs a rule set name with the CreoleRuleSetLinkDtls record it labels. The record starts as a
 * new instance, so it can be filled without creating it first.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.util.type.struct.Struct;

public final class EligibilityRuleSetDetails extends Struct<EligibilityRuleSetDetails> {

  private static final long serialVersionUID = -47508659L;

  public String eligibilityRuleSetName = "";

  public CreoleRuleSetLinkDtls eligibilityRuleSetDetails = new CreoleRuleSetLinkDtls();

}
