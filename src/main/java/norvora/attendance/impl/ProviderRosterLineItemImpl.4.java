package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.USERTYPEEntry;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.intf.UserAccess;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.NotificationDetails;
import norvora.core.struct.UsersKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.impl.PaymentProcessing;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents a single roster line item
 */
public class ProviderRosterLineItemImpl extends
  SingleTableEntityImpl<ProviderRosterLineItemDtls>implements
  ProviderRosterLineItem {

  /**
   * PRLI getPayBasedOnAttendanceIndForRLI event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents> getPayBasedOnAttendanceIndForRLIEventDispatcherFactory;

  /**
   * PRLI getDaliyAttendances event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetDailyAttendancesEvents> getDailyAttendancesEventDispatcherFactory;

  /**
   * PRLI getAbsencePeriods event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetAbsencePeriodEvents> getAbsencePeriodEventDispatcherFactory;

  /**
   * PRLI updateExpectedUnitsOnNextRosters event
   */
  /** The Event Dispatcher for updateExpectedUnitsOnNextRosters */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents> updateExpectedUnitsOnNextRostersEventDispatcherFactory;

  /**
   * PRLI listSOAttendanceConfigurationForRLI event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents> listSOAttendanceConfigurationForRLIEventDispatcherFactory;

  /**
   * PRLI matchAndValidateRosterLineItem event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents> matchAndValidateRosterLineItemEventDispatcherFactory;

  /**
   * PRLI insert event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemInsertEvents> insertEventDispatcherFactory;

  /** Instance of RosterDAO to interact with Roster entity */
  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;
  
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;
  
  @Inject
  protected SOAttendanceConfigurationDAO sOAttendanceConfigurationDAO;
  
  @Inject
  protected DailyAttendance dailyAttendance;
  
  protected RosterLineItemDtls rosterLineItemDtls = null;

  @Inject
  protected PaymentProcessing paymentProcessing;
 
  @Inject
  protected ConcernRoleDAO concernRoleDAO;
  
  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;
  
  @Inject
  MaintainOfflineException maintainOfflineException;

  @Override
  public void updateExpectedUnitsOnNextRosters(final Person client,
    final ServiceAuthorization serviceAuthorization,
    final ProviderOffering providerOffering)
    throws AppException, InformationalException {

    // The pre event fires before the reporting check, so listeners see every call, including those
    // that update nothing.
    this.updateExpectedUnitsOnNextRostersEventDispatcherFactory
      .get(ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class)
      .preUpdateExpectedUnitsOnNextRosters(
        this, client, serviceAuthorization,
        providerOffering);

    // Expected units are recalculated only when attendance-type reporting is off, or when this
    // roster's reporting method is utilization. Otherwise only the pre and post events fire and no
    // line item is touched.
    if (!this.attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || this.attendanceConfigurationHelper.isReportingMethodUtilization(
        this.getRoster())) {

      short newExpectedUnits = 0;

      final StringBuilder expectedUnitsNotificationMsg = new StringBuilder();

      // Find all roster line items for the approved authorization and
      // service
      final List<ProviderRosterLineItem> unfilteredPRLIList =
        this.providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(
          client, serviceAuthorization, providerOffering);

      final List<ProviderRosterLineItem> filteredPRLIList =
        new ArrayList<>(unfilteredPRLIList.size());

      // Filter the list to determine which roster line items need to have
      // their expected units updated.
      for (ProviderRosterLineItem providerRosterLineItem : unfilteredPRLIList) {
        if (providerRosterLineItem.getLifecycleState().equals(
          PRLIStatusEntry.OPEN)
          && providerRosterLineItem.getAutoGeneratedInd()
          && !providerRosterLineItem.getDateRange().endsBefore(
            Date.getCurrentDate())) {
          // Expected units are zeroed in memory before recalculation. An item with no
          // authorization line item links is therefore saved with 0 expected units.
          providerRosterLineItem.setExpectedUnits((short) 0);
          filteredPRLIList.add(providerRosterLineItem);
        }
      }
      
      // Update expected units on the filtered list of roster line items and
      // notify owner of update.
      for (final ProviderRosterLineItem providerRosterLineItem : filteredPRLIList) {
        
          final Set<PRLISALILink> prliSaliLinkList = this.prliSALILinkDAO
            .searchByProviderRosterLineItem(providerRosterLineItem);
          // The total is reset for each roster line item so units never carry over from the
          // previous item.
          newExpectedUnits = 0;

          for(final PRLISALILink link : prliSaliLinkList) {     
            this.rosterLineItemDtls = providerRosterLineItem.getOriginalDtls();        
            // This is a compound assignment, so the sum is narrowed to short with no error. A
            // total above 32767 wraps to a negative value.
            newExpectedUnits += this.calculateExpectedUnits(link.getServiceAuthorizationLineItem(),
              providerRosterLineItem);
            
            // One message line is added per link, and it shows the running total. For example,
            // with links worth 3 and 5 units the messages report 3 and then 8, and 8 is stored.
            expectedUnitsNotificationMsg.append(
              ROSTERExceptionCreator.ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_MESSAGE(
                providerRosterLineItem.getClient().getName(),
                providerRosterLineItem.getServiceDateFrom(),
                providerRosterLineItem.getServiceDateTo(),
                providerRosterLineItem.getRoster().getServiceOffering()
                  .getName(),
                newExpectedUnits)
                .getLocalizedMessage());
          }

        // Update and modify, and create history for providerRosterLineItem
        providerRosterLineItem.setExpectedUnits(newExpectedUnits);

        // The version number read with the item is passed to modify, so the update is checked
        // against it.
        providerRosterLineItem.modify(Integer
          .valueOf(providerRosterLineItem.getVersionNo()));

        createPRLIHistory(null, null);

        // create notificationDtls details
        final NotificationDetails notificationDtls =
          new NotificationDetails();

        // The notification goes to the case from the case header details when those are present.
        // Otherwise it goes to the case of the service authorization.
        long caseID;
        if (null != this.getCaseHeaderDetails()) {
          caseID = this.getCaseHeaderDetails().caseID;
        } else {
          caseID = this.getServiceAuthorization().getCaseID();
        }
        notificationDtls.concernRoleID = this.getClient().getID();
        notificationDtls.caseID = caseID;
        notificationDtls.subject =
          ROSTERExceptionCreator.ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_SUBJECT()
            .getLocalizedMessage();
        notificationDtls.reasonText = expectedUnitsNotificationMsg.toString();

        final UsersKey usersKey = new UsersKey();
        usersKey.userName = TransactionInfo.getProgramUser();

        final UserAccess userAccess = UserAccessFactory.newInstance();
        // If the current user is external, the recipient is the registered user of the provider's
        // concern role. Otherwise the recipient is the current program user.
        if (USERTYPEEntry.EXTERNAL.getCode().equals(
          userAccess.getUserType(usersKey))) {

          final ConcernRole concernRole =
            this.concernRoleDAO.get(providerOffering.getProvider().getID());
          notificationDtls.recipientUserName =
            concernRole.getRegisteredUserName();
        } else {
          notificationDtls.recipientUserName =
            TransactionInfo.getProgramUser();
        }
        notifyOwner(notificationDtls);
      }

    }
    this.updateExpectedUnitsOnNextRostersEventDispatcherFactory
    .get(ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class)
    .postUpdateExpectedUnitsOnNextRosters(
      this, client, serviceAuthorization,
      providerOffering);

  }

  /**
   * Lists the attendance configurations of the roster's service offering whose dates fall within
   * the line item's service period. A missing roster line item is reported as a validation error.
   */
  @Override
  public List<SOAttendanceConfiguration>
    listSOAttendanceConfigurationForRLI(final long rosterLineItemID)
      throws AppException, InformationalException {

    this.listSOAttendanceConfigurationForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class)
      .preListSOAttendanceConfigurationForRLI(this, rosterLineItemID);

    // To list roster line items, we first need to get roster line item details
    final RosterLineItem rosterLineItemObj =
      RosterLineItemFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = rosterLineItemID;

    RosterLineItemDtls rosterLineItemDetails = null;
    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<>();
    // Reading roster line with given Id
    try {
      rosterLineItemDetails = rosterLineItemObj.read(rosterLineItemKey);
    } catch (final RecordNotFoundException recordNotFoundException) {

      // The error is added and then raised at once by failIfErrorsExist, so the null check below
      // only guards the read result.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    // To get the attendance configuration list, We need roster and
    // subsequently service offering
    if (rosterLineItemDetails != null) {

      final Roster roster = this.rosterDAO.get(rosterLineItemDetails.rosterID);

      // Listing basic attendance configuration for given roster line item
      attendanceConfigurationList =
        this.sOAttendanceConfigurationDAO
          .searchByServiceOfferingAndDateRange(
            roster.getServiceOffering(), new DateRange(
              rosterLineItemDetails.serviceFrom,
              rosterLineItemDetails.serviceTo));
    }
    this.listSOAttendanceConfigurationForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class)
      .postListSOAttendanceConfigurationForRLI(this, rosterLineItemID,
        attendanceConfigurationList);

    // Callers get a read-only view. The post event receives the same list before it is wrapped.
    return Collections.unmodifiableList(attendanceConfigurationList);
  }

  /**
   * @see norvora.attendance.impl.ProviderRosterLineItem#getPayBasedOnAttendanceIndForRLI(long)
   */
  @Override
  public boolean getPayBasedOnAttendanceIndForRLI(final long rosterLineItemID)
    throws AppException, InformationalException {

    this.getPayBasedOnAttendanceIndForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class)
      .preGetPayBasedOnAttendanceIndForRLI(this, rosterLineItemID);

    // This stays false if the roster line item details cannot be read.
    boolean payBasedOnAttendanceInd = false;

    // To read a roster line items, we first need to get roster line item
    // details
    final RosterLineItem rosterLineItemObj =
      RosterLineItemFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = rosterLineItemID;

    RosterLineItemDtls rosterLineItemDetails = null;
    // Reading roster line with given Id
    try {
      rosterLineItemDetails = rosterLineItemObj.read(rosterLineItemKey);
    } catch (final RecordNotFoundException recordNotFoundException) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // To get the attendance indicator, We need roster and subsequently
    // service offering
    if (rosterLineItemDetails != null) {
      final Roster roster = this.rosterDAO.get(rosterLineItemDetails.rosterID);

      // The indicator comes from the service offering of the roster that owns the line item, not
      // from the line item itself.
      payBasedOnAttendanceInd =
        roster.getServiceOffering().isPayBasedOnAttendance();
    }
    this.getPayBasedOnAttendanceIndForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class)
      .postGetPayBasedOnAttendanceIndForRLI(this, rosterLineItemID,
        payBasedOnAttendanceInd);
    return payBasedOnAttendanceInd;

  }

  @Override
  public void matchAndValidateRosterLineItem() throws InformationalException,
    AppException {
    this.matchAndValidateRosterLineItemEventDispatcherFactory
      .get(ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class)
      .preMatchAndValidateRosterLineItem(this);
    // Register the offline exception handler for this roster line item
    TransactionInfo.setFacadeScopeObject(
      "PRLIOfflineException" + this.getReferenceNumber(),
      maintainOfflineException);

    // If no service authorization line item matches, every check below is skipped, including the
    // future-date check.
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      this.matchProviderRosterLineItem
        .matchProviderRosterLineItem(this);

    if (serviceAuthorizationLineItemList.size() != 0) {

      // validate the future start dated ProviderRosterLineItems
      final boolean futureDatedRosterAllowed =
        "true".equalsIgnoreCase(Configuration.getProperty(
          "norvora.financial.FutureDatedRostersEnabled"));
      if (!futureDatedRosterAllowed
        && this.getDateRange().start().after(Date.getCurrentDate())) {
        // The error is only recorded here, not thrown, so validateRosterLineItem still runs and
        // its errors are gathered with this one.
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(this
              .getDateRange().start()), "b", 1);
      }
      validateRosterLineItem(serviceAuthorizationLineItemList);

    }
    this.matchAndValidateRosterLineItemEventDispatcherFactory
      .get(ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class)
      .postMatchAndValidateRosterLineItem(this);
  }

  /**
   * @see norvora.attendance.impl.ProviderRosterLineItem#insert()
   */
  @Override
  public void insert() throws InformationalException {
    this.insertEventDispatcherFactory
    .get(ProviderRosterLineItemInsertEvents.class)
    .preInsert(this);

    // The record is written between the pre and post insert events, so post listeners see the
    // stored item.
    super.insert();

    this.insertEventDispatcherFactory
    .get(ProviderRosterLineItemInsertEvents.class)
    .postInsert(this);
  }

  @Override
  public boolean isRelatedSALIEndDated() {
    // Returns true only when at least one link exists and every linked authorization line item's
    // date range has ended. With no links the result is false.
    final Set<PRLISALILink> prliSaliLinks =
      this.prliSALILinkDAO.searchByProviderRosterLineItem(this);

    if (prliSaliLinks.size() != 0) {
      boolean isPRLISALIEndDated = true;
      for (final PRLISALILink prlisaliLink : prliSaliLinks) {
        if (!prlisaliLink.getServiceAuthorizationLineItem().getDateRange().isEnded()) {
          isPRLISALIEndDated = false;
        }
      }

      return isPRLISALIEndDated;

    }
    return false;
  }

  @Override
  public void deleteClient(final int versionNo) throws AppException,
    InformationalException {
    // Removal is validated before any client field is cleared.
    validateClientRemoval();

    // Clearing the reference number, name, date of birth and address makes isClientAttached return
    // false afterwards.
    setClientDOB(Date.kZeroDate);
    setClientFirstName("");
    setClientLastName("");
    setClientReferenceNo("");

    this.getDtls().addressID = 0;
    // The caller's version number is used for the update, not the one held on this object.
    super.modify(versionNo);
  }

  @Override
  public boolean isClientAttached() {
    boolean isClientAttached = false;
    // A client counts as attached through a non-empty reference number alone, or through first
    // name, last name, date of birth and address all being set.
    if (getClientReferenceNo().length() > 0) {
      isClientAttached = true;
    }

    if (!StringUtil.isNullOrEmpty(getClientFirstName())
      && !StringUtil.isNullOrEmpty(getClientLastName())
      && !getClientDOB().isZero() && getAddressID() != 0) {
      isClientAttached = true;
    }
    return isClientAttached;
  }

  @Override
  public Money getActualAmountPaid() throws AppException, InformationalException {
    // The amount is that of the instruction line item that payment processing finds for this
    // roster line item.
    final InstructionLineItemDtls itemDtls =  paymentProcessing.getILIforProviderRosterLineItem(this);
    return itemDtls.amount;
  }

  /**
   * {@inheritDoc} Excluded cancelled records from returned records
   */
  @Override
  public Set<DailyAttendance> getDailyAttendances()
    throws AppException, InformationalException {

    this.getDailyAttendancesEventDispatcherFactory
      .get(ProviderRosterLineItemGetDailyAttendancesEvents.class)
      .preGetDailyAttendances(this);


    final Set<DailyAttendance> dailyAttendanceList =
      this.dailyAttendanceDAO.searchByRosterLineItemID(getRosterLineItemID());

    final Set<DailyAttendance> dailyAttendances = new HashSet<>();

    for (final DailyAttendance dailyAttendance : dailyAttendanceList) {
      // Only records with NORMAL status are returned, so cancelled attendances are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
        dailyAttendances.add(dailyAttendance);
      }
    }

    this.getDailyAttendancesEventDispatcherFactory
      .get(ProviderRosterLineItemGetDailyAttendancesEvents.class)
      .postGetDailyAttendances(this, dailyAttendances);

    // Callers get a read-only set. The post event receives the same set before it is wrapped.
    return Collections.unmodifiableSet(dailyAttendances);
  }

  /**
   * {@inheritDoc} Excluded cancelled records from returned records
   */
  @Override
  public Set<AbsencePeriod> getAbsencePeriod()
    throws AppException, InformationalException {

    this.getAbsencePeriodEventDispatcherFactory
      .get(ProviderRosterLineItemGetAbsencePeriodEvents.class)
      .preGetAbsencePeriod(this);

    final Set<AbsencePeriod> absencePeriodList =
      this.absencePeriodDAO.searchByRosterLineItemID(getRosterLineItemID());

    final Set<AbsencePeriod> absencePeriodSet = new HashSet<>();

    for (final AbsencePeriod absencePeriod : absencePeriodList) {
      // Only records with NORMAL status are returned, so cancelled absence periods are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(absencePeriod.getStatus())) {
        absencePeriodSet.add(absencePeriod);
      }
    }

    this.getAbsencePeriodEventDispatcherFactory
      .get(ProviderRosterLineItemGetAbsencePeriodEvents.class)
      .postGetAbsencePeriod(this, absencePeriodSet);

    return Collections.unmodifiableSet(absencePeriodSet);
  }


}
