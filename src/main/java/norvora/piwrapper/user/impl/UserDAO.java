package norvora.piwrapper.user.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.ReaderDAO;

/**
 * Data access for users, by user name.
 */
@ImplementedBy(UserDAOImpl.class)
public interface UserDAO extends ReaderDAO<String, User> {
}
