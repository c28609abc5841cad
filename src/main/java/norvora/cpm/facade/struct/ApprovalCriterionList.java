/*
 * Holds a final ValueList of ApprovalCriterion code and description pairs. The list is filled in
 * place rather than replaced.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ApprovalCriterionList extends Struct<ApprovalCriterionList> {
  public final ValueList<ApprovalCriterion> dtls =
    new ValueList<ApprovalCriterion>(ApprovalCriterion.class);
  private static final long serialVersionUID = 1598777084L;
};
