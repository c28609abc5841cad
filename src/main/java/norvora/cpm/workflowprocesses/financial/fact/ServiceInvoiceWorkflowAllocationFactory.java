/*
 * Hands out the service invoice workflow allocation process object, taken from ProcessFactory or,
 * when the lookup yields null, built as this concrete subclass of the abstract implementation.
 */
package norvora.cpm.workflowprocesses.financial.fact;

import norvora.cpm.workflowprocesses.financial.impl.ServiceInvoiceWorkflowAllocation;
import norvora.util.internal.ProcessFactory;

/**
 * Manipulation of factory instance
 */
public final class ServiceInvoiceWorkflowAllocationFactory extends
  ServiceInvoiceWorkflowAllocation {

  /**
   * Private, so callers must go through newInstance.
   */
  private ServiceInvoiceWorkflowAllocationFactory() {
  }

  public static norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation newInstance() {
    norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation roleAllocation = (norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation) ProcessFactory.getInstance(norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation.class);

    if (roleAllocation == null) {
      // The newly built object is passed through useInstance, and the value it returns, cast to
      // the interface, becomes the result.
      roleAllocation = (norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation) ProcessFactory.useInstance(new ServiceInvoiceWorkflowAllocationFactory());
    }

    return roleAllocation;

  }

}
