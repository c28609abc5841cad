package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CancelUserKey;
import norvora.core.facade.struct.ReactivateUserKey;
import norvora.core.sl.struct.ExternalUserSearchResults;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.ExternalUserContext;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserSearchKey;
import norvora.cpm.facade.struct.UserAccountStatusDetails;
import norvora.cpm.facade.struct.UserPasswordDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface provides operations for managing CPM external user access by
 * external client applicants.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
@Deprecated
public interface CPMExternalUserAccess {

  /**
   * Searches for external users that match the search name.
   *
   * @param searchKey
   *          The search name.
   *
   * @return Details of external users that match the search name.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserSearchResults
    searchExternalUsers(ExternalUserSearchKey searchKey)
      throws AppException, InformationalException;

  /**
   * Create new external user.
   *
   * @param user
   *          Details of the external user.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createUser(ExternalUserDetails user)
    throws AppException, InformationalException;

  /**
   * Modify existing external user.
   *
   * @param user
   *          Details of the external user.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyUser(ExternalUserDetails user)
    throws AppException, InformationalException;

  /**
   * Read external user details
   *
   * @param key
   *          The external user key.
   *
   * @return Details of external user.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserDetails readUser(ExternalUserKey key)
    throws AppException, InformationalException;

  /**
   * Disable external user
   *
   * @param user
   *          The external users details to be disabled.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void disableUser(UserAccountStatusDetails user)
    throws AppException, InformationalException;

  /**
   * Enable external user
   *
   * @param user
   *          The external users details to be enabled.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void enableUser(UserAccountStatusDetails user)
    throws AppException, InformationalException;

  /**
   * Modify the password for an external user.
   *
   * @param user
   *          The user's details for which the password is to be modified.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyUserPassword(UserPasswordDetails user)
    throws AppException, InformationalException;

  /**
   * Retrieves the available participant and external user details in a specified context.
   * 
   * @param user
   *            The external user for which the context must be returned.
   *            
   * @return An ExternalUserContext struct, the participant, if any, linked
   *         to the external user and the external user details.
   * 
   * @throws AppException Generic Exception signature.
   * @throws InformationalException Generic Exception signature.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserContext
    getContext(ExternalUserKey user)
      throws AppException, InformationalException;

  /**
   * Provides read access to the logged on external user's user account details.
   *
   * @return Details of the external user.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserDetails readCurrentUser()
    throws AppException, InformationalException;
    
  /**
   * Provides disable access to a logged on external user's user account 
   * details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void disableCurrentUser()
    throws AppException, InformationalException;
  
  /**
   * Provides enable access to a logged on external user's user account 
   * details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void enableCurrentUser()
    throws AppException, InformationalException;  

  /**
   * Provides access to modify a logged on external user's user account 
   * password.
   *
   * @param user
   *          The user's details for which the password is to be modified.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyCurrentUserPassword(UserPasswordDetails user)
    throws AppException, InformationalException;
  
  /**
   * Retrieves the available participant and external user details in a specified context.
   * 
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   * 
   * @return An ExternalUserContext struct, the participant, if any, linked
   *         to the external user and the external user details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserContext
    getCurrentUserContext()
      throws AppException, InformationalException;


  /**
   * Cancels external user account 
   * @param user
   *          The external user key.
   *
   * @throws AppException
   *           Generic exception signature.
   * @throws InformationalException
   *           Generic exception signature.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelUser(CancelUserKey user)
    throws AppException, InformationalException;
  
  /**
   * Reactivates external user account 
   * @param user
   *          The external user key.
   *
   * @return Informational messages raised during reactivation.
   *
   * @throws AppException
   *           Generic exception signature.
   * @throws InformationalException
   *           Generic exception signature.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList reactivateUser(ReactivateUserKey user)
    throws AppException, InformationalException;

}
