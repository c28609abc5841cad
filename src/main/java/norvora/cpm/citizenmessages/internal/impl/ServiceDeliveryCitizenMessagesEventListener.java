package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.core.impl.EnvVars;
import norvora.participant.impl.ConcernRole;
import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;
import norvora.participantmessages.events.impl.CitizenMessagesEvent;
import norvora.participantmessages.impl.ParticipantMessages;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryLink;
import norvora.servicedelivery.impl.ServiceDeliveryLinkDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.List;

/**
 * Citizen messages event listener for service deliveries.
 */
public class ServiceDeliveryCitizenMessagesEventListener
  extends CitizenMessagesEvent {

  @Inject
  private ServiceDeliveryCitizenMessageComposer serviceDeliveryMessages;

  @Inject
  private ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  @Inject
  private CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  private CitizenMessageComposerUtil citizenMessageComposerUtil;

  /**
   * {@inheritDoc}
   */
  @Override
  public void
    userRequestsMessages(ParticipantMessages participantMessages)
      throws AppException, InformationalException {
    // When this message type is switched off in configuration, no service delivery messages are
    // added at all.
    if (!citizenMessageComposerUtil
      .messageTypeIsEnabled(ParticipantMessageTypeEntry.SERVICEDELIVERY)) {
      return; // Do nothing if the config parameter has
      // disabled this message type.
    }
    List<ServiceDeliveryLink> serviceDeliveryLinkList =
      getServiceDeliveryLinksByParticipant(participantMessages
        .getConcernRole());
    for (ServiceDeliveryLink serviceDeliveryLink : serviceDeliveryLinkList) {
      // One message is built for each suitable link. A delivery reached through two active roles
      // is listed, and gets a message, once for each of those links.
      participantMessages.addMessage(serviceDeliveryMessages
        .getParticipantMessage(serviceDeliveryLink));
    }
  }

  /**
   * Get all the suitable service delivery links for a participant.
   *
   * @param concernRole the active participant
   * @return All suitable service delivery links
   */
  private List<ServiceDeliveryLink>
    getServiceDeliveryLinksByParticipant(ConcernRole concernRole) {
    List<ServiceDeliveryLink> serviceDeliveryLinkList =
      new ArrayList<>();
    List<CaseParticipantRole> caseParticipantRoleList =
      caseParticipantRoleDAO.listActiveByParticipant(concernRole);
    // Only active case participant roles of this participant are searched, and the results from
    // each role are concatenated in order.
    for (CaseParticipantRole caseParticipantRole : caseParticipantRoleList) {
      // For each role
      serviceDeliveryLinkList
        .addAll(getSuitableServiceDeliveryLinks(caseParticipantRole));
    }
    return serviceDeliveryLinkList;
  }

  /**
   * Get the suitable service delivery links given a Case Participant Role.
   *
   * @param caseParticipantRole
   * @return All suitable service delivery links
   */
  private List<ServiceDeliveryLink>
    getSuitableServiceDeliveryLinks(CaseParticipantRole caseParticipantRole) {
    List<ServiceDeliveryLink> serviceDeliveryLinksToReturn =
      new ArrayList<>();
    // Only links of type CASEPARTICIPANTROLE with record status NORMAL are fetched for this role.
    List<ServiceDeliveryLink> serviceDeliveryLinksForCPR =
      serviceDeliveryLinkDAO
        .searchServiceDeliveryLinksByRelatedIDTypeAndStatus(
          (Long) caseParticipantRole.getID(),
          SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE,
          RECORDSTATUSEntry.NORMAL);
    for (ServiceDeliveryLink serviceDeliveryLink : serviceDeliveryLinksForCPR) {
      // The lifecycle state is checked first, and the effective-days window is checked only when
      // the state is acceptable.
      if (isInAcceptableState(serviceDeliveryLink.getServiceDelivery())
        && todayWithinEffectivePeriod(
          serviceDeliveryLink.getServiceDelivery())) {
        serviceDeliveryLinksToReturn.add(serviceDeliveryLink);
      }
    }
    return serviceDeliveryLinksToReturn;
  }

  /**
   * Checks if we should send a message created today in accordance
   * with effective days configuration.
   *
   * @param serviceDelivery The service delivery to check
   * @return true if we should send message
   */
  private boolean
    todayWithinEffectivePeriod(ServiceDelivery serviceDelivery) {
    // Whether the message shows depends on the delivery's start date and the configured number of
    // effective days.
    return citizenMessageComposerUtil.displayMessage(
      EnvVars.ENV_CITIZEN_ACCOUNT_SERVICEDELIVERY_MESSAGES_EFFECTIVE_DAYS,
      serviceDelivery.getDateRange().start());
  }

  /**
   * Utility method to determine if the service delivery is in an acceptable
   * state to be shown to the citizen.
   *
   * @param serviceDelivery The service delivery to check
   * @return true if service delivery is acceptable
   */
  private boolean isInAcceptableState(ServiceDelivery serviceDelivery) {
    // Codes are compared rather than entries. A state of any other class makes the cast throw.
    if (((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
      .getCode().equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED.getCode())) {
      return true; // The service delivery hasn't started yet
    }
    // An in-progress delivery counts only when it started exactly on today's date. One that
    // started yesterday is left out.
    if (((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
      .getCode().equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS.getCode())
      && serviceDelivery.getDateRange().start()
        .equals(Date.getCurrentDate())) {
      // or it has started today
      return true;
    }
    return false;
  }

}
