package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.Inject;

import norvora.participant.impl.ConcernRole;
import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;
import norvora.participantmessages.impl.ParticipantMessage;
import norvora.participantmessages.impl.ParticipantMessageLink;
import norvora.piwrapper.user.impl.InternalUser;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralRole;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashMap;

/**
 * Composes the message that tells a citizen about a referral made for them: the service they are
 * referred to, the provider when one is chosen, the date of the referral, and how to contact the
 * caseworker who made it. The wording is in the CitizenMessageReferral resource.
 */
class ReferralCitizenMessageComposerImpl implements ReferralCitizenMessageComposer {

  /**
   * The name of the wording resource of referral messages.
   */
  protected static final String kWording = "CitizenMessageReferral";

  @Inject
  private CitizenMessageComposerUtil messageUtil;

  @Inject
  private ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  private ProviderDAO providerDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public ParticipantMessage getParticipantMessage(final Referral referral)
    throws AppException, InformationalException {

    final HashMap<String, String> parameters = new HashMap<String, String>();
    final ParticipantMessage participantMessage =
      new ParticipantMessage(ParticipantMessageTypeEntry.REFERRAL);

    final ReferralRole service = referral.getService();
    final ConcernRole provider = referral.getProvider();

    // A referral without a service still gets a Service.Name value, which is then the empty
    // string.
    parameters.put("Service.Name", service == null ? "" : service.getName());
    // The referral date must be set, since its toString form is read here and is the value shown
    // in the message.
    parameters.put("Referral.Date", referral.getReferralDate().toString());

    participantMessage.setMessageTitle(messageUtil.getPropertyValue(kWording,
      "Message.Title"));

    // The provider decides which first sentence is used. Provider.Name is only put when there is a
    // provider, so only the Provider wording can rely on it.
    if (provider != null) {
      parameters.put("Provider.Name", provider.getName());
      participantMessage.setMessageBody(messageUtil.getPropertyValue(kWording,
        "First.Sentence.Provider"));

      final ParticipantMessageLink providerLink = getProviderLink(service, provider);

      // No provider link is added unless the referral is to a registered service offering of a
      // registered provider.
      if (providerLink != null) {
        participantMessage.addLink(providerLink);
      }
    } else {
      participantMessage.setMessageBody(messageUtil.getPropertyValue(kWording,
        "First.Sentence.NoProvider"));
    }

    // Called before the parameters are handed to the message below. It puts the referrer's name
    // and contact details into them, and may add the e-mail link ahead of the My Activities link.
    participantMessage.appendSentenceToMessageBody(getSecondSentence(referral,
      parameters, participantMessage));
    participantMessage.appendSentenceToMessageBody(messageUtil.getPropertyValue(
      kWording, "Third.Sentence"));

    participantMessage.addParameters(parameters);
    participantMessage.addLink(messageUtil.getMyActivitiesLink(kWording));
    participantMessage.addImage(messageUtil.getParticipantMessageConfigImage(
      ParticipantMessageTypeEntry.REFERRAL));

    return participantMessage;
  }

  /**
   * The sentence that tells the citizen how to contact the caseworker who made the referral:
   * with the caseworker's phone number and e-mail address when both are known (and a link to
   * write an e-mail), else with the caseworker's name only.
   *
   * @param referral the referral
   * @param parameters the message's parameters, to which the contact details are added
   * @param participantMessage the message, to which the e-mail link is added
   * @return the sentence
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  protected String getSecondSentence(final Referral referral,
    final HashMap<String, String> parameters,
    final ParticipantMessage participantMessage) throws AppException,
      InformationalException {

    final User referredBy = referral.getReferredBy();

    // The name is always put, and is empty when nobody is recorded, so either wording of the
    // second sentence can use it.
    parameters.put("Referrer.Name", referredBy == null ? "" : referredBy.getFullName());

    // A null referrer, or one who is not an internal user, fails this test and gets the wording
    // without contact details.
    if (referredBy instanceof InternalUser
      && messageUtil.hasBusinessPhoneNumberAndEmailAddress((InternalUser) referredBy)) {

      final InternalUser caseworker = (InternalUser) referredBy;
      final String emailAddress = messageUtil.getEmailAddress(caseworker);

      parameters.put("Phone.Number", messageUtil.getPhoneNumber(caseworker));
      parameters.put("Email.Address", emailAddress);
      // The link's target is "mailto:" followed by the same address that is put in Email.Address.
      participantMessage.addLink(new ParticipantMessageLink(false, "mailto:"
        + emailAddress, "Email.Link"));

      return messageUtil.getPropertyValue(kWording, "Second.Sentence.HasContactDetails");
    }
    return messageUtil.getPropertyValue(kWording, "Second.Sentence.NoContactDetails");
  }

  /**
   * The link to the provider's details, when the referral is to a registered service of a
   * registered provider.
   *
   * @param service the service role of the referral
   * @param provider the provider of the referral
   * @return the link; null when the service or the provider is not registered
   */
  protected ParticipantMessageLink getProviderLink(final ReferralRole service,
    final ConcernRole provider) {

    // Only a service whose related role type is SERVICEOFFERING has a related ID naming a service
    // offering. Any other kind of service, or no service at all, gets no link.
    if (service == null || !REFERRALRELATEDROLETYPEEntry.SERVICEOFFERING.equals(
      service.getRelatedObjectRoleType())) {
      return null;
    }

    final ServiceOffering serviceOffering =
      serviceOfferingDAO.get(service.getRelatedObjectID());
    final Provider registeredProvider = providerDAO.get(provider.getID());

    // When either read gives null, no link is made.
    if (serviceOffering == null || registeredProvider == null) {
      return null;
    }
    return messageUtil.addProviderModalLink(serviceOffering, registeredProvider);
  }
}
