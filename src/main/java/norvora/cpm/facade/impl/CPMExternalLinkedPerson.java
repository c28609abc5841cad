package norvora.cpm.facade.impl;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PersonKey;
import norvora.core.struct.PhoneNumberKey;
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
 * linked to (the user's own person record, or a person the user acts for): the person's
 * registration, address, phone number and email address, and the relationship of the link. The
 * link must be one of the current user's.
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

    if (!TransactionInfo.getProgramUser().equals(link.userName)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_LINK_NOT_OWN());
      ValidationHelper.failIfErrorsExist();
    }

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = link.participantRoleID;

    final ConcernRoleDtls concernRole = ConcernRoleFactory.newInstance().read(
      concernRoleKey);
    final PersonKey personKey = new PersonKey();

    personKey.concernRoleID = link.participantRoleID;

    final ExternalPersonHomePageResults result = new ExternalPersonHomePageResults();

    result.participantRoleIDDtls.participantRoleID = link.participantRoleID;
    result.contextDescriptionDtls.description = StringHelper.isEmpty(
      concernRole.primaryAlternateID) ? concernRole.concernRoleName
        : concernRole.concernRoleName + " - " + concernRole.primaryAlternateID;
    result.personHomePageDetails.concernRoleDtls = concernRole;
    result.personHomePageDetails.personDtls = PersonFactory.newInstance().read(personKey);
    result.personHomePageDetails.gender = result.personHomePageDetails.personDtls.gender;
    result.personHomePageDetails.roleAndRelTypeDetails.participantRoleID = link.participantRoleID;
    result.personHomePageDetails.roleAndRelTypeDetails.relationshipType = link.relationshipType;

    if (concernRole.primaryAddressID != 0L) {
      final AddressKey addressKey = new AddressKey();

      addressKey.addressID = concernRole.primaryAddressID;
      result.personHomePageDetails.participantDtls.addressDtls = AddressFactory.newInstance().read(
        addressKey);

      final OtherAddressData otherAddressData = new OtherAddressData();

      otherAddressData.addressData = result.personHomePageDetails.participantDtls.addressDtls.addressData;
      AddressFactory.newInstance().getOneLineAddressString(otherAddressData);
      result.personHomePageDetails.participantDtls.formattedAddressData = otherAddressData.addressData;
    }
    if (concernRole.primaryPhoneNumberID != 0L) {
      final PhoneNumberKey phoneNumberKey = new PhoneNumberKey();

      phoneNumberKey.phoneNumberID = concernRole.primaryPhoneNumberID;
      result.personHomePageDetails.participantDtls.phoneNumberDtls = PhoneNumberFactory.newInstance().read(
        phoneNumberKey);
    }
    if (concernRole.primaryEmailAddressID != 0L) {
      final EmailAddressKey emailAddressKey = new EmailAddressKey();

      emailAddressKey.emailAddressID = concernRole.primaryEmailAddressID;
      result.personHomePageDetails.participantDtls.emailAddressDtls = EmailAddressFactory.newInstance().read(
        emailAddressKey);
    }
    return result;
  }
}
