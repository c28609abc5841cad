// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.fact;

import norvora.util.intf.DeferredProcessing;
import norvora.util.workflow.impl.WorkflowService;

/**
 * Gives the deferred processing engine: each process started is handed to the workflow
 * stand-in, which records it and calls the project's functions defined for it.
 */
public final class DeferredProcessingFactory {

  private DeferredProcessingFactory() {
  }

  /**
   * The engine.
   *
   * @return the deferred processing engine
   */
  public static DeferredProcessing newInstance() {

    return (processName, ticketID) -> WorkflowService.startProcess(processName, ticketID);
  }
}
