/*
 * Carries one approvalCheckID as a key, which defaults to 0.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ApprovalCheckKey extends Struct<ApprovalCheckKey> {
  public long approvalCheckID = 0L;
  private static final long serialVersionUID = 999795048L;
};
