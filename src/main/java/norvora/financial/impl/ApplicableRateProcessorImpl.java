/*
 * Decides whether a rate change over a reassessment period touches a placement, a roster line item
 * or an invoice line item, and if it does, reruns that item's payment calculation. Each method
 * first builds the item's dates as a DateRange and requires them to overlap the period, then
 * checks the item's status. Roster and invoice items also need a linked service authorization line
 * item that overlaps them and whose derived status is COMPLETE or INPROGRESS. Items that fail any
 * test are left untouched, and no error is raised.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentDeterminationProcessing;
import norvora.attendance.impl.AttendancePaymentProcessing;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.place.impl.Placement;
import norvora.place.impl.ProcessPlacement;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Set;

public class ApplicableRateProcessorImpl implements ApplicableRateProcessor {

  @Inject
  protected AttendancePaymentDeterminationProcessing attendancePaymentDeterminationProcessing;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  @Inject
  protected ProcessPlacement processPlacement;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  protected ApplicableRateProcessorImpl(){
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void processRateChangeForPlacement(Placement placement,
    DateRange reassessPeriod)
    throws AppException, InformationalException{

    // The placement's date-time range is cut down to dates so it can be compared with the
    // date-only reassess period.
    DateRange placementDateRange = new DateRange(new Date(placement.getDateTimeRange().start()),
      new Date(placement.getDateTimeRange().end()));

    if (reassessPeriod.overlapsWith(placementDateRange) &&
      placement.getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)){

      processPlacement.onModification(placement);
      InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      // TransactionInfo.setInformationalManager() is called only when onModification left
      // informationals on the current manager; when there are none, the manager is left as it is.
      if (informationalManager.operationHasInformationals()) {

        TransactionInfo.setInformationalManager();
      }
    }

  }

  @Override
  public void processRateChangeForPRLI(ProviderRosterLineItem providerRosterLineItem, DateRange reassessPeriod)
    throws AppException, InformationalException{

    DateRange serviceDates = new DateRange(providerRosterLineItem.getServiceDateFrom(),
      providerRosterLineItem.getServiceDateTo());

    // Example: service dates of 1 to 31 March and a reassess period starting 15 March overlap, so
    // the item is assessed if its SALI check passes; a period starting 1 April would skip it.
    if (
      serviceDates.overlapsWith(reassessPeriod) &&
        isPRLIEligibleForReassessment(providerRosterLineItem)
      ){
      // The amount is recalculated first and the payment is processed second, both on the same
      // roster line item.
      attendancePaymentDeterminationProcessing.determineAttendanceBasedPaymentAmount(providerRosterLineItem);
      attendancePaymentProcessing.processPaymentForProviderRosterLineItem(providerRosterLineItem);
    }

  }
  @Override
  public void processRateChangeForSILI(ServiceInvoiceLineItem serviceInvoiceLineItem, DateRange reassessPeriod)
    throws AppException, InformationalException{

    DateRange serviceDates = new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
      serviceInvoiceLineItem.getServiceDateTo());

    if (
      serviceDates.overlapsWith(reassessPeriod) &&
        serviceInvoiceLineItem.getStatus().equals(ServiceInvoiceLineItemStatusEntry.COMPLETE) &&
        isSILIEligibleForReassessment(serviceInvoiceLineItem))
    {
      // The amount is set from established rates before the payment is generated; only COMPLETE
      // invoice items reach this point.
      serviceInvoiceLineItem.determinePaymentAmountFromEstablishedRates(true);
      serviceInvoiceLineItem.generatePayment(true);
    }

  }

  protected boolean isSILIEligibleForReassessment(ServiceInvoiceLineItem serviceInvoiceLineItem){
    boolean isSILIEligibleForReassessment = false;
    DateRange siliDateRange = new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
      serviceInvoiceLineItem.getServiceDateTo());

    // The item is eligible when its own SALI overlaps its service dates and that SALI's derived
    // status is COMPLETE or INPROGRESS; any other status gives false.
    if (serviceInvoiceLineItem.getServiceAuthorizationLineItem().getDateRange().overlapsWith(siliDateRange)&&
    (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(serviceInvoiceLineItem.getServiceAuthorizationLineItem().getDerivedStatus()) ||
      ServiceAuthorizationLineItemDerivedStatus.INPROGRESS.equals(serviceInvoiceLineItem.getServiceAuthorizationLineItem().getDerivedStatus())))
    {
      isSILIEligibleForReassessment = true;
    }

    return isSILIEligibleForReassessment;
  }

  protected boolean isPRLIEligibleForReassessment(ProviderRosterLineItem providerRosterLineItem){
    boolean isSILIEligibleForReassessment = false;
    Set<PRLISALILink> prlisalilinks = prliSALILinkDAO.searchByProviderRosterLineItem(providerRosterLineItem);

    boolean doesPRLIFallWithinSALI = true;

    ServiceAuthorizationLineItem sali = null;

    // Any link whose SALI does not overlap the roster item's date range clears the flag for good,
    // while sali ends up holding the SALI of the link visited last.
    for (PRLISALILink prlisalilink: prlisalilinks){

      if (!prlisalilink.getServiceAuthorizationLineItem().getDateRange().overlapsWith
        (providerRosterLineItem.getDateRange())){

        doesPRLIFallWithinSALI = false;

      }

      sali = prlisalilink.getServiceAuthorizationLineItem();

    }

    // With no links, sali stays null and the result is false; otherwise only the last visited
    // SALI's derived status is checked against COMPLETE or INPROGRESS.
    if (doesPRLIFallWithinSALI && sali != null && (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(sali.getDerivedStatus()) ||
    ServiceAuthorizationLineItemDerivedStatus.INPROGRESS.equals(sali.getDerivedStatus()))){

      isSILIEligibleForReassessment = true;

    }

    return isSILIEligibleForReassessment;

  }



}
