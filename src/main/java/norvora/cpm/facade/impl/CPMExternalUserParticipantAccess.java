package norvora.cpm.facade.impl;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.entity.fact.ExternalUserFactory;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.struct.ExternalUserContext;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetails;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetailsList;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkNames;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;

/**
 * The facade of the links between external user accounts and the participants (providers,
 * provider groups, persons) that the users act for: creating, changing, reading, cancelling
 * and listing the links, with the context of the user.
 */
public abstract class CPMExternalUserParticipantAccess extends
  norvora.cpm.facade.base.CPMExternalUserParticipantAccess {

  /**
   * Links an external user to a participant, raising the event that starts the agency's workflow
   * for the link. The user must exist.
   *
   * @param linkInformation the user, the participant and their relationship.
   * @return the key of the external user.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserKey createParticipantLink(
    final ExternalUserParticipantLinkDetails linkInformation) throws AppException,
    InformationalException {

    final ExternalUserParticipantLinkDtls dtls = new ExternalUserParticipantLinkDtls();

    // The user name stored on the link is the one read back from the user record, not the one
    // passed in, and reading it also requires the user to exist.
    dtls.userName = readUser(linkInformation.dtls.userName).userName;
    dtls.participantRoleID = linkInformation.dtls.participantRoleID;
    dtls.relationshipType = linkInformation.dtls.relationshipType;
    // The participant must exist.
    ConcernRoleFactory.newInstance().read(concernRoleKey(dtls.participantRoleID));
    // The participant read above comes first, so a missing participant stops before any link is
    // written.
    ExternalUserParticipantLinkFactory.newInstance().insert(dtls);

    final Event event = new Event();

    event.eventKey = PROVIDERMANAGEMENT.EXTERNAL_USER_PARTICIPANT_LINK_CREATED;
    // The link ID is never assigned in this method, so the event has to follow the insert that
    // writes the link.
    event.primaryEventData = dtls.externalUserParticipantLinkID;
    EventService.raiseEvent(event);
    return externalUserKey(dtls.userName);
  }

  /**
   * Changes the participant and relationship of a link.
   *
   * @param linkInformation the link and its new participant and relationship.
   * @return the key of the external user of the link.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserKey modifyParticipantLink(
    final ExternalUserParticipantLinkDetails linkInformation) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey key = linkKey(
      linkInformation.dtls.externalUserParticipantLinkID);
    final norvora.core.sl.entity.intf.ExternalUserParticipantLink entity = ExternalUserParticipantLinkFactory.newInstance();
    final ExternalUserParticipantLinkDtls dtls = entity.read(key);

    // The new participant is checked before any field changes, so a missing participant leaves the
    // link as it was. The user of the link is never changed.
    ConcernRoleFactory.newInstance().read(concernRoleKey(
      linkInformation.dtls.participantRoleID));
    dtls.participantRoleID = linkInformation.dtls.participantRoleID;
    dtls.relationshipType = linkInformation.dtls.relationshipType;
    entity.modify(key, dtls);
    return externalUserKey(dtls.userName);
  }

  /**
   * Reads a link, with the context of its user.
   *
   * @param linkInformationKey the link.
   * @return the link details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserParticipantLinkDetails readParticipantLink(
    final ExternalUserParticipantLinkKey linkInformationKey) throws AppException,
    InformationalException {

    final ExternalUserParticipantLinkDtls dtls = ExternalUserParticipantLinkFactory.newInstance().read(
      linkKey(linkInformationKey.key.externalUserParticipantLinkID));
    final ExternalUserParticipantLinkDetails details = new ExternalUserParticipantLinkDetails();

    details.dtls.assign(dtls);
    // The context is built from the user name stored on the link.
    details.context = context(dtls.userName);
    return details;
  }

  /**
   * Cancels a link: the user no longer acts for the participant.
   *
   * @param linkInformationKey the link.
   * @return the key of the external user of the link.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserKey cancelParticipantLink(
    final ExternalUserParticipantLinkKey linkInformationKey) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey key = linkKey(
      linkInformationKey.key.externalUserParticipantLinkID);
    final norvora.core.sl.entity.intf.ExternalUserParticipantLink entity = ExternalUserParticipantLinkFactory.newInstance();
    // The user name is read before the remove because the record is gone afterwards.
    final String userName = entity.read(key).userName;

    entity.remove(key);
    return externalUserKey(userName);
  }

  /**
   * Lists the links of an external user, with the user's context.
   *
   * @param externalUserKey the external user.
   * @return the links.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserParticipantLinkDetailsList searchParticipantLinksByUsername(
    final ExternalUserKey externalUserKey) throws AppException,
    InformationalException {

    return linksOf(externalUserKey.key.userName);
  }

  /**
   * Lists the links of the current (external) user, with the user's context.
   *
   * @return the links.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserParticipantLinkDetailsList searchParticipantLinksByCurrentUser()
    throws AppException, InformationalException {

    // The program user of the transaction is taken as the external user name.
    return linksOf(TransactionInfo.getProgramUser());
  }

  /**
   * Reads the names of the two ends of a link: the user's full name and the participant's
   * name.
   *
   * @param linkInformationKey the link.
   * @return the names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserParticipantLinkNames readLinkNames(
    final ExternalUserParticipantLinkKey linkInformationKey) throws AppException,
    InformationalException {

    final ExternalUserParticipantLinkDtls dtls = ExternalUserParticipantLinkFactory.newInstance().read(
      linkKey(linkInformationKey.key.externalUserParticipantLinkID));
    final ExternalUserParticipantLinkNames names = new ExternalUserParticipantLinkNames();

    names.dtls.userName = dtls.userName;
    // The full name falls back as fullName does, ending at the user name.
    names.dtls.userFullName = fullName(readUser(dtls.userName));
    names.dtls.participantName = ConcernRoleFactory.newInstance().read(concernRoleKey(
      dtls.participantRoleID)).concernRoleName;
    return names;
  }

  /**
   * The links of an external user, with the user's context.
   *
   * @param userName the external user.
   * @return the links.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserParticipantLinkDetailsList linksOf(final String userName)
    throws AppException, InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserKey key = new norvora.core.sl.entity.struct.ExternalUserKey();

    key.userName = userName;

    final ExternalUserParticipantLinkDetailsList result = new ExternalUserParticipantLinkDetailsList();

    for (final ExternalUserParticipantLinkDtls dtls : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      key).dtls) {
      result.dtls.dtls.addRef(dtls);
    }
    // The context is built even when the user has no links.
    result.context = context(userName);
    return result;
  }

  /**
   * The context of an external user: the user name, the user's full name and the name of the
   * participant the user acts for (the first linked).
   *
   * @param userName the external user.
   * @return the context.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserContext context(final String userName) throws AppException,
    InformationalException {

    final ExternalUserContext context = new ExternalUserContext();
    final ExternalUserDtls user = readUser(userName);

    context.userName = user.userName;
    context.internalContext = fullName(user);

    final norvora.core.sl.entity.struct.ExternalUserKey key = new norvora.core.sl.entity.struct.ExternalUserKey();

    key.userName = userName;
    // Only the first link returned is used: the loop breaks after one read. A user with no links
    // keeps the default externalContext.
    for (final ExternalUserParticipantLinkDtls link : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      key).dtls) {
      context.externalContext = ConcernRoleFactory.newInstance().read(concernRoleKey(
        link.participantRoleID)).concernRoleName;
      break;
    }
    return context;
  }

  /**
   * Reads an external user.
   *
   * @param userName the user name.
   * @return the user's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserDtls readUser(final String userName) throws AppException,
    InformationalException {

    final norvora.core.sl.entity.struct.ExternalUserKey key = new norvora.core.sl.entity.struct.ExternalUserKey();

    key.userName = userName;
    return ExternalUserFactory.newInstance().read(key);
  }

  /**
   * The full name of an external user: its recorded full name, else its first name and
   * surname, else its user name.
   *
   * @param user the user.
   * @return the full name.
   */
  protected String fullName(final ExternalUserDtls user) {

    // A recorded full name is used as it is, untrimmed.
    if (!StringHelper.isEmpty(user.fullName)) {
      return user.fullName;
    }

    // Trims each part and then the joined result. For example, "Ann" with an empty surname gives
    // "Ann". When both parts are empty, only the space is left, it trims to "", and the user name
    // is used instead.
    final String name = (StringHelper.trim(user.firstname) + " "
      + StringHelper.trim(user.surname)).trim();

    return name.isEmpty() ? user.userName : name;
  }

  /**
   * The key of a link.
   *
   * @param linkID the link.
   * @return its key.
   */
  protected norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey linkKey(
    final long linkID) {

    final norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey key = new norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey();

    key.externalUserParticipantLinkID = linkID;
    return key;
  }

  /**
   * The key of an external user.
   *
   * @param userName the user name.
   * @return its key.
   */
  protected ExternalUserKey externalUserKey(final String userName) {

    final ExternalUserKey key = new ExternalUserKey();

    key.key.userName = userName;
    return key;
  }

  /**
   * The key of a concern role.
   *
   * @param concernRoleID the concern role.
   * @return its key.
   */
  protected ConcernRoleKey concernRoleKey(final long concernRoleID) {

    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = concernRoleID;
    return key;
  }
}
