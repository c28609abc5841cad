package norvora.cpm.facade.impl;

import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.sl.fact.CPMExternalLinkedPersonFactory;
import norvora.cpm.facade.struct.ExternalPersonHomePageResults;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user reads the personal details of a person the user is
 * linked to (the user's own person record, or a person the user acts for): the home page that
 * the person process reads, with the relationship of the link. The link must be one of the
 * current user's.
 */
public abstract class CPMExternalLinkedPerson extends
  norvora.cpm.facade.base.CPMExternalLinkedPerson {

  /**
   * Reads the home page details of the person of a link.
   *
   * @param details the link.
   * @return the person's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalPersonHomePageResults readHomePageDetails(
    final ExternalUserParticipantLinkKey details) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey linkKey = new norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey();

    linkKey.externalUserParticipantLinkID = details.key.externalUserParticipantLinkID;

    final ExternalUserParticipantLinkDtls link = ExternalUserParticipantLinkFactory.newInstance().read(
      linkKey);

    // The link must belong to the user of the transaction. The error is raised and thrown before
    // the person's details are read, so no data of another user's link is returned.
    if (!TransactionInfo.getProgramUser().equals(link.userName)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_LINK_NOT_OWN());
      ValidationHelper.failIfErrorsExist();
    }

    final ExternalPersonHomePageResults result = new ExternalPersonHomePageResults();

    // The person details are read only after the ownership check above has passed.
    result.personHomePageDetails = CPMExternalLinkedPersonFactory.newInstance().readHomePage(
      details.key);

    final ConcernRoleDtls concernRole = result.personHomePageDetails.concernRoleDtls;

    // The participant role comes from the link read above, not from the person's details.
    result.participantRoleIDDtls.participantRoleID = link.participantRoleID;
    // With name "Ann Smith" and alternate ID "123", the description is "Ann Smith - 123". With an
    // empty alternate ID, it is just the name.
    result.contextDescriptionDtls.description = StringHelper.isEmpty(
      concernRole.primaryAlternateID) ? concernRole.concernRoleName
        : concernRole.concernRoleName + " - " + concernRole.primaryAlternateID;
    return result;
  }
}
