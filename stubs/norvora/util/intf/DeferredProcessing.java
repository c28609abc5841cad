// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Starts processes that run later, apart from the current transaction.
 */
public interface DeferredProcessing {

  /**
   * Starts a deferred process.
   *
   * @param processName the process, e.g. {@code PROCESSPAYMENTS}
   * @param ticketID the ID of the record holding the process's data
   * @throws AppException when the process cannot be started
   * @throws InformationalException when the process cannot be started
   */
  void startProcess(String processName, long ticketID)
    throws AppException, InformationalException;
}
