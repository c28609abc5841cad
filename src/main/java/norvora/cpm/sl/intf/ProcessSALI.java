package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.cpm.sl.struct.ProcessSALIChunkResult;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This business interface defines the ProcessSALI interface
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProcessSALI {

  /**
   * Sends a report with report name specified
   */
  public void sendBatchReport(

    String reportName,
    BatchProcessDtls batchProcDtls,
    BatchProcessChunkDtlsList processedChunksList,
    BatchProcessChunkDtlsList unprocessedChunksList)

    throws AppException, InformationalException;

  /**
   * A method called to process the Place suggestions
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void process(

    ProcessSALIKey processSALIKey)

    throws AppException, InformationalException;

  /**
   * decodeProcessChunkResult
   */
  public ProcessSALIChunkResult decodeProcessChunkResult(

    String inputBuffer)

    throws AppException, InformationalException;

}
