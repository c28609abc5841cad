package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.NotificationFactory;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.NotificationDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.events.ROSTER;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.provider.PRLIStatus;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Business object for the provider roster line item.
 * </p>
 */
public class ProviderRosterLineItemImpl
    extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
    implements ProviderRosterLineItem {

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected DailyAttendance dailyAttendance;

  @Inject
  protected RosterLineItemReferenceNumberGenerator rosterLineItemReferenceNumberGenerator;

  /**
   * Inserts the Provider Roster Line Item
   *
   * @param roster Roster
   *
   */
  protected void insert(Roster roster) throws InformationalException,
      AppException {

    //Insert the base entity
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();

    //Set the reference number
    rosterLineItemDtls.referenceNo = generateReferenceNumber();
    //Set service from
    rosterLineItemDtls.serviceFrom = getServiceDateFrom();
    //Set service to
    rosterLineItemDtls.serviceTo = getServiceDateTo();

    rosterLineItemDtls.expectedUnits = getExpectedUnits();

    rosterLineItemDtls.totalUnitsDelivered = getUnitsDelivered();

    //Set the Roster ID
    rosterLineItemDtls.rosterID = roster.getID();

    // Check if client is associated with the instance, if so, set
    // the concern role ID
    if (getClient() != null) {
      // When no client is linked, concernRoleID keeps the default value of the new struct.
      rosterLineItemDtls.concernRoleID = getClient().getID();
    }

    RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

    try {
      // The base RosterLineItem row is inserted first so that its generated rosterLineItemID can
      // be stored on this entity before this row is written.
      rosterLineItem.insert(rosterLineItemDtls);
      //set the rosterLineItemID in the Provider Roster line item object
      setRosterLineItemID(rosterLineItemDtls.rosterLineItemID);
    } catch (AppException appException) {
      // An AppException from the base insert is added as a validation error instead of
      // propagating, and execution still continues to super.insert().
      ValidationHelper.addValidationError(appException);
    }
    // This must follow the base insert so that the rosterLineItemID set above is part of the row
    // written.
    super.insert();
  }

  /**
   * Cancels the active daily attendance records of this Roster line item
   * within the given service date range.
   *
   * @param fromDate
   * @param toDate
   */
  protected void deleteDailyAttendance(Date fromDate, Date toDate)
    throws AppException, InformationalException {

    Set<DailyAttendance> dailyAttendanceList =
      dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
        getBaseRowDtls().rosterLineItemID, fromDate, toDate,
        RECORDSTATUSEntry.NORMAL.getCode());

    // The loop variable shadows the injected dailyAttendance field inside this loop.
    for (DailyAttendance dailyAttendance : dailyAttendanceList) {
      // The search already filters by the NORMAL status, and this check repeats that filter on
      // each record.
      if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
        // A new instance is filled from the found record, including its version number, so that
        // cancel() acts on the row as it was read.
        DailyAttendance dailyAttendanceForPRLI = dailyAttendance.newInstance();
        dailyAttendanceForPRLI.setID(dailyAttendance.getID());
        dailyAttendanceForPRLI.setVersionNo(dailyAttendance.getVersionNo());
        dailyAttendanceForPRLI.setRosterLineItem(getBaseRowDtls().rosterLineItemID);
        dailyAttendanceForPRLI.setServiceDate(dailyAttendance.getServiceDate());
        dailyAttendanceForPRLI.setCreationDate(dailyAttendance.getCreationDate());
        dailyAttendanceForPRLI.setCreatedBySystem(dailyAttendance.isCreatedBySystem());
        dailyAttendanceForPRLI.cancel();
      }

    }

  }

  /**
   * Generates a reference number for the Provider Roster Line Item.
   * @return The Provider Roster Line Item reference number.
   *
   */
  protected String generateReferenceNumber()
    throws AppException, InformationalException {

    return rosterLineItemReferenceNumberGenerator.generateReferenceNumber();

  }

  /**
   * Validates the client details.
   *
   */
  protected void validateClientDetails() {

    boolean clientDetailsEntered = false;

    boolean clientRefNoEntered = false;

    // Client details are only checked when no client is linked to the line item.
    if (getClient() == null) {
      // Unlike the name checks, this calls length() directly, so the reference number is expected
      // to be non-null.
      if (getClientReferenceNo().length() > 0) {
        clientRefNoEntered = true;
      }
      // All four values are required. A zero date of birth or an address ID of 0 counts as not
      // entered.
      if (!StringUtil.isNullOrEmpty(getClientFirstName())
        && !StringUtil.isNullOrEmpty(getClientLastName())
        && !getClientDOB().isZero()
        && getAddressID() != 0) {
        clientDetailsEntered = true;
      }

      if (!clientRefNoEntered && !clientDetailsEntered) {

        // The error is raised only when neither a reference number nor the full set of client
        // details was entered.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_XFV_ROSTER_LINE_ITEM_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED(),
            "b", 0);
      }
    }
  }

  /**
   * Holds the logic to calculate the total units for authorized service line item.
   * Returns the total units required for the service authorized line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @param providerRosterLineItem ProviderRosterLineItem
   * @return totalUnits
   */
  protected long calculateTotalUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    /*
     * totalUnits = (Remaining units authorized in service authorizationLine
     * item / Number of service days in the service authorization line * Number
     * of requiredDays) Number of service days in the service authorization line
     * item= calculateRequiredAttendanceDays for the concern role Number of
     * requiredDays = calculateRosterPeriodDays based on the roster
     */
    long remainingUnits =
      (calculateRemainingSALIUnits(serviceAuthorizationLineItem));
    // The earliest roster is looked up once here and passed to both day calculations, so both use
    // the same roster. The deprecated overloads each run this lookup again.
    Roster earliestRoster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);
    // This calls the three-argument overload that returns a float.
    float numberOfServiceDays =
      calculateRequiredAttendanceDays(serviceAuthorizationLineItem,
        providerRosterLineItem, earliestRoster);
    int numberOfRequiredDays =
      calculateRosterPeriodDays(serviceAuthorizationLineItem,
        providerRosterLineItem, earliestRoster);
    // The division runs in float because numberOfServiceDays is a float, so the fractional share
    // of a day is kept until rounding. For example, 100 remaining units over 30 service days is
    // 3.333… a day, times 10 required days is 33.33, which rounds to 33. Math.round on a float
    // returns an int, which is then widened to long. If numberOfServiceDays is 0, the quotient is
    // Infinity, which rounds to Integer.MAX_VALUE, or NaN when remainingUnits is also 0, which
    // rounds to 0.
    long calculatedTotalUnits =
      Math.round((remainingUnits / numberOfServiceDays) * numberOfRequiredDays);

    return calculatedTotalUnits;
  }

  /**
   * calculates the total expected units for the open line items linked to
   * the service authorization line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @param providerRosterLineItem ProviderRosterLineItem
   * @return short - int
   */
  protected short calculateUnSubmittedExpectedUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem) {

    // If no links are found, the result is 0.
    short unSubmittedExpectedUnits = 0;

    Set<PRLISALILink> prliSaliLinks;
    // A saved line item has an ID, and the search then also takes this line item into account. An
    // unsaved line item is searched only by the service authorization line item and the OPEN
    // status.
    if (null != ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()) {
      prliSaliLinks =
        prliSALILinkDAO.searchByServiceAuthorizationAndProviderRosterLineItemDetails(
          serviceAuthorizationLineItem, providerRosterLineItem,
          PRLIStatusEntry.OPEN);

    } else {
      // Only OPEN is passed as a status. The second status slot is null.
      prliSaliLinks =
        prliSALILinkDAO.searchByServiceAuthorizationLineItemAndPRLIStatuses(
          serviceAuthorizationLineItem, PRLIStatusEntry.OPEN, null);

    }

    for (PRLISALILink prliSaliLink : prliSaliLinks) {
      // The compound assignment casts the sum back to short. A running total above 32767 wraps
      // around to a negative value.
      unSubmittedExpectedUnits +=
        prliSaliLink.getProviderRosterLineItem().getExpectedUnits();
    }

    return unSubmittedExpectedUnits;
  }

  /**
   * Returns the remaining units in a authorized service line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @return remaining units
   */
  protected long calculateRemainingSALIUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    // For example, 120 units authorized with 45 consumed leaves 75. The subtraction is not bounded
    // below at zero.
    return serviceAuthorizationLineItem.getUnitsAuthorized()
      - serviceAuthorizationLineItem.getUnitsConsumed();

  }

  /**
   *  Calculates the no of required days between the roster and
   *  service authorized dates and returns the total days. If the roster
   *  start date is with in the service authorized dates , then this method
   *  returns the total service authorized days and if the roster
   *  start date is outside of the service authorized dates, then this method
   *  returns days between the roster start date and the service
   *  authorized end date.
   * @param serviceAuthorizationLineItem - ServiceAuthorizationLineItem
   * @param providerRosterLineItem - ProviderRosterLineItem
   * @return no - of required days.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected float calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    // The deprecated form looks up the earliest roster itself, and so does the query again for
    // every call.
    float requiredDays = 0;
    Roster roster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);
    // This placeholder is always replaced by one of the two branches below.
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (roster.getDateRange().start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = roster.getDateRange().start();
    } else {
      startDate = serviceAuthorizationLineItem.getDateRange().start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the required days.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @param roster
   * @return the required days
   * @throws AppException
   * @throws InformationalException
   */
  protected float calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem, Roster roster)
    throws AppException, InformationalException {
    float requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (roster.getDateRange().start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = roster.getDateRange().start();
    } else {
      startDate = serviceAuthorizationLineItem.getDateRange().start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the days from the later of the earliest roster start and the
   * service authorization line item start up to the line item end.
   */
  protected int calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    Roster earliestRoster)
    throws AppException, InformationalException {
    // This overload takes no provider roster line item and returns the day count as an int.
    int requiredDays;
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    DateRange earliestRosterDateRange = earliestRoster.getDateRange();
    DateRange saliDateRange = serviceAuthorizationLineItem.getDateRange();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (earliestRosterDateRange.start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = earliestRosterDateRange.start();
    } else {
      startDate = saliDateRange.start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the no of required days between the roster and
   *  service authorized dates and returns the total days. If the roster
   *  end date is with in the service authorized dates , then this method
   *  returns the required days between the roster start and roster end dates
   *  and if the roster end date is outside of the service
   *  authorized dates, then this method
   *  returns days between the roster start date and the service
   *  authorized end date.
   * @param serviceAuthorizationLineItem - ServiceAuthorizationLineItem
   * @param providerRosterLineItem - ProviderRosterLineItem
   * @return no - of required days.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected int calculateRosterPeriodDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    int requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = Date.kZeroDate;

    Roster roster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);

    // Both start and end are clipped. The start is the later of the earliest roster start and the
    // line item start. The end is the earlier of the current roster end and the line item end. The
    // start comes from the earliest roster, but the end comes from the roster of
    // providerRosterLineItem, which can be a different roster. For example, with a line item
    // covering days 1 to 90, an earliest roster starting on day 20 and a current roster ending on
    // day 60, the range is days 20 to 60.
    if (serviceAuthorizationLineItem.getDateRange().end().after(
      providerRosterLineItem.getRoster().getDateRange().end())) {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();
      }
      endDate = providerRosterLineItem.getRoster().getDateRange().end();
    } else {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();

      }
      endDate = serviceAuthorizationLineItem.getDateRange().end();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;

  }

  /**
   * Calculate the roster period days.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @param roster
   * @return roster period days.
   * @throws AppException
   * @throws InformationalException
   */
  protected int calculateRosterPeriodDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem, Roster roster)
    throws AppException, InformationalException {
    int requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = Date.kZeroDate;


    // The clipping is the same as the deprecated overload, except the start comes from the roster
    // passed in rather than a lookup.
    if (serviceAuthorizationLineItem.getDateRange().end().after(
      providerRosterLineItem.getRoster().getDateRange().end())) {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();
      }
      endDate = providerRosterLineItem.getRoster().getDateRange().end();
    } else {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();

      }
      endDate = serviceAuthorizationLineItem.getDateRange().end();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;

  }

  /**
   * Returns the earliest roster for the service authorization line item.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @return earliestRoster
   * @throws AppException
   * @throws InformationalException
   */
  protected Roster getEarliestRosterForServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    Roster roster = null;
    RosterKeyList rosterKeyList =
      prliSALILinkDAO.getRostersForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, PRLIStatusEntry.OPEN,
        PRLIStatusEntry.PENDINGAPPROVAL);
    if (!rosterKeyList.dtls.isEmpty()) {
      // Only the first returned key is used, and no sorting is done here. This roster counts as
      // the earliest only in the order the DAO returns the keys.
      roster = rosterDAO.get(((RosterKey) rosterKeyList.dtls.item(0)).rosterID);
    }
    /*
     * If there are no existing open roster line items for the line item
     * then return the roster of the current Provider Roster
     */

    if (null == roster) {
      // If no OPEN or PENDINGAPPROVAL roster is linked, the calculations fall back to this line
      // item's own roster.
      roster = providerRosterLineItem.getRoster();
    }
    return roster;
  }

  /**
   * This method helps to fetch all the PRLI in open or pending approval
   * status which are associated with an SALI.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @return NorvoraValueList<ProviderRosterLineItemDtls>
   */
  protected NorvoraValueList<ProviderRosterLineItemDtls> getPrliSALILinks(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    StringBuilder sqlQueryForPriliSALILink = new StringBuilder();
    sqlQueryForPriliSALILink.append(
      "SELECT distinct prli.providerRosterLineItemID ");
    // The INTO host variable names the field of ProviderRosterLineItemDtls that each selected row
    // fills.
    sqlQueryForPriliSALILink.append(" INTO    :providerRosterLineItemID");
    sqlQueryForPriliSALILink.append(" FROM ");
    sqlQueryForPriliSALILink.append(
      " PROVIDERROSTERLINEITEM prli join PRLISALILINK link  ");
    sqlQueryForPriliSALILink.append(" ON prli.providerrosterlineitemid=link.providerrosterlineitemid AND ");
    sqlQueryForPriliSALILink.append(" link.serviceauthorizationliid =");
    // The ID is appended as a numeric literal. The status codes below are wrapped in quotes as
    // string literals.
    sqlQueryForPriliSALILink.append(serviceAuthorizationLineItem.getID().longValue());
    sqlQueryForPriliSALILink.append(" WHERE prli.status in ('");
    sqlQueryForPriliSALILink.append(PRLIStatus.OPEN).append("', '");
    sqlQueryForPriliSALILink.append(PRLIStatus.PENDINGAPPROVAL + "')");

    NorvoraValueList<ProviderRosterLineItemDtls> returnList =
      DynamicDataAccess.executeNsMulti(ProviderRosterLineItemDtls.class, null,
        false, sqlQueryForPriliSALILink.toString());

    return returnList;
  }

  protected void notifyOwner(NotificationDetails notificationDtls)
    throws AppException, InformationalException {
    // Get Notification object to call createNotification method
    Notification notificationObj = NotificationFactory.newInstance();
    // These three fields are written into the caller's struct, replacing any values it already
    // held.
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    notificationObj.createNotification(notificationDtls);
  }

  protected void eventForRosterLineItemProcessing()
    throws InformationalException {
    // Raise an event to process the line item.
    Event event = new Event();

    event.eventKey = ROSTER.PRLI_PROCESSED;
    // The cast requires this object to also implement ProviderRosterLineItemAccessor.
    event.primaryEventData = ((ProviderRosterLineItemAccessor) this).getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      // A failure to raise the event is recorded as a validation error rather than thrown.
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Calculates the actual allocated units for each PRLISALILink. PRLIUnits
   * taken into account what has been delivered during that absence period.
   * The calculation is recreated from scratch each time it is executed.
   *
   */

  protected void setUnitsConsumedForServiceAuthorizationLineItem()
    throws AppException, InformationalException {

    // counter for the remaining units after the appropriate units have been
    // distributed.
    // It's named remainingUnitsAfterAllocation because some units might be
    // allocated to non-payable units
    // and therefore not allocated.

    int remainingUnitsAfterAllocation = this.getUnitsDelivered();

    // Set of absences for provider roster line item
    Set<AbsencePeriod> absences = new HashSet<>();

    // summarized (by day) attendance entries
    Set<DailyAttendance> dailyAttendances = new HashSet<>();

    // Get all PRLI_SALI links for the roster line item.
    List<PRLISALILink> prliSaliLinkList = new ArrayList<>();

    // reset the allocation unit for prliSALILInk so no old value is present
    // before processing the link
    resetUnits();

    // sort the prliSALILinks based on the SAL start date and then sorted based
    // on absence reason

    prliSaliLinkList =
      sortPRLISALILink(((PRLISALILinkDAO) prliSALILinkDAO).searchByProviderRosterLineItem(this));

    // Retrieve absences and convert attendance record to a set
    absences.addAll(retrieveAbsences(prliSaliLinkList));

    // retrieve summarized attendance data and convert to a set
    dailyAttendances.addAll(retrieveDailyAttendances(prliSaliLinkList));

    // if there are any attendance records present, then take summarized
    // attendance data and allocate on basis of summarized attendance
    if (!dailyAttendances.isEmpty()) {

      // Attendance records take precedence. When any exist, the absence-based allocation in the
      // else branch is skipped entirely, even if absences were found.
      allocateUnitsBasedOnDailyAttendance(dailyAttendances, prliSaliLinkList);

    } else { // if there are no attendance records, then distribute values of

      // units to be distributed

      // Iterate over the prliSaliLinks and allocate the appropriate units
      for (PRLISALILink prliSaliLink : prliSaliLinkList) {
        // Once the delivered units reach 0, the remaining links in the sorted order get no
        // allocateUnits call. Sort order therefore decides which links receive units.
        if (0 < remainingUnitsAfterAllocation) {
          // Allocate the appropriate units based on contract that's in place
          // for the service authorization line item
          remainingUnitsAfterAllocation =
            allocateUnits(prliSaliLink, remainingUnitsAfterAllocation);
        }
      }
      /*
       * Sort the prliSALILinks based on the SAL start date and then sorted
       * based on absence reason
       */
      prliSaliLinkList =
        sortPRLISALILink(((PRLISALILinkDAO) prliSALILinkDAO).searchByProviderRosterLineItem(this));

      /*
       * Iterate over the prliSaliLink list and update absence cascade path
       * with total allocated units and total non payable units This function
       * allocates the total units respecting the total allocated units
       */
      allocateUnitsBasedOnAbsencesWithAbsenceDate(absences, dailyAttendances,
        prliSaliLinkList);

      // Units allocation based on absences with no absence date -------------!

      /*
       * Get a set of the absence reason in alphabetical order for which
       * absence date is new Date
       */
      Set<AbsencePeriod> absenceReasonWithOutDate =
        getAbsenceReasonWithOutDate(absences, prliSaliLinkList);

      // If absences with no absence date
      if (!absenceReasonWithOutDate.isEmpty()) {
        // Allocate the remaining units based on absences with absence date is
        // new date
        remainingUnitsAfterAllocation =
          allocateUnitsBasedOnAbsencesWithoutAbsenceDates(
            absenceReasonWithOutDate, prliSaliLinkList);
      }

      // Set the remaining units
      setRemainingUnitsForAbsenceReason();

      // Allocate the payable units to the absences with absence date
      allocatePayableUnitsBasedOnAbsencesWithAbsenceDate(absences);

      // allocate the units to the absence reason with no date
      allocatePayableUnitsBasedOnAbsencesWithoutAbsenceDate(
        absenceReasonWithOutDate);
    }
  }

  /**
   * Retrieve all the absence periods for the roster line items that are
   * attached to the Service Authorization Line item.
   *
   * @param prliSaliLinkList all prli_sali_link items to which the ASLI is
   *          attached.
   * @return Set of absence periods across all roster line items attached to
   *         the ASLI.
   * @throws InformationalException
   *
   */
  protected Set<AbsencePeriod> retrieveAbsences(
    List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    long rosterLineItemID = 0;
    Set<AbsencePeriod> absences = new HashSet<>();
    List<Long> rosterLineItems = new ArrayList<>();

    // iterate over each prli_sali_link item
    for (PRLISALILink prliSaliLink : prliSaliLinkList) {

      // retrieve Roster ID
      rosterLineItemID =
        prliSaliLink.getProviderRosterLineItem().getRosterLineItemID();

      // if we have not checked against roster line item yet, then get all
      // absences and add to set
      if (!rosterLineItems.contains(rosterLineItemID)) {
        // The rosterLineItems list makes sure each roster line item is queried only once, however
        // many links point to it. contains() compares the boxed Long values by equals.
        for (AbsencePeriod absencePeriod : (absencePeriodDAO.searchByRosterLineItemID(rosterLineItemID))) {

          // Cancelled absence periods are left out, so they never take part in allocation.
          if (!RECORDSTATUSEntry.CANCELLED.getCode().equals(
            absencePeriod.getDtls().recordStatus)) {
            absences.add(absencePeriod);
          }

        }

        rosterLineItems.add(rosterLineItemID);
      }
    }
    return absences;
  }

  /**
   * Retrieve all the summarized attendance data for the roster line items that
   * are attached to the Service Authorization Line item.
   *
   * @param prliSaliLinkList all prli_sali_link items to which the ASLI is
   *          attached.
   * @return Set of DailyAttendance entries across all roster line items
   *         attached to the ASLI.
   * @throws InformationalException
   *
   */
  protected Set<DailyAttendance> retrieveDailyAttendances(
    List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    // preliminaries
    long rosterLineItemID = 0;
    Set<DailyAttendance> dailyAttendances = new HashSet<>();

    // iterate across prli_sali_link items
    for (PRLISALILink prliSaliLink : prliSaliLinkList) {

      // check if we've already processed this item
      if (rosterLineItemID != prliSaliLink.getProviderRosterLineItem().getRosterLineItemID()) {

        // Only the immediately preceding ID is remembered. A line item that reappears after a
        // different one is queried again, and its records are kept once only if DailyAttendance
        // equality treats them as equal. Because the tracker starts at 0, a rosterLineItemID of 0
        // is never queried.
        rosterLineItemID =
          prliSaliLink.getProviderRosterLineItem().getRosterLineItemID();

        // get DailyAttendance items and add to set
        dailyAttendances.addAll(dailyAttendanceDAO.searchByRosterLineItemID(
          prliSaliLink.getProviderRosterLineItem().getRosterLineItemID()));
      }
    }

    return dailyAttendances;
  }

  /**
   * Reset all the allocated units for the ProviderRosterLineItemSALILinks
   *
   * @param prliSaliLinkList The list of PRLISALILinks
   */
  protected void resetPRLISALILinkAllocatedUnits(
    List<PRLISALILink> prliSaliLinkList)
    throws InformationalException {
    for (PRLISALILink prliSALILink : prliSaliLinkList) {
      prliSALILink.setTotalUnitsAllocated((short) 0);
      prliSALILink.setNonPayableUnits((short) 0);
      // Each link is updated with its own version number, one database update per link.
      prliSALILink.modify(prliSALILink.getVersionNo());
    }
  }

}
