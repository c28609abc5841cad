package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetails;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetailsList;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkNames;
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
public interface CPMExternalUserParticipantAccess {

  /**
   * Create participant link to external user.
   * 
   * @param linkInformation
   *          The external user participant link details. 
   *          
   * @return A ExternalUserKey struct which contains the 
   *         identifier of the external user to be created.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserKey
    createParticipantLink(ExternalUserParticipantLinkDetails linkInformation)
      throws AppException, InformationalException;

  /**
   * Modify participant link to external user.
   * 
   * @param linkInformation
   *          The external user participant link details.
   *          
   * @return A ExternalUserKey struct which contains the 
   *         identifier of the external user to be updated.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserKey
    modifyParticipantLink(ExternalUserParticipantLinkDetails linkInformation)
      throws AppException, InformationalException;

  /**
   * Read participant link to external user.
   * 
   * @param linkInformationKey
   *          The external user participant link details key
   *          
   * @return The ExternalUserParticipantLinkDetails struct which 
   *         contains the link details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserParticipantLinkDetails readParticipantLink(
    ExternalUserParticipantLinkKey linkInformationKey)
      throws AppException, InformationalException;

  /**
   * Cancel participant link to external user.
   * 
   * @param linkInformationKey
   *          The external user participant link details key.
   *
   * @return A ExternalUserKey struct which contains the 
   *         identifier of the external user to be cancelled.
   *         
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserKey
    cancelParticipantLink(ExternalUserParticipantLinkKey linkInformationKey)
      throws AppException, InformationalException;

  /**
   * Search participant link by external user.
   * 
   * @param externalUserKey
   *          The external user key.
   * 
   * @return The ExternalUserParticipantLinkDetailsList struct 
   *         which contains a list of detail linked cases.
   *          
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserParticipantLinkDetailsList
    searchParticipantLinksByUsername(ExternalUserKey externalUserKey)
      throws AppException, InformationalException;

  /**
   * Search participant links by current user.
   * 
   * @return The ExternalUserParticipantLinkDetailsList struct 
   *         which contains a list of detail linked cases.
   *          
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserParticipantLinkDetailsList
    searchParticipantLinksByCurrentUser()
      throws AppException, InformationalException;

  /**
   * Read participant link names.
   * 
   * @param linkInformationKey
   *          The external user participant link details key.
   *          
   * @return The ExternalUserParticipantLinkNames struct 
   *         which contains linked name details.
   *          
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ExternalUserParticipantLinkNames
    readLinkNames(ExternalUserParticipantLinkKey linkInformationKey)
      throws AppException, InformationalException;

}
