package norvora.cpm.sl.impl;

import norvora.core.impl.BatchStream;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.IssuePaperRostersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Adapts the typed stream interface to the generic BatchStream used by BatchStreamHelper, casting
 * the parameters object on the way in.
 */
public class IssuePaperRostersStreamWrapper implements BatchStream {
  /**
   * Stream object that we are going to wrap
   */
  protected norvora.cpm.sl.intf.IssuePaperRostersStream issuePaperRostersStreamObj;

  /**
   * <code>Constructor</code>
   *
   * @param issuePaperRostersStream
   *          The stream instance this wrapper will delegate to. This should
   *          not be <code>null</code> although it is not checked for that
   *          state.
   */
  public IssuePaperRostersStreamWrapper(
    final norvora.cpm.sl.intf.IssuePaperRostersStream issuePaperRostersStream) {

    // The reference is stored as given; a null only fails when a method is first delegated.
    this.issuePaperRostersStreamObj = issuePaperRostersStream;
  }

  /**
   * Get chunk results by delegating to the wrapped instance.
   *
   * @param skippedCasesCount
   *          The number of skipped cases in the chunk.
   *
   * @return A string containing the results of the chunk processing.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public String getChunkResult(final int skippedCasesCount)
    throws AppException, InformationalException {

    // The wrapped stream resets its processed and skipped counters when this is called, so each
    // call returns a different result.
    return issuePaperRostersStreamObj.getChunkResult(skippedCasesCount);
  }

  /**
   * The processRecord method into the main process cycle
   *
   * @param batchProcessingID
   *          The input parameters for the method.
   * @param parameters
   *          The common parameters for an execution of the batch.
   *
   * @return The skipped record details from the wrapped instance.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public BatchProcessingSkippedRecord processRecord(
    final BatchProcessingID batchProcessingID, final Object parameters)
    throws AppException, InformationalException {

    // The parameters must be an IssuePaperRostersKey, or this cast throws ClassCastException.
    return issuePaperRostersStreamObj.processRecord(batchProcessingID,
      (IssuePaperRostersKey) parameters);
  }

  /**
   * processSkippedCases method into the main process cycle.
   *
   * @param batchProcessingSkippedRecordList
   *          The input parameters for the method
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void processSkippedCases(
    final BatchProcessingSkippedRecordList batchProcessingSkippedRecordList)
    throws AppException, InformationalException {

    // Skipped-record handling is left entirely to the wrapped stream.
    issuePaperRostersStreamObj
      .processSkippedCases(batchProcessingSkippedRecordList);
  }

}
