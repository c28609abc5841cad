package norvora.cpm.sl.impl;

import norvora.core.impl.BatchStream;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Wrapper class for {@code CreateRostersStream}
 *
 *
 */
public class CreateRostersStreamWrapper implements
  BatchStream {

  /**
   * All calls go through the interface type, so any implementation of the stream interface can be
   * wrapped.
   */
  protected norvora.cpm.sl.intf.CreateRostersStream createRostersStreamObj;

  /** Constructor that stores the provided object */
  public CreateRostersStreamWrapper(norvora.cpm.sl.intf.CreateRostersStream extn) {
    // No null check is made here; a null argument fails only when a method is first called.
    createRostersStreamObj = extn;
  }

  /**
   * Get the result of the batch processing at the chunk level.
   *
   * @param batchProcessingSkippedRecordsCount Count of records that were skipped.
   *
   * @return Result of the batch processing at the chunk level.
   */
  public String getChunkResult(int batchProcessingSkippedRecordsCount)
    throws AppException, InformationalException {

    return createRostersStreamObj.getChunkResult
      (batchProcessingSkippedRecordsCount);
  }

  /**
   * Run the batch process for a specific record.
   *
   * @param batchProcessingID ID and type of object
   * @param batchProcessParameters Parameters
   *
   * @return the skipped record details, if the record was skipped
   */
  public BatchProcessingSkippedRecord processRecord(
    BatchProcessingID batchProcessingID, Object batchProcessParameters)
    throws AppException, InformationalException {

    // The cast requires the batch parameters to be a CreateRostersKey, otherwise a
    // ClassCastException is thrown.
    return createRostersStreamObj.processRecord(batchProcessingID,
      ((CreateRostersKey) batchProcessParameters));
  }

  /**
   * Process records skipped in the batch job.
   *
   * @param batchProcessingSkippedRecordList The skipped records
   */
  public void processSkippedCases(
    BatchProcessingSkippedRecordList batchProcessingSkippedRecordList)
    throws AppException, InformationalException {

    // This call is passed straight through, so whether any task is created depends on the wrapped
    // stream's createTask.
    createRostersStreamObj.processSkippedCases
      (batchProcessingSkippedRecordList);
  }
}
