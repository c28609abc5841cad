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
 * Contains CreateRosters transactional processing in
 * its own class.
 *
 */
public class CreateRostersWrapper implements BatchMain {

  // A wrapper to ensure transactional processing at the correct level and
  // that we keep our implementation code separation very clean.

  protected CreateRosters createRostersObj;

  /** Constructor that stores the provided object */
  public CreateRostersWrapper (CreateRosters extn) {
    // Every BatchMain callback is passed to this CreateRosters instance.
    createRostersObj = extn;
  }

  /**
   * This does nothing as there will never be any extra processing.
   *
   * @param batchProcessStreamKey Information needed to configure the batch process
   * @param batchProcessParameters CreateRostersStream batch job parameters. Encoded as a block of binary data.
   *
   * @return Always null as there is no extra processing to do.
   */
  public BatchProcessingResult doExtraProcessing(
    BatchProcessStreamKey batchProcessStreamKey,
    Blob batchProcessParameters) throws AppException,
      InformationalException {

    // Returning null tells the caller that no extra processing result exists.
    return null;
  }

  /**
   * Send a report to the batch job's owner.
   *
   *  @param instanceID Unique ID of the batch job.
   *  @param batchProcessDtls Batch processing details.
   *  @param processedBatchProcessChunkDtlsList Chunks that have already been processed.
   *  @param unprocessedBatchProcessChunkDtlsList Chunks that have not yet been processed.
   */
  public void sendBatchReport(String instanceID,
    BatchProcessDtls batchProcessDtls,
    BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
    throws AppException, InformationalException {

    // The report, including the totals and the email, is built entirely by
    // CreateRosters.sendBatchReport.
    createRostersObj.sendBatchReport(instanceID, batchProcessDtls,
      processedBatchProcessChunkDtlsList,
      unprocessedBatchProcessChunkDtlsList);
  }
}
