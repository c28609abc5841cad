/*
 * Implements the attendance-tracking roster allocation lookups that workflow processes use to fill
 * task details. Each method loads an entity through an injected DAO by the ID held in the key
 * struct, then copies a line item's reference number into a new result struct. The correction
 * method reaches that reference number through the correction's own line item. The
 * exception-details method also queries the offline exceptions related to the line item with the
 * open status code and joins their text into one string. The constructor fills the injected
 * fields, and each call overwrites some of them, so an instance keeps the last entity it read.
 */
package norvora.cpm.workflowprocesses.attendancetracking.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLICorrection;
import norvora.attendance.impl.PRLICorrectionDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.workflowprocesses.financial.struct.ExceptionTaskDetails;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.MaintainOfflineExceptionImpl;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.impl.ExceptionRelatedTypeEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Set;

/**
 * Allocation logic for sub-system Attendance Tracking
 */
public abstract class RosterWorkflowAllocation extends
  norvora.cpm.workflowprocesses.attendancetracking.base.RosterWorkflowAllocation {

  /**
   * Injected collaborators; the entity fields among them are replaced by the objects each method
   * reads.
   */
  @Inject
  ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  ProviderRosterLineItem providerRosterLineItem;

  @Inject
  PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  PRLICorrection prliCorrection;

  @Inject
  OfflineException offlineException;

  @Inject
  OfflineExceptionDAO offlineExceptionDAO;

  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Class constructor.
   */
  public RosterWorkflowAllocation() {
    // Fills every @Inject field from the shared Guice injector; without this call the fields stay
    // null when the class is built directly, as the factory does.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads the provider roster line item for the given key.
   *
   * @param providerRosterLineItemKey
   *          Provider Roster Line Item key struct
   *
   * @return ReferenceNumber
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ReferenceNumber readReferenceNumberForPRLI(
    ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    ReferenceNumber referenceNumber = new ReferenceNumber();

    // The looked-up line item replaces the injected one held in the field.
    providerRosterLineItem = providerRosterLineItemDAO.get(providerRosterLineItemKey.providerRosterLineItemID);

    referenceNumber.referenceNumber = providerRosterLineItem.getReferenceNumber();

    return referenceNumber;

  }

  /**
   * Reads the Provider Roster Correction for the given key.
   *
   * @param prliCorrectionKey
   *          PRLI correction key struct
   * @return ReferenceNumber
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ReferenceNumber readReferenceNumberForPRLICorrection(
    PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {

    ReferenceNumber referenceNumber = new ReferenceNumber();

    prliCorrection = prliCorrectionDAO.get(prliCorrectionKey.prliCorrectionID);

    // The reference number is read from the line item that the correction belongs to.
    referenceNumber.referenceNumber = prliCorrection.getProviderRosterLineItem().getReferenceNumber();

    return referenceNumber;

  }

  /**
   * Method to return the exception Task details.
   *
   * @param providerRosterLineItemKey
   *
   * @return ExceptionTaskDetails
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public ExceptionTaskDetails readExceptionTaskDetailsForPRLI(
    ProviderRosterLineItemKey providerRosterLineItemKey) throws AppException,
    InformationalException {

    ExceptionTaskDetails exceptionTaskDetails = new ExceptionTaskDetails();

    providerRosterLineItem = providerRosterLineItemDAO.get(providerRosterLineItemKey.providerRosterLineItemID);

    exceptionTaskDetails.referenceNumber = providerRosterLineItem.getReferenceNumber();

    // A fresh entity instance is needed only as the object to call the related-exceptions query
    // on.
    offlineException = offlineExceptionDAO.newInstance();

    // Get associated exceptions for relatedID
    Set<OfflineException> offlineExceptions = offlineException.getExceptionsForRelatedDetails(
      providerRosterLineItemKey.providerRosterLineItemID,
      ExceptionRelatedTypeEntry.PROVIDERROSTERLINEITEM.getCode(),
      ExceptionProcessingStatusEntry.OPEN.getCode());

    // The loop variable shadows the offlineException field, so each pass reads the set's element,
    // not the query handle.
    for (OfflineException offlineException : offlineExceptions) {

      // Get informationalMessage xml
      maintainOfflineException = new MaintainOfflineExceptionImpl(
        offlineException.getExceptionXML());

      // Each exception's text is added on a line of its own.
      final String exceptionText = maintainOfflineException.getAsString(": ");
      // Joins texts with newlines and no leading one: texts "A" then "B" give "A" after the first
      // pass and "A\nB" after the second.
      exceptionTaskDetails.exception = exceptionTaskDetails.exception.length() == 0
        ? exceptionText : exceptionTaskDetails.exception + "\n" + exceptionText;
    }

    return exceptionTaskDetails;
  }

}
