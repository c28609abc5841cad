package norvora.cpm.workflowprocesses.attendancetracking.struct;

import norvora.util.type.struct.Struct;

/**
 * Used when setting the task ID which will be saved on the
 * rositerLineItemCorrectionApprovalCase object.
 */
public final class RosterLineItemCorrectionApprovalDescriptor extends
  Struct<RosterLineItemCorrectionApprovalDescriptor> {

  /**
   * Defaults to an empty string rather than null.
   */
  public String referenceNumber = "";

  /**
   * Zero means that no correction has been set.
   */
  public long prliCorrectionID = 0L;

  @SuppressWarnings("hiding")
  private static final long serialVersionUID = -276632772L;

}
