package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.cpm.sl.struct.CreateRostersProcessChunkResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * The CreateRosters process is responsible for creating rosters using
 * non-conformant roster criteria supplied that matches service delivery
 * pattern status transitions.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CreateRosters {

  /**
   * The batch job calls this process with a roster criteria key and generates
   * rosters for each individual's placements. The search is performed to read
   * all non-conformant roster criteria supplied and generates appropriate
   * rosters within the key parameters.
   *
   * @param dtls
   *
   * @throws InformationalException
   * @throws AppException
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void process(CreateRostersKey dtls)
    throws AppException, InformationalException;

  /**
   * This method collects the outcomes of the process and informs the Batch
   * processing infrastructure of the outcome. The Batch Infrastructure then
   * creates a map of process outcomes that is subsequently decoded using the
   * decodeProcessChunkResult method.
   *
   * @param reportIdentifier
   * @param processDetails
   * @param processedIndexDetails
   * @param failedIndexDetails
   *
   * @throws InformationalException
   * @throws AppException
   */
  public void sendBatchReport(String reportIdentifier,
    BatchProcessDtls processDetails, BatchProcessChunkDtlsList processedIndexDetails, BatchProcessChunkDtlsList failedIndexDetails)
      throws AppException, InformationalException;

  /**
   * decodeProcessChunkResult method decodes the outcomes created by the batch
   * infrastructure and populates the textBlocks of the struct. The result
   * object is then saved to the database with the saveBatchReport method.
   *
   * @param encodedResult
   *
   * @throws InformationalException
   * @throws AppException
   */
  public CreateRostersProcessChunkResult decodeProcessChunkResult(
    String encodedResult)
      throws AppException, InformationalException;
}
