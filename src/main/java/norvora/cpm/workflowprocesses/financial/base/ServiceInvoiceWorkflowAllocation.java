package norvora.cpm.workflowprocesses.financial.base;

/**
 * Allocation logic
 */
public abstract class ServiceInvoiceWorkflowAllocation implements
  norvora.cpm.workflowprocesses.financial.intf.ServiceInvoiceWorkflowAllocation {

}
