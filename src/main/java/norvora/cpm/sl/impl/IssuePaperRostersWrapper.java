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
 * Batch main wrapper for the issue paper rosters batch process.
 */
public class IssuePaperRostersWrapper implements BatchMain {

  /**
   * Reference to the business logic object for issuing the paper rosters.
   */
  private IssuePaperRosters issuePaperRostersObj;

  /**
   * <code>Constructor</code>
   *
   * @param issuePaperRosters
   *          The instance the wrapper should wrap.
   */
  public IssuePaperRostersWrapper(
    final IssuePaperRosters issuePaperRosters) {

    // The reference is stored as given; a null only fails when sendBatchReport is called.
    this.issuePaperRostersObj = issuePaperRosters;
  }

  /**
   * No extra processing is done.
   *
   * @param batchProcessStreamKey
   *          The {@link BatchProcessStreamKey} containing the key to search
   *          on
   * @param batchProcessParameters
   *          The {@link Blob} containing the parameters to the run
   *
   * @return Always <code>null</code>.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public BatchProcessingResult doExtraProcessing(
    final BatchProcessStreamKey batchProcessStreamKey,
    final Blob batchProcessParameters)
    throws AppException, InformationalException {

    // Returning null means no extra processing result is given to the batch framework.
    return null;
  }

  /**
   * Send any reporting results and exit.
   *
   * @param instanceID
   *          Usual details
   * @param batchProcessDtls
   *          Usual details and container for the main parameters
   * @param processedBatchProcessChunkDtlsList
   *          Usual details for processed chunks
   * @param unprocessedBatchProcessChunkDtlsList
   *          Usual details for unprocessed chunks
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void sendBatchReport(final String instanceID,
    final BatchProcessDtls batchProcessDtls,
    final BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    final BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
    throws AppException, InformationalException {

    // Delegate directly to the wrapped batch object.
    issuePaperRostersObj.sendBatchReport(instanceID, batchProcessDtls,
      processedBatchProcessChunkDtlsList,
      unprocessedBatchProcessChunkDtlsList);
  }
}
