package norvora.cpm.sl.impl;

import norvora.core.impl.BatchMain;
import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;

/**
 * This wrapper implements the BatchMain interface for
 * processes that are run as a command line process.
 *
 */
public class ProcessSALIWrapper implements BatchMain {

  /** This variable has to reference the processSALI interface for processing the
   * Case participant role records for the batch process.
   */
  protected norvora.cpm.sl.intf.ProcessSALI processSALIObj;

  /** The constructor takes the process SALI batch process interface and initialises
   * the variable referencing the ProcessSALI implementation for processing
   * the records for this batch process.
   *
   * @param processSALI   The interface for running the process as command
   * line.
   */
  public ProcessSALIWrapper(final norvora.cpm.sl.intf.ProcessSALI processSALI) {
    // Report generation is delegated to this object.
    this.processSALIObj = processSALI;
  }

  /**
   * Optional extra post processing at the end of the batch process.
   *
   * @param batchProcessStreamKey - primary key for batch process from
   *        command line and
   * if process is being run as a stream, then this key will contain instance
   * ID of the run stream. It is possible that key will not contain
   * any value (NULL test).
   *
   * @param batchProcessParameters - optional batch process parameters
   *
   * @return Result of the extra processing indicating if work was done and
   *  if work was done the number of records processed
   */
  @Override
  public BatchProcessingResult doExtraProcessing(
    final BatchProcessStreamKey batchProcessStreamKey,
    final Blob batchProcessParameters)
  throws AppException, InformationalException {
    // No extra processing is done for this batch process.
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public void sendBatchReport(final String instanceID,
    final BatchProcessDtls batchProcessDtls,
    final BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    final BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
  throws AppException, InformationalException {

    // just call through to ProcessSALI implementation
    this.processSALIObj.sendBatchReport(instanceID, batchProcessDtls,
      processedBatchProcessChunkDtlsList,
      unprocessedBatchProcessChunkDtlsList);
  }
}
