package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.IssuePaperRostersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Process to issue the rosters
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface IssuePaperRostersStream {

  /**
   * This function is the process method for the class
   *
   * @param key
   * Batch ID and other parameters
   */
  @FacadeMethod(tx = true, audit = false,
    bizDate = "")
  public void
    process(BatchProcessStreamKey key)
      throws AppException, InformationalException;

  /**
   * Generates roster PDF and returns details of any error
   *
   * @param processID
   * ID of the batch process
   * @param key
   * Key
   */
  public BatchProcessingSkippedRecord
    processRecord(BatchProcessingID processID, IssuePaperRostersKey key)
      throws AppException, InformationalException;

  /**
   * Method to process the skipped cases
   *
   * @param readList
   * list of skipped cases to be read from the DB to process
   */
  public void processSkippedCases(
    BatchProcessingSkippedRecordList readList)
    throws AppException, InformationalException;

  /**
   * Creates tasks for Skipped Case records after the batch process is complete
   *
   * @param batchSkippedRecord
   * Skipped Case items in batch process
   */
  public void createTask(
    BatchProcessingSkippedRecord batchSkippedRecord)
    throws AppException, InformationalException;

  /**
   * Method to return the chunk result
   * 
   * @param pChunkNumber
   *          - The chunk number
   * @return The encoded result for the specified chunk number
   */
  public String
    getChunkResult(int pChunkNumber)
      throws AppException, InformationalException;
}
