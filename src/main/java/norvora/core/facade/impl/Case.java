package norvora.core.facade.impl;

import norvora.codetable.ORGOBJECTTYPE;
import norvora.core.facade.struct.CreateCaseOwnerDetails;
import norvora.core.facade.struct.CreateCaseSupervisorDetails;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.UserNameKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;

/**
 * The facade of cases: their owners and supervisors.
 */
public abstract class Case implements norvora.core.facade.intf.Case {

  /** The error of a supervisor without a user name. */
  public static final CatEntry kNoUser = new CatEntry("CORECASE",
    "ERR_CASE_USER_ROLE_FV_USER_EMPTY", "The user of a case role must be entered.");

  /**
   * Made by the factory only.
   */
  protected Case() {
  }

  /**
   * Makes a user (or the organisation object of the link given) the owner of a case from
   * today.
   *
   * @param details the case, and the owner: a link, else a user name
   * @throws AppException when the case does not exist or no owner is given
   * @throws InformationalException when the roles cannot be stored
   */
  public void createCaseOwner(final CreateCaseOwnerDetails details) throws AppException,
    InformationalException {

    final OrgObjectLinkDtls link = new OrgObjectLinkDtls();
    link.assign(details.linkDtls);
    // The owner name in the details is used only when the link names no user and no organisation
    // object; it is then taken as a user.
    if (link.userName.isEmpty() && link.orgObjectLinkID == 0L
      && link.orgObjectReference == 0L) {
      link.userName = details.caseOwnerName;
      link.orgObjectType = ORGOBJECTTYPE.USER;
    }
    // Checked again after the fallback, since an empty caseOwnerName still leaves no owner at all.
    if (link.userName.isEmpty() && link.orgObjectLinkID == 0L
      && link.orgObjectReference == 0L) {
      throw new AppException(kNoUser);
    }
    // Only the case ID is passed on. The owner goes in the link, whose other fields come from the
    // details.
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = details.caseHeaderKey.caseID;
    CaseUserRoleFactory.newInstance().createOwner(caseHeaderKey, link);
  }

  /**
   * Makes a user the supervisor of a case from today.
   *
   * @param details the case and the user
   * @throws AppException when the case does not exist or no user is given
   * @throws InformationalException when the roles cannot be stored
   */
  public void createCaseSupervisor(final CreateCaseSupervisorDetails details)
    throws AppException, InformationalException {

    // A null name, or one of blanks only, counts as no user. A name with blanks around it is
    // accepted, and stored trimmed.
    if (details.newAdminCaseRoleDtls.userName == null
      || details.newAdminCaseRoleDtls.userName.trim().isEmpty()) {
      throw new AppException(kNoUser);
    }
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = details.newAdminCaseRoleDtls.caseID;
    final UserNameKey userNameKey = new UserNameKey();
    userNameKey.userName = details.newAdminCaseRoleDtls.userName.trim();
    CaseUserRoleFactory.newInstance().createSupervisor(caseHeaderKey, userNameKey);
  }
}
