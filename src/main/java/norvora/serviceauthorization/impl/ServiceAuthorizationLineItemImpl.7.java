package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendanceConfigurationHelper;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterProcessing;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.CancelRosterDetails;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.struct.AddressKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.message.ROSTER;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Service authorization line item entity that keeps provider roster line items, rosters and daily
 * attendance units in step when its dates change. Roster line items are reached through
 * PRLISALILink records, so every line item created here must get a link.
 */
public class ServiceAuthorizationLineItemImpl
    extends
      SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
    implements ServiceAuthorizationLineItem {
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected RosterProcessing rosterProcessing;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Update later service to date on roster lineitem if Service Athorization
   * line item goes through later service to date on service athorization line
   * item
   */
  protected void updateLaterServiceToDateOnRosterLineItem()
    throws AppException, InformationalException {
    // Stays kZeroDate unless a roster generation frequency exists and attendance tracking is
    // enabled; only then is the next due date computed.
    Date nextRosterGenerationDue = Date.kZeroDate;
    Roster overLapRoster = null;
    FrequencyPattern rosterGenerationFrequency =
      determineRosterGenerationFrequency();
    boolean attendanceTrackingEnabledInd =
      determineIfAttendanceTrackingIsEnabled();

    if (rosterGenerationFrequency != null && attendanceTrackingEnabledInd) {
      nextRosterGenerationDue =
        getNextRosterPeriodGenerationDueDate(rosterGenerationFrequency);
    }

    /** Get the roster line item corresponding to the client */
    ProviderRosterLineItem latestProviderRosterLineItem =
      getLatestProviderRosterLineItem();

    if (latestProviderRosterLineItem != null) {
      // The roster work runs only when the day after the latest line item's to date is before the
      // next generation due date. For example, a to date of the 10th gives the 11th, and a due
      // date of the 15th takes this branch. Otherwise only units are recalculated and cleared.
      if (latestProviderRosterLineItem.getServiceDateTo().addDays(1)
        .before(nextRosterGenerationDue)) {
        overLapRoster = getOverlapRoster(latestProviderRosterLineItem);

        if (overLapRoster != null) {

          // Only an OPEN roster has its existing line items edited. Among the other statuses, only
          // SUBMITTED gets a new line item; any other status leaves the roster as it is.
          if (overLapRoster.getDerivedStatus().getCode()
            .equals(RosterDerivedStatusEntry.OPEN.getCode())) {
            List<ProviderRosterLineItem> existingProviderRosterLineItems =
              getClientPresentOnRoster(overLapRoster);

            // With no line item for the client on this roster, a new one is added instead,
            // starting no earlier than the latest line item's to date.
            if (existingProviderRosterLineItems.size() > 0) {

              for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

                // Only line items of this service authorization that are still OPEN are changed;
                // others on the roster are left alone.
                if (getServiceAuthorization().getReferenceNumber()
                  .equals(existingProviderRosterLineItem.getSAReferenceNo())
                  && existingProviderRosterLineItem.getLifecycleState()
                    .equals(PRLIStatusEntry.OPEN)) {
                  // Read before any setServiceDateTo so the notification can report both the old
                  // and the new to date.
                  Date originalToDate =
                    existingProviderRosterLineItem.getServiceDateTo();

                  // The roster line item's to date must cover the longest linked SALI, so it is
                  // shortened or extended to this SALI's end only when no other linked SALI ends
                  // later.
                  boolean toDateUpdateRequired = true;

                  // Get linked PRLISALILnk records list to this line item
                  final Set<PRLISALILink> otherPrliSaliLinks =
                    prliSaliDAO.searchByProviderRosterLineItem(
                      existingProviderRosterLineItem);

                  // Check whether there are other SALIs are linked to this
                  // line item, with sevice date range exceeds this SALI
                  // date range
                  for (final PRLISALILink link : otherPrliSaliLinks) {

                    // Skip if the line item is the current SALI being processed
                    if (link.getServiceAuthorizationLineItem().getID()
                      .equals(getID())) {
                      // A link back to this SALI is compared by ID and ignored, so this SALI never
                      // blocks its own update.
                      continue;
                    }

                    // If the line item has service date range exceeds current
                    // SALI date range, then set the flag to False and break
                    // from the loop as there is no need to process further
                    if (link.getServiceAuthorizationLineItem().getDateRange()
                      .endsAfter(getDateRange().end())) {
                      toDateUpdateRequired = false;
                      break;
                    }
                  }

                  // Only update the line item if the flag suggest to do so
                  if (toDateUpdateRequired) {

                    /**
                     * If the SALI to date is 0, then update the service to date
                     * on the roster line item to roster end date. As the roster
                     * line item cannot be updated to 0 date.
                     */
                    if (getDateRange().end().equals(Date.kZeroDate)
                      || getDateRange().end()
                        .after(overLapRoster.getDateRange().end())) {
                      // A zero SALI end, or one past the roster end, is clamped to the roster end.
                      // For example, with a roster ending on the 30th and a SALI ending on the 5th
                      // of the next month, the to date becomes the 30th.
                      existingProviderRosterLineItem
                        .setServiceDateTo(overLapRoster.getDateRange().end());
                    } else {
                      existingProviderRosterLineItem
                        .setServiceDateTo(getDateRange().end());
                    }
                  }

                  /** Update Expected units on roster line item. */
                  Set<DailyAttendance> unModifiableDailyAttendances =
                    existingProviderRosterLineItem.getDailyAttendances();

                  // Takes a local copy before modifyRosterLineItemOnModificationOfSALI. The
                  // attendances are read again after that call, not taken from this copy.
                  Set<DailyAttendance> dailyAttendances =
                    new HashSet<DailyAttendance>();
                  dailyAttendances.addAll(unModifiableDailyAttendances);

                  // Units are unset before the line item is modified and set again afterwards, and
                  // each step runs only when there is exactly one attendance. With none or
                  // several, this step does nothing.
                  if (dailyAttendances.size() == 1) {
                    Iterator dailyAttendanceIterator =
                      dailyAttendances.iterator();

                    // Always true here because the size is exactly 1.
                    if (dailyAttendanceIterator.hasNext()) {
                      DailyAttendance dailyAttendance =
                        (DailyAttendance) dailyAttendanceIterator.next();

                      unSetUnitsOnDailyAttendance(dailyAttendance,
                        existingProviderRosterLineItem.getRoster());
                    }
                  }

                  existingProviderRosterLineItem
                    .modifyRosterLineItemOnModificationOfSALI();

                  Set<DailyAttendance> dailyAttendancesModified =
                    existingProviderRosterLineItem.getDailyAttendances();

                  Set<DailyAttendance> dailyAttendancesActive =
                    new HashSet<DailyAttendance>();
                  for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {

                    if (dailyAttendanceModified.getStatus().getCode()
                      .equals(RECORDSTATUSEntry.NORMAL.getCode())) {
                      dailyAttendancesActive.add(dailyAttendanceModified);
                    }
                  }

                  // Only attendances with NORMAL record status count, so a single active
                  // attendance among cancelled ones still gets its units set.
                  if (dailyAttendancesActive.size() == 1) {

                    Iterator dailyAttendanceActiveIterator =
                      dailyAttendancesActive.iterator();

                    if (dailyAttendanceActiveIterator.hasNext()) {
                      DailyAttendance dailyAttendance =
                        (DailyAttendance) dailyAttendanceActiveIterator.next();
                      setUnitsOnDailyAttendance(dailyAttendance,
                        existingProviderRosterLineItem.getRoster());

                    }
                  }
                  /**
                   * Notify provider that service to date is modified on Roster
                   * line item with SALI service to date
                   */
                  String serverLocale = ProgramLocale.getDefaultServerLocale();
                  CatEntry message =
                    ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
                  String subject =
                    ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT
                      .getMessageText(serverLocale);

                  // The exception is only a message carrier for notifyOwner. The args are the
                  // original to date, the new to date and the reference number, in that order.
                  AppException reasonMsg = new AppException(message);

                  // The original to date of the roster line item
                  reasonMsg.arg(originalToDate);

                  // The current to date of the roster line item
                  reasonMsg
                    .arg(existingProviderRosterLineItem.getServiceDateTo());

                  // The prli roster line reference number
                  reasonMsg
                    .arg(existingProviderRosterLineItem.getReferenceNumber());

                  // Sent for every matching line item even when toDateUpdateRequired was false. In
                  // that case both date arguments are the same.
                  notifyOwner(reasonMsg, subject);

                  /** Update Expected units on roster line item. */
                  existingProviderRosterLineItem.updateExpectedUnitsOnNextRosters(
                    (Person) personDAO.get(
                      getServiceAuthorization().getClient().getID()),
                    getServiceAuthorization(), getSAProviderOffering());
                }
              }
            } else {
              /**
               * Add the client to the roster if modified SALI met
               * requirements(Roster generated for next service lineitem as per
               * frequency).
               */
              ProviderRosterLineItem providerRosterLineItem =
                addClientToRoster(overLapRoster,
                  new DateRange(latestProviderRosterLineItem.getServiceDateTo(),
                    Date.getCurrentDate()));

              // Expected units are recalculated before the provider is told about the new client.
              reCalculateExpectedUnits();
              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          } else {
            // Stays null when the roster is neither OPEN nor SUBMITTED, and
            // notifyAdditionOfNewClient then sends nothing.
            ProviderRosterLineItem providerRosterLineItem = null;

            /** Add client to the roster if roster status is submitted. */
            if (RosterDerivedStatusEntry.SUBMITTED.getCode()
              .equals(overLapRoster.getDerivedStatus().getCode())) {
              providerRosterLineItem =
                addClientToRoster(overLapRoster,
                  new DateRange(latestProviderRosterLineItem.getServiceDateTo(),
                    Date.getCurrentDate()));

              reCalculateExpectedUnits();
              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          }
        } else {
          /**
           * If the roster does not exists with the next period service date,
           * then generate the roster for that period.
           */
          rosterProcessing.createRosterOverlappingDate(this,
            latestProviderRosterLineItem.getDateRange().end().addDays(1));

          // The new roster starts the day after the latest line item ends, and units are
          // recalculated across the linked line items.
          reCalculateExpectedUnits();
        }

        // Retrieve the updated roster line item again, this is important as due
        // to the
        // above modifications lastProviderRosterLineItem might hold incorrect
        // data
        overLapRoster = getRosterOverlappingDate(
          getLatestProviderRosterLineItem().getDateRange().end());

        /**
         * Check if there are still rosters to be generated. If yes then it
         * implies that SALI has been updated to shorter period
         */
        if (Date.getCurrentDate()
          .after(overLapRoster.getDateRange().end().addDays(1))) {
          /** do nothing if the next period is past the service to date */
          if (getDateRange().end().after(
            overLapRoster.getDateRange().end().addDays(1))) {
            /** check if the roster with next period exists */
            Roster rosterGenerated =
              getRosterOverlappingDate(getDateRange().end());

            // With no roster yet covering the SALI end, one is generated from the day after the
            // current roster ends. Otherwise the client is added to the existing roster from its
            // start to the SALI end.
            if (rosterGenerated == null) {
              rosterProcessing.createRosterOverlappingDate(this,
                overLapRoster.getDateRange().end().addDays(1));
              reCalculateExpectedUnits();
            } else {
              /**
               * If the roster has been generated, then add the client to the
               * roster generated.
               */
              ProviderRosterLineItem providerRosterLineItem =
                addClientToRoster(rosterGenerated,
                  new DateRange(rosterGenerated.getDateRange().start(),
                    getDateRange().end()));

              // Units are recalculated before the daily attendance units are unset, so the unset
              // step comes last.
              reCalculateExpectedUnits();

              /**
               * Delete expected units on corresponding daily attendances which
               * lie after the modified service to date
               */
              deleteExpectedUnitsOnDailyAttendance();

              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          }
        }
      } else {
        // This path is taken when the latest line item already reaches the next generation due
        // date, and also when no due date was computed.
        reCalculateExpectedUnits();

        /**
         * Delete expected units on corresponding daily attendances which lie
         * after the modified service to date
         */
        deleteExpectedUnitsOnDailyAttendance();
      }
    }
  }

  /**
   * Get the latest roster line item corresponding to the client with Service
   * Authorization.
   */
  protected ProviderRosterLineItem getLatestProviderRosterLineItem()
    throws InformationalException, AppException {
    // The client's person record is used to search for line items of this authorization and
    // provider offering.
    Person person =
      (Person) personDAO.get(getServiceAuthorization().getClient().getID());

    List<ProviderRosterLineItem> providerRosterLineItems =
      providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(person,
        getServiceAuthorization(), getSAProviderOffering());
    ProviderRosterLineItem latestProviderRosterLineItem = null;
    // The last element of the search result is taken as the latest, so this relies on the order
    // the DAO returns. It returns null when the client has no line items.
    int i = providerRosterLineItems.size();

    if (i > 0) {
      latestProviderRosterLineItem = providerRosterLineItems.get(i - 1);
    }
    return latestProviderRosterLineItem;
  }

  /** Delete expected units on related daily attendances */
  protected void deleteExpectedUnitsOnDailyAttendance()
    throws InformationalException, AppException {
    Set<PRLISALILink> prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prliSaliLink : prliSaliLinkList) {
      ProviderRosterLineItem providerRosterLineItem =
        prliSaliLink.getProviderRosterLineItem();
      Set<DailyAttendance> unModifiableDailyAttendances =
        providerRosterLineItem.getDailyAttendances();

      Set<DailyAttendance> dailyAttendances =
        new HashSet<DailyAttendance>();
      dailyAttendances.addAll(unModifiableDailyAttendances);

      // Calls unSetUnitsOnDailyAttendance for every daily attendance of every linked roster line
      // item.
      for (DailyAttendance dailyAttendance : dailyAttendances) {
        unSetUnitsOnDailyAttendance(dailyAttendance,
          providerRosterLineItem.getRoster());
      }
    }
  }

  /** Delete zero expected units on roster line items */
  protected void deleteZeroExpectedUnitsRosterLineItems()
    throws InformationalException, AppException {
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the report method is not equal to utilization */
      if ((!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled() || attendanceConfigurationHelper
        .isReportingMethodUtilization(
          prlisaliLink.getProviderRosterLineItem().getRoster()))
        && prlisaliLink.getProviderRosterLineItem().getLifecycleState()
          .getCode().equals(PRLIStatusEntry.OPEN.getCode())
        && (prlisaliLink.getProviderRosterLineItem().getExpectedUnits()
          .shortValue() == 0)) {
        // Runs only for OPEN line items with zero expected units, and only when attendance type
        // reporting is off or the roster's method is utilization.
        RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

        RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
        rosterLineItemKey.rosterLineItemID =
          prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

        // The stored roster line item is read to get its current versionNo, which is copied onto
        // the line item before the modify.
        RosterLineItemDtls rosterLineItemDtls =
          rosterLineItem.read(rosterLineItemKey);

        prlisaliLink.getProviderRosterLineItem().setStatus(
          PRLIStatusEntry.CANCELED);
        prlisaliLink.getProviderRosterLineItem()
          .setRLIVersionNo(rosterLineItemDtls.versionNo);
        prlisaliLink.getProviderRosterLineItem()
          .modifyRosterLineItemOnModificationOfSALI();

        // Get the roster and delete the roster if needed
        Roster roster = prlisaliLink.getProviderRosterLineItem().getRoster();
        // Called once per cancelled line item, so the same roster can be checked more than once.
        deleteRoster(roster);
      }
    }
  }

  /** Delete expected units on related roster line items */
  protected void deleteExpectedUnitsOnAllRosterLineItems()
    throws InformationalException, AppException {
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the line item status is not open */
      if (prlisaliLink.getProviderRosterLineItem().getLifecycleState().getCode()
        .equals(PRLIStatusEntry.OPEN.getCode())) {
        // Every OPEN linked line item gets zero expected units, whatever its reporting method.
        RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

        RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
        rosterLineItemKey.rosterLineItemID =
          prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

        RosterLineItemDtls rosterLineItemDtls =
          rosterLineItem.read(rosterLineItemKey);

        // The stored roster line item's versionNo is refreshed before the modify, the same as in
        // the cancel paths.
        prlisaliLink.getProviderRosterLineItem()
          .setRLIVersionNo(rosterLineItemDtls.versionNo);

        prlisaliLink.getProviderRosterLineItem()
          .setExpectedUnits((short) 0);

        prlisaliLink.getProviderRosterLineItem()
          .modify(prlisaliLink.getProviderRosterLineItem().getVersionNo());
      }
    }
  }

  /** Delete roster line items related to Service Authorization Line Item. */
  protected void deleteRosterLineItemsRelatedToSALI()
    throws InformationalException, AppException {
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    Roster roster = null;

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the line item status is not open */

      if (prlisaliLink.getProviderRosterLineItem().getLifecycleState().getCode()
        .equals(PRLIStatusEntry.OPEN.getCode())) {

        /** do nothing if the report method is not equal to utilization */

        if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
          || attendanceConfigurationHelper.isReportingMethodUtilization(
            prlisaliLink.getProviderRosterLineItem().getRoster())) {
          /** Do nothing if there is no expected units */

          if (prlisaliLink.getProviderRosterLineItem().getExpectedUnits()
            .shortValue() == 0) {
            /**
             * Cancel the roster line item if the derived status is open and the
             * expected units is zero and send notification to provider to have
             * the changes made.
             */
            final RosterLineItem rosterLineItem =
              RosterLineItemFactory.newInstance();

            final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
            rosterLineItemKey.rosterLineItemID =
              prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

            final RosterLineItemDtls rosterLineItemDtls =
              rosterLineItem.read(rosterLineItemKey);
            // Cancelled only when the line item is OPEN, reporting allows utilization, and
            // expected units are zero.
            prlisaliLink.getProviderRosterLineItem()
              .setStatus(PRLIStatusEntry.CANCELED);
            prlisaliLink.getProviderRosterLineItem()
              .setRLIVersionNo(rosterLineItemDtls.versionNo);
            prlisaliLink.getProviderRosterLineItem()
              .modifyRosterLineItemOnModificationOfSALI();

            final String serverLocale =
              ProgramLocale.getDefaultServerLocale();
            final CatEntry message =
              ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED;

            final String subject =
              ROSTER.ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT
                .getMessageText(serverLocale);

            final AppException reasonMsg = new AppException(message);
            reasonMsg
              .arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());

            // The notification is sent before the link is removed.
            notifyOwner(reasonMsg, subject);

            // Only the link is removed; the cancelled line item itself is kept.
            prlisaliLink.remove(prlisaliLink.getVersionNo());
            // Holds only the roster of the last cancelled line item, so only that roster is
            // checked for cancellation.
            roster = prlisaliLink.getProviderRosterLineItem().getRoster();
          }
        }
      }
    }

    // Remove the roster if it exists
    if (roster != null) {
      deleteRoster(roster);
    }
  }

  /** Delete roster */
  protected void deleteRoster(Roster roster)
    throws AppException, InformationalException {
    List<ProviderRosterLineItem> activeProviderRosterLineItems =
      providerRosterLineItemDAO.searchByRoster(roster);
    boolean isRosterLineItemsActive = false;

    for (int i = 0; i < activeProviderRosterLineItems.size(); i++) {
      if (!activeProviderRosterLineItems.get(i).getLifecycleState().getCode()
        .equals(PRLIStatusEntry.CANCELED.getCode())
        || (!activeProviderRosterLineItems.get(i).getAutoGeneratedInd())) {
        isRosterLineItemsActive = true;
      }

    }

    if (!isRosterLineItemsActive) {
      norvora.core.sl.entity.intf.Roster rosterObj =
        RosterFactory.newInstance();

      RosterKey rosterKey = new RosterKey();
      rosterKey.rosterID = roster.getID();
      CancelRosterDetails cancelRosterDetails = new CancelRosterDetails();
      // The roster's current record status and versionNo are passed to cancel.
      cancelRosterDetails.recordStatus =
        roster.getRecordStatus().getCode();
      cancelRosterDetails.versionNo = roster.getVersionNo();

      rosterObj.cancel(rosterKey, cancelRosterDetails);
    }
  }

  /** Add client to the roster */
  protected ProviderRosterLineItem addClientToRoster(Roster roster,
    DateRange dateRange) throws InformationalException, AppException {
    // One line item is created per concern role on the authorization. Only the last one is
    // returned, and null is returned when there are no concern roles.
    ProviderRosterLineItem providerRosterLineItem = null;

    for (ConcernRole concernRole : getServiceAuthorization()
      .getConcernRoles()) {
      providerRosterLineItem =
        (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();

      providerRosterLineItem.setRoster(roster);
      providerRosterLineItem.setServiceAuthorization(getServiceAuthorization());
      providerRosterLineItem.setSAReferenceNo(
        getServiceAuthorization().getReferenceNumber());
      providerRosterLineItem.setAutoGeneratedInd(true);

      /**
       * Use the start of the date range passed if it starts after the roster
       * start date, otherwise use the roster start date
       */
      if (dateRange.startsAfter(roster.getDateRange().start())) {
        providerRosterLineItem.setServiceDateFrom(dateRange.start());
      } else {
        providerRosterLineItem.setServiceDateFrom(roster.getDateRange().start());
      }

      if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
        || attendanceConfigurationHelper.isReportingMethodUtilization(roster)) {
        /**
         * Calculate expected units if reporting is not enabled or the reporting
         * method is utilization, and the SALI end date is set
         */
        if (!getDateRange().end().isZero()) {
          providerRosterLineItem.setExpectedUnits(
            providerRosterLineItem.calculateExpectedUnits(this,
              providerRosterLineItem));
        }

        /**
         * If SALI planned units defaulting is on, set the delivered units on
         * the prli line item to its expected units.
         */
        if (isPlannedUnitsDefaulted()) {
          /**
           * Defaulting planned units of SALI to PRLI delivered units is allowed
           * only if the SALI is ended.
           */
          if (getDateRange().isEnded()) {
            // Delivered units are copied from expected units only for an ended SALI with planned
            // units defaulting on.
            providerRosterLineItem.setUnitsDelivered(
              providerRosterLineItem.getExpectedUnits());
          }
        }
      }

      Address addressObj = AddressFactory.newInstance();
      // Each line item's client details come from the concern role, not from the authorization's
      // client.
      Person client =
        (Person) personDAO.get(concernRole.getID());

      AddressKey addressKey = new AddressKey();
      addressKey.addressID = client.getPrimaryAddressID();

      providerRosterLineItem.setAddress(addressObj.read(addressKey));
      providerRosterLineItem.setClientFirstName(client.getFirstName());
      providerRosterLineItem.setClientLastName(client.getLastName());
      providerRosterLineItem.setClientDOB(client.getDateOfBirth());
      // The to date follows the same clamp as for an existing line item: the roster end when the
      // SALI end is zero or later, otherwise the SALI end.
      if (getDateRange().end().equals(Date.kZeroDate)
        || getDateRange().end().after(roster.getDateRange().end())) {
        providerRosterLineItem
          .setServiceDateTo(roster.getDateRange().end());
      } else {
        providerRosterLineItem.setServiceDateTo(getDateRange().end());
      }
      providerRosterLineItem.setClient(client);
      providerRosterLineItem.setCaseID(getServiceAuthorization().getCaseID());

      /** Add client to the roster */
      providerRosterLineItem.addClient(roster);

      // The link is what recalculation and deletion use to find this line item later.
      PRLISALILink prliSALILink =
        (PRLISALILink) prliSaliDAO.newInstance();

      prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
      prliSALILink.setServiceAuthorizationLineItem(this);
      prliSALILink.insert();
    }

    return providerRosterLineItem;
  }

  /** Recalculate expected units on Related roster line items */
  protected void reCalculateExpectedUnits()
    throws AppException, InformationalException {
    Set<PRLISALILink> prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink pRLISALILink : prliSaliLinkList) {
      ProviderRosterLineItem providerRosterLineItem =
        pRLISALILink.getProviderRosterLineItem();

      // Recalculates each linked line item using the authorization's client, whichever concern
      // role the line item was created for.
      providerRosterLineItem.updateExpectedUnitsOnNextRosters(
        (Person) personDAO
          .get(getServiceAuthorization().getClient().getID()),
        getServiceAuthorization(), getSAProviderOffering());
    }
  }

  /** Notify provider about addition of new client to the roster */
  protected void notifyAdditionOfNewClient(
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    // Null when no line item was created, in which case nothing is sent.
    if (providerRosterLineItem != null) {
      String serverLocale = ProgramLocale.getDefaultServerLocale();
      CatEntry message = ROSTER.ROSTER_NEW_CLIENT_ADDED_MESSAGE;

      String subject = ROSTER.ROSTER_NEW_CLIENT_ADDED_SUBJECT
        .getMessageText(serverLocale);

      AppException reasonMsg = new AppException(message);
      reasonMsg.arg(providerRosterLineItem.getClientName());
      reasonMsg.arg(providerRosterLineItem.getClientReferenceNo());

      notifyOwner(reasonMsg, subject);
    }
  }
}
