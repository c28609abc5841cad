package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.security.SecureRandom;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.USERTYPEEntry;
import norvora.core.facade.struct.ParticipantContextDetails;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.core.sl.struct.ExternalUserDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ExternalMemberCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalProviderCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalRelationshipDetails;
import norvora.cpm.eua.facade.struct.ExternalUserPasswordDetails;
import norvora.cpm.eua.facade.struct.ProviderMember;
import norvora.cpm.eua.facade.struct.ProviderMemberList;
import norvora.cpm.eua.facade.struct.ReestablishPasswordDetails;
import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.fact.CPMExternalUserParticipantAccessFactory;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetails;
import norvora.cpm.facade.struct.UserPasswordDetails;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

/**
 * The facade through which external users keep their own accounts: an account is made for a
 * provider or provider group named by its reference number, or for an active member of the
 * logged-in user's provider; the logged-in user reads its account, changes its password, and
 * lists the active members of its provider; a forgotten password is reset when the user name and
 * the reference number of the user's provider match. Accounts are kept by the external user
 * access facades; a new or reset password is a random one, to be sent to the user by the
 * agency.
 */
public abstract class ExternalUser extends norvora.cpm.eua.facade.base.ExternalUser {

  /**
   * The characters of a generated password.
   */
  protected static final String kPasswordCharacters =
    "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

  /**
   * The length of a generated password.
   */
  protected static final int kPasswordLength = 12;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Reads the parties (members) of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the concern roles.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalUser() {

    // Fills the @Inject fields from the shared injector when the facade is constructed, so every
    // method below can rely on the DAOs. A subclass constructor runs after this call, so it can
    // use them too.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Makes an enabled external account with the user name given for the provider or provider
   * group with the reference number given, and links it to that provider or group; the account
   * gets a generated password.
   *
   * @param providerCreationDetails the user name and the reference number.
   * @throws AppException when no provider or group has the reference number.
   * @throws InformationalException when the user name is empty or taken.
   */
  @Override
  public void createExternalUser(
    final ExternalProviderCreationDetails providerCreationDetails)
    throws AppException, InformationalException {

    // The reference is resolved before anything is written, so an unknown reference makes no
    // account and no link.
    final ProviderOrganization organization = organizationByReference(
      providerCreationDetails.referenceNumber);

    // An organization has a single name, so it goes in as the surname and the first name stays
    // empty. The account is made before the link, so an empty or taken user name fails here and no
    // link is written.
    createAccount(providerCreationDetails.username, "", organization.getName());
    // The relationship type is the organization's own concern role type, so the link records
    // whether the user acts as a provider or as a provider group.
    link(StringHelper.trim(providerCreationDetails.username), organization.getID(),
      organization.getConcernRoleType().getCode());
  }

  /**
   * Reads the account of the logged-in external user, without its password.
   *
   * @return the account details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserDetails readCurrentExternalUser() throws AppException,
    InformationalException {

    // Only the details part of the current user is handed back; the rest of what readCurrentUser
    // returns stays here.
    return CPMExternalUserAccessFactory.newInstance().readCurrentUser().details;
  }

  /**
   * Changes the password of the logged-in external user: the current password must be the one
   * recorded, and the new one given and confirmed.
   *
   * @param details the current, new and confirmed passwords, and the version number read.
   * @throws AppException when the account was changed since it was read.
   * @throws InformationalException when a password check fails.
   */
  @Override
  public void modifyExternalUserPassword(final ExternalUserPasswordDetails details)
    throws AppException, InformationalException {

    // Compares the version the caller read with the one stored now. On a mismatch it throws before
    // the password change, so a stale page cannot overwrite a newer change.
    if (readCurrentExternalUser().versionNo != details.versionNo) {
      throw new norvora.util.exception.RecordChangedException("ExternalUser");
    }
    final UserPasswordDetails passwords = new UserPasswordDetails();

    passwords.details.oldPassword = details.currentPassword;
    passwords.details.newPassword = details.newPassword;
    passwords.details.newPasswordConfirm = details.confirmPassword;
    CPMExternalUserAccessFactory.newInstance().modifyCurrentUserPassword(passwords);
  }

  /**
   * Reads the participant context of the logged-in external user: the page context
   * description of the provider or provider group the user is linked to.
   *
   * @return the context details.
   * @throws AppException when the user is linked to no participant.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ParticipantContextDetails readContextDescription() throws AppException,
    InformationalException {

    final ParticipantContextDetails details = new ParticipantContextDetails();

    // The description is that of the participant the logged-in user is linked to, read as a
    // provider organization, so it serves both provider and provider group users.
    details.description = ExternalFacadeSupport.summaryOf(providerOrganizationDAO.get(
      ExternalFacadeSupport.ownParticipantRoleID())).pageContextDescription;
    return details;
  }

  /**
   * Gives an account a new generated password, when the reference number given is that of the
   * provider or provider group the account is linked to.
   *
   * @param details the user name and the reference number.
   * @throws AppException when the reference number is not the user's.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void reestablishPassword(final ReestablishPasswordDetails details)
    throws AppException, InformationalException {

    // The trimmed user name is used for both the link search and the password change, so
    // surrounding spaces in the input do not matter.
    final String userName = StringHelper.trim(details.username);
    final ExternalUserKey key = new ExternalUserKey();
    boolean matches = false;

    key.userName = userName;
    // Every link of the user is checked, and the loop does not stop at a match. A user linked to
    // several participants may give the reference number of any one of them. A user with no links
    // never matches.
    for (final norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls link : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      key).dtls) {
      // The reference number is compared after trimming, and the comparison is exact, so case must
      // match.
      if (concernRoleDAO.get(link.participantRoleID).getPrimaryAlternateID().equals(
        StringHelper.trim(details.referenceNumber))) {
        matches = true;
      }
    }
    if (!matches) {
      throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_REFERENCE_NOT_USERS(
        details.referenceNumber, userName);
    }

    final UserPasswordDetails passwords = new UserPasswordDetails();
    // The same generated value goes in as the new password and its confirmation, so the
    // confirmation always agrees. The password is not returned to the caller.
    final String password = generatePassword();

    passwords.details.userName = userName;
    passwords.details.newPassword = password;
    passwords.details.newPasswordConfirm = password;
    // Changed by user name rather than as the current user, because the person resetting a
    // forgotten password is not logged in as that user.
    CPMExternalUserAccessFactory.newInstance().modifyUserPassword(passwords);
  }

  /**
   * Makes an enabled external account with the user name given for an active member of the
   * logged-in user's provider, linked to that provider; the account gets the member's name and
   * a generated password.
   *
   * @param externalMemberCreationDetails the user name and the member's concern role.
   * @throws AppException when the person is not an active member of the provider.
   * @throws InformationalException when the user name is empty or taken.
   */
  @Override
  public void createMemberExternalUser(
    final ExternalMemberCreationDetails externalMemberCreationDetails)
    throws AppException, InformationalException {

    // Members are looked up under the logged-in user's own participant, read as a provider.
    final Provider provider = providerDAO.get(ExternalFacadeSupport.ownParticipantRoleID());
    // Throws unless the person is an active member, before any account is made.
    final ProviderParty member = activeMember(provider,
      externalMemberCreationDetails.concernRoleID);

    // As for organizations, the member's single name becomes the surname and the first name stays
    // empty.
    createAccount(externalMemberCreationDetails.username, "", member.getParty().getName());
    // The account is linked to the provider, not to the member. The member's concern role type is
    // recorded as the role the user acts in.
    link(StringHelper.trim(externalMemberCreationDetails.username), provider.getID(),
      member.getParty().getConcernRoleType().getCode());
  }

  /**
   * Lists the active members (owners, employees and other members) of the logged-in user's
   * provider.
   *
   * @return the members.
   * @throws AppException when the user is linked to no provider.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderMemberList listAllActiveProviderMembers() throws AppException,
    InformationalException {

    final ProviderMemberList result = new ProviderMemberList();

    for (final ProviderParty party : providerPartyDAO.searchBy(providerDAO.get(
      ExternalFacadeSupport.ownParticipantRoleID()))) {
      if (isActiveMember(party)) {
        final ProviderMember member = new ProviderMember();

        // This ID is the person's concern role, the value that createMemberExternalUser and
        // getExternalRelationshipDetails take back.
        member.concernRoleID = party.getParty().getID();
        member.name = party.getParty().getName();
        result.providerMember.addRef(member);
      }
    }
    return result;
  }

  /**
   * Lists the participants an external user is linked to.
   *
   * @param externalUserKey the user name.
   * @return the links.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserParticipantLinkDtlsList searchParticipantLinksByUsername(
    final ExternalUserKey externalUserKey) throws AppException, InformationalException {

    return ExternalUserParticipantLinkFactory.newInstance().searchByUsername(externalUserKey);
  }

  /**
   * Reads the relationship between an active member and the logged-in user's provider: their
   * concern roles and concern role types, with the member's and provider's names as context.
   *
   * @param concernRoleKey the member.
   * @return the relationship details.
   * @throws AppException when the person is not an active member of the provider.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalRelationshipDetails getExternalRelationshipDetails(
    final ConcernRoleKey concernRoleKey) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(ExternalFacadeSupport.ownParticipantRoleID());
    // Going through activeMember means only active members of the user's own provider can be read;
    // any other concern role ID is refused.
    final ConcernRole party = activeMember(provider, concernRoleKey.concernRoleID).getParty();
    final ExternalRelationshipDetails result = new ExternalRelationshipDetails();

    result.providerConcernRoleID = provider.getID();
    result.providerMemberID = party.getID();
    result.memberType = party.getConcernRoleType().getCode();
    result.providerType = provider.getConcernRoleType().getCode();
    // For example, member "Ann Lee" of provider "Oak House" gives "Ann Lee - Oak House".
    result.pageContextDescription = party.getName() + " - " + provider.getName();
    return result;
  }

  /**
   * Makes an enabled external account with a generated password.
   *
   * @param userName the user name.
   * @param firstname the first name.
   * @param surname the surname.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the user name is empty or taken.
   */
  protected void createAccount(final String userName, final String firstname,
    final String surname) throws AppException, InformationalException {

    // Named in full because another ExternalUserDetails, from the core struct package, is imported
    // above.
    final norvora.cpm.facade.struct.ExternalUserDetails account = new norvora.cpm.facade.struct.ExternalUserDetails();
    final String password = generatePassword();

    account.details.userName = userName;
    account.details.firstname = firstname;
    account.details.surname = surname;
    account.details.type = USERTYPEEntry.EXTERNAL.getCode();
    // The password and its confirmation are the same generated value, so the confirmation check of
    // createUser always agrees.
    account.details.password = password;
    account.details.passwordConfirm = password;
    CPMExternalUserAccessFactory.newInstance().createUser(account);
  }

  /**
   * Links an account to a participant.
   *
   * @param userName the user name.
   * @param participantRoleID the participant.
   * @param relationshipType the concern role type the user acts as.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void link(final String userName, final long participantRoleID,
    final String relationshipType) throws AppException, InformationalException {

    final ExternalUserParticipantLinkDetails linkDetails = new ExternalUserParticipantLinkDetails();

    linkDetails.dtls.userName = userName;
    linkDetails.dtls.participantRoleID = participantRoleID;
    linkDetails.dtls.relationshipType = relationshipType;
    CPMExternalUserParticipantAccessFactory.newInstance().createParticipantLink(linkDetails);
  }

  /**
   * The provider or provider group with a reference number.
   *
   * @param referenceNumber the reference number.
   * @return the provider or provider group.
   * @throws AppException when none has it.
   */
  protected ProviderOrganization organizationByReference(final String referenceNumber)
    throws AppException {

    // An empty or blank reference number skips both searches and goes straight to the not-found
    // error.
    final String reference = StringHelper.trim(referenceNumber);

    if (!reference.isEmpty()) {
      // Providers are searched before provider groups, so a reference number held by both resolves
      // to the provider. Each search reads every record.
      for (final Provider provider : providerDAO.readAll()) {
        if (reference.equals(provider.getPrimaryAlternateID())) {
          return provider;
        }
      }
      for (final ProviderGroup group : providerGroupDAO.readAll()) {
        if (reference.equals(group.getPrimaryAlternateID())) {
          return group;
        }
      }
    }
    // The error names the trimmed reference number.
    throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_REFERENCE_NOT_FOUND(reference);
  }

  /**
   * The active membership of a person in a provider.
   *
   * @param provider the provider.
   * @param memberConcernRoleID the person.
   * @return the membership.
   * @throws AppException when the person is not an active member of the provider.
   */
  protected ProviderParty activeMember(final Provider provider,
    final long memberConcernRoleID) throws AppException {

    for (final ProviderParty party : providerPartyDAO.searchBy(provider)) {
      // Every party of the provider is scanned. A person with both an ended and a current
      // membership is still found through the current one.
      if (party.getParty().getID() == memberConcernRoleID && isActiveMember(party)) {
        return party;
      }
    }
    // The person's name for the message is read separately, since no matching membership was found
    // to take it from.
    throw EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NOT_ACTIVE_MEMBER(
      concernRoleDAO.get(memberConcernRoleID).getName(), provider.getName());
  }

  /**
   * Whether a party of a provider is an active member: a member role (not another kind of
   * participant), not cancelled, and its period covering today.
   *
   * @param party the party.
   * @return whether it is an active member.
   */
  protected boolean isActiveMember(final ProviderParty party) {

    // All three conditions must hold: a member role, a NORMAL (not cancelled) record, and today
    // within its period. A membership that ended yesterday or starts tomorrow does not count.
    return ExternalFacadeSupport.isMemberRole(party.getType())
      && RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())
      && party.getDateRange().contains(Date.getCurrentDate());
  }

  /**
   * A random password.
   *
   * @return the password.
   */
  protected String generatePassword() {

    // SecureRandom, so generated passwords cannot be predicted from earlier ones.
    final SecureRandom random = new SecureRandom();
    final StringBuilder password = new StringBuilder();

    // Twelve picks from 56 characters (24 upper case letters, 24 lower case letters and the digits
    // 2 to 9) give 56^12 possible passwords.
    for (int i = 0; i < kPasswordLength; i++) {
      // nextInt(length) is uniform over 0 to length - 1, so every character in the set is equally
      // likely.
      password.append(kPasswordCharacters.charAt(random.nextInt(
        kPasswordCharacters.length())));
    }
    return password.toString();
  }
}
