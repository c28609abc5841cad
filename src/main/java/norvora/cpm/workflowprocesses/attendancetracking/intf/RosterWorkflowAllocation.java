package norvora.cpm.workflowprocesses.attendancetracking.intf;

import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.workflowprocesses.financial.struct.ExceptionTaskDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Marked as a process interface so that instances are resolved through ProcessFactory. The methods
 * supply reference numbers and exception text for attendance workflow tasks.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface RosterWorkflowAllocation {

  // Returns the reference number for PRLI case
  public ReferenceNumber readReferenceNumberForPRLI(
    ProviderRosterLineItemKey providerRosterLineItemKey)
    throws AppException, InformationalException;

  // Returns the reference number for PRLI Correction case
  public ReferenceNumber readReferenceNumberForPRLICorrection(
    PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException;

  // Returns the exception and reference number for PRLI Exception case
  public ExceptionTaskDetails readExceptionTaskDetailsForPRLI(
    ProviderRosterLineItemKey providerRosterLineItemKey)
    throws AppException,
    InformationalException;

}
