package norvora.cpm.workflowprocesses.attendancetracking.struct;

import norvora.util.type.struct.Struct;

/**
 * Used when setting the task descriptor which will be saved on the
 * RosterLineItemExceptionProcessCase object.
 */
public final class RosterLineItemExceptionProcessingDescriptor extends
  Struct<RosterLineItemExceptionProcessingDescriptor> {
  
  /**
   * Holds the flattened exception text. It defaults to an empty string.
   */
  public String exception = "";

  public String referenceNumber = "";

  /**
   * Zero means that no roster line item has been set.
   */
  public long rosterLineItemID = 0L;

  @SuppressWarnings("hiding")
  private static final long serialVersionUID = -1209429835L;

}
