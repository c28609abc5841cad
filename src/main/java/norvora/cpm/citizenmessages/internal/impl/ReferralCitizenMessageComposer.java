/*
 * Declares how a participant message is produced from a referral. Guice uses
 * ReferralCitizenMessageComposerImpl as the default implementation when no explicit binding is
 * configured.
 */
package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.ImplementedBy;

import norvora.participantmessages.impl.ParticipantMessage;
import norvora.referral.impl.Referral;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Composes the participant message for a referral.
 */
@ImplementedBy(ReferralCitizenMessageComposerImpl.class)
public interface ReferralCitizenMessageComposer {

  public ParticipantMessage
      getParticipantMessage(Referral referral)
          throws AppException, InformationalException;

}
