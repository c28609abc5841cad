/*
 * Wraps an ApprovalCheckDtls entity record with two display names, providerName and
 * serviceOfferingName. Both names start as empty strings rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.approvalcheck.entity.struct.ApprovalCheckDtls;
import norvora.util.type.struct.Struct;

public final class ApprovalCheckDetails extends Struct<ApprovalCheckDetails> {
  public String providerName = "";
  public String serviceOfferingName = "";
  public ApprovalCheckDtls approvalCheckDtls = new ApprovalCheckDtls();
  private static final long serialVersionUID = -539762649L;
};
