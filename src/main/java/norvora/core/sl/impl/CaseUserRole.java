package norvora.core.sl.impl;

import norvora.codetable.ORGOBJECTTYPE;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.impl.CoreCodes;
import norvora.core.sl.entity.fact.OrgObjectLinkFactory;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.CaseUserRoleKey;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkKey;
import norvora.core.sl.struct.CaseOwnerDetails;
import norvora.core.sl.struct.IsUserSupervisorDetails;
import norvora.core.sl.struct.OwnershipStrategyDetails;
import norvora.core.sl.struct.ReasonEndDateComments;
import norvora.core.sl.struct.SendNotificationInd;
import norvora.core.sl.struct.UserNameAndFullName;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.NotificationDetails;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;

/**
 * The roles of users on cases: the owner and the supervisor of a case, each for a period. A
 * role names its user (or organisation object) through an organisation object link. A case has
 * one owner and one supervisor at a time: a new one ends the role of the one before.
 */
public abstract class CaseUserRole implements norvora.core.sl.intf.CaseUserRole {

  /** The prefix of the settings that name the owner of the cases of an ownership strategy. */
  public static final String kOwnershipStrategyPrefix = "norvora.ownershipstrategy.";

  /**
   * Made by the factory only.
   */
  protected CaseUserRole() {
  }

  /**
   * Records a user role on a case as it comes (from today when it has no start).
   *
   * @param details the role
   * @throws AppException when the role cannot be stored
   * @throws InformationalException when the role cannot be stored, with messages
   */
  public void createCaseUserRole(final CaseUserRoleDtls details) throws AppException,
    InformationalException {

    // A zero from date means none was given. The role then starts on the transaction's system
    // date, the same date that newRole and current use.
    if (details.fromDate.isZero()) {
      details.fromDate = TransactionInfo.getSystemDate();
    }
    norvora.core.sl.entity.fact.CaseUserRoleFactory.newInstance().insert(details);
  }

  /**
   * Records an organisation object link (a user, unit or position that roles name).
   *
   * @param details the link
   * @return the link's key
   * @throws AppException when the link cannot be stored
   * @throws InformationalException when the link cannot be stored, with messages
   */
  public OrgObjectLinkKey createOrgObjectLink(final OrgObjectLinkDtls details)
    throws AppException, InformationalException {

    // An empty type defaults to a user, so a link built from a user name alone needs no type.
    if (details.orgObjectType.isEmpty()) {
      details.orgObjectType = ORGOBJECTTYPE.USER;
    }
    OrgObjectLinkFactory.newInstance().insert(details);
    final OrgObjectLinkKey key = new OrgObjectLinkKey();
    // The ID is read back from the details after the insert. newRole relies on this field to name
    // the new link in the role.
    key.orgObjectLinkID = details.orgObjectLinkID;
    return key;
  }

  /**
   * Makes the organisation object of a link the owner of a case from today: the owner before
   * stops being the owner yesterday, and the case header names the new owner's link.
   *
   * @param key the case
   * @param details the new owner (a link, recorded when it has no ID)
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  public void createOwner(final CaseHeaderKey key, final OrgObjectLinkDtls details)
    throws AppException, InformationalException {

    // newRole runs first because it yields the link ID. That ID is a new link's ID when the
    // details had none.
    final long linkID = newRole(key.caseID, details, CoreCodes.kCaseUserRoleOwner);
    final norvora.core.intf.CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    final CaseHeaderDtls caseHeader = caseHeaderObj.read(key, true);
    caseHeader.ownerOrgObjectLinkID = linkID;
    // The header is read and written back whole; only its owner link changes.
    caseHeaderObj.modify(key, caseHeader);
  }

  /**
   * Makes the owner that an ownership strategy names the owner of a case: the user of the
   * setting {@code norvora.ownershipstrategy.<strategy name>}, else the user of the
   * transaction.
   *
   * @param key the case
   * @param details the ownership strategy
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  public void createOwnerBasedOnOwnershipStrategy(final CaseKey key,
    final OwnershipStrategyDetails details) throws AppException, InformationalException {

    // An empty strategy name reads no setting. For example, strategy ABC reads
    // norvora.ownershipstrategy.ABC. An unset or blank value falls back to the transaction's user.
    String owner = details.ownershipStrategyName.isEmpty() ? null
      : Configuration.getProperty(kOwnershipStrategyPrefix + details.ownershipStrategyName);
    if (owner == null || owner.trim().isEmpty()) {
      owner = TransactionInfo.getProgramUser();
    }
    final OrgObjectLinkDtls link = new OrgObjectLinkDtls();
    link.orgObjectType = ORGOBJECTTYPE.USER;
    // Trimmed so that spaces around the setting's value do not end up in the user name.
    link.userName = owner.trim();
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    createOwner(caseHeaderKey, link);
  }

  /**
   * Makes a user the supervisor of a case from today; the supervisor before stops being the
   * supervisor yesterday.
   *
   * @param key the case
   * @param userNameKey the user
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  public void createSupervisor(final CaseHeaderKey key, final UserNameKey userNameKey)
    throws AppException, InformationalException {

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = key.caseID;
    // The header is read only so that a missing case raises before any role is ended.
    CaseHeaderFactory.newInstance().read(caseKey);
    final OrgObjectLinkDtls link = new OrgObjectLinkDtls();
    link.orgObjectType = ORGOBJECTTYPE.USER;
    link.userName = userNameKey.userName;
    // Unlike createOwner, this leaves the case header unchanged. The supervisor is known only
    // through its role.
    newRole(key.caseID, link, CoreCodes.kCaseUserRoleSupervisor);
  }

  /**
   * Whether a user is the supervisor of a case today.
   *
   * @param key the case
   * @param userNameKey the user
   * @return whether the user is the supervisor
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  public IsUserSupervisorDetails isUserSupervisor(final CaseHeaderKey key,
    final UserNameKey userNameKey) throws AppException, InformationalException {

    final IsUserSupervisorDetails result = new IsUserSupervisorDetails();
    final OrgObjectLinkDtls supervisor = currentHolder(key.caseID,
      CoreCodes.kCaseUserRoleSupervisor);
    // No current supervisor gives false, not an error. User names are compared exactly, case
    // included.
    result.isUserSupervisor = supervisor != null
      && supervisor.userName.equals(userNameKey.userName);
    return result;
  }

  /**
   * Changes the owner of a case from today, with the reason and comments of the change; when
   * asked, the new owner is notified.
   *
   * @param key the case
   * @param details the new owner (a link, recorded when it has no ID)
   * @param reason the reason and comments of the change
   * @param sendNotification whether to notify the new owner
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  public void modifyCaseOwner(final CaseHeaderKey key, final OrgObjectLinkDtls details,
    final ReasonEndDateComments reason, final SendNotificationInd sendNotification)
    throws AppException, InformationalException {

    createOwner(key, details);
    // A new owner with an empty user name, such as a unit or position, is not notified even when
    // asked. The reason is used only in the notification; it is not stored with the role.
    if (sendNotification.sendNotification && !details.userName.isEmpty()) {
      final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(key);
      final NotificationDetails notification = new NotificationDetails();
      notification.caseID = key.caseID;
      notification.concernRoleID = caseHeader.concernRoleID;
      notification.recipientUserName = details.userName;
      notification.subject = "You are now the owner of case " + caseHeader.caseReference;
      notification.reasonText = reason.comments;
      NotificationFactory.newInstance().createNotification(notification);
    }
  }

  /**
   * Reads the owner of a case today.
   *
   * @param key the case
   * @return the owner's user name, or null when the case has no owner
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  public CaseOwnerDetails readOwner(final CaseHeaderKey key) throws AppException,
    InformationalException {

    final OrgObjectLinkDtls owner = currentHolder(key.caseID, CoreCodes.kCaseUserRoleOwner);
    if (owner == null) {
      // This returns null rather than an empty struct, unlike readSupervisor, so callers must
      // check for null.
      return null;
    }
    final CaseOwnerDetails result = new CaseOwnerDetails();
    result.userName = owner.userName;
    return result;
  }

  /**
   * Reads the supervisor of a case today, with the supervisor's full name.
   *
   * @param key the case
   * @return the supervisor, empty when the case has none
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  public UserNameAndFullName readSupervisor(final CaseHeaderKey key) throws AppException,
    InformationalException {

    final UserNameAndFullName result = new UserNameAndFullName();
    final OrgObjectLinkDtls supervisor = currentHolder(key.caseID,
      CoreCodes.kCaseUserRoleSupervisor);
    if (supervisor != null) {
      result.userName = supervisor.userName;
      final UsersKey usersKey = new UsersKey();
      usersKey.userName = supervisor.userName;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final UsersDtls user = UsersFactory.newInstance().read(notFound, usersKey);
      // The not-found indicator keeps a missing user record from raising. Such a supervisor shows
      // its user name as the full name.
      result.fullName = notFound.isNotFound() ? supervisor.userName : user.fullName;
    }
    return result;
  }

  /**
   * Reads the user who supervises the owner of a case: the supervisor of the case, else the
   * owner.
   *
   * @param key the case
   * @return the user, empty when the case has neither
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  public UserNameKey readSupervisorForCaseOwner(final CaseHeaderKey key) throws AppException,
    InformationalException {

    final UserNameKey result = new UserNameKey();
    OrgObjectLinkDtls holder = currentHolder(key.caseID, CoreCodes.kCaseUserRoleSupervisor);
    // The owner is used only when no supervisor is current today.
    if (holder == null) {
      holder = currentHolder(key.caseID, CoreCodes.kCaseUserRoleOwner);
    }
    if (holder != null) {
      result.userName = holder.userName;
    }
    return result;
  }

  /**
   * Starts a role of a type on a case from today, ending the current roles of the type
   * yesterday.
   *
   * @return the ID of the role's organisation object link
   */
  private long newRole(final long caseID, final OrgObjectLinkDtls link, final String typeCode)
    throws AppException, InformationalException {

    // One date serves the whole step, so old roles end the day before the new one starts and never
    // overlap. For example, on day 10 the old role's to date becomes 9 and the new role starts on
    // 10.
    final Date today = TransactionInfo.getSystemDate();
    final norvora.core.sl.entity.intf.CaseUserRole roleObj =
      norvora.core.sl.entity.fact.CaseUserRoleFactory.newInstance();
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;
    // Every current role of the type is ended, not just one, so a case with two holders goes back
    // to one.
    for (final CaseUserRoleDtls role : roleObj.searchByCaseID(caseKey).dtls) {
      if (typeCode.equals(role.typeCode) && current(role, today)) {
        final CaseUserRoleKey roleKey = new CaseUserRoleKey();
        roleKey.caseUserRoleID = role.caseUserRoleID;
        // A role that started today ends yesterday. Its to date then falls before its from date,
        // and it is never current again.
        role.toDate = today.addDays(-1);
        roleObj.modify(roleKey, role);
      }
    }
    // A zero ID means the link must be recorded first. A non-zero ID is used as it is, without
    // being read.
    if (link.orgObjectLinkID == 0L) {
      createOrgObjectLink(link);
    }
    final CaseUserRoleDtls role = new CaseUserRoleDtls();
    role.caseID = caseID;
    role.orgObjectLinkID = link.orgObjectLinkID;
    role.typeCode = typeCode;
    role.fromDate = today;
    roleObj.insert(role);
    return link.orgObjectLinkID;
  }

  /** The organisation object holding a role of a type on a case today, or null. */
  private static OrgObjectLinkDtls currentHolder(final long caseID, final String typeCode)
    throws AppException, InformationalException {

    final Date today = TransactionInfo.getSystemDate();
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;
    CaseUserRoleDtls found = null;
    for (final CaseUserRoleDtls role : norvora.core.sl.entity.fact.CaseUserRoleFactory
      .newInstance().searchByCaseID(caseKey).dtls) {
      // If several roles are current, the last one in the search order wins. newRole keeps this to
      // one.
      if (typeCode.equals(role.typeCode) && current(role, today)) {
        found = role;
      }
    }
    if (found == null) {
      return null;
    }
    final OrgObjectLinkKey linkKey = new OrgObjectLinkKey();
    linkKey.orgObjectLinkID = found.orgObjectLinkID;
    return OrgObjectLinkFactory.newInstance().read(linkKey);
  }

  private static boolean current(final CaseUserRoleDtls role, final Date today) {

    // A role is current from its from date through its to date, both days included. A zero to date
    // never ends. For example, from 1 to 5 is current on days 1 to 5, not on day 6.
    return !role.fromDate.after(today) && (role.toDate.isZero() || !role.toDate.before(today));
  }
}
