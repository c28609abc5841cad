package norvora.core.impl;

import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The stream part of a chunked batch process: it processes the records of the chunks, one by
 * one, as {@link BatchStreamHelper} hands them out.
 */
public interface BatchStream {

  /**
   * Processes one record.
   *
   * @param batchProcessingID the record
   * @param batchProcessParameters the parameters of the batch process (its key struct)
   * @return the record when it was skipped, else null
   * @throws AppException when the record fails
   * @throws InformationalException when the record fails, with messages
   */
  BatchProcessingSkippedRecord processRecord(BatchProcessingID batchProcessingID,
    Object batchProcessParameters) throws AppException, InformationalException;

  /**
   * Handles the records of a chunk that were skipped.
   *
   * @param batchProcessingSkippedRecordList the records
   * @throws AppException when the handling fails
   * @throws InformationalException when the handling fails, with messages
   */
  void processSkippedCases(BatchProcessingSkippedRecordList batchProcessingSkippedRecordList)
    throws AppException, InformationalException;

  /**
   * The result of a chunk, as text that the main part of the batch process reads back.
   *
   * @param batchProcessingSkippedRecordsCount the records of the chunk that were skipped
   * @return the result
   * @throws AppException when the result cannot be made
   * @throws InformationalException when the result cannot be made, with messages
   */
  String getChunkResult(int batchProcessingSkippedRecordsCount) throws AppException,
    InformationalException;
}
