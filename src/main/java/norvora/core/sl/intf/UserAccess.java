package norvora.core.sl.intf;

import norvora.core.sl.struct.UserFullnameDetails;
import norvora.core.struct.UsersKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Reads what the application knows of its users.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface UserAccess {

  /**
   * The full name of a user: its recorded full name, else its first name and surname, else
   * its user name.
   *
   * @param key the user
   * @return the full name
   * @throws AppException when the user does not exist
   * @throws InformationalException when the user cannot be read
   */
  UserFullnameDetails getFullName(UsersKey key) throws AppException, InformationalException;

  /**
   * The type of a user (USERTYPE): its recorded type; a user not recorded as a user of the
   * application is of the type of the transaction's user when it is that user.
   *
   * @param key the user
   * @return the user type
   * @throws AppException when the user cannot be read
   * @throws InformationalException when the user cannot be read, with messages
   */
  String getUserType(UsersKey key) throws AppException, InformationalException;
}
