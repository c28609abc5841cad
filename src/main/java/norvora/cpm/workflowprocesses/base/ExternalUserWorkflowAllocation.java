/*
 * Abstract base implementing the external user workflow allocation interface for its subclass.
 */
package norvora.cpm.workflowprocesses.base;

public abstract class ExternalUserWorkflowAllocation implements
  norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation {

}
