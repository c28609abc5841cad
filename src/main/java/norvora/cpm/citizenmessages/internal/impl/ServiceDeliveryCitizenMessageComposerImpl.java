package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.Inject;

import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;
import norvora.participantmessages.impl.ParticipantMessage;
import norvora.participantmessages.impl.ParticipantMessageLink;
import norvora.piwrapper.user.impl.InternalUser;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryLink;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.HashMap;

/**
 * Implementation of ServiceDeliveryCitizenMessageComposer interface
 */
class ServiceDeliveryCitizenMessageComposerImpl
  implements ServiceDeliveryCitizenMessageComposer {

  @Inject
  private CitizenMessageComposerUtil messageUtil;
  HashMap<String, String> parameters;
  ParticipantMessage participantMessage;

  /**
   * {@inheritDoc}
   */
  @Override
  public ParticipantMessage
    getParticipantMessage(ServiceDeliveryLink serviceDeliveryLink)
      throws AppException, InformationalException {
    // Each call replaces the shared parameter map and message, so one composer instance must not
    // build two messages at once.
    parameters = new HashMap<String, String>();
    participantMessage =
      new ParticipantMessage(ParticipantMessageTypeEntry.SERVICEDELIVERY);
    ServiceDelivery serviceDelivery =
      serviceDeliveryLink.getServiceDelivery();
    // The title step puts Service.Name into the parameter map, so the map has to exist before this
    // call.
    participantMessage.setMessageTitle(setupMessageTitle(serviceDeliveryLink
      .getServiceDelivery()));
    parameters.put("Service.Name", serviceDelivery.getName());
    // Service.Name is put again with the same value, which does no harm. The map keeps only one
    // entry per key.
    parameters.put("Start.Date", serviceDelivery.getStart().getMessage());
    // The first sentence goes in as the body and the later sentences are appended, so this order
    // decides the order of the text.
    participantMessage.setMessageBody(getFirstSentence(serviceDelivery));
    participantMessage
      .appendSentenceToMessageBody(getSecondSentence(serviceDelivery));
    participantMessage.appendSentenceToMessageBody(messageUtil
      .getPropertyValue("CitizenMessageServiceDelivery", "Third.Sentence"));
    // The parameters are added only once all three sentences have filled the map. Moving this
    // earlier would leave out keys the sentence helpers add later.
    participantMessage.addParameters(parameters);
    participantMessage.addLink(messageUtil
      .getMyActivitiesLink("CitizenMessageServiceDelivery"));
    participantMessage.addImage(messageUtil.getParticipantMessageConfigImage(
      ParticipantMessageTypeEntry.SERVICEDELIVERY));
    return participantMessage;
  }

  /**
   * Formulate the first sentence for the citizen message.
   * @param serviceDelivery The service delivery representing the case member role participant
   * @return The message string
   * @throws InformationalException
   * @throws AppException
   */
  private String getFirstSentence(ServiceDelivery serviceDelivery)
    throws AppException, InformationalException {
    String firstSentence = "";
    boolean hasProvider = hasProvider(serviceDelivery);
    if (hasProvider) {
      parameters.put("Provider.Name",
        serviceDelivery.getProvider().getName());
      participantMessage.addLink(messageUtil.addProviderModalLink(serviceDelivery.getServiceOffering(),
        serviceDelivery.getProvider()));
    }

    boolean hasEndDate = hasEndDate(serviceDelivery);
    if (hasEndDate) {
      parameters.put("End.Date", serviceDelivery.getEnd().getMessage());
    }
    int hours = serviceDelivery.getDurationHours();
    // A duration of zero or less leaves Hours out of the map and makes hasFrequency false.
    if (hours > 0) {
      parameters.put("Hours", new Integer(hours).toString());
    }
    FrequencyPattern frequencyPattern =
      serviceDelivery.getFrequencyPattern();
    if (frequencyPattern != null) {
      parameters.put("Days.Of.Week",
        frequencyPattern.getDayOfWeekMask().toString());
    }
    // The non-short-circuit & is fine here because both sides are plain booleans with no side
    // effects. Frequency text needs both hours and a pattern.
    boolean hasFrequency = (hours > 0) & (frequencyPattern != null);

    // The three flags give eight combinations, and each has its own template key, so firstSentence
    // is never left empty. Example: provider, no frequency and no end date selects
    // First.Sentence.StartDate.Provider.
    if (hasProvider && hasFrequency && hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.Hours.DayOfWeek.EndDate.Provider");
    } else if (!hasProvider && hasFrequency && hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.Hours.DayOfWeek.EndDate.NoProvider");
    } else if (hasProvider && !hasFrequency && hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.EndDate.Provider");
    } else if (!hasProvider && !hasFrequency && hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.EndDate.NoProvider");
    } else if (hasProvider && hasFrequency && !hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.Hours.DayOfWeek.Provider");
    } else if (!hasProvider && hasFrequency && !hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.Hours.DayOfWeek.NoProvider");
    } else if (hasProvider && !hasFrequency && !hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.Provider");
    } else if (!hasProvider && !hasFrequency && !hasEndDate) {
      firstSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "First.Sentence.StartDate.NoProvider");
    }

    return firstSentence;
  }

  /**
   * Formulate the second sentence for the citizen message.
   * @param serviceDelivery The service delivery representing the case member role participant
   * @return The message string
   * @throws AppException
   * @throws InformationalException
   */
  private String getSecondSentence(ServiceDelivery serviceDelivery)
    throws AppException, InformationalException {
    String secondSentence = "";
    parameters.put("Service.Owner",
      serviceDelivery.getOwner().getFullName());
    // This cast assumes the owner is an InternalUser. Any other owner type throws
    // ClassCastException.
    InternalUser owner = (InternalUser) serviceDelivery.getOwner();
    if (messageUtil.hasBusinessPhoneNumberAndEmailAddress(owner)) {
      secondSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "Second.Sentence.HasContactDetails");
      // Phone, email and the mailto link are added only when the owner has both contact details,
      // which matches the HasContactDetails template.
      parameters.put("Phone.Number", messageUtil.getPhoneNumber(owner));
      parameters.put("Email.Address", messageUtil.getEmailAddress(owner));
      participantMessage.addLink(getEmailLink(messageUtil
        .getEmailAddress(owner)));
    } else {
      secondSentence =
        messageUtil.getPropertyValue("CitizenMessageServiceDelivery",
          "Second.Sentence.NoContactDetails");
    }

    return secondSentence;
  }

  /**
   * Get an email link from a user's email address
   * @param emailAddress The email address
   * @return ParticipantMessageLink The email link
   */
  private ParticipantMessageLink
    getEmailLink(String emailAddress) {
    ParticipantMessageLink emailLink = new ParticipantMessageLink(
      false, "mailto:" + emailAddress, "Email.Link");
    return emailLink;
  }

  /**
   * Utility method to determine if a service delivery
   * has a provider.
   * @param serviceDelivery The service delivery we are checking
   * @return true if service delivery has a provider
   */
  private boolean hasProvider(ServiceDelivery serviceDelivery) {
    // A provider whose ID is 0 counts as no provider.
    if ((serviceDelivery.getProvider() != null)
      && ((Long) serviceDelivery.getProvider().getID()).longValue() != 0L) {
      return true;
    }
    return false;
  }

  /**
   * Utility method to determine if a service delivery
   * has an end date.
   * @param serviceDelivery The service delivery we are checking
   * @return true if service delivery has an end date
   */
  private boolean hasEndDate(ServiceDelivery serviceDelivery) {
    DateRange dateRange = serviceDelivery.getDateRange();
    Date endDate = dateRange.end();
    // Both a null end and the zero date mean the delivery has no end date.
    if (endDate != null && !endDate.equals(Date.kZeroDate)) {
      return true;
    }
    return false;
  }

  /**
   * Return the message title for the service delivery.
   * @param serviceDelivery The service delivery.
   *
   * @return The message title
   */
  private String setupMessageTitle(ServiceDelivery serviceDelivery)
    throws AppException, InformationalException {
    parameters.put("Service.Name", serviceDelivery.getName());
    return getProperty("Message.Title");
  }

  /**
   * Method to return a localized resource bundle string.
   * @param reference Key of the property
   *
   * @return String specified by reference
   */
  private String getProperty(String reference) throws AppException,
    InformationalException {
    return messageUtil.getPropertyValue(
      "CitizenMessageServiceDelivery", reference);
  }

}
