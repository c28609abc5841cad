package norvora.core.sl.intf;

import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.entity.struct.OrgObjectLinkKey;
import norvora.core.sl.struct.CaseOwnerDetails;
import norvora.core.sl.struct.IsUserSupervisorDetails;
import norvora.core.sl.struct.OwnershipStrategyDetails;
import norvora.core.sl.struct.ReasonEndDateComments;
import norvora.core.sl.struct.SendNotificationInd;
import norvora.core.sl.struct.UserNameAndFullName;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.UserNameKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The roles of users on cases: the owner and the supervisor of a case, each for a period. A
 * role names its user (or organisation object) through an organisation object link. A case has
 * one owner and one supervisor at a time: a new one ends the role of the one before.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface CaseUserRole {

  /**
   * Records a user role on a case as it comes (from today when it has no start).
   *
   * @param details the role
   * @throws AppException when the role cannot be stored
   * @throws InformationalException when the role cannot be stored, with messages
   */
  void createCaseUserRole(CaseUserRoleDtls details) throws AppException, InformationalException;

  /**
   * Records an organisation object link (a user, unit or position that roles name).
   *
   * @param details the link
   * @return the link's key
   * @throws AppException when the link cannot be stored
   * @throws InformationalException when the link cannot be stored, with messages
   */
  OrgObjectLinkKey createOrgObjectLink(OrgObjectLinkDtls details)
    throws AppException, InformationalException;

  /**
   * Makes the organisation object of a link the owner of a case from today: the owner before
   * stops being the owner yesterday, and the case header names the new owner's link.
   *
   * @param key the case
   * @param details the new owner (a link, recorded when it has no ID)
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  void createOwner(CaseHeaderKey key, OrgObjectLinkDtls details)
    throws AppException, InformationalException;

  /**
   * Makes the owner that an ownership strategy names the owner of a case: the user of the
   * setting {@code norvora.ownershipstrategy.<strategy name>}, else the user of the
   * transaction.
   *
   * @param key the case
   * @param details the ownership strategy
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  void createOwnerBasedOnOwnershipStrategy(CaseKey key, OwnershipStrategyDetails details)
    throws AppException, InformationalException;

  /**
   * Makes a user the supervisor of a case from today; the supervisor before stops being the
   * supervisor yesterday.
   *
   * @param key the case
   * @param userNameKey the user
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  void createSupervisor(CaseHeaderKey key, UserNameKey userNameKey)
    throws AppException, InformationalException;

  /**
   * Whether a user is the supervisor of a case today.
   *
   * @param key the case
   * @param userNameKey the user
   * @return whether the user is the supervisor
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  IsUserSupervisorDetails isUserSupervisor(CaseHeaderKey key, UserNameKey userNameKey)
    throws AppException, InformationalException;

  /**
   * Changes the owner of a case from today, with the reason and comments of the change; when
   * asked, the new owner is notified.
   *
   * @param key the case
   * @param details the new owner (a link, recorded when it has no ID)
   * @param reason the reason and comments of the change
   * @param sendNotification whether to notify the new owner
   * @throws AppException when the case does not exist
   * @throws InformationalException when the roles cannot be stored
   */
  void modifyCaseOwner(CaseHeaderKey key, OrgObjectLinkDtls details,
    ReasonEndDateComments reason, SendNotificationInd sendNotification)
    throws AppException, InformationalException;

  /**
   * Reads the owner of a case today.
   *
   * @param key the case
   * @return the owner's user name, or null when the case has no owner
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  CaseOwnerDetails readOwner(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads the supervisor of a case today, with the supervisor's full name.
   *
   * @param key the case
   * @return the supervisor, empty when the case has none
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  UserNameAndFullName readSupervisor(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads the user who supervises the owner of a case: the supervisor of the case, else the
   * owner.
   *
   * @param key the case
   * @return the user, empty when the case has neither
   * @throws AppException when the roles cannot be read
   * @throws InformationalException when the roles cannot be read, with messages
   */
  UserNameKey readSupervisorForCaseOwner(CaseHeaderKey key)
    throws AppException, InformationalException;
}
