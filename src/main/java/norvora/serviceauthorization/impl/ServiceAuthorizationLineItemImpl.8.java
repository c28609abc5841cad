package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.NotificationDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceAuthorizationLineItemImpl
        extends SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
        implements ServiceAuthorizationLineItem {
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItem.ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents> matchServiceAuthorizationLineItemsEventDispatcherFactory;
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;
  @Inject
  protected RosterDAO rosterDAO;
  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  /**
   * Returns the first active roster for this line item's provider offering whose date range
   * contains overlapDate, in the order searchBy lists them. Returns null if none does.
   */
  protected Roster getRosterOverlappingDate(Date overlapDate)
      throws AppException, InformationalException {

    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      getSAProviderOffering(), RECORDSTATUSEntry.NORMAL);

    Roster roster = null;

    // for each time roster search dates to see if they overlap
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      // Each roster is loaded in full to read its date range, so this makes one extra read per
      // roster until a match is found.
      Roster currentRoster = rosterDAO
        .get(((RosterDtls) rosterDtlsList.dtls.item(i)).rosterID);
      DateRange rosterDateRange = currentRoster.getDateRange();

      if (rosterDateRange.contains(overlapDate)) {
        return currentRoster;
      }
    }

    return roster;
  }

  /**
   * Finds the roster that covers the day after the roster line item's service end date. For
   * example, an item ending on the 14th is matched to a roster containing the 15th. Returns null
   * when no active roster covers that day.
   */
  protected Roster getOverlapRoster(
    ProviderRosterLineItem providerRosterLineItem)
      throws AppException, InformationalException {

    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      getSAProviderOffering(), RECORDSTATUSEntry.NORMAL);

    Roster roster = null;

    // for each time roster search dates to see if they overlap
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      Roster currentRoster = rosterDAO
        .get(((RosterDtls) rosterDtlsList.dtls.item(i)).rosterID);
      DateRange rosterDateRange = currentRoster.getDateRange();

      if (rosterDateRange
        .contains(providerRosterLineItem.getServiceDateTo().addDays(1))) {
        return currentRoster;
      }
    }

    return roster;
  }

  /**
   * Raises a user notification about this line item's service authorization. It goes to the user
   * running the current transaction, on the case that owns the authorization's case participant
   * role.
   */
  protected void notifyOwner(AppException reasonMsg, String subject)
      throws AppException, InformationalException {

    Notification notificationObj = NotificationFactory.newInstance();
    NotificationDetails notificationDtls = new NotificationDetails();

    CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID = getServiceAuthorization()
      .getCaseParticipantRoleID();

    norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory
      .newInstance();

    CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole
      .read(caseParticipantRoleKey);

    CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;

    CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    // The notification's concern role is the case's primary concern role from the case header, not
    // the participant role's own concern role.
    notificationDtls.concernRoleID = caseHeaderDtls.concernRoleID;
    notificationDtls.caseID = caseParticipantRoleDtls.caseID;
    notificationDtls.subject = subject;
    // Only the exception's message text is kept; the exception itself is not rethrown.
    notificationDtls.reasonText = reasonMsg.getMessage();
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    notificationDtls.recipientUserName = TransactionInfo.getProgramUser();

    notificationObj.createNotification(notificationDtls);
  }

  /**
   * Wraps the search in pre and post match events and returns the matching line items. The result
   * is empty if nothing matches.
   */
  @Override
  public Set<ServiceAuthorizationLineItem> matchServiceAuthorizationLineItems(
    ServiceAuthorization serviceAuthorization,
    ServiceOffering serviceOffering, DateRange serviceDateRange,
    Person client, CaseHeaderDtls caseHeaderDtls) {

    matchServiceAuthorizationLineItemsEventDispatcherFactory.get(
      ServiceAuthorizationLineItem.ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.class)
      .preMatchServiceAuthorizationLineItems(this, serviceAuthorization,
        serviceOffering, serviceDateRange, client, caseHeaderDtls);

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = new HashSet<>();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new HashSet<>();

    // Without a service authorization, serviceOffering and client must be non-null. Supplying
    // caseHeaderDtls narrows the search to that case; null searches across all of the client's
    // cases.
    if (serviceAuthorization == null) {

      if (caseHeaderDtls == null) {
        serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
          .searchByServiceAndClient(serviceOffering.getID(), client.getID());

      } else {
        serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
          .searchByServiceClientAndCase(serviceOffering.getID(),
            client.getID(), caseHeaderDtls.caseID);
      }

      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        // Logically deleted line items are dropped here, and only items whose dates overlap
        // serviceDateRange are kept.
        if (RECORDSTATUSEntry.NORMAL.getCode()
          .equals(serviceAuthorizationLineItem.getRecordStatus())
          && serviceAuthorizationLineItem.getDateRange()
            .overlapsWith(serviceDateRange)) {

          serviceAuthorizationLineItems.add(serviceAuthorizationLineItem);
        }

      }

    } else {

      // When a service authorization is given, the DAO result is returned as is. No record-status
      // or overlap filter is applied in this method.
      serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
        .searchByServiceAndAuthorized(serviceOffering.getID(),
          new DateRange(serviceDateRange.end(), serviceDateRange.start()),
          serviceAuthorization.getID());

    }

    // Post listeners receive the mutable result set before it is wrapped, so they see exactly what
    // will be returned.
    matchServiceAuthorizationLineItemsEventDispatcherFactory.get(
      ServiceAuthorizationLineItem.ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.class)
      .postMatchServiceAuthorizationLineItems(this, serviceAuthorization,
        serviceOffering, serviceDateRange, client, caseHeaderDtls,
        serviceAuthorizationLineItems);

    // Callers get a read-only view; adding to it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(serviceAuthorizationLineItems);
  }

  /**
   * Keeps only links whose roster line item is in the given lifecycle state. The order follows the
   * set's iteration order, and an empty input gives an empty list.
   */
  protected List<PRLISALILink> filterPrliSaliByPRLIStatus(
    Set<PRLISALILink> unfilteredPrliSaliLink,
    PRLIStatusEntry statusEntry) {
    List<PRLISALILink> filteredPrliSALILinks = new ArrayList<PRLISALILink>(
      unfilteredPrliSaliLink.size());

    for (PRLISALILink link : unfilteredPrliSaliLink) {
      if (link.getProviderRosterLineItem().getLifecycleState()
        .equals(statusEntry)) {
        filteredPrliSALILinks.add(link);
      }
    }

    return filteredPrliSALILinks;
  }

  /**
   * Total units delivered on roster line items linked to this line item that are complete or
   * pending approval. For example, linked items with 5 and 3 units give 8. It is 0 when the
   * offering is not paid on attendance or no links exist.
   */
  protected long getUnitsMatchedForPRLI() {

    long unitsConsumed = 0;
    // Only Attendance based Service Authorizations are considered for unit
    // consumption calculation.
    if (getServiceOffering().isPayBasedOnAttendance()) {

      // Links whose roster line item is in any other state add nothing to the total.
      Set<PRLISALILink> prliSaliLinkList = prliSaliDAO
        .searchByServiceAuthorizationLineItemAndPRLIStatuses(this,
          PRLIStatusEntry.COMPLETE, PRLIStatusEntry.PENDINGAPPROVAL);

      for (PRLISALILink prliSaliLink : prliSaliLinkList) {

        ProviderRosterLineItem providerRosterLineItem = prliSaliLink
          .getProviderRosterLineItem();

        unitsConsumed = unitsConsumed
          + providerRosterLineItem.getUnitsDelivered().shortValue();
      }
    }
    return unitsConsumed;
  }

  protected void checkOverlappingServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems) {

    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationsLineItems) {

      // Only other open or in-progress line items of the same service with
      // overlapping dates are checked
      if (!(((Long) serviceAuthorizationLineItem.getID()).equals(getID()))
        && (serviceAuthorizationLineItem.getCachedDerivedStatus()
          .equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)
          || serviceAuthorizationLineItem.getCachedDerivedStatus()
            .equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS))
        && (serviceAuthorizationLineItem
          .getID() != ((ServiceAuthorizationLineItemDtls) getDtls()).serviceAuthorizationLIID)
        && (((Long) serviceAuthorizationLineItem.getServiceOffering()
          .getID()).equals(getServiceOffering().getID()))
        && (serviceAuthorizationLineItem.getDateRange()
          .overlapsWith(getDateRange()))) {

        // The branch order sets which message is raised. A pair with the same provider gets the
        // provider message even if their provider types also match. A provider type match is only
        // tried when neither the empty-type nor the same-provider case applies.
        if (serviceAuthorizationLineItem.getProvider() == null
          && getProvider() == null
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals("")
          && getProviderType().getCode().equals("")) {
          // Neither provider nor provider type defined
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          // Only the first conflicting line item is reported. Later overlaps in the set add no
          // further messages.
          break;
        } else if (serviceAuthorizationLineItem.getProvider() != null
          && getProvider() != null
          && ((Long) serviceAuthorizationLineItem.getProvider()
            .getID()).equals(getProvider().getID())) {
          // Both of same provider
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          break;
        } else if (!getProviderType().getCode().equals("")
          && (serviceAuthorizationLineItem.getProviderType().getCode()
            .equals(getProviderType().getCode()))) {
          // Both of same provider type
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          break;
        }
      }
    }

  }

  protected void checkOverlappingAcrossServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems,
    ConcernRole concernRole) {

    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationsLineItems) {

      // Only other open or in-progress line items of the same service with
      // overlapping dates are checked
      if ((ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode()
        .equals(serviceAuthorizationLineItem.getDerivedStatus())
        || ServiceAuthorizationLineItemDerivedStatusEntry.INPROGRESS
          .getCode().equals(
            serviceAuthorizationLineItem.getDerivedStatus()))
        && (((ServiceAuthorizationLineItemDtls) getDtls())
          .serviceAuthorizationLIID != ((Long) serviceAuthorizationLineItem
            .getID())
              .longValue())
        && (((Long) serviceAuthorizationLineItem.getServiceOffering()
          .getID()).equals(getServiceOffering().getID()))
        && (serviceAuthorizationLineItem.getDateRange()
          .overlapsWith(getDateRange()))) {

        // The category order is the same as in checkOverlappingServiceAuthorizationLineItems. The
        // messages here also name the concern role, so concernRole must be non-null whenever a
        // conflict is found.
        if (serviceAuthorizationLineItem.getProvider() == null
          && getProvider() == null
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals("")
          && getProviderType().getCode().equals("")) {
          // Neither provider nor provider type defined
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO_ON_DIFFERENT_SA(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_ON_DIFFERENT_SA(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
        } else if (serviceAuthorizationLineItem.getProvider() != null
          && getProvider() != null
          && ((Long) serviceAuthorizationLineItem.getProvider()
            .getID()).equals(getProvider().getID())) {
          // Both of same provider
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM_TO(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange()
                  .start()),
                "b", 0);
          }
        } else if (!getProviderType().getCode().equals("")
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals(getProviderType().getCode())) {
          // Both of same provider type
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM_TO(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange()
                  .start()),
                "b", 0);
          }
        }
      }
    }

  }

}
