package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.APPLICATION_CODE;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.cpm.eua.facade.struct.ExternalParticipantIDAppCode;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;

/**
 * The facade that tells the external applications which participant the logged-in external user
 * acts for, its concern role type, and the home application that serves it: the provider home
 * for a provider, the provider group home for a provider group, the non-secure home otherwise.
 */
public abstract class ExternalParticipant extends
  norvora.cpm.eua.facade.base.ExternalParticipant {

  /**
   * Reads the participants.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalParticipant() {

    // Fills the @Inject fields on this object; without it concernRoleDAO is null when the facade
    // methods run.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * The participant the logged-in external user acts for (its first link), its concern role type
   * and the application that serves it.
   *
   * @return the participant, its type and application code.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalParticipantIDAppCode readParticipantIDAppCodeByExternalUser()
    throws AppException, InformationalException {

    // The own participant may be of any concern role type; toAppCode picks the application from
    // that type.
    return toAppCode(concernRoleDAO.get(ExternalFacadeSupport.ownParticipantRoleID()));
  }

  /**
   * The provider or provider group among the participants the logged-in external user is linked
   * to (a provider before a provider group), its concern role type and the application that
   * serves it.
   *
   * @return the provider or provider group, its type and application code.
   * @throws AppException when the user is linked to no provider or provider group.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalParticipantIDAppCode readProviderProviderGroupID() throws AppException,
    InformationalException {

    final ExternalUserKey userKey = new ExternalUserKey();
    ConcernRole group = null;

    // The links are searched by the transaction's program user name.
    userKey.userName = TransactionInfo.getProgramUser();
    // A provider link returns at once, even if a provider group link came earlier. Only the first
    // provider group seen is kept as the fallback.
    for (final ExternalUserParticipantLinkDtls link : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      userKey).dtls) {
      final ConcernRole participant = concernRoleDAO.get(link.participantRoleID);

      if (CONCERNROLETYPEEntry.PROVIDER.equals(participant.getConcernRoleType())) {
        return toAppCode(participant);
      }
      if (group == null
        && CONCERNROLETYPEEntry.PROVIDERGROUP.equals(participant.getConcernRoleType())) {
        group = participant;
      }
    }
    // No provider and no provider group among the links, including no links at all, raises the
    // no-participant-linked error with the user name.
    if (group == null) {
      throw EXTERNALUSERExceptionCreator.INF_EXTERNALUSER_NO_PARTICIPANT_LINKED(
        userKey.userName);
    }
    return toAppCode(group);
  }

  /**
   * A participant with its concern role type and the application that serves it.
   *
   * @param participant the participant.
   * @return its ID, type and application code.
   */
  protected ExternalParticipantIDAppCode toAppCode(final ConcernRole participant) {

    final ExternalParticipantIDAppCode result = new ExternalParticipantIDAppCode();
    final CONCERNROLETYPEEntry type = participant.getConcernRoleType();

    result.participantRoleID = participant.getID();
    result.concernRoleType = type.getCode();
    // Any type other than provider or provider group maps to the non-secure home.
    if (CONCERNROLETYPEEntry.PROVIDER.equals(type)) {
      result.applicationCode = APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_HOME;
    } else if (CONCERNROLETYPEEntry.PROVIDERGROUP.equals(type)) {
      result.applicationCode = APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_GROUP_HOME;
    } else {
      result.applicationCode = APPLICATION_CODE.CPM_EXTERNAL_NON_SECURE_HOME;
    }
    return result;
  }
}
