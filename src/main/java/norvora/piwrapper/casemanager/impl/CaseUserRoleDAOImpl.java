package norvora.piwrapper.casemanager.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import norvora.codetable.impl.CASEUSERROLETYPEEntry;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.entity.impl.CaseUserRoleAdapter;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

/**
 * This DAO class is responsible for managing CaseUserRole objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class CaseUserRoleDAOImpl extends StandardDAOImpl<CaseUserRole, CaseUserRoleDtls>
  implements CaseUserRoleDAO {

  /**
   * Shared stateless adapter of the CaseUserRole table.
   */
  protected static final CaseUserRoleAdapter adapter = new CaseUserRoleAdapter();

  /**
   * Reads the users.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected CaseUserRoleDAOImpl() {

    super(adapter, CaseUserRole.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<User> listDistinctUsersWithActiveRoleOnCase(final CaseHeader caseHeader) {

    // A LinkedHashSet drops repeated user names but keeps the order of first appearance, so a user
    // with two current roles is listed once.
    final Set<String> userNames = new LinkedHashSet<String>();
    for (final CaseUserRole caseUserRole : newList(adapter.searchByCaseID(caseHeader.getID()))) {
      if (isCurrent(caseUserRole)) {
        final String userName = caseUserRole.getUserName();
        // An empty name marks a role played by an organisation unit, which has no user to read.
        if (userName.length() > 0) {
          userNames.add(userName);
        }
      }
    }
    final List<User> users = new ArrayList<User>();
    for (final String userName : userNames) {
      users.add(userDAO.get(userName));
    }
    return users;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CaseUserRole readByUserCaseAndType(final User user, final CaseHeader caseHeader,
    final CASEUSERROLETYPEEntry type) {

    CaseUserRole found = null;
    for (final CaseUserRole caseUserRole : newList(adapter.searchByCaseIDAndType(
      caseHeader.getID(), type.getCode()))) {
      // No break: the last matching row in search order is kept, which the interface returns as
      // the latest role.
      if (isCurrent(caseUserRole) && user.getUsername().equals(caseUserRole.getUserName())) {
        found = caseUserRole;
      }
    }
    return found;
  }

  /**
   * Whether a role's period contains today (a zero end date is open ended).
   *
   * @param caseUserRole the role
   * @return true when the role is in effect today
   */
  protected boolean isCurrent(final CaseUserRole caseUserRole) {

    final Date today = Date.getCurrentDate();
    final Date from = caseUserRole.getDateRange().start();
    final Date to = caseUserRole.getDateRange().end();
    // Inclusive at both ends, as for participant roles: a role starting or ending today is
    // current, and a zero end date never expires.
    return !from.after(today) && (to.isZero() || !to.before(today));
  }
}
