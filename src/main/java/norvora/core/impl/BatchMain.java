package norvora.core.impl;

import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Blob;

/**
 * The main part of a chunked batch process, that {@link BatchStreamHelper#runChunkMain} calls
 * after the chunks of records were processed.
 */
public interface BatchMain {

  /**
   * Does the work of the batch process that is not done record by record.
   *
   * @param batchProcessStreamKey the batch process instance
   * @param batchProcessParameters the parameters of the batch process, serialized
   * @return the result, or null when there is none
   * @throws AppException when the work fails
   * @throws InformationalException when the work fails, with messages
   */
  BatchProcessingResult doExtraProcessing(BatchProcessStreamKey batchProcessStreamKey,
    Blob batchProcessParameters) throws AppException, InformationalException;

  /**
   * Reports the outcome of the batch process to its owner.
   *
   * @param instanceID the batch process instance
   * @param batchProcessDtls the batch process (when it started)
   * @param processedBatchProcessChunkDtlsList the chunks processed, with their results
   * @param unprocessedBatchProcessChunkDtlsList the chunks left unprocessed
   * @throws AppException when the report fails
   * @throws InformationalException when the report fails, with messages
   */
  void sendBatchReport(String instanceID, BatchProcessDtls batchProcessDtls,
    BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList) throws AppException,
    InformationalException;
}
