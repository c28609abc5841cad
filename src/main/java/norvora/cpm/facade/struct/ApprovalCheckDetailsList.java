/*
 * Holds a final ValueList of ApprovalCheckDetails entries, so each item carries the entity record
 * plus its provider and service offering names.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ApprovalCheckDetailsList extends Struct<ApprovalCheckDetailsList> {
  public final ValueList<ApprovalCheckDetails> approvalCheckDtls =
    new ValueList<ApprovalCheckDetails>(ApprovalCheckDetails.class);
  private static final long serialVersionUID = 874808229L;
};
