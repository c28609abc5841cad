package norvora.cpm.facade.impl;

import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.fact.PhoneNumberFactory;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.EmailAddressKey;
import norvora.core.struct.PhoneNumberKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ListAddressResult;
import norvora.cpm.facade.struct.ListCaseResult;
import norvora.cpm.facade.struct.ListEmailAddressResult;
import norvora.cpm.facade.struct.ListFinancialResult;
import norvora.cpm.facade.struct.ListInteractionResult;
import norvora.cpm.facade.struct.ListPhoneNumberResult;
import norvora.cpm.sl.entity.fact.ProviderFactory;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user reads the data of a participant the user is linked
 * to: its address, email address and phone number, its interactions (communications), its
 * cases and its payments. The link must be one of the current user's.
 */
public abstract class CPMExternalLinkedParticipant extends
  norvora.cpm.facade.base.CPMExternalLinkedParticipant {

  /**
   * Lists the address of the linked participant.
   *
   * @param details the link.
   * @return the address.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListAddressResult listAddresses(final ExternalUserParticipantLinkKey details)
    throws AppException, InformationalException {

    // The ownership check in participant comes before anything is read for the result. Another
    // user's link therefore fails before any data is gathered.
    final ConcernRoleDtls participant = participant(details);
    final ListAddressResult result = new ListAddressResult();

    // The ID returned is the one reached through the checked link, not one taken from the caller.
    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // At most one address is listed, the primary one. An ID of 0 means there is none, and the list
    // stays empty.
    if (participant.primaryAddressID != 0L) {
      final AddressKey key = new AddressKey();

      key.addressID = participant.primaryAddressID;
      result.readMultiByConcRoleIDResult.dtls.addRef(AddressFactory.newInstance().read(
        key));
    }
    return result;
  }

  /**
   * Lists the email address of the linked participant.
   *
   * @param details the link.
   * @return the email address.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListEmailAddressResult listEmailAddresses(
    final ExternalUserParticipantLinkKey details) throws AppException,
    InformationalException {

    final ConcernRoleDtls participant = participant(details);
    final ListEmailAddressResult result = new ListEmailAddressResult();

    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // Only the primary email address is listed. An ID of 0 means none, and the list stays empty.
    if (participant.primaryEmailAddressID != 0L) {
      final EmailAddressKey key = new EmailAddressKey();

      key.emailAddressID = participant.primaryEmailAddressID;
      result.readMultiByConcernRoleEmailResult.dtls.addRef(
        EmailAddressFactory.newInstance().read(key));
    }
    return result;
  }

  /**
   * Lists the phone number of the linked participant.
   *
   * @param details the link.
   * @return the phone number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListPhoneNumberResult listPhoneNumbers(
    final ExternalUserParticipantLinkKey details) throws AppException,
    InformationalException {

    final ConcernRoleDtls participant = participant(details);
    final ListPhoneNumberResult result = new ListPhoneNumberResult();

    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // Only the primary phone number is listed. An ID of 0 means none, and the list stays empty.
    if (participant.primaryPhoneNumberID != 0L) {
      final PhoneNumberKey key = new PhoneNumberKey();

      key.phoneNumberID = participant.primaryPhoneNumberID;
      result.readMultiByConcernRoleIDPhoneResult.dtls.addRef(
        PhoneNumberFactory.newInstance().read(key));
    }
    return result;
  }

  /**
   * Lists the interactions (communications) with the linked participant.
   *
   * @param details the link.
   * @return the interactions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListInteractionResult listInteractions(
    final ExternalUserParticipantLinkKey details) throws AppException,
    InformationalException {

    // The link is checked and its participant read before the result is built.
    final ConcernRoleDtls participant = participant(details);
    final ListInteractionResult result = new ListInteractionResult();

    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // Every communication the search finds for the participant is listed, in the order the search
    // returns them.
    for (final ConcernRoleCommunicationDtls communication : ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(
      concernRoleKey(participant.concernRoleID)).dtls) {
      result.listInteractionDetails.dtls.addRef(communication);
    }
    return result;
  }

  /**
   * Lists the cases of the linked participant (those it is the primary client of).
   *
   * @param details the link.
   * @return the cases.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListCaseResult listCases(final ExternalUserParticipantLinkKey details)
    throws AppException, InformationalException {

    final ConcernRoleDtls participant = participant(details);
    final ListCaseResult result = new ListCaseResult();

    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // Cases are found by the participant's concern role ID, the same key used for interactions and
    // payments.
    for (final CaseHeaderDtls caseHeader : CaseHeaderFactory.newInstance().searchByConcernRoleID(
      concernRoleKey(participant.concernRoleID)).dtls) {
      result.caseHeaderConcernRoleDetailsList.dtls.addRef(caseHeader);
    }
    return result;
  }

  /**
   * Lists the payments (financial instructions) to the linked participant.
   *
   * @param details the link.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListFinancialResult listFinancials(final ExternalUserParticipantLinkKey details)
    throws AppException, InformationalException {

    final ConcernRoleDtls participant = participant(details);
    final ListFinancialResult result = new ListFinancialResult();

    result.participantRoleIDDetails.participantRoleID = participant.concernRoleID;
    result.participantContextDescriptionDetails.description = description(participant);
    // Payments are found through the provider entity's financial search by concern role.
    for (final ProviderFinancialDetail financial : ProviderFactory.newInstance().searchFinancialsByConcernRole(
      concernRoleKey(participant.concernRoleID)).dtls) {
      result.participantFinancialsList.dtls.addRef(financial);
    }
    return result;
  }

  /**
   * The participant of a link, when the link is one of the current user's.
   *
   * @param details the link.
   * @return the participant's concern role.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the link is not the current user's.
   */
  protected ConcernRoleDtls participant(final ExternalUserParticipantLinkKey details)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey linkKey = new norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey();

    linkKey.externalUserParticipantLinkID = details.key.externalUserParticipantLinkID;

    // The link ID comes from the caller, so the check below is what keeps a user to the links that
    // are the user's own.
    final ExternalUserParticipantLinkDtls link = ExternalUserParticipantLinkFactory.newInstance().read(
      linkKey);

    // String.equals is exact and case-sensitive. A link whose user name differs from the program
    // user only in letter case counts as another user's.
    if (!TransactionInfo.getProgramUser().equals(link.userName)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_LINK_NOT_OWN());
      // failIfErrorsExist is called at once so the error is reported here, before the participant
      // is read.
      ValidationHelper.failIfErrorsExist();
    }
    // The participant is read from the link's participantRoleID, never from an ID the caller
    // supplies directly.
    return ConcernRoleFactory.newInstance().read(concernRoleKey(
      link.participantRoleID));
  }

  /**
   * The context description of a participant: its name and reference number.
   *
   * @param participant the participant.
   * @return the context description.
   */
  protected String description(final ConcernRoleDtls participant) {

    // For example, the name North Clinic with alternate ID 4711 gives "North Clinic - 4711". With
    // an empty alternate ID it gives just "North Clinic".
    return StringHelper.isEmpty(participant.primaryAlternateID) ? participant.concernRoleName
      : participant.concernRoleName + " - " + participant.primaryAlternateID;
  }

  /**
   * The key of a concern role.
   *
   * @param concernRoleID the concern role.
   * @return its key.
   */
  protected ConcernRoleKey concernRoleKey(final long concernRoleID) {

    // A new key is built on every call, so callers never share or alter one another's key.
    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = concernRoleID;
    return key;
  }
}
