/*
 * Declares the process operations a workflow calls to read service invoice line item and
 * correction details by key, each returning a small struct and each able to throw AppException or
 * InformationalException.
 */
package norvora.cpm.workflowprocesses.financial.intf;

import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.cpm.workflowprocesses.financial.struct.ExceptionTaskDetails;
import norvora.cpm.workflowprocesses.financial.struct.SILIRefAndInvoiceID;
import norvora.cpm.workflowprocesses.financial.struct.ServiceInvoiceExceptionTaskDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

@BizInterface(BizInterfaceType.PROCESS)
public interface ServiceInvoiceWorkflowAllocation {

  /**
   * Returns the reference number of the line item whose ID is in the key.
   */
  public ReferenceNumber readReferenceNumberForSILI(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException;

  public ReferenceNumber readReferenceNumberForSILICorrection(
    SILICorrectionKey siliCorrectionKey) throws AppException,
    InformationalException;

  /**
   * Returns the line item's reference number and the newline-joined text of its open related
   * exceptions.
   */
  public ExceptionTaskDetails readExceptionTaskDetailsForSILI(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException;

  /**
   * Returns the same as readExceptionTaskDetailsForSILI plus the owning service invoice's ID.
   */
  public ServiceInvoiceExceptionTaskDetails readExceptionTaskDetailsAndInvoiceIDForSILI(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException;

  public SILIRefAndInvoiceID readSILIRefAndInvoiceID(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws AppException,
    InformationalException;

}
