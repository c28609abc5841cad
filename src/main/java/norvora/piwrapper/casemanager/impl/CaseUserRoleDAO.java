package norvora.piwrapper.casemanager.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.CASEUSERROLETYPEEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.user.impl.User;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the roles users and organisation units play on cases.
 */
@ImplementedBy(CaseUserRoleDAOImpl.class)
public interface CaseUserRoleDAO extends StandardDAO<CaseUserRole> {

  /**
   * The users who play a role on a case today, each once.
   *
   * @param caseHeader the case
   * @return the users, in the order their roles were added
   */
  public List<User> listDistinctUsersWithActiveRoleOnCase(CaseHeader caseHeader);

  /**
   * The role of a type a user plays on a case today.
   *
   * @param user the user
   * @param caseHeader the case
   * @param type the type of role
   * @return the role (the latest, when there are several), or null when the user plays no such
   * role today
   */
  public CaseUserRole readByUserCaseAndType(User user, CaseHeader caseHeader,
    CASEUSERROLETYPEEntry type);
}
