package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 *
 * This process reads reservations that have expired and updates the
 * reservation status and also creates a reservation log. Also the active
 * reservation line item for this reservation is made inactive.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ExpireReservation {

  /**
   * Reads all active reservations that have expired and updates them to have a
   * reservation status of "Expired". Also the active reservation line item for
   * this reservation is made inactive and a reservation log is created.
   *
   * @param batchProcessingDate
   */
  @FacadeMethod(tx = true, audit = false,
      bizDate = "0.processingDate")
  public void expireReservation(BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException;

}
