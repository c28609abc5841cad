package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Interface to a process class to create placements in the period
 * that have children who were not previously members of groups. This is
 * necessary to support liability for previous period contract versions
 * created from future period versions.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CreatePlacementEvidence {

  /**
   *
   * @param batchProcessingDate
   *  Batch Processing Date.
   *
   * @throws InformationalException
   * @throws AppException
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void createPlacementEvidence(BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException;
}
