package norvora.piwrapper.entity.impl;

import norvora.core.struct.UsersDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Users table as the DAOs use it: rows read by their userName.
 */
public class UsersAdapter extends EntityAdapter<UsersDtls> {

  /**
   * The adapter of the Users table.
   */
  public UsersAdapter() {

    // The key is a string column, userName, not a numeric ID.
    super("Users", UsersDtls.class, "userName");
  }
}
