/*
 * Supplies a workflow with details of a service invoice line item or a line item correction, each
 * looked up by the ID in its key. Each read method fetches the entity through an injected DAO,
 * copies its reference number into a new result struct and, where the method asks for it, adds the
 * owning invoice's ID or the text of the line item's open offline exceptions. Guice fills the
 * fields in the constructor, and the entity and exception fields are then overwritten by the read
 * methods, so all calls on one instance share them.
 */
package norvora.cpm.workflowprocesses.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.cpm.workflowprocesses.financial.struct.ExceptionTaskDetails;
import norvora.cpm.workflowprocesses.financial.struct.SILIRefAndInvoiceID;
import norvora.cpm.workflowprocesses.financial.struct.ServiceInvoiceExceptionTaskDetails;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.MaintainOfflineExceptionImpl;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.impl.ExceptionRelatedTypeEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemCorrection;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Set;

public abstract class ServiceInvoiceWorkflowAllocation
  extends norvora.cpm.workflowprocesses.financial.base.ServiceInvoiceWorkflowAllocation {

  @Inject
  ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;
  /**
   * The read methods overwrite this field, so after a call it holds the last line item this
   * instance fetched rather than the injected object.
   */
  @Inject
  ServiceInvoiceLineItem serviceInvoiceLineItem;
  @Inject
  ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;
  @Inject
  ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection;
  @Inject
  OfflineExceptionDAO offlineExceptionDAO;
  @Inject
  OfflineException offlineException;
  @Inject
  MaintainOfflineException maintainOfflineException;

  public ServiceInvoiceWorkflowAllocation() {
    super();
    // Runs after super(), so every @Inject field is still null while the base constructor executes
    // and is set only from this line on.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public ReferenceNumber readReferenceNumberForSILI(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    final ReferenceNumber referenceNumber = new ReferenceNumber();

    // Only the reference number of the fetched line item reaches the result; the entity itself
    // stays in the field.
    serviceInvoiceLineItem = serviceInvoiceLineItemDAO
      .get(serviceInvoiceLineItemKey.serviceInvoiceLineItemID);

    referenceNumber.referenceNumber = serviceInvoiceLineItem
      .getReferenceNumber();

    return referenceNumber;
  }

  @Override
  public ReferenceNumber readReferenceNumberForSILICorrection(
    final SILICorrectionKey siliCorrectionKey)
    throws AppException, InformationalException {

    final ReferenceNumber referenceNumber = new ReferenceNumber();

    // The lookup uses the correction's own ID, not the line item ID, so the reference number
    // returned is the correction's.
    serviceInvoiceLineItemCorrection = serviceInvoiceLineItemCorrectionDAO
      .get(siliCorrectionKey.siliCorrectionID);

    referenceNumber.referenceNumber = serviceInvoiceLineItemCorrection
      .getReferenceNumber();

    return referenceNumber;
  }

  @Override
  public ExceptionTaskDetails readExceptionTaskDetailsForSILI(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    ExceptionTaskDetails exceptionTaskDetails = new ExceptionTaskDetails();

    serviceInvoiceLineItem = serviceInvoiceLineItemDAO
      .get(serviceInvoiceLineItemKey.serviceInvoiceLineItemID);

    exceptionTaskDetails.referenceNumber = serviceInvoiceLineItem
      .getReferenceNumber();

    // A fresh instance from the DAO is needed only to run the related-exceptions query below.
    offlineException = offlineExceptionDAO.newInstance();

    // Matches exceptions on the line item ID with the service invoice related type and the open
    // status, so closed exceptions add no text.
    Set<OfflineException> offlineExceptions = offlineException
      .getExceptionsForRelatedDetails(
        serviceInvoiceLineItemKey.serviceInvoiceLineItemID,
        ExceptionRelatedTypeEntry.SERVICEINVOICE.getCode(),
        ExceptionProcessingStatusEntry.OPEN.getCode());

    // The loop variable hides the field of the same name, so the field keeps the DAO-created
    // instance while each looked-up exception is read here.
    for (OfflineException offlineException : offlineExceptions) {
      maintainOfflineException = new MaintainOfflineExceptionImpl(
        offlineException.getExceptionXML());
      final String exceptionText = maintainOfflineException.getAsString(": ");
      // Joins texts with a newline and no leading separator because exception starts as the empty
      // string: texts T1 then T2 give "T1\nT2", one text gives just "T1", and no open exceptions
      // leave it empty; the order follows the set's iteration.
      exceptionTaskDetails.exception = exceptionTaskDetails.exception.length() == 0
        ? exceptionText : exceptionTaskDetails.exception + "\n" + exceptionText;
    }

    return exceptionTaskDetails;
  }

  @Override
  public ServiceInvoiceExceptionTaskDetails readExceptionTaskDetailsAndInvoiceIDForSILI(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    // Repeats readExceptionTaskDetailsForSILI step by step, then copies its two fields into the
    // wider struct with the invoice ID added.
    ExceptionTaskDetails exceptionTaskDetails = new ExceptionTaskDetails();

    ServiceInvoiceExceptionTaskDetails serviceInvoiceExceptionTaskDetails = new ServiceInvoiceExceptionTaskDetails();

    serviceInvoiceLineItem = serviceInvoiceLineItemDAO
      .get(serviceInvoiceLineItemKey.serviceInvoiceLineItemID);

    exceptionTaskDetails.referenceNumber = serviceInvoiceLineItem
      .getReferenceNumber();

    offlineException = offlineExceptionDAO.newInstance();

    Set<OfflineException> offlineExceptions = offlineException
      .getExceptionsForRelatedDetails(
        serviceInvoiceLineItemKey.serviceInvoiceLineItemID,
        ExceptionRelatedTypeEntry.SERVICEINVOICE.getCode(),
        ExceptionProcessingStatusEntry.OPEN.getCode());

    for (OfflineException offlineException : offlineExceptions) {
      maintainOfflineException = new MaintainOfflineExceptionImpl(
        offlineException.getExceptionXML());
      final String exceptionText = maintainOfflineException.getAsString(": ");
      exceptionTaskDetails.exception = exceptionTaskDetails.exception.length() == 0
        ? exceptionText : exceptionTaskDetails.exception + "\n" + exceptionText;
    }

    serviceInvoiceExceptionTaskDetails.exception = exceptionTaskDetails.exception;
    serviceInvoiceExceptionTaskDetails.referenceNumber = exceptionTaskDetails.referenceNumber;
    // The invoice ID is read through the fetched line item's parent service invoice and cast to
    // long to fit the struct field.
    serviceInvoiceExceptionTaskDetails.serviceInvoiceID = (long) (serviceInvoiceLineItem
      .getServiceInvoice().getID());

    return serviceInvoiceExceptionTaskDetails;
  }

  @Override
  public SILIRefAndInvoiceID readSILIRefAndInvoiceID(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException {

    final SILIRefAndInvoiceID sILIRefAndInvoiceID = new SILIRefAndInvoiceID();

    serviceInvoiceLineItem = serviceInvoiceLineItemDAO
      .get(serviceInvoiceLineItemKey.serviceInvoiceLineItemID);

    sILIRefAndInvoiceID.referenceNumber = serviceInvoiceLineItem
      .getReferenceNumber();

    // Uses the same route to the parent invoice as readExceptionTaskDetailsAndInvoiceIDForSILI but
    // skips the exception query.
    sILIRefAndInvoiceID.serviceInvoiceID = (long) (serviceInvoiceLineItem
        .getServiceInvoice().getID());

    return sILIRefAndInvoiceID;
  }

}
