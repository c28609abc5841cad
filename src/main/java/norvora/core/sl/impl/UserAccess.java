package norvora.core.sl.impl;

import norvora.core.fact.UsersFactory;
import norvora.core.sl.struct.UserFullnameDetails;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

/**
 * Reads what the application knows of its users.
 */
public abstract class UserAccess implements norvora.core.sl.intf.UserAccess {

  /**
   * Made by the factory only.
   */
  protected UserAccess() {
  }

  /**
   * The full name of a user: its recorded full name, else its first name and surname, else
   * its user name.
   *
   * @param key the user
   * @return the full name
   * @throws AppException when the user does not exist
   * @throws InformationalException when the user cannot be read
   */
  public UserFullnameDetails getFullName(final UsersKey key) throws AppException,
    InformationalException {

    final UsersDtls user = UsersFactory.newInstance().read(key);
    final UserFullnameDetails result = new UserFullnameDetails();
    String name = user.fullName;
    // A full name of only spaces counts as none.
    if (name.trim().isEmpty()) {
      // Trimmed so a missing part leaves no stray space. First name A with surname B gives "A B".
      // Both empty give an empty name, and the user name is used instead.
      name = (user.firstname + " " + user.surname).trim();
    }
    result.fullname = name.isEmpty() ? user.userName : name;
    return result;
  }

  /**
   * The type of a user (USERTYPE): its recorded type; a user not recorded as a user of the
   * application is of the type of the transaction's user when it is that user.
   *
   * @param key the user
   * @return the user type
   * @throws AppException when the user cannot be read
   * @throws InformationalException when the user cannot be read, with messages
   */
  public String getUserType(final UsersKey key) throws AppException, InformationalException {

    final NotFoundIndicator notFound = new NotFoundIndicator();
    final UsersDtls user = UsersFactory.newInstance().read(notFound, key);
    // A recorded user with an empty type is treated like an unrecorded one.
    if (!notFound.isNotFound() && !user.userType.isEmpty()) {
      return user.userType;
    }
    // Any other unrecorded user gets an empty type, not an exception.
    return key.userName.equals(TransactionInfo.getProgramUser())
      ? TransactionInfo.getProgramUserType() : "";
  }
}
