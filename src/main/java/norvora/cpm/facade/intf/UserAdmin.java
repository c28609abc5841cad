package norvora.cpm.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.UsersKey;
import norvora.cpm.facade.struct.BooleanResult;
import norvora.cpm.facade.struct.ConcernRoleAndUserNameDetails;
import norvora.cpm.facade.struct.ConcernRoleOwnerAndSupervisorDetails;
import norvora.cpm.facade.struct.CreateParticipantOwnerRoleDetails;
import norvora.cpm.facade.struct.CurrentUserDetails;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.UserNameDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Allows creation of supervisors and owners.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface UserAdmin {

  /**
   * Creates or reactivates an Owner role for the participant.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createOwner(CreateParticipantOwnerRoleDetails createParticipantOwnerRoleDetails) throws AppException,
      InformationalException;

  /**
   * Creates or reactivates a Facility Manager role for the participant.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createFacilityManager(CreateParticipantOwnerRoleDetails createParticipantOwnerRoleDetails) throws AppException,
      InformationalException;

  /**
   * Creates a link between the supervisor and their subordinate. If the
   * supervisor role needs to be activated, this process is completed as well.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createSupervisor(ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails) throws AppException,
      InformationalException;

  /**
   * Returns the valid owner and a list of supervisors for the participant
   * whose ID is passed in.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetailsList listOwnerSupervisor(
    ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  /**
   * Returns the subordinates for the current user
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetailsList listSubordinateUserForCurrentUser()
    throws AppException, InformationalException;

  /**
   * Determines if a subordinate user is a subordinate for a specified
   * concern role.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public BooleanResult isSubordinateUserForConcernRoleSupervisor(ConcernRoleAndUserNameDetails concernRoleAndUserNameDetails) throws AppException,
      InformationalException;

  /**
   * Creates or reactivates an Owner and Supervisor roles for the
   * specified participants
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createOwnerAndSupervisor(ConcernRoleOwnerAndSupervisorDetails concernRoleOwnerAndSupervisorDetails) throws AppException,
      InformationalException;

  /**
   * Lists the supervisor(s) for the specified user.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetailsList listSupervisorUserForUser(
    UsersKey usersKey) throws AppException, InformationalException;

  /**
   * Return details of the current user
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public CurrentUserDetails getCurrentUser() throws AppException,
      InformationalException;

  /**
   * Return details of the current user
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UserNameDetails getCurrentUserDetails() throws AppException,
    InformationalException;

}
