package norvora.cpm.facade.impl;

import norvora.codetable.ADMINCONCERNROLETYPE;
import norvora.core.fact.UsersFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.MaintainAdminConcernRoleDetails;
import norvora.core.struct.MaintainAdminConcernRoleKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.BooleanResult;
import norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails;
import norvora.cpm.facade.struct.ConcernRoleOwnerAndSupervisorDetails;
import norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails;
import norvora.cpm.facade.struct.CurrentUserDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.UserNameDetailsList;
import norvora.message.impl.USERADMINExceptionCreator;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.StringHelper;

/**
 * The facade of the users who administer a participant such as a provider: its owner, its
 * supervisor and its facility manager, and the users above and below a user in the organisation
 * structure. The work is done by {@link MaintainAdminConcernRole}.
 */
public abstract class UserAdmin extends norvora.cpm.facade.base.UserAdmin {

  /**
   * Makes a user (or, when no user is named, the manager named) the owner of a participant,
   * when the user is a subordinate of the participant's supervisor.
   *
   * @param createParticipantOwnerRoleDetails the participant and the user or manager name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createOwner(
    final CreateParticipantOwnerRoleDetails createParticipantOwnerRoleDetails)
    throws AppException, InformationalException {

    // Choosing between the user and the manager name, and checking the subordinate, is left to
    // MaintainAdminConcernRole.
    adminConcernRole().setProviderOrganisationOwner(createParticipantOwnerRoleDetails);
  }

  /**
   * Makes a user (or, when no user is named, the manager named) the facility manager of a
   * participant, when the user is a subordinate of the participant's supervisor.
   *
   * @param createParticipantOwnerRoleDetails the participant and the user or manager name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createFacilityManager(
    final CreateParticipantOwnerRoleDetails createParticipantOwnerRoleDetails)
    throws AppException, InformationalException {

    adminConcernRole().setProviderOrganizationFacilityManager(
      createParticipantOwnerRoleDetails);
  }

  /**
   * Makes a user the supervisor of a participant, in place of the current one.
   *
   * @param concernRoleAndUserNameDetails the participant and the user.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createSupervisor(
    final ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails)
    throws AppException, InformationalException {

    // A supervisor needs a named user; there is no manager fallback here. The error carries the
    // SUPERVISOR code-table item so the message names the role.
    if (StringHelper.isEmpty(concernRoleAndUserNameDetails.userName)) {
      throw USERADMINExceptionCreator.ERR_USERADMIN_XFV_NO_NAME(new CodeTableItemIdentifier(
        ADMINCONCERNROLETYPE.TABLENAME, ADMINCONCERNROLETYPE.SUPERVISOR));
    }

    final MaintainAdminConcernRoleKey key = new MaintainAdminConcernRoleKey();
    final MaintainAdminConcernRoleDetails details = new MaintainAdminConcernRoleDetails();

    // The participant is set on both the key and the details, and both go to
    // createNewAdminUserRole.
    key.concernRoleID = concernRoleAndUserNameDetails.concernRoleID;
    details.concernRoleID = concernRoleAndUserNameDetails.concernRoleID;
    details.userName = concernRoleAndUserNameDetails.userName;
    // This type code makes the new role a supervisor role rather than an owner or facility manager
    // role.
    details.typeCode = ADMINCONCERNROLETYPE.SUPERVISOR;
    adminConcernRole().createNewAdminUserRole(key, details);
  }

  /**
   * Lists the supervisors of the owner of a participant in the organisation structure.
   *
   * @param concernRoleKey the participant.
   * @return the supervisors.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetailsList listOwnerSupervisor(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    return adminConcernRole().listProviderOrganisationSupervisor(concernRoleKey);
  }

  /**
   * Lists the users below the current user in the organisation structure.
   *
   * @return the subordinate users.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetailsList listSubordinateUserForCurrentUser() throws AppException,
    InformationalException {

    final UsersKey usersKey = new UsersKey();

    // The user comes from the transaction's program user, not from input. A caller can list only
    // its own subordinates.
    usersKey.userName = TransactionInfo.getProgramUser();
    return adminConcernRole().listSubordinateUser(usersKey);
  }

  /**
   * Whether a user is a subordinate of the supervisor of a participant.
   *
   * @param concernRoleAndUserNameDetails the participant and the user.
   * @return true when the user is a subordinate.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public BooleanResult isSubordinateUserForConcernRoleSupervisor(
    final ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails)
    throws AppException, InformationalException {

    // The subordinate check is done in MaintainAdminConcernRole.
    return adminConcernRole().isSubordinateUserForConcernRoleSupervisor(
      concernRoleAndUserNameDetails);
  }

  /**
   * Makes one user the owner and another the supervisor of a participant.
   *
   * @param concernRoleOwnerAndSupervisorDetails the participant, the owner and the supervisor.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createOwnerAndSupervisor(
    final ConcernRoleOwnerAndSupervisorDetails concernRoleOwnerAndSupervisorDetails)
    throws AppException, InformationalException {

    adminConcernRole().setProviderOrganisationOwnerAndSupervisor(
      concernRoleOwnerAndSupervisorDetails);
  }

  /**
   * Lists the users above a user in the organisation structure.
   *
   * @param usersKey the user.
   * @return the supervisors.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetailsList listSupervisorUserForUser(final UsersKey usersKey)
    throws AppException, InformationalException {

    return adminConcernRole().listSupervisorUser(usersKey);
  }

  /**
   * The user name of the current user.
   *
   * @return the user name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public CurrentUserDetails getCurrentUser() throws AppException, InformationalException {

    final CurrentUserDetails details = new CurrentUserDetails();

    // This holds the same user name that getCurrentUserDetails also returns.
    details.userName = TransactionInfo.getProgramUser();
    return details;
  }

  /**
   * The names of the current user.
   *
   * @return the user name, first name, surname and full name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetails getCurrentUserDetails() throws AppException,
    InformationalException {

    final UsersKey usersKey = new UsersKey();

    usersKey.userName = TransactionInfo.getProgramUser();

    // The names come from the Users record of the program user. The read needs that record to
    // exist.
    final UsersDtls usersDtls = UsersFactory.newInstance().read(usersKey);
    final UserNameDetails details = new UserNameDetails();

    details.userName = usersDtls.userName;
    // The record's field is firstname and the result's is firstName; the name is copied across.
    details.firstName = usersDtls.firstname;
    details.surname = usersDtls.surname;
    details.fullName = usersDtls.fullName;
    return details;
  }

  /**
   * The maintenance of the administration roles of participants.
   *
   * @return a new instance.
   */
  protected MaintainAdminConcernRole adminConcernRole() {

    // A new instance is made on every call, so no state is kept between facade calls.
    return new MaintainAdminConcernRole();
  }
}
