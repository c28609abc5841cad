package norvora.cpm.eua.facade.impl;

import norvora.core.impl.EnvVars;
import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user asks the agency to add a provider: it records an
 * open provider enquiry, owned by the internal user set to own what external users make (when
 * that is set), and raises the event that starts the agency's workflow for it. The work is done
 * by the provider enquiry facade.
 */
public abstract class ExternalProviderEnquiry extends
  norvora.cpm.eua.facade.base.ExternalProviderEnquiry {

  /**
   * Records an open provider enquiry with the details given (the name must be entered), its
   * addresses, phone numbers and the category and type asked for; its owner is the internal user
   * set to own the records external users make, when the page names none.
   *
   * @param registrationDetails the enquiry details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the name is not entered.
   */
  @Override
  public void createEnquiry(final ProviderEnquiryRegistrationDetails registrationDetails)
    throws AppException, InformationalException {

    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    // The property may be unset or blank. In that case the owner stays whatever the page gave.
    final String owner = Configuration.getProperty(
      EnvVars.ENV_CASE_OWNER_FOR_EXTERNAL_USER_REFERENCE);

    // The details are copied into a new struct, so the default owner set below does not change the
    // caller's struct.
    enquiry.assign(registrationDetails);
    // The configured owner is used only when the page left the owner empty. It is trimmed, so "
    // jsmith " becomes "jsmith".
    if (StringHelper.isEmpty(enquiry.ownerName) && !StringHelper.isEmpty(owner)) {
      enquiry.ownerName = owner.trim();
    }
    final Event event = new Event();

    event.eventKey = PROVIDERMANAGEMENT.EXTERNAL_PROVIDER_ENQUIRY_CREATED;
    // The event is raised only after the enquiry has been created and carries its new ID. If
    // creation throws, no event is raised.
    event.primaryEventData = ProviderEnquiryFactory.newInstance().createProviderEnquiry(
      enquiry).providerEnquiryID;
    EventService.raiseEvent(event);
  }
}
