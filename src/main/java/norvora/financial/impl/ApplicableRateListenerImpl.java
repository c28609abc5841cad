/*
 * Turns a rate change into payment reassessment calls on ApplicableRateProcessor for service
 * invoice line items, provider roster line items and placements. One entry point handles a single
 * delivery record: its evidence type picks the DAO and its tracking ID picks the record. The other
 * entry point gathers the invoice items, roster items and placements linked to an approved service
 * authorization line item and passes each one on, invoices first. The DAOs and the processor are
 * injected fields filled in the constructor, and all date filtering is left to the processor.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;

import java.util.HashSet;
import java.util.Set;

public class ApplicableRateListenerImpl implements ApplicableRateListener {

  @Inject
  protected ApplicableRateProcessor applicableRateProcessor;


  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  protected  ApplicableRateListenerImpl(){

    // Fills the @Inject fields from the shared injector, so the DAOs and the processor are set
    // before any reAssess call; without this step they stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }
  @Override
  public void reAssess(DeliveryEvidenceInformation deliveryEvidenceInformation,
    DateRange assessPeriod)
    throws AppException, InformationalException{

    // The service type picks which DAO resolves the delivery tracking ID; the three checks are
    // separate ifs, so a type that matches none of them makes the call do nothing.
    if (CPMEVIDENCETYPEEntry.INVOICE.equals(deliveryEvidenceInformation.getServiceType())) {
      ServiceInvoiceLineItem serviceInvoiceLineItem = serviceInvoiceLineItemDAO.get(deliveryEvidenceInformation.getDeliveryTrackingID());
      applicableRateProcessor.processRateChangeForSILI(serviceInvoiceLineItem, assessPeriod);
    }

    if (CPMEVIDENCETYPEEntry.ATTENDANCE.equals(deliveryEvidenceInformation.getServiceType())) {

      ProviderRosterLineItem providerRosterLineItem = providerRosterLineItemDAO.get(deliveryEvidenceInformation.getDeliveryTrackingID());
      applicableRateProcessor.processRateChangeForPRLI(providerRosterLineItem, assessPeriod);
    }

    if (CPMEVIDENCETYPEEntry.PLACEMENT.equals(deliveryEvidenceInformation.getServiceType())) {
      Placement placement = placementDAO.get(deliveryEvidenceInformation.getDeliveryTrackingID());
      applicableRateProcessor.processRateChangeForPlacement(placement, assessPeriod);
    }
  }

  @Override
  public void reAssess(ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    DateRange assessPeriod)
    throws AppException, InformationalException {


    // Each collection is processed fully before the next one is fetched; an empty set just skips
    // its loop, and the processor decides for each item whether the assess period applies.
    Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = getSILIForSALI(serviceAuthorizationLineItem);
    for (ServiceInvoiceLineItem serviceInvoiceLineItem :
      serviceInvoiceLineItems) {
      applicableRateProcessor.processRateChangeForSILI(serviceInvoiceLineItem, assessPeriod);
    }

    Set<ProviderRosterLineItem> providerRosterLineItems = getPRLIForSALI(serviceAuthorizationLineItem);

    for (ProviderRosterLineItem providerRosterLineItem :
      providerRosterLineItems) {
      applicableRateProcessor.processRateChangeForPRLI(providerRosterLineItem, assessPeriod);
    }

    Set<Placement> placements = getPlacementsForSALI(serviceAuthorizationLineItem);

    for (Placement placement : placements) {
      applicableRateProcessor.processRateChangeForPlacement(placement, assessPeriod);
    }
  }

  /**
   * Collects the placements whose service offering is the one of the given
   * SALI, where that service offering is measured in places.
   */
  protected Set<Placement> getPlacementsForSALI(ServiceAuthorizationLineItem serviceAuthorizationLineItem){

    Set<Placement> applicablePlacements = new HashSet<>();

    // Only service offerings measured in places are matched against placements, so any other unit
    // of measure returns the empty set without reading any placements.
    if (serviceAuthorizationLineItem.getServiceOffering().getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE) ){

      // Every placement is loaded and then filtered in memory by service offering ID, so the cost
      // grows with the total number of placements.
      Set<Placement> placements = placementDAO.readAll();

      for(Placement placement : placements){

        if (((Long) placement.getProviderOffering().getServiceOffering().getID()).equals(
          serviceAuthorizationLineItem.getServiceOffering().getID())){

          applicablePlacements.add(placement);
        }
      }
    }

    return applicablePlacements;

  }
  protected Set<ProviderRosterLineItem> getPRLIForSALI(ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {
   return serviceAuthorizationLineItem.getRelatedRosterLineItem();
  }

  protected Set<ServiceInvoiceLineItem> getSILIForSALI(ServiceAuthorizationLineItem serviceAuthorizationLineItem) {
    return serviceInvoiceLineItemDAO.searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);
  }




}
