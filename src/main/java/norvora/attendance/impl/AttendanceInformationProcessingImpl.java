/*
 * Retrieves provider roster line items for a case or for a client person. Both public methods
 * follow the same order: fire a pre event through an injected dispatcher, reject a service-from
 * date later than the service-to date when both are set, turn which dates are non-zero into search
 * flags, query the injected DAO, keep only items that are not OPEN or are in exception processing,
 * fire the post event, and return the kept items. The case method first resolves the case
 * reference to a case ID, while the client method passes the person straight to the DAO.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.impl.CaseHeader;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseID;
import norvora.core.struct.CaseReference;
import norvora.message.ROSTER;
import norvora.message.impl.ENTROSTERLINEITEMExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.HashSet;
import java.util.Set;

/**
 * The key class through which the attendance information related APIs are managed.
 */

public class AttendanceInformationProcessingImpl implements
  AttendanceInformationProcessing {

  /**
   * Constructor.
   */
  protected AttendanceInformationProcessingImpl() {
    // Fills this instance's @Inject fields, the DAO and both dispatcher factories, so they are
    // usable by the time either public method runs.
    GuiceWrapper.getInjector().injectMembers(this);

  }

    /**
   * The provider roster line item DAO for roster line item searches.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Event dispatcher for AttendanceInfoProcessGetRosterLineItemsForClientEvents
   * events.
   */
  @Inject
  protected EventDispatcherFactory<AttendanceInfoProcessGetRosterLineItemsForClientEvents> getRLIForClientEventsDispatcherFactory;

  @Override
  /**
   * {@inheritDoc}
   */
  public Set<ProviderRosterLineItem> getRosterLineItemsForCase(
    final String caseReferenceNumber, final Date serviceFrom,
    final Date serviceTo, boolean exceptionTaskInd)
    throws AppException, InformationalException {

    // The pre event runs before any validation, so listeners also see invalid date pairs; the set
    // it returns is discarded.
    getRLIForCaseEventsDispatcherFactory.get(
      AttendanceInfoProcessGetRosterLineItemsForCaseEvents.class)
      .preGetRosterLineItemsForCase(this, caseReferenceNumber, serviceFrom,
        serviceTo, exceptionTaskInd);

    // The range is built from the raw dates, zero dates included; the flags below decide which
    // ends the DAO actually filters on.
    final DateRange servicePeriod = new DateRange(serviceFrom, serviceTo);
    boolean searchByServiceFrom = false;
    boolean searchByServiceTo = false;
    boolean searchByExceptionProcessIndicator = true;

    // The order check applies only when both dates are set; for example, from 10 March and to 1
    // March adds the error, and failIfErrorsExist then throws an InformationalException.
    if (!serviceFrom.equals(Date.kZeroDate)
      && !serviceTo.equals(Date.kZeroDate)
      && serviceFrom.after(serviceTo)) {

      // throw ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE exception
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ENTROSTERLINEITEMExceptionCreator.ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE(serviceFrom,
          serviceTo),
        "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    // Flags by case: from set and to zero gives a from-only search, from zero and to set gives a
    // to-only search, both set gives both, and both zero leaves both false, so no date filtering
    // is requested.
    if (!serviceFrom.equals(Date.kZeroDate)
      && serviceTo.equals(Date.kZeroDate)) {
      searchByServiceFrom = true;
    }

    if (serviceFrom.equals(Date.kZeroDate) && !serviceTo.equals(Date.kZeroDate)) {
      searchByServiceTo = true;
    }

    if (!serviceFrom.equals(Date.kZeroDate)
      && !serviceTo.equals(Date.kZeroDate)) {
      searchByServiceFrom = true;
      searchByServiceTo = true;
    }

    // In every branch the DAO receives exceptionTaskInd as passed and
    // searchByExceptionProcessIndicator as true.
    if (exceptionTaskInd) {
      searchByExceptionProcessIndicator = true;
    } else {
      exceptionTaskInd = false;
    }

    final CaseHeader caseHeaderObj = (CaseHeader) CaseHeaderFactory.newInstance();

    final CaseReference caseReference = new CaseReference();

    caseReference.caseReference = caseReferenceNumber;

    CaseID caseID = new CaseID();

    try {
      // An unknown reference surfaces as RecordNotFoundException and is turned into an
      // AppException with the no-matching-roster-line-item code, so the caller gets an error here
      // rather than an empty set.
      caseID = caseHeaderObj.readCaseIDByCaseReference(caseReference);
    } catch (final RecordNotFoundException e) {
      // if no matching case exists, throw ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM
      throw new AppException(
        ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM);
    }

    final Set<ProviderRosterLineItem> filtredRosterLineItems = new HashSet<>();

    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchBy(caseID.caseID,
      servicePeriod, exceptionTaskInd, searchByServiceFrom, searchByServiceTo,
      searchByExceptionProcessIndicator);

    // Keeps an item when its lifecycle state is anything other than OPEN, or when its exception
    // processing indicator is set; an OPEN item with the indicator false is dropped, and an OPEN
    // item with it true is kept.
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // Filter out open roster line items which are not in exception processing status.
      if (!((PRLIStatusEntry) providerRosterLineItem.getLifecycleState()).equals(
        PRLIStatusEntry.OPEN) || providerRosterLineItem.getExceptionProcInd()) {

        filtredRosterLineItems.add(providerRosterLineItem);

      }
    }

    // The post event runs after filtering but gets only the inputs, not the filtered set, and its
    // return value is discarded.
    getRLIForCaseEventsDispatcherFactory.get(
      AttendanceInfoProcessGetRosterLineItemsForCaseEvents.class)
      .postGetRosterLineItemsForCase(this, caseReferenceNumber, serviceFrom,
        serviceTo, exceptionTaskInd);

    return filtredRosterLineItems;
  }


  @Override
  /**
   * {@inheritDoc}
   */

  public Set<ProviderRosterLineItem> getRosterLineItemsForClient(
    final Person person, final Date serviceFrom, final Date serviceTo,
    boolean exceptionTaskInd)
    throws AppException, InformationalException {
    // Follows the same steps as the case method but with no case lookup; the error below is added
    // with 0 as its last argument, where the case method passes 1.
    getRLIForClientEventsDispatcherFactory.get(
      AttendanceInfoProcessGetRosterLineItemsForClientEvents.class)
      .preGetRosterLineItemsForClient(this, person, serviceFrom, serviceTo,
        exceptionTaskInd);

    boolean searchByServiceFrom = false;
    boolean searchByServiceTo = false;
    boolean searchByExceptionProcessIndicator = true;

    final DateRange servicePeriod = new DateRange(serviceFrom, serviceTo);

    if (!serviceFrom.equals(Date.kZeroDate)
      && !serviceTo.equals(Date.kZeroDate)
      && serviceFrom.after(serviceTo)) {

      // throw ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE exception
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ENTROSTERLINEITEMExceptionCreator.ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE(serviceFrom,
          serviceTo),
        "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    if (!serviceFrom.equals(Date.kZeroDate)
      && serviceTo.equals(Date.kZeroDate)) {
      searchByServiceFrom = true;
    }

    if (serviceFrom.equals(Date.kZeroDate) && !serviceTo.equals(Date.kZeroDate)) {
      searchByServiceTo = true;
    }

    if (!serviceFrom.equals(Date.kZeroDate)
      && !serviceTo.equals(Date.kZeroDate)) {
      searchByServiceFrom = true;
      searchByServiceTo = true;
    }

    if (exceptionTaskInd) {
      searchByExceptionProcessIndicator = true;
    } else {
      exceptionTaskInd = false;

    }

    final Set<ProviderRosterLineItem> filtredRosterLineItems = new HashSet<>();

    // No lookup can fail here, so a person with no matching items yields an empty set instead of
    // an exception.
    final Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchBy(
      person, servicePeriod, exceptionTaskInd, searchByServiceFrom,
      searchByServiceTo, searchByExceptionProcessIndicator);

    // The same keep rule as the case method: anything not OPEN, or OPEN items flagged for
    // exception processing.
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // Filter out open roster line items which are not in exception processing status
      if (!((PRLIStatusEntry) providerRosterLineItem.getLifecycleState()).equals(
        PRLIStatusEntry.OPEN) || providerRosterLineItem.getExceptionProcInd()) {

        filtredRosterLineItems.add(providerRosterLineItem);

      }
    }

    // The post event fires only when no exception was thrown earlier, and it receives the original
    // arguments.
    getRLIForClientEventsDispatcherFactory.get(
      AttendanceInfoProcessGetRosterLineItemsForClientEvents.class)
      .postGetRosterLineItemsForClient(this, person, serviceFrom, serviceTo,
        exceptionTaskInd);

    return filtredRosterLineItems;
  }

  /**
   * Event dispatcher for AttendanceInfoProcessGetRosterLineItemsForCaseEvents
   * events.
   */
  @Inject
  protected EventDispatcherFactory<AttendanceInfoProcessGetRosterLineItemsForCaseEvents> getRLIForCaseEventsDispatcherFactory;

}
