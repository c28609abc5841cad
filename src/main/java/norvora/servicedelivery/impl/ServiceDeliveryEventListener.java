/*
 * Reacts to three approval events: a provider roster line item, a service invoice line item or an
 * invoice line item correction being approved. For each, it finds the service authorization behind
 * the approved record. It then looks up the service delivery for that authorization and moves it
 * between completed and in progress. The choice depends on the units remaining on the delivery and
 * on the authorization's derived status. `accept` filters the events, and `eventRaised` depends on
 * that filter, because it treats any event outside the first two types as a correction.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.SERVICEDELIVERYSTATUS;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.ROSTER;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemCorrection;
import norvora.financial.impl.ServiceInvoiceLineItemCorrectionDAO;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.events.impl.EventFilter;
import norvora.util.events.impl.EventHandler;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The {@link EventHandler} for events of interest to Service Delivery.
 *
 */
@Singleton
public class ServiceDeliveryEventListener implements EventHandler, EventFilter {

  /**
   * The four DAO fields are filled by the `injectMembers` call in the constructor rather than
   * through constructor injection.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO serviceInvoiceLineItemCorrectionDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  public ServiceDeliveryEventListener() {

    // Fills the `@Inject` fields from the global injector, so they are set even when the listener
    // is created with `new`.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  @Override
  public boolean accept(final Event event) {

    // Only these three event types pass. This matters because `eventRaised` handles every type
    // other than the first two as an invoice line item correction.
    if (event.eventKey.eventType.equals(ROSTER.PRLI_APPROVED.eventType)
      || event.eventKey.eventType.equals(PROVIDERMANAGEMENT.SILIAPPROVED.eventType)
      || event.eventKey.eventType.equals(PROVIDERMANAGEMENT.SILICORRECTIONAPPROVED.eventType)) {

      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void eventRaised(final Event event)
    throws AppException, InformationalException {

    // Stays null when the invoice line item or correction has no authorization line item, and in
    // that case the handler changes nothing.
    ServiceAuthorization serviceAuthorization = null;
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;

    if (event.eventKey.eventType.equals(ROSTER.PRLI_APPROVED.eventType)) {
      // Store Service Authorization read from Provider Roster Line Item
      // to be used as the related record for Service Delivery.
      final ProviderRosterLineItem providerRosterLine = providerRosterLineItemDAO.get(event.primaryEventData);

      serviceAuthorization = providerRosterLine.getServiceAuthorization();
    }
    else if (event.eventKey.eventType.equals(PROVIDERMANAGEMENT.SILIAPPROVED.eventType)) {
      // Store Service Authorization read from Service Invoice Line Item
      // to be used as the related record for Service Delivery.
      final ServiceInvoiceLineItem serviceInvoiceLineItem = serviceInvoiceLineItemDAO.get(event.primaryEventData);

      serviceAuthorizationLineItem =
        serviceInvoiceLineItem.getServiceAuthorizationLineItem();

      if (null != serviceAuthorizationLineItem) {

        serviceAuthorization =
          serviceAuthorizationLineItem.getServiceAuthorization();
      }
    }
    else {
      // Store Service Authorization read from Service Invoice Line Item Correction
      // to be used as the related record for Service Delivery.
      final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection =
        serviceInvoiceLineItemCorrectionDAO.get(event.primaryEventData);

      serviceAuthorizationLineItem =
        serviceInvoiceLineItemCorrection.getServiceAuthorizationLineItem();

      if (null != serviceAuthorizationLineItem) {

        serviceAuthorization =
          serviceAuthorizationLineItem.getServiceAuthorization();
      }
    }

    // No delivery is read or changed unless an authorization was resolved. A missing delivery for
    // the authorization is also skipped silently.
    if (null != serviceAuthorization) {

      final ServiceDelivery serviceDelivery =
        serviceDeliveryDAO.readByServiceAuthorization(serviceAuthorization);

      if (null != serviceDelivery) {

        // Read once and passed to whichever transition runs, so the change uses the version the
        // checks were made against.
        final int versionNo = serviceDelivery.getVersionNo();

        // A delivery with zero units left that is not already completed is completed. For example,
        // with 0 units remaining and state in progress, `complete` runs. A delivery that is
        // already completed with 0 units falls through to the next check instead.
        if (0 == serviceDelivery.getUnitsRemaining()
          && !SERVICEDELIVERYSTATUSEntry.COMPLETED.equals(serviceDelivery.getLifecycleState())) {

          serviceDelivery.complete(versionNo);
        }
        else if (((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState()).getCode()
          .equals(SERVICEDELIVERYSTATUS.COMPLETED)
          && !serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.COMPLETE)) {

          // Reopens a completed delivery whose authorization is not derived as complete. For
          // example, if an approved correction leaves the state completed and the authorization
          // not COMPLETE, `inProgress` runs. This also happens when units remaining is 0.
          serviceDelivery.inProgress(versionNo);
        }
      }
    }
  }

}
