package norvora.cpm.facade.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.facade.struct.CancelUserKey;
import norvora.core.facade.struct.ReactivateUserKey;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.entity.fact.ExternalUserFactory;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.ExternalUserDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserSearchCriteria;
import norvora.core.sl.struct.ExternalUserSearchResults;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.ExternalUserContext;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserSearchKey;
import norvora.cpm.facade.struct.UserAccountStatusDetails;
import norvora.cpm.facade.struct.UserPasswordDetails;
import norvora.message.impl.EXTERNALUSERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.HexFormat;
import java.util.Locale;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The facade of the external user accounts (the accounts of providers and participants who use
 * the external applications): searching, creating, changing and reading an account, enabling
 * and disabling it, changing its password, cancelling and reactivating it, and the context of
 * an account (the participant it acts for). The operations on the current user apply to the
 * user of the transaction. Passwords are kept as salted PBKDF2 digests.
 */
public abstract class CPMExternalUserAccess extends
  norvora.cpm.facade.base.CPMExternalUserAccess {

  /**
   * Searches the external users whose user name, first name or surname contain the text
   * entered (ignoring case).
   *
   * @param searchKey the search criteria.
   * @return the users found.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserSearchResults searchExternalUsers(
    final ExternalUserSearchKey searchKey) throws AppException,
    InformationalException {

    final ExternalUserSearchCriteria criteria = searchKey.userSearchCriteria;
    final ExternalUserSearchResults results = new ExternalUserSearchResults();

    for (final ExternalUserDtls user : ExternalUserFactory.newInstance().readAll().dtls) {
      if (matches(user.userName, criteria.userName)
        && matches(user.firstname, criteria.firstname)
        && matches(user.surname, criteria.surname)) {
        final ExternalUserDtls found = new ExternalUserDtls();

        found.assign(user);
        found.password = "";
        results.dtls.addRef(found);
      }
    }
    return results;
  }

  /**
   * Creates an external user account, enabled: the user name must not be taken, and the
   * password must be given and confirmed.
   *
   * @param user the details of the account.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createUser(final ExternalUserDetails user) throws AppException,
    InformationalException {

    final String userName = StringHelper.trim(user.details.userName);

    if (userName.isEmpty()) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_FV_USERNAME_EMPTY());
    } else if (findUser(userName) != null) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_USERNAME_EXISTS(userName));
    }
    validateNewPassword(user.details.password, user.details.passwordConfirm);
    ValidationHelper.failIfErrorsExist();

    final ExternalUserDtls dtls = new ExternalUserDtls();

    dtls.userName = userName;
    dtls.firstname = user.details.firstname;
    dtls.surname = user.details.surname;
    dtls.fullName = fullName(user.details.firstname, user.details.surname);
    dtls.type = user.details.type;
    dtls.password = digest(user.details.password, null);
    dtls.accountEnabled = true;
    dtls.statusCode = RECORDSTATUS.NORMAL;
    dtls.creationDate = Date.getCurrentDate();
    ExternalUserFactory.newInstance().insert(dtls);
  }

  /**
   * Changes the names and type of an external user account.
   *
   * @param user the details of the account, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyUser(final ExternalUserDetails user) throws AppException,
    InformationalException {

    final ExternalUserDtls dtls = readUser(user.details.userName);

    dtls.firstname = user.details.firstname;
    dtls.surname = user.details.surname;
    dtls.fullName = fullName(user.details.firstname, user.details.surname);
    if (!StringHelper.isEmpty(user.details.type)) {
      dtls.type = user.details.type;
    }
    dtls.versionNo = user.details.versionNo;
    ExternalUserFactory.newInstance().modify(userKey(dtls.userName), dtls);
  }

  /**
   * Reads an external user account (without its password), with its context.
   *
   * @param key the external user.
   * @return the details of the account.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserDetails readUser(final ExternalUserKey key) throws AppException,
    InformationalException {

    return toDetails(readUser(key.key.userName));
  }

  /**
   * Disables an external user account: the user can no longer log in.
   *
   * @param user the external user and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void disableUser(final UserAccountStatusDetails user) throws AppException,
    InformationalException {

    setEnabled(user.details.userName, false, user.details.versionNo);
  }

  /**
   * Enables an external user account.
   *
   * @param user the external user and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void enableUser(final UserAccountStatusDetails user) throws AppException,
    InformationalException {

    setEnabled(user.details.userName, true, user.details.versionNo);
  }

  /**
   * Changes the password of an external user account; the new password must be given and
   * confirmed.
   *
   * @param user the external user and the new password.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyUserPassword(final UserPasswordDetails user) throws AppException,
    InformationalException {

    changePassword(user, false);
  }

  /**
   * Gives the context of an external user: the user name, the user's full name and the name of
   * the participant the user acts for.
   *
   * @param user the external user.
   * @return the context.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserContext getContext(final ExternalUserKey user)
    throws AppException, InformationalException {

    return context(readUser(user.key.userName));
  }

  /**
   * Reads the account of the current external user.
   *
   * @return the details of the account.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserDetails readCurrentUser() throws AppException,
    InformationalException {

    return toDetails(readUser(TransactionInfo.getProgramUser()));
  }

  /**
   * Disables the account of the current external user.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void disableCurrentUser() throws AppException, InformationalException {

    final ExternalUserDtls dtls = readUser(TransactionInfo.getProgramUser());

    setEnabled(dtls.userName, false, dtls.versionNo);
  }

  /**
   * Enables the account of the current external user.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void enableCurrentUser() throws AppException, InformationalException {

    final ExternalUserDtls dtls = readUser(TransactionInfo.getProgramUser());

    setEnabled(dtls.userName, true, dtls.versionNo);
  }

  /**
   * Changes the password of the current external user: the old password must be the one
   * recorded, and the new one must be given and confirmed.
   *
   * @param user the old and new passwords.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyCurrentUserPassword(final UserPasswordDetails user)
    throws AppException, InformationalException {

    final UserPasswordDetails current = new UserPasswordDetails();

    current.details.assign(user.details);
    current.details.userName = TransactionInfo.getProgramUser();
    changePassword(current, true);
  }

  /**
   * Gives the context of the current external user.
   *
   * @return the context.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExternalUserContext getCurrentUserContext() throws AppException,
    InformationalException {

    return context(readUser(TransactionInfo.getProgramUser()));
  }

  /**
   * Cancels an external user account: it is disabled and its status becomes cancelled.
   *
   * @param user the external user and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelUser(final CancelUserKey user) throws AppException,
    InformationalException {

    final ExternalUserDtls dtls = readUser(user.userName);

    if (RECORDSTATUS.CANCELLED.equals(dtls.statusCode)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_ALREADY_CANCELLED(dtls.userName));
      ValidationHelper.failIfErrorsExist();
    }
    dtls.statusCode = RECORDSTATUS.CANCELLED;
    dtls.accountEnabled = false;
    dtls.versionNo = user.versionNo;
    ExternalUserFactory.newInstance().modify(userKey(dtls.userName), dtls);
  }

  /**
   * Reactivates a cancelled external user account: its status becomes active again, and it is
   * enabled. A warning tells when the account has no participant linked to it.
   *
   * @param user the external user and the version number read.
   * @return the warnings raised.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList reactivateUser(final ReactivateUserKey user)
    throws AppException, InformationalException {

    final ExternalUserDtls dtls = readUser(user.userName);

    if (!RECORDSTATUS.CANCELLED.equals(dtls.statusCode)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_NOT_CANCELLED(dtls.userName));
      ValidationHelper.failIfErrorsExist();
    }
    dtls.statusCode = RECORDSTATUS.NORMAL;
    dtls.accountEnabled = true;
    dtls.versionNo = user.versionNo;
    ExternalUserFactory.newInstance().modify(userKey(dtls.userName), dtls);

    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (StringHelper.isEmpty(context(dtls).externalContext)) {
      informationalManager.addInformationalMsg(
        EXTERNALUSERExceptionCreator.INF_EXTERNALUSER_NO_PARTICIPANT_LINKED(dtls.userName),
        "", InformationalElement.InformationalType.kWarning);
    }

    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();

    for (final String text : informationalManager.obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Enables or disables an account.
   *
   * @param userName the external user.
   * @param enabled whether the account is enabled.
   * @param versionNo the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setEnabled(final String userName, final boolean enabled,
    final int versionNo) throws AppException, InformationalException {

    final ExternalUserDtls dtls = readUser(userName);

    if (enabled && RECORDSTATUS.CANCELLED.equals(dtls.statusCode)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_ALREADY_CANCELLED(userName));
      ValidationHelper.failIfErrorsExist();
    }
    dtls.accountEnabled = enabled;
    dtls.versionNo = versionNo;
    ExternalUserFactory.newInstance().modify(userKey(dtls.userName), dtls);
  }

  /**
   * Changes the password of an account.
   *
   * @param user the external user and the passwords.
   * @param checkOld whether the old password must match the one recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void changePassword(final UserPasswordDetails user,
    final boolean checkOld) throws AppException, InformationalException {

    final ExternalUserDtls dtls = readUser(user.details.userName);

    if (checkOld && !digest(user.details.oldPassword, dtls.password).equals(dtls.password)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XRV_OLD_PASSWORD_WRONG());
    }
    validateNewPassword(user.details.newPassword, user.details.newPasswordConfirm);
    ValidationHelper.failIfErrorsExist();
    dtls.password = digest(user.details.newPassword, null);
    ExternalUserFactory.newInstance().modify(userKey(dtls.userName), dtls);
  }

  /**
   * Adds an error when a new password is empty or its confirmation differs.
   *
   * @param password the new password.
   * @param confirm the confirmation.
   */
  protected void validateNewPassword(final String password, final String confirm) {

    if (StringHelper.isEmpty(password)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_FV_PASSWORD_EMPTY());
    } else if (!password.equals(confirm)) {
      ValidationHelper.addValidationError(
        EXTERNALUSERExceptionCreator.ERR_EXTERNALUSER_XFV_PASSWORDS_DIFFER());
    }
  }

  /**
   * The details of an account, without its password, with its context.
   *
   * @param dtls the account.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserDetails toDetails(final ExternalUserDtls dtls)
    throws AppException, InformationalException {

    final ExternalUserDetails details = new ExternalUserDetails();

    details.details.userName = dtls.userName;
    details.details.firstname = dtls.firstname;
    details.details.surname = dtls.surname;
    details.details.fullName = dtls.fullName;
    details.details.type = dtls.type;
    details.details.accountEnabled = dtls.accountEnabled;
    details.details.statusCode = dtls.statusCode;
    details.details.creationDate = dtls.creationDate;
    details.details.versionNo = dtls.versionNo;
    details.context = context(dtls);
    return details;
  }

  /**
   * The context of an account: the user name, the user's full name and the name of the
   * participant the user acts for (the first linked).
   *
   * @param dtls the account.
   * @return the context.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserContext context(final ExternalUserDtls dtls)
    throws AppException, InformationalException {

    final ExternalUserContext context = new ExternalUserContext();

    context.userName = dtls.userName;
    context.internalContext = StringHelper.isEmpty(dtls.fullName) ? dtls.userName
      : dtls.fullName;

    final norvora.core.sl.entity.struct.ExternalUserKey key = userKey(dtls.userName);

    for (final ExternalUserParticipantLinkDtls link : ExternalUserParticipantLinkFactory.newInstance().searchByUsername(
      key).dtls) {
      final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

      concernRoleKey.concernRoleID = link.participantRoleID;
      context.externalContext = ConcernRoleFactory.newInstance().read(concernRoleKey).concernRoleName;
      break;
    }
    return context;
  }

  /**
   * Reads an account.
   *
   * @param userName the user name.
   * @return the account.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserDtls readUser(final String userName) throws AppException,
    InformationalException {

    return ExternalUserFactory.newInstance().read(userKey(userName));
  }

  /**
   * Finds an account.
   *
   * @param userName the user name.
   * @return the account, null when there is none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ExternalUserDtls findUser(final String userName) throws AppException,
    InformationalException {

    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ExternalUserDtls dtls = ExternalUserFactory.newInstance().read(notFound,
      userKey(userName));

    return notFound.isNotFound() ? null : dtls;
  }

  /**
   * The key of an account.
   *
   * @param userName the user name.
   * @return its key.
   */
  protected norvora.core.sl.entity.struct.ExternalUserKey userKey(final String userName) {

    final norvora.core.sl.entity.struct.ExternalUserKey key = new norvora.core.sl.entity.struct.ExternalUserKey();

    key.userName = userName;
    return key;
  }

  /**
   * Whether a value contains a text, ignoring case; an empty text matches every value.
   *
   * @param value the value.
   * @param text the text.
   * @return whether it matches.
   */
  protected boolean matches(final String value, final String text) {

    return StringHelper.isEmpty(text)
      || StringHelper.trim(value).toUpperCase(Locale.ENGLISH).contains(
        text.trim().toUpperCase(Locale.ENGLISH));
  }

  /**
   * A full name made of a first name and a surname.
   *
   * @param firstname the first name.
   * @param surname the surname.
   * @return the full name.
   */
  protected String fullName(final String firstname, final String surname) {

    return (StringHelper.trim(firstname) + " " + StringHelper.trim(surname)).trim();
  }

  /**
   * The salted PBKDF2 (HMAC SHA-256) digest of a password: its salt and hash in hexadecimal,
   * joined by a colon.
   *
   * @param password the password; null is taken as empty.
   * @param stored the stored digest whose salt is used to check a password against it; null for
   * a new random salt.
   * @return the digest.
   */
  protected String digest(final String password, final String stored) {

    try {
      final byte[] salt = stored == null ? new byte[16]
        : HexFormat.of().parseHex(stored, 0, stored.indexOf(':'));

      if (stored == null) {
        new SecureRandom().nextBytes(salt);
      }
      final byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
        new PBEKeySpec((password == null ? "" : password).toCharArray(), salt, 600000, 256))
        .getEncoded();
      return HexFormat.of().formatHex(salt) + ':' + HexFormat.of().formatHex(hash);
    } catch (final NoSuchAlgorithmException | InvalidKeySpecException e) {
      throw new IllegalStateException(e);
    }
  }
}
