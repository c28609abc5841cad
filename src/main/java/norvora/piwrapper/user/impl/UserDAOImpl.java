package norvora.piwrapper.user.impl;

import com.google.inject.Singleton;

import norvora.core.struct.UsersDtls;
import norvora.piwrapper.entity.impl.UsersAdapter;
import norvora.util.persistence.BaseDAOImpl;

/**
 * This DAO class is responsible for managing User objects persisted in the Users table with the
 * entity manager.
 */
@Singleton
public class UserDAOImpl extends BaseDAOImpl<String, User, UsersDtls> implements UserDAO {

  /**
   * Shared stateless adapter of the Users table.
   */
  protected static final UsersAdapter adapter = new UsersAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected UserDAOImpl() {

    // Users are keyed by user name, a String, rather than by a numeric ID.
    super(adapter, User.class);
  }
}
