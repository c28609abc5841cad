/*
 * Supplies the roster workflow allocation process object through ProcessFactory, creating a
 * concrete subclass of the abstract implementation when the lookup returns null.
 */
package norvora.cpm.workflowprocesses.attendancetracking.fact;

import norvora.cpm.workflowprocesses.attendancetracking.impl.RosterWorkflowAllocation;
import norvora.util.internal.ProcessFactory;

/**
 * Manipulation of factory instance
 */
public final class RosterWorkflowAllocationFactory extends
  RosterWorkflowAllocation {

  /**
   * Private, so instances come only from newInstance.
   */
  private RosterWorkflowAllocationFactory() {
  }

  public static norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation newInstance() {
    norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation roleAllocation = (norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation) ProcessFactory.getInstance(norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation.class);

    // A null lookup result leads to a fresh factory object, whose inherited constructor injects
    // the implementation's fields, being handed to useInstance.
    if (roleAllocation == null) {
      roleAllocation = (norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation) ProcessFactory.useInstance(new RosterWorkflowAllocationFactory());
    }
    return roleAllocation;
  }
}
