package norvora.cpm.sl.impl;

import norvora.core.impl.BatchStream;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This wrapper implements the BatchStream interface so that a
 * ProcessSALIStream implementation can be passed to the batch stream
 * helper. Each call is passed through to the wrapped ProcessSALIStream.
 */
public class ProcessSALIStreamWrapper implements BatchStream {

  /** This variable has to reference the processSALIStream interface for processing the
   * records for the batch process.
   */
  protected norvora.cpm.sl.intf.ProcessSALIStream processSALIStreamObj;

  /** The constructor takes the process SALI stream interface and initialises the variable
   * referencing the processSALIStream implementation for processing the records for this
   * batch process.
   *
   * @param processSALIStream   The interface for running the process as a
   * stream as part of another batch process stream.
   */
  public ProcessSALIStreamWrapper(
    final norvora.cpm.sl.intf.ProcessSALIStream processSALIStream) {
    // Each call is delegated to this object, which must not be null.
    this.processSALIStreamObj = processSALIStream;
  }

  /** {@inheritDoc} */
  @Override
  public String getChunkResult(final int skippedCasesCount)
  throws AppException, InformationalException {
    return this.processSALIStreamObj.getChunkResult(skippedCasesCount);
  }

  /** {@inheritDoc} */
  @Override
  public BatchProcessingSkippedRecord processRecord(
    final BatchProcessingID batchProcessingID, final Object parameters)
  throws AppException, InformationalException {

    // just call through to ProcessSALIStream implementation
    return this.processSALIStreamObj.processRecord(batchProcessingID,
      (ProcessSALIKey)parameters);
  }

  /** {@inheritDoc} */
  @Override
  public void processSkippedCases(final BatchProcessingSkippedRecordList
    batchProcessingSkippedRecordList)
  throws AppException, InformationalException {

    // just call through to ProcessSALIStream implementation
    this.processSALIStreamObj.processSkippedCases(batchProcessingSkippedRecordList);
  }
}
