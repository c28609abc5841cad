/*
 * Provides the workflow allocation function process object, preferring ProcessFactory's lookup and
 * otherwise building this concrete subclass.
 */
package norvora.cpm.workflowprocesses.fact;

import norvora.cpm.workflowprocesses.impl.WorkflowAllocationFunction;
import norvora.util.internal.ProcessFactory;

public final class WorkflowAllocationFunctionFactory extends
  WorkflowAllocationFunction {

  /**
   * Private, leaving newInstance as the only way to construct it.
   */
  private WorkflowAllocationFunctionFactory() {
  }

  public static norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction newInstance() {
    norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction roleAllocation = (norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction) ProcessFactory.getInstance(norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction.class);

    if (roleAllocation == null) {
      // Runs only when getInstance returned null; the cast result of useInstance is returned
      // instead.
      roleAllocation = (norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction) ProcessFactory.useInstance(new WorkflowAllocationFunctionFactory());
    }
    return roleAllocation;
  }
}
