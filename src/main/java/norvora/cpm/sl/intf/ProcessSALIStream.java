package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This business interface defines the ProcessSALIStream interface
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProcessSALIStream {

  /**
   *
   * This method is for creating batch thread.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void process(

    BatchProcessStreamKey batchProcessStreamKey)

    throws AppException, InformationalException;

  /**
   * processRecord
   */
  public BatchProcessingSkippedRecord processRecord(

    BatchProcessingID recordID,
    ProcessSALIKey skeletalKeyProcessSAIL)

    throws AppException, InformationalException;

  /**
   * processSkippedCases
   */
  public void processSkippedCases(

    BatchProcessingSkippedRecordList skippedRecordList)

    throws AppException, InformationalException;

  /**
   * createTask
   */
  public void createTask(

    BatchProcessingSkippedRecord skippedRecordList)

    throws AppException, InformationalException;

  /**
   * getChunkResult
   */
  public String getChunkResult(

    int chunkNumber)

    throws AppException, InformationalException;

}
