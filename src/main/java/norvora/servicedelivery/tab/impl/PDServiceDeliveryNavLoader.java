/*
 * Decides which level 2 tabs of a service delivery page are shown or enabled. loadNavState loads
 * the service delivery named by the "serviceDeliveryID" page parameter and reads its offering's
 * delivery configuration, its related case type, its provider and its delivery type. It then
 * changes the NavigationState it was given and returns that same object. Apart from Invoices and
 * Attendance, tabs are only ever hidden here, so a tab that no rule names keeps the state it
 * arrived with.
 */
package norvora.servicedelivery.tab.impl;

import com.google.inject.Inject;

import norvora.collaboration.impl.CaseCollaborationStrategy;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.PDNOMINEETYPEEntry;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicNavStateLoader;
import norvora.util.tab.impl.NavigationState;

import java.util.Map;

/**
 * This is the PDServiceDelivery-specific handler for the service delivery
 * level 2 tabs.
 */
public class PDServiceDeliveryNavLoader implements DynamicNavStateLoader {

  /** Setup DAO */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected CaseCollaborationStrategy caseCollaborationStrategy;

  public PDServiceDeliveryNavLoader() {

    // Fills both @Inject fields from the shared injector; without this call the DAO and the
    // collaboration strategy stay null and loadNavState fails on first use.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public NavigationState loadNavState(NavigationState navigation,
    Map<String, String> pageParameters, String[] ids) {

    // Long.valueOf throws NumberFormatException if the parameter is missing or not numeric, so the
    // page must always supply it.
    ServiceDelivery serviceDelivery = serviceDeliveryDAO.get(
      Long.valueOf(pageParameters.get("serviceDeliveryID")));

    // May be null; every later use checks for null, and a null configuration means participation
    // is off and the Provider tab is kept.
    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceDelivery.getServiceOffering().getServiceDeliveryConfiguration();

    // Any case type code other than this one hides the outcome plan tabs below and also blocks
    // Attendance.
    boolean relatedToOutcomePlan = serviceDelivery.getRelatedCase()
        .getCaseType().getCode()
          .equals("OP10101");

    boolean participationApplicable = serviceDeliveryConfiguration != null
      && serviceDeliveryConfiguration.isServiceDeliveryParticipationEnabled();

    // Depends only on a provider being set; a chosen provider type alone still hides Evaluation.
    boolean evaluationApplicable = serviceDelivery.getProvider() != null;

    if (!relatedToOutcomePlan) {
      // Participation can be hidden both here and at the participation check; hiding it twice has
      // no further effect.
      navigation.setVisible(false, new String[] {
        "Progress", "Participation", "Reviews", "Factors"});
    }

    if (!isProviderApplicable(serviceDeliveryConfiguration)) {
      navigation.setVisible(false, new String[] {"Provider"});
    }

    if (!evaluationApplicable) {
      navigation.setVisible(false, new String[] {"Evaluation"});
    }

    if (!participationApplicable) {
      navigation.setVisible(false, new String[] {"Participation"});
    }

    if (!caseCollaborationStrategy
      .isCollaborationEnabled(serviceDelivery.getRelatedCase())) {
      navigation.setVisible(false, new String[] {"Sharing"});
    }

    // An invoicing delivery shows Invoices only with a non-null configuration whose nominee type
    // is PDNOMINEES. A plain product delivery hides Invoices. Every other case, including
    // invoicing with no configuration, hides the five payment tabs and leaves Invoices as it
    // arrived.
    if (SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
      serviceDelivery.getDeliveryType().getCode()) &&
      serviceDeliveryConfiguration != null &&
      PDNOMINEETYPEEntry.PDNOMINEES.getCode().equals(
        serviceDeliveryConfiguration.getNomineeType().getCode())) {

      navigation.setVisible(true, new String[] {"Invoices"});

    } else if (SODELIVERYTYPEEntry.PRODUCTDELIVERY.getCode().equals(
      serviceDelivery.getDeliveryType().getCode())) {

      navigation.setVisible(false, new String[] {"Invoices"});

    } else {
      navigation.setVisible(false, new String[] {"Deductions"});
      navigation.setVisible(false, new String[] {"Components"});
      navigation.setVisible(false, new String[] {"DeliveryPatterns"});
      navigation.setVisible(false, new String[] {"Nominees"});
      navigation.setVisible(false, new String[] {"PaymentSimulations"});
    }

    // The Attendance sub-tab should be available only if the service offering
    // is of delivery type products with invoicing or with eligibility, if
    // participation has been enabled on its configuration pages, and if the
    // service delivery is not related to an outcome plan.
    if ((SODELIVERYTYPEEntry.PDWITHINVOICING.getCode().equals(
      serviceDelivery.getDeliveryType().getCode())
      || SODELIVERYTYPEEntry.SDWITHELIGIBILITY.getCode().equals(
        serviceDelivery.getDeliveryType().getCode()))) {

      // Attendance is set explicitly on every path, both visible and enabled, so its incoming
      // state never survives; e.g. an eligibility delivery with participation on but tied to an
      // outcome plan gets it hidden and disabled.
      if (participationApplicable && !relatedToOutcomePlan) {
        navigation.setVisible(true, new String[] {"Attendance"});
        navigation.setEnabled(true, new String[] {"Attendance"});
      } else {
        navigation.setVisible(false, new String[] {"Attendance"});
        navigation.setEnabled(false, new String[] {"Attendance"});
      }
    } else {
      navigation.setVisible(false, new String[] {"Attendance"});
      navigation.setEnabled(false, new String[] {"Attendance"});
    }

    return navigation;
  }

  /**
   * Used to determine if a provider (and provider type) can be set, this
   * is determined based on service delivery configuration.
   * @param serviceDeliveryConfiguration the service delivery configuration of
   *            the corresponding service offering.
   * @return
   *    True if the provider (and provider type) should be set, false otherwise.
   */
  private boolean
    isProviderApplicable(ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration) {

    // Defaults to true so a null configuration keeps the Provider tab. Only the not-required and
    // provider-type-mandatory selections return false; e.g. PROVIDERTYPEMANDATORY hides Provider
    // while PROVIDERMANDATORY keeps it.
    boolean applicable = true;
    if (serviceDeliveryConfiguration != null) {
      PROVIDERANDTYPESELECTIONEntry providerAndProviderTypeSelection =
        serviceDeliveryConfiguration.getProviderAndProviderTypeSelection();
      if (providerAndProviderTypeSelection.equals(
        PROVIDERANDTYPESELECTIONEntry.PROVIDERANDPROVIDERTYPENOTREQUIRED)
        ||
        providerAndProviderTypeSelection.equals(
          PROVIDERANDTYPESELECTIONEntry.PROVIDERTYPEMANDATORY)) {
        applicable = false;
      }
    }
    return applicable;
  }

}
