package norvora.cpm.citizenmessages.internal.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.REFERRALRELATEDROLETYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;
import norvora.participantmessages.events.impl.CitizenMessagesEvent;
import norvora.participantmessages.impl.ParticipantMessages;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralRole;
import norvora.referral.impl.ReferralRoleDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Citizen messages event listener for referrals: when a citizen asks for their messages, adds one
 * message for each active referral made for them (as a client on one of their active case
 * participant roles), while the referral is recent enough to be shown.
 */
public class ReferralCitizenMessagesEventListener extends CitizenMessagesEvent {

  /**
   * The setting giving how many days after its referral date a referral is shown.
   */
  public static final String kEffectiveDaysSetting =
    "norvora.citizenaccount.referral.messages.effectivedays";

  @Inject
  private ReferralCitizenMessageComposer referralMessages;

  @Inject
  private ReferralRoleDAO referralRoleDAO;

  @Inject
  private CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  private CitizenMessageComposerUtil citizenMessageComposerUtil;

  /**
   * {@inheritDoc}
   */
  @Override
  public void userRequestsMessages(final ParticipantMessages participantMessages)
    throws AppException, InformationalException {

    // When referral messages are turned off, nothing is added and no referrals are read.
    if (!citizenMessageComposerUtil.messageTypeIsEnabled(
      ParticipantMessageTypeEntry.REFERRAL)) {
      return;
    }

    for (final Referral referral : getReferralsByParticipant(participantMessages
      .getConcernRole())) {
      // One message is added for each referral, in the order of the list.
      participantMessages.addMessage(referralMessages.getParticipantMessage(referral));
    }
  }

  /**
   * The referrals to show to a participant: those made for the participant as a client on one of
   * their active case participant roles, each once, that are still shown at today's date.
   *
   * @param concernRole the participant
   * @return the referrals, in the order their roles are found
   */
  protected List<Referral> getReferralsByParticipant(final ConcernRole concernRole) {

    // A referral reached through more than one role is kept once, in the order it was first found.
    // This relies on the equality of Referral.
    final Set<Referral> referrals = new LinkedHashSet<Referral>();

    for (final CaseParticipantRole caseParticipantRole : caseParticipantRoleDAO
      .listActiveByParticipant(concernRole)) {

      for (final ReferralRole referralRole : referralRoleDAO.searchActiveByRelatedIDAndType(
        caseParticipantRole.getID(), REFERRALRELATEDROLETYPEEntry.CLIENT)) {

        final Referral referral = referralRole.getReferral();

        // A referral is kept only when displayMessage, given the effective-days setting and the
        // referral date, says it is still shown.
        if (citizenMessageComposerUtil.displayMessage(kEffectiveDaysSetting,
          referral.getReferralDate())) {
          referrals.add(referral);
        }
      }
    }
    return new ArrayList<Referral>(referrals);
  }
}
