package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This business interface defines the RosterSubmissionReminder interface
 */
@BizInterface(BizInterfaceType.FACADE)
public interface RosterSubmissionReminder {

  /**
   * This method is called by the Roster Submission Reminder Process Filter in
   * order to create an Issue For Closing task for each Roster task which has
   * been due on the candidate processing date.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "0.processingDate")
  public void createNotification(

    BatchProcessingDate processingDate)

    throws AppException, InformationalException;

}
