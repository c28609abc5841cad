/*
 * Abstract base implementing the roster allocation interface for its implementation subclass.
 */
package norvora.cpm.workflowprocesses.attendancetracking.base;

public abstract class RosterWorkflowAllocation implements
  norvora.cpm.workflowprocesses.attendancetracking.intf.RosterWorkflowAllocation {

}
