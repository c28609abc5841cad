package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.events.ROSTER;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.impl.ExceptionRelatedTypeEntry;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Provider roster line item entity. It validates submission, matches the item against service
 * authorization line items, records an offline exception and raises roster workflow events.
 */
public class ProviderRosterLineItemImpl extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
  implements ProviderRosterLineItem {

@Inject protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

@Inject
protected AbsencePeriodDAO absencePeriodDAO;

@Inject
protected MatchProviderRosterLineItem matchProviderRosterLineItem;

@Inject
protected DailyAttendanceDAO dailyAttendanceDAO;

@Inject
protected PRLISALILinkDAO prliSALILinkDAO;

@Inject protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

@Inject
protected SORosterConfigurationDAO sORosterConfigurationDAO;

@Inject
protected SOAttendanceConfigurationDAO sOAttendanceConfigurationDAO;

@Inject
protected DailyAttendance dailyAttendance;

/**
 * Exceptions for this line item, keyed by string. A second put with the same key replaces the
 * earlier message, so each key gives at most one exception in the XML.
 */
protected Map<String, ExceptionMessagesIntf> PRLIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>();

@Inject
protected EventDispatcherFactory<ProviderRosterLineItemViewExceptionTaskEvents> viewExceptionTaskEventDispatcherFactory; 

@Override
public InformationalMsgDtlsList viewExceptionTask()
  throws InformationalException, AppException{
  
  final ProviderRosterLineItemViewExceptionTaskEvents eventDispatcher =
    this.viewExceptionTaskEventDispatcherFactory.get(ProviderRosterLineItemViewExceptionTaskEvents.class);
  eventDispatcher.preViewExceptionTask(this);

  // Stored in facade scope before matching and validation run. Anything in the same facade call
  // that looks it up must use this exact key form: the prefix plus the reference number.
  TransactionInfo.setFacadeScopeObject("PRLIOfflineException" + getReferenceNumber(),
    maintainOfflineException);

  List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
    matchProviderRosterLineItem.matchProviderRosterLineItem(this);

  //execute validation only when a service authorization line item exists for the
  //PRLI.
  if(serviceAuthorizationLineItemList.size() != 0){
    validateRosterLineItem(serviceAuthorizationLineItemList);
  }
  InformationalMsgDtlsList informationalMsgDtlsList =
    new InformationalMsgDtlsList();
  // Holds every informational message raised so far in the transaction, including those from
  // validateRosterLineItem. Each string becomes one entry in the returned list.
  final String[] finalResults =
    TransactionInfo.getInformationalManager().obtainInformationalAsString();

  for (int i = 0; i < finalResults.length; i++) {
    InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
    informationalMsgDtls.informationMsgTxt = finalResults[i];
    informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
  }

  this.viewExceptionTaskEventDispatcherFactory.get(ProviderRosterLineItemViewExceptionTaskEvents.class)
    .postViewExceptionTask(this, informationalMsgDtlsList);

  return informationalMsgDtlsList;

}

/**
 * This is a protected method used to sort SALI list in ascending order of date range,
 * this is used as we process the list from the first element.
 * @param SALIArray
 */

protected void sortSALIArray(ServiceAuthorizationLineItem[] SALIArray){

  // Sorts in place by start date only; end dates are ignored. Arrays.sort on objects is stable, so
  // items with the same start keep their incoming order.
  Arrays.sort(SALIArray, new Comparator<ServiceAuthorizationLineItem>(){
    @Override
    public int compare(ServiceAuthorizationLineItem lhs, ServiceAuthorizationLineItem rhs) {
      return lhs.getDateRange().start().compareTo(rhs.getDateRange().start());
    }});
}


/**
 * This is a protected method used to create exception task and add to the
 * Offline Excpetion table
 *
 * @param mismatchReason
 * @throws AppException
 * @throws InformationalException
 */

@Inject
OfflineException offlineException;

@Inject
OfflineExceptionDAO offlineExceptionDAO;

@Inject
protected AttendanceConfigurationHelper attendanceConfigurationHelper;

protected ExceptionMessagesIntf exceptionMessage;

/**
 * The exception processing indicator makes this run at most once per line item. It is set only
 * after the exception row is inserted and the event is raised.
 */
protected void createExceptionTask(String mismatchReason)
  throws InformationalException, AppException{

  //Create Exception task only if exception is not created for the
  //Provider RosterLine item previously.
  if (!getExceptionProcInd()) {
    offlineException = offlineExceptionDAO.newInstance();
    String exceptionXML = prepareXMLForExceptions();
    offlineException.setExceptionXML(exceptionXML);
    offlineException.setRelatedID(this.getID());
    offlineException.setRelatedType(
      ExceptionRelatedTypeEntry.PROVIDERROSTERLINEITEM.getCode());
    offlineException.setStatus(
      ExceptionProcessingStatusEntry.OPEN.getCode());

    // Inserted before the event is raised, so the OPEN exception row exists when the task event is
    // handled.
    offlineException.insert();

    //raising the event to create the task related to exception occurred.	
    Event event = new Event();
    event.eventKey = ROSTER.CREATE_EXCEPTION_TASK;
    event.primaryEventData = this.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    this.setExceptionProcessingInd(true);

  }

}

@Inject
MaintainOfflineException maintainOfflineException;

/**
 * This is a protected method used to prepare the XML format of the Exception.
 * @return String
 */

protected String prepareXMLForExceptions(){

  //Iterator to loop through the list of exceptions present.
  Iterator<String> exceptionKeyIterator = PRLIExceptionsMap.keySet().iterator();

  while (exceptionKeyIterator.hasNext()) {

    String exceptionKey = exceptionKeyIterator.next();
    ExceptionMessagesIntf exceptionMessage = PRLIExceptionsMap.get(exceptionKey);
    //Adding each exception to the exception list.
    maintainOfflineException.setException(exceptionMessage);
  }
  
  //Retrieve exceptions in XML format
  return maintainOfflineException.getAsXML();

}

/**
 * Splits on '&'. StringTokenizer skips empty tokens, so "a&&b" gives [a, b] and "" gives an empty
 * list. A null argument throws NullPointerException.
 */
protected ArrayList<String> getAttributesOfTypeElem(String argument) {
  StringTokenizer argTokenizer = new StringTokenizer(argument, "&");
  ArrayList<String> arrayList = new ArrayList<>();
  while (argTokenizer.hasMoreTokens()) {
    arrayList.add(argTokenizer.nextToken());
  }
  return arrayList;
}

/**
 * This is a protected method used to create approval task for the record inserted.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void createApprovalTask()
  throws InformationalException, AppException{
  // Create Exception task only if exception is not created for the
  // Provider RosterLine item previously.
  if (!getExceptionProcInd()) {
    final Event event = new Event();
    event.eventKey = ROSTER.PRLI_SUBMITTED;
    event.primaryEventData = this.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

  }

}
/**
 * This is a protected method used to validate the provider
 * roster line items.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void validateProviderRosterLineItemSubmission() throws AppException, InformationalException {
  final Roster roster = getRoster();

  ArrayList<Date> serviceDates = new ArrayList<Date>();

  // Only a case-insensitive "true" enables future-dated rosters. An absent or other value means
  // they are not allowed.
  final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(
    Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

  /*
   * If future dated rosters are not allowed for the server, a date check is
   * performed on the line item.
   */

  if (!futureDatedRosterAllowed && getDateRange().start().after(Date.getCurrentDate())) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
        getDateRange().start()), "b",
      3);
  }

  // Here we ensure that as long as the status of the roster is 'OPEN' the line
  // items cannot be submitted.

  if (roster.getDerivedStatus().equals(RosterDerivedStatusEntry.OPEN)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_OPEN_CANNOT_BE_SUBMITTED_INDIVIDUALLY(),
      "b", 0);

    // No other validations to be performed when the above condition is false.
    ValidationHelper.failIfErrorsExist();
  }

  if (!getLifecycleState().equals(PRLIStatusEntry.OPEN)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED(),
      "b", 0);

// No other validations to be performed when the above condition is false.
    ValidationHelper.failIfErrorsExist();   
  }

  // If the roster is cancelled then we need to display
  // an error when trying to submit the individual roster
  // line items.
  if (roster.getRecordStatus().equals(RECORDSTATUSEntry.CANCELLED)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_CANCELED_CANNOT_BE_SUBMITTED(),
      "b", 0);
  }

  ServiceOffering serviceOffering = roster.getServiceOffering();

  // The configuration is taken as of the roster's generated date, not the line item's service
  // dates. If none exists, all unit checks are skipped.
  SOAttendanceConfiguration attendanceConfiguration =
    sOAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      serviceOffering, roster.getDateGenerated());

  // Checking whether a valid SO Att Config exists.
  // If not, then no validations will be in place related to units.
  if (attendanceConfiguration != null) {
    if (attendanceConfiguration.isDailyAttendanceTrackingRequired()) {
      int totalUnitsAttended = 0;
      int totalUnitsNotAttended = 0;
      Set<DailyAttendance> dailyAttendanceInRange =
        dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
          getRosterLineItemID(), getServiceDateFrom(), getServiceDateTo(),
          RECORDSTATUSEntry.NORMAL.getCode());

      boolean expectedUnitsNotPresent = false;
      boolean expectedUnitsPresent = false;
      boolean dailyAttendancePresent = false;

      // minimum one daily attendance record present for each PRLI.
      if (dailyAttendanceInRange.size() == 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQUIRED_IT_MUST_BE_ADDED(
            serviceOffering.getName()),
          "b", 0);
      }

      // also need to validate contributing units and checking if all the
      // units are there
      for (DailyAttendance dailyAttendance : dailyAttendanceInRange) {
        if (dailyAttendance.getStatus().getCode().equals(
          RECORDSTATUSEntry.NORMAL.getCode())) {
          serviceDates.add(dailyAttendance.getServiceDate());

          totalUnitsAttended += dailyAttendance.getUnitsAttended();

          totalUnitsNotAttended += dailyAttendance.getUnitsUnattended();

          if (0 < dailyAttendance.getExpectedUnits()) {
            expectedUnitsPresent = true;
            if (dailyAttendance.getAttendance().equals(
              norvora.codetable.impl.ATTENDANCEEntry.NOT_SPECIFIED)) {
              expectedUnitsNotPresent = true;
            }
          }
          if (!dailyAttendance.getAttendance().equals(
            norvora.codetable.impl.ATTENDANCEEntry.NOT_SPECIFIED)) {
            dailyAttendancePresent = true;
          }
        }
      }
      // Raised only when no record has expected units and none has attendance specified. One day
      // with attendance is enough to pass.
      if (!expectedUnitsPresent && !dailyAttendancePresent) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD(
            getServiceDateFrom(), getServiceDateTo()),
          "b", 0);

      }

      // The unit checks below run only when attendance type reporting is off or the roster uses
      // the utilization reporting method.
      if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()||
          attendanceConfigurationHelper.isReportingMethodUtilization(getRoster())) {
        Set<PRLISALILink> prliSALILinks =
          prliSALILinkDAO
            .searchByProviderRosterLineItem(this);

        for (PRLISALILink prliSALILink : prliSALILinks) {
          // Flags an authorized single-day authorization line item that overlaps this item, has no
          // daily attendance on its day, and is not in the future. Example: authorization on 5
          // March with 2 units, item 1–31 March, no record for 5 March, today 10 March gives an
          // error. One error is added per such link.
          if (0 < prliSALILink.getServiceAuthorizationLineItem().getUnitsAuthorized().intValue()
            && 1 == prliSALILink.getServiceAuthorizationLineItem().getDateRange().length()
            && prliSALILink.getServiceAuthorizationLineItem().getDateRange().overlapsWith(getDateRange())
            && !serviceDates.contains(
              prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())
            && !prliSALILink.getServiceAuthorizationLineItem().getDateRange().start().after(
              Date.getCurrentDate())) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD(
                getDateRange().toString()),
              "b", 0);

          }
        }

        if (getUnitsDelivered().shortValue() != totalUnitsAttended) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
              getUnitsDelivered()),
            "b",
            0);

        }
        // Applies only when expected exceeds delivered. Example: expected 10, delivered 7 means
        // the units not attended must sum to 3.
        if (getExpectedUnits().shortValue() > getUnitsDelivered().shortValue()
          && totalUnitsNotAttended != getExpectedUnits().shortValue()
            - getUnitsDelivered().shortValue()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
              getExpectedUnits(), getUnitsDelivered()),
            "b",
            1);

        }
      }

    } else {

      int totalUnitsNotAttended = 0;
      // Only NORMAL absence periods count toward units not attended.
      final Set<AbsencePeriod> absencePeriodSet = absencePeriodDAO
        .searchByRosterLineItemID(getBaseRowDtls().rosterLineItemID);
      Set<AbsencePeriod> absencePeriods = new HashSet<AbsencePeriod>();
      for (AbsencePeriod absencePeriod : absencePeriodSet) {
        if (norvora.codetable.impl.RECORDSTATUSEntry.NORMAL.equals(absencePeriod.getStatus())) {
          absencePeriods.add(absencePeriod);
        }
      }

      if (getAutoGeneratedInd() && isRelatedSALIEndDated()
        && 0 != absencePeriods.size()
        && (getUnitsDelivered().shortValue() >= (getExpectedUnits()
        .shortValue()))) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
            getUnitsDelivered(),getExpectedUnits()),
          "b", 2);
      }
      totalUnitsNotAttended = 0;
      for (AbsencePeriod absencePeriod : absencePeriods) {
        totalUnitsNotAttended += absencePeriod.getUnitsUnattended();
      }

      if (getExpectedUnits().shortValue() > getUnitsDelivered()
        .shortValue()
        && totalUnitsNotAttended != getExpectedUnits().shortValue()
          - getUnitsDelivered().shortValue()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
            getExpectedUnits(), getUnitsDelivered()),
          "b", 0);
      }

      // This is the same condition as the one above, so when it holds both messages are added.
      if (getUnitsDelivered().shortValue() < getExpectedUnits()
        .shortValue()
        && totalUnitsNotAttended != getExpectedUnits().shortValue()
          - getUnitsDelivered().shortValue()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
            getUnitsDelivered(), getExpectedUnits()),
          "b", 0);
      }

    }

  }
  
}



/**
 * Validates that no other active roster line item of the same client in the
 * same roster overlaps the service period of this line item.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void validateOverlappingRosterLineItemForClient()
  throws AppException, InformationalException {

  DateRange rosterLineItemDateRange = new DateRange(getServiceDateFrom(),
    getServiceDateTo());

  final Address addressObj = AddressFactory.newInstance();

  final AddressKey addressKey = new AddressKey();
  addressKey.addressID = getAddressID();
  AddressDtls addressDtls = null;

  // Zero means no address. In that case matchClient receives null address details.
  if (getAddressID() != 0) {
    addressDtls = addressObj.read(addressKey);
  }

  final Set<Person> personList = providerRosterLineItemHelper.matchClient(
    getClientReferenceNo(), getClientFirstName(), getClientLastName(),
    getClientDOB(), addressDtls);

 List<ProviderRosterLineItem> providerRosterLineItems = new ArrayList<ProviderRosterLineItem>();

  // With exactly one matched person, the search is by that client. With none or several, it falls
  // back to matching on client details.
  if (personList.size() == 1) {
    final Person person = personList.iterator().next();
    providerRosterLineItems = providerRosterLineItemDAO.searchByClientID(person);

  } else {
    providerRosterLineItems = providerRosterLineItemDAO.searchByClientDetails(this,
      addressDtls);
  }

  for (ProviderRosterLineItem providerRosterLineItemInRoster : providerRosterLineItems) {
    DateRange serviceDateRange = new DateRange(
      providerRosterLineItemInRoster.getServiceDateFrom(),
      providerRosterLineItemInRoster.getServiceDateTo());

    // Date range should not overlap with another active line item of the
    // client. It should be considered for the current roster only.

   if (((ProviderRosterLineItemAccessor) providerRosterLineItemInRoster).getID()
      != ((ProviderRosterLineItemAccessor) this).getID()
      && !providerRosterLineItemInRoster.getLifecycleState().equals(
        PRLIStatusEntry.CANCELED)
      && !providerRosterLineItemInRoster.getLifecycleState().equals(
        PRLIStatusEntry.DENIED)
      && serviceDateRange.overlapsWith(rosterLineItemDateRange)
      && getRoster().getID().equals(
        providerRosterLineItemInRoster.getRoster().getID())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_LINE_ITEM_ALREADY_EXISTS_FOR_CLIENT_FOR_THE_PERIOD(
          getClientFirstName(), serviceDateRange.start(),
          serviceDateRange.end()),
        "b", 0);
    }
  }
}

/**
 * This is a protected method used to check whether the roster configuration
 * of the service offering requires manual approval.
 *
 * @return whether manual approval is required
 * @throws AppException
 * @throws InformationalException
 */
protected boolean isManualApprovalRequired()
  throws AppException, InformationalException {
  // Stays false when the service offering has no roster configuration. With several
  // configurations, the result comes from whichever one the loop visits last.
  boolean isManualApprovalRequired = false;
  ServiceOffering serviceOffering =getRoster().getServiceOffering();
  final Set<SORosterConfiguration> soRosterConfigurationList = sORosterConfigurationDAO
    .searchByServiceOffering(serviceOffering);

  for (final SORosterConfiguration sORosterConfiguration : soRosterConfigurationList) {
    isManualApprovalRequired =
        sORosterConfiguration.isManualApprovalRequired();
  }

  return isManualApprovalRequired;

}

    
}
