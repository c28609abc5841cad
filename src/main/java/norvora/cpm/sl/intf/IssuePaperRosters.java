package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.cpm.sl.struct.IssuePaperRostersChunkResult;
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
public interface IssuePaperRosters {

  /**
   * This function is the process method for the class
   *
   * @param key
   * Batch ID and other parameters
   */
  @FacadeMethod(tx = true, audit = false,
    bizDate = "")
  public void
    process(IssuePaperRostersKey key)
      throws AppException, InformationalException;

  /**
   * The Declarative Batch Framework requires a re-implementation method for
   * this function.
   *
   * <br />
   * It must conform to the Scheduled Job declarative parameter list. This
   * function may be used for execution by a Scheduled Job during processing.
   *
   * @param batchProcess
   * The process name
   * @param processID
   * The details of the batch process.
   * @param ret
   * The list of processed chunks.
   * @param fail
   * The list of failed chunks.
   */
  public void sendBatchReport(String batchProcess, BatchProcessDtls processID,
    BatchProcessChunkDtlsList ret, BatchProcessChunkDtlsList fail)
    throws AppException, InformationalException;

  /**
   * Decodes process chunk result.
   *
   * @param encodedChunkResult
   * An encoded chunk result
   *
   * @return The decoded chunk result
   */
  public IssuePaperRostersChunkResult
    decodeProcessChunkResult(String encodedChunkResult)
      throws AppException, InformationalException;
}
