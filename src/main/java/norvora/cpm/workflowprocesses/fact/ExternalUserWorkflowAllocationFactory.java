/*
 * Returns the external user workflow allocation process object from ProcessFactory, falling back
 * to a new concrete factory instance.
 */
package norvora.cpm.workflowprocesses.fact;

import norvora.cpm.workflowprocesses.impl.ExternalUserWorkflowAllocation;
import norvora.util.internal.ProcessFactory;

public final class ExternalUserWorkflowAllocationFactory extends
  ExternalUserWorkflowAllocation {

  /**
   * Private, so only newInstance creates this concrete subclass.
   */
  private ExternalUserWorkflowAllocationFactory() {
  }

  public static norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation newInstance() {
    norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation roleAllocation = (norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation) ProcessFactory.getInstance(norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation.class);

    if (roleAllocation == null) {
      // On a null lookup the new object goes through useInstance, whose result is returned.
      roleAllocation = (norvora.cpm.workflowprocesses.intf.ExternalUserWorkflowAllocation) ProcessFactory.useInstance(new ExternalUserWorkflowAllocationFactory());
    }
    return roleAllocation;
  }
}
