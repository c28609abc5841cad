/*
 * Declares how a participant message is produced from a service delivery link. Guice injects
 * ServiceDeliveryCitizenMessageComposerImpl by default unless an explicit binding overrides it,
 * and either checked exception reaches the caller.
 */
package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.ImplementedBy;

import norvora.participantmessages.impl.ParticipantMessage;
import norvora.servicedelivery.impl.ServiceDeliveryLink;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Composes the participant message for a service delivery link.
 */
@ImplementedBy(ServiceDeliveryCitizenMessageComposerImpl.class)
public interface ServiceDeliveryCitizenMessageComposer {

  public ParticipantMessage
      getParticipantMessage(ServiceDeliveryLink serviceDeliveryLink)
          throws AppException, InformationalException;

}
