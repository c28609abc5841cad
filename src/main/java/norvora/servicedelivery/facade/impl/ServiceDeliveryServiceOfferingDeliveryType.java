/*
 * Builds and saves a service delivery from the values collected by the create-service-delivery
 * wizard. createDeliveryActivity loads the offering chosen on the service page and creates a new
 * SERVICEDELIVERY-type record. It copies the schedule and details page values onto it, resolves
 * the nominee and federal allowable component only when their IDs are non-zero, picks the owner
 * through determineOwner, attaches the case supervisor when one exists, and inserts the record for
 * the given recipients. determineOwner reads the offering's delivery configuration, so the
 * offering must be loaded before the owner is chosen.
 */
package norvora.servicedelivery.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.sl.struct.UserNameAndFullName;
import norvora.core.struct.CaseHeaderKey;
import norvora.federalallowablecomponent.impl.FederalAllowableComponent;
import norvora.federalallowablecomponent.impl.FederalAllowableComponentDAO;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.servicedelivery.facade.struct.CreateServiceDeliveryWizardState;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;

import java.util.List;

/**
 * Delivery type that turns an offering into a ServiceDelivery activity. Its DAOs are
 * field-injected by Guice, so instances must be obtained from the injector for these fields to be
 * set.
 */
public class ServiceDeliveryServiceOfferingDeliveryType
  extends ServiceOfferingDeliveryType {

  @Inject
  protected CaseHeaderDAO caseHeaderDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected FederalAllowableComponentDAO federalAllowableComponentDAO;

  @Override
  public OutcomePlanActivity createDeliveryActivity(
    CreateServiceDeliveryWizardState wizardState, List<CaseParticipantRole> recipients)
    throws AppException, InformationalException {

    // The offering is needed twice: its configuration drives determineOwner, and the offering
    // itself is attached to the delivery further down.
    ServiceOffering serviceOffering =
      serviceOfferingDAO.get(wizardState.servicePageData.serviceOfferingID);
    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceOffering.getServiceDeliveryConfiguration();

    // The new instance is only populated in memory here; nothing is persisted until
    // insert(recipients) at the end.
    ServiceDelivery serviceDelivery =
      serviceDeliveryDAO.newInstance(SODELIVERYTYPEEntry.SERVICEDELIVERY);
    serviceDelivery.setAuthorizedRate(wizardState.detailsPageData.authorizedRate);
    serviceDelivery.setDuration(wizardState.schedulePageData.hoursDuration,
      wizardState.schedulePageData.minDuration);
    serviceDelivery
      .setParticipationFrequencyPattern(wizardState.schedulePageData.frequency);

    // An ID of 0 is the DetailsPageData default and means no nominee was chosen, so no lookup is
    // done and no nominee is set.
    if (wizardState.detailsPageData.nomineeConcernRoleID != 0) {
      serviceDelivery.setNomimeeConcernRole(
        concernRoleDAO.get(wizardState.detailsPageData.nomineeConcernRoleID));
    }

    // Two different frequencies are used: the schedule page frequency becomes the participation
    // frequency pattern above, and the details page frequency becomes this frequency pattern.
    serviceDelivery
      .setFrequencyPattern(wizardState.detailsPageData.frequency);

    serviceDelivery
      .setCaseHeader(caseHeaderDAO.get(wizardState.caseID));

    // As with the nominee, an ID of 0 means no component was chosen, so the lookup is skipped and
    // no component is set.
    if (wizardState.detailsPageData.federalAllowableComponentID != 0L) {
      FederalAllowableComponent federalAllowableComponent =
        federalAllowableComponentDAO.get(wizardState.detailsPageData.federalAllowableComponentID);
      serviceDelivery.setFederalAllowableComponent(federalAllowableComponent);
    }

    String ownerUserName =
      determineOwner(wizardState, serviceDeliveryConfiguration);
    SENSITIVITYEntry sensitivity =
      SENSITIVITYEntry.get(wizardState.detailsPageData.sensitivity);

    serviceDelivery
      .setCoverPeriodStartDate(wizardState.schedulePageData.startDate);
    serviceDelivery
      .setCoverPeriodEndDate(wizardState.schedulePageData.endDate);
    // A zero unit count is replaced by 1 in the wizard state itself, so the state and the saved
    // delivery agree. For example, 0 becomes 1 and 5 stays 5. Negative values are not changed.
    if (wizardState.detailsPageData.unitsAuthorized == 0) {
      wizardState.detailsPageData.unitsAuthorized = 1;
    }
    serviceDelivery
      .setUnitsAuthorized(wizardState.detailsPageData.unitsAuthorized);
    serviceDelivery.setSensitivity(sensitivity);
    serviceDelivery.setOwner(ownerUserName);
    serviceDelivery.setServiceOffering(serviceOffering);
    serviceDelivery.setReason(wizardState.detailsPageData.reason);
    
    // The supervisor is read for the wizard's case. It is set only when a non-empty user name
    // comes back; otherwise the delivery has no supervisor.
    CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();
    CaseHeaderKey relatedCaseKey = new CaseHeaderKey();

    relatedCaseKey.caseID = wizardState.caseID;
    UserNameAndFullName supervisor = caseUserRoleObj.readSupervisor(relatedCaseKey);
    if (!StringHelper.isEmpty(supervisor.userName))
      serviceDelivery.setSupervisor(supervisor.userName);

    // Persists the delivery for the supplied recipients. The same object is then returned as the
    // created activity.
    serviceDelivery.insert(recipients);

    return serviceDelivery;
  }

  /**
   * Determines the owner for the service delivery object, based on the
   * data entered in the create wizard.
   *
   * @param wizardState The wizard state
   * @param serviceDeliveryConfiguration The service delivery configuration
   * for the service offering being delivered
   *
   * @return The owner of the service delivery object
   */
  protected String determineOwner(
    CreateServiceDeliveryWizardState wizardState,
    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration) {

    String ownerName = "";
    // Wizard owner choices are honoured only when a configuration exists and it allows any user. A
    // null configuration or any other setting falls through to the current program user.
    if (serviceDeliveryConfiguration != null
      && serviceDeliveryConfiguration.getOwnerToBeSpecified()
        .equals(SERVICEDELIVERYOWNEREntry.ANYUSER)) {
      // Precedence is: the logged-in flag, then caseUserOwner, then otherUserOwner, with empty
      // strings treated as not entered. For example, if the flag is false, caseUserOwner is empty
      // and otherUserOwner is set, the owner is otherUserOwner.
      if (wizardState.detailsPageData.loggedInUserOwnerInd) {
        ownerName = TransactionInfo.getProgramUser();
      } else if (!StringHelper.isEmpty(wizardState.detailsPageData.caseUserOwner)) {
        ownerName = wizardState.detailsPageData.caseUserOwner;
      } else if (!StringHelper.isEmpty(wizardState.detailsPageData.otherUserOwner)) {
        ownerName = wizardState.detailsPageData.otherUserOwner;
      } else {
        // no owner entered, default to the current user
        ownerName = TransactionInfo.getProgramUser();
      }
    } else {
      ownerName = TransactionInfo.getProgramUser();
    }

    return ownerName;
  }

}
