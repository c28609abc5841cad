package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtlsList;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.ServiceAuthorizationLineItemModificationReason;
import norvora.financial.impl.ProcessReassessmentForSALI;
import norvora.message.ROSTER;
import norvora.message.SERVICEAUTHORIZATION;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The persistent class implementation for the
 * ServiceAuthorizationLineItem entity.
 */
public class ServiceAuthorizationLineItemImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCloseEvents>
    closeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents>
    cancelServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  @Inject
  protected ProcessReassessmentForSALI processReassessmentForSALI;

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void close(Date closeDate, int versionNo)
    throws ServiceAuthorizationException, AppException, InformationalException {

    // Pre-close listeners run before any validation, so they see the line item with its dates
    // still unchanged.
    closeEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCloseEvents.class).preClose(this,
        closeDate, versionNo);

    // The status is read before toDate is changed below, so the checks that follow use the status
    // the line item had when close was requested.
    String derivedStatus = getDerivedStatus();

    // check that the case participant is active on todate.
    validateSALIWithCase();

    // validate on cross cutting rules.
    validateCrossFields();

    // to close sali, the derivedstatus must not be in canceled sate
    if (derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_CLOSE_SALI_WITH_DERIVEDSTATUS_MUST_NOT_CANCELLED;

      ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_THE_DERIVEDSTATUS_MUST_BE_NOT_IN_CANCELED_STATE);

      throw serviceAuthorizationException;
    }

    // A zero closeDate means "close today". Only OPEN or INPROGRESS items get a new toDate; for
    // any other status the stored toDate stays, and this current date is used only by the offering
    // end-date checks.
    Date toDateOfSALI = Date.getCurrentDate();
    if (derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)
      || derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)) {
      if (!closeDate.isZero()) {
        toDateOfSALI = closeDate;
      }
      getDtls().toDate = toDateOfSALI;
    }

    // close date never to be before from date.
    if (!getDtls().toDate.isZero()
      && getDtls().toDate.before(getDtls().fromDate)) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SALI_XFV_TO_DATE_EARLIER_FROM_DATE_SALI_CANNOT_BE_CLOSED;

      final ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TODATE_MUST_BE_GRAETERTHAN_OR_EQUAL_TO_FROMDATE);

      serviceAuthorizationException.arg(getDtls().toDate).arg(
        getDtls().fromDate);

      // The error is added and then raised at once, so a toDate earlier than fromDate stops the
      // close before the service, provider and offering checks run.
      ValidationHelper.addValidationError(serviceAuthorizationException);
      ValidationHelper.failIfErrorsExist();
    }
    validateServiceAndProviderToCloseSALI(toDateOfSALI);

    SALIModificationReason sALIModificationReason =
      new SALIModificationReason();

    sALIModificationReason.modificationReason =
      ServiceAuthorizationLineItemModificationReason.SALICLOSED;

    // History is written before the modify, so the record keeps the reason SALICLOSED next to the
    // state being saved.
    insertSALIHistory(sALIModificationReason);
    super.modify();

    // Re-assess Children of the SA Line Item on closure
    processReassessmentForSALI.reAssessOnClosure(this);

    closeEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCloseEvents.class).postClose(this,
        closeDate, versionNo);
  }

  /**
   * Checks the close date against the service offering, provider and provider offering end dates.
   * In each of them a zero end date means open-ended and is never exceeded. The first failure is
   * thrown straight away rather than collected.
   */
  protected void validateServiceAndProviderToCloseSALI(
    final Date toDateOfSALI)
    throws ServiceAuthorizationException {

    /*
     * The todate of the salineitem must be on or before the end date of the
     * service offering.
     */
    ServiceOffering serviceOfferingDtls =
      serviceOfferingDAO.get(getDtls().serviceID);
    if (!serviceOfferingDtls.getDateRange().end().isZero()
      && toDateOfSALI.after(serviceOfferingDtls.getDateRange().end())) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_SO_ENDDATE;

      final ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_THE_TODATE_MUST_BE_ON_OR_BEFORE_ENDDATE_OF_SERVICEOFFERING);

      serviceAuthorizationException.arg(serviceOfferingDtls.getDateRange().end());

      throw serviceAuthorizationException;
    }

    // A providerID of 0 skips the provider end-date check. The provider offering search below
    // still runs with that ID.
    if (getDtls().providerID != 0) {
      Provider providerDtls = providerDAO.get(getDtls().providerID);

      /*
       * The todate of the salineitem must be on or before the end date of the
       * provider.
       */

      if (!providerDtls.getEndDate().isZero()
        && providerDtls.getEndDate().before(getDtls().toDate)) {

        final CatEntry message =
          SERVICEAUTHORIZATION.ERR_SALI_XRV_SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE;

        final ServiceAuthorizationException serviceAuthorizationException =
          new ServiceAuthorizationException(message,
            ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE);

        serviceAuthorizationException.arg(providerDtls.getEndDate());

        throw serviceAuthorizationException;
      }
    }
    Set<ProviderOffering> providerOfferings = null;
    providerOfferings =
      providerOfferingDAO.searchProviderOffering(getDtls().providerID,
        getDtls().serviceID);

    for (ProviderOffering providerOfferingDtls : providerOfferings) {
      /*
       * The todate of the salineitem must be on or before the end date of the
       * provider offering.
       */
      if (!providerOfferingDtls.getDateRange().end().isZero()
        && toDateOfSALI.after(providerOfferingDtls.getDateRange().end())) {

        final CatEntry message =
          SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_PS_ENDDATE;

        final ServiceAuthorizationException serviceAuthorizationException =
          new ServiceAuthorizationException(message,
            ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_TODATE_MUST_BE_BEFORE_THE_PROVIDERSERVICE_ENDDATE);

        serviceAuthorizationException.arg(providerOfferingDtls.getDateRange().end());

        throw serviceAuthorizationException;
      }
    }

  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelServiceAuthorizationLineItem()
    throws InformationalException, ServiceAuthorizationException, AppException {

    cancelServiceAuthorizationLineItemEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.class).preCancelServiceAuthorizationLineItem(
        this);

    // The line item is fetched before super.cancel() and that copy is handed to the roster cleanup
    // after the cancel.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceAuthorizationLineItemDAO.get(getDtls().serviceAuthorizationLIID);

    super.cancel();

    // Re-Assess the Children of the SA Line Item on cancellation
    processReassessmentForSALI.reAssessOnCancellation(this);

    deleteRLIOnCancellationOfSALI(serviceAuthorizationLineItem);

    cancelServiceAuthorizationLineItemEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.class).postCancelServiceAuthorizationLineItem(
        this);
  }

  /**
   * To delete RL and RL entry when the parent SALI is cancelled
   * If no SALI is linked to the PRLI the PRLI is automatically deleted
   * If no PRLI for the RL, the RL is automatically deleted
   *
   * @param serviceAuthorizationLineItem
   * @throws InformationalException
   * @throws AppException
   */
  protected void deleteRLIOnCancellationOfSALI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws InformationalException, AppException {

    RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();

    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    Set<PRLISALILink> prliSaliLinkList = null;
    Set<PRLISALILink> prliSaliLinkListForPRLI = null;

    prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    for (PRLISALILink prliSaliLink : prliSaliLinkList) {
      prliSaliLinkListForPRLI =
        prliSaliDAO.searchByProviderRosterLineItem(prliSaliLink.getProviderRosterLineItem());
      for (PRLISALILink prliSaliLinkForPRLI : prliSaliLinkListForPRLI) {
        // More than one link means the provider roster line item stays active for the other line
        // items, so only its dates and units are recalculated.
        if (prliSaliLinkListForPRLI.size() > 1) {
          if (prliSaliLinkForPRLI.getServiceAuthorizationLineItem().getID().equals(
            prliSaliLink.getServiceAuthorizationLineItem().getID())) {

            rosterLineItemKey.rosterLineItemID =
              prliSaliLinkForPRLI.getProviderRosterLineItem().getRosterLineItemID();
            RosterLineItem rosterLineItemObj =
              RosterLineItemFactory.newInstance();
            // The shared rosterLineItemDtls is reloaded here on every match, so values from an
            // earlier iteration do not carry over.
            rosterLineItemDtls.assign(rosterLineItemObj.read(rosterLineItemKey));

            rosterLineItemDtls.assign(updateDateRangeForPRLI(
              prliSaliLinkForPRLI.getServiceAuthorizationLineItem(),
              rosterLineItemKey));

            prliSaliLinkForPRLI.getProviderRosterLineItem().setServiceDateFrom(
              rosterLineItemDtls.serviceFrom);
            prliSaliLinkForPRLI.getProviderRosterLineItem().setServiceDateTo(
              rosterLineItemDtls.serviceTo);
            prliSaliLinkForPRLI.getProviderRosterLineItem().setExpectedUnits(
              calculateExpectedUnitsForPRLI(
                prliSaliLinkForPRLI.getServiceAuthorizationLineItem(),
                rosterLineItemKey));
            prliSaliLinkForPRLI.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
            prliSaliLinkForPRLI.remove(prliSaliLinkForPRLI.getVersionNo());
          }
        } else {

          if (prliSaliLinkForPRLI.getServiceAuthorizationLineItem().getID().equals(
            prliSaliLink.getServiceAuthorizationLineItem().getID())
            && !prliSaliLinkForPRLI.getProviderRosterLineItem().getLifecycleState().equals(
              PRLIStatusEntry.CANCELED)
            && !prliSaliLinkForPRLI.getProviderRosterLineItem().getLifecycleState().equals(
              PRLIStatusEntry.COMPLETE)) {

            prliSaliLinkForPRLI.getProviderRosterLineItem().setStatus(
              PRLIStatusEntry.CANCELED);
            prliSaliLinkForPRLI.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();

            String serverLocale = ProgramLocale.getDefaultServerLocale();

            final CatEntry message =
              ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED;
            final String subject =
              ROSTER.ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT.getMessageText(serverLocale);

            final AppException reasonMsg = new AppException(message);

            reasonMsg.arg(
              prliSaliLinkForPRLI.getProviderRosterLineItem().getReferenceNumber());

            notifyOwner(reasonMsg, subject);

            prliSaliLinkForPRLI.remove(prliSaliLinkForPRLI.getVersionNo());
            // The link is removed first, so the roster check sees this provider roster line item
            // as CANCELED.
            deleteRosterWhenNoActivePRLI(
              prliSaliLinkForPRLI.getProviderRosterLineItem().getRoster());
          }
        }
      }
    }
  }

  /**
   * To calculate Expected Units for PRLI
   *
   * @param serviceAuthorizationLineItem
   * @param rosterLineItemKey
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected short calculateExpectedUnitsForPRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    RosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException {
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

    return (short) Math.abs(rosterLineItemDtls.expectedUnits
      - serviceAuthorizationLineItem.getUnitsAuthorized().intValue());
  }

  /**
   * To calculate start/end date of the PRLI based on the modified date of
   * SALI
   *
   * @param serviceAuthorizationLineItem
   * @param rosterLineItemKey
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected RosterLineItemDtls updateDateRangeForPRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    RosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException {
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

    boolean dateBefore = true;

    if (rosterLineItemDtls.serviceFrom.equals(
      serviceAuthorizationLineItem.getDateRange().start())) {
      rosterLineItemDtls.serviceFrom =
        fetchNewDateForRLI(serviceAuthorizationLineItem, rosterLineItemKey,
          dateBefore);

    }

    if (rosterLineItemDtls.serviceTo.equals(
      serviceAuthorizationLineItem.getDateRange().end())) {
      dateBefore = false;
      rosterLineItemDtls.serviceTo =
        fetchNewDateForRLI(serviceAuthorizationLineItem, rosterLineItemKey,
          dateBefore);

    }

    return rosterLineItemDtls;
  }

  /**
   * To calculate Service start date/end date for PRLI based on the modified
   * start date/end date of SALI
   *
   * @param serviceAuthorizationLI
   * @param rosterLineItemKey
   * @param dateBefore
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Date fetchNewDateForRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLI,
    RosterLineItemKey rosterLineItemKey, Boolean dateBefore)
    throws AppException, InformationalException {
    Set<ProviderRosterLineItem> providerRosterLineItem = null;

    providerRosterLineItem =
      providerRosterLineItemDAO.searchByRosterLineItemID(
        rosterLineItemKey.rosterLineItemID);
    Date date = new norvora.util.type.Date();

    Set<PRLISALILink> prliSaliLinkList = null;

    prliSaliLinkList =
      prliSaliDAO.searchByProviderRosterLineItem(
        providerRosterLineItem.iterator().next());

    sortPRLISALILink(prliSaliLinkList);

    PRLISALILink[] pRLISALILinkArray = new PRLISALILink[prliSaliLinkList.size()];
    pRLISALILinkArray = prliSaliLinkList.toArray(pRLISALILinkArray);
    int size = prliSaliLinkList.size();
    if (dateBefore) {
      for (int index = 0; index < size; index++) {
        if (size > 1
          && !pRLISALILinkArray[index].getServiceAuthorizationLineItem().getID().equals(serviceAuthorizationLI.getID())) {
          date =
            pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().start();
        }
      }
    } else {
      for (int index = size - 1; index >= 0; index--) {
        if (size > 1
          && !pRLISALILinkArray[index].getServiceAuthorizationLineItem().getID().equals(serviceAuthorizationLI.getID())) {

          // The first end date found is taken as is; after that, a later end date replaces it.
          if (date.isZero()) {
            date =
              pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end();
          } else {
            if (date.before(
              pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end())) {
              date =
                pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end();
            }
          }

        }
      }
    }
    return date;
  }

  /**
   * To sort the PRLISALILink object based on service start date of SALI
   *
   * @param unsortedPRLISALILink
   */
  protected List<PRLISALILink> sortPRLISALILink(
    Set<PRLISALILink> unsortedPRLISALILink) {

    List<PRLISALILink> prliSALILinks =
      new ArrayList<PRLISALILink>(unsortedPRLISALILink);

    // Sort prliSALILinks based on their date range.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(PRLISALILink lhs, PRLISALILink rhs) {
        return lhs.getServiceAuthorizationLineItem().getDateRange().start().compareTo(
          rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }

    });
    return prliSALILinks;

  }

  /**
   * Cancel the roster when none of its provider roster line items is active
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void deleteRosterWhenNoActivePRLI(Roster roster)
    throws AppException, InformationalException {
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterKey rosterKey = new RosterKey();
    rosterKey.rosterID = roster.getDtls().rosterID;

    RosterLineItemDtlsList rosterLineItemDtlsList =
      rosterLineItemObj.searchByRosterID(rosterKey);
    boolean deleteRoster = true;

    for (int index = 0; index < rosterLineItemDtlsList.dtls.size(); index++) {

      RosterLineItemDtls rosterLineItemDtls =
        rosterLineItemDtlsList.dtls.item(index);

      Set<ProviderRosterLineItem> providerRosterLineItem =
        providerRosterLineItemDAO.searchByRosterLineItemID(
          rosterLineItemDtls.rosterLineItemID);

      if (!providerRosterLineItem.iterator().next().getLifecycleState().equals(
        PRLIStatusEntry.CANCELED)) {
        deleteRoster = false;
      }
    }

    // A roster whose record status is not NORMAL is left as it is, so the roster is cancelled at
    // most once.
    if (deleteRoster
      && roster.getRecordStatus().equals(RECORDSTATUSEntry.NORMAL)) {
      roster.cancelRosterOnCancelationOfSALI(roster.getVersionNo());
    }
  }

}
