package norvora.cpm.eua.facade.intf;

import norvora.core.facade.struct.ParticipantContextDetails;
import norvora.core.sl.struct.ExternalUserDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ExternalMemberCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalProviderCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalUserPasswordDetails;
import norvora.cpm.eua.facade.struct.ProviderMemberList;
import norvora.cpm.eua.facade.struct.ReestablishPasswordDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface through which external users maintain their own account and read their
 * participant context. Every operation is marked internal access, as the interface itself is. No
 * method here takes a user name for the caller: readCurrentExternalUser, readContextDescription
 * and listAllActiveProviderMembers take no arguments, so they act on whoever is logged in. Each
 * operation may throw AppException for a failure or InformationalException carrying validation
 * messages, so callers should expect either one from any method. The password methods take whole
 * detail structs rather than loose strings, keeping the signatures stable when fields are added to
 * those structs.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalUser {

  /**
   * Creates an external user based on provider creation details.
   *
   * @param providerCreationDetails The provider creation details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createExternalUser(
    ExternalProviderCreationDetails providerCreationDetails)
    throws AppException, InformationalException;

  /** Returns the current external user
  *
  * @return external user details
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserDetails readCurrentExternalUser() throws
    AppException, InformationalException;

  /**
   * Updates external user with password details.
   *
   * @param details The password details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyExternalUserPassword( ExternalUserPasswordDetails details) throws
    AppException, InformationalException;

  /**
   * Returns the details of the user's current participant context
   *
   * @return context details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ParticipantContextDetails readContextDescription()
    throws AppException, InformationalException;

  /**
   * Reestablishes a user's password.
   *
   * @param details The reestablish details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void reestablishPassword( ReestablishPasswordDetails details)
    throws AppException, InformationalException;

  /**
   * Creates a new external member user.
   *
   * @param externalMemberCreationDetails Creation details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createMemberExternalUser( 
    ExternalMemberCreationDetails externalMemberCreationDetails)
 throws AppException, InformationalException;
 
 /**
  * Retrieves list of all provider members for the provider
  * with the selected provider ID.
  *
  * @return List of all provider members for a given provider.
  */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberList listAllActiveProviderMembers()
    throws AppException, InformationalException;
   
  /**
   * Lists external participant links for a given external user key.
   *
   * @param externalUserKey The external user key
   * @return external user participant links
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList searchParticipantLinksByUsername(
    norvora.core.sl.entity.struct.ExternalUserKey externalUserKey) throws AppException, InformationalException;

  /**
   * Gets the details of a Relationship.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.eua.facade.struct.ExternalRelationshipDetails
    getExternalRelationshipDetails(ConcernRoleKey concernRoleKey)
      throws AppException, InformationalException;
}
