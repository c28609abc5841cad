package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Create the Rosters structure for a Batch Process
 *
 *
 */

@BizInterface(BizInterfaceType.PROCESS)
public interface CreateRostersStream {

  /**
   * Process method which should be implemented by the extending class
   *
   * @param key
   * Details of the stream
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void process(BatchProcessStreamKey key)
    throws AppException, InformationalException;

  /**
   * get a chunk result
   * 
   * @param chunkNumber
   * chunk the results for
   * @return The chunks encoded result
   */
  public String getChunkResult(int chunkNumber) throws AppException,
    InformationalException;

  /**
   * Method to process the skipped cases
   *
   * @param readList
   * List of skipped cases to be read from the DB to process
   */
  public void processSkippedCases(BatchProcessingSkippedRecordList readList)
    throws AppException, InformationalException;

  /**
   * Function to process the individual record and return it as skipped if any
   * exception exists
   *
   * @param pID
   * ID of the batch process
   * @param key
   * Key
   */
  public BatchProcessingSkippedRecord
    processRecord(
      BatchProcessingID pID, CreateRostersKey key)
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

}
