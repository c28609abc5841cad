/*
 * A pair of code and description strings, both starting empty. ApprovalCriterionList collects
 * these.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ApprovalCriterion extends Struct<ApprovalCriterion> {
  
  public String description = "";
  public String code = "";
  private static final long serialVersionUID = -552084634L;
};
