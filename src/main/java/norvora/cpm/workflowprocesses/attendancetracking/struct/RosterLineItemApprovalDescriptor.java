package norvora.cpm.workflowprocesses.attendancetracking.struct;

import norvora.util.type.struct.Struct;

/**
 * Used when setting the task ID which will be saved on the
 * rositerLineItemApprovalCase object.
 */
public final class RosterLineItemApprovalDescriptor extends
  Struct<RosterLineItemApprovalDescriptor> {
  /**
   * Zero means that no line item has been set.
   */
  public long providerRosterLineItemID = 0L;

  /**
   * Defaults to an empty string rather than null.
   */
  public String referenceNumber = "";
  
  @SuppressWarnings("hiding")
  private static final long serialVersionUID = 137040931L;

}
