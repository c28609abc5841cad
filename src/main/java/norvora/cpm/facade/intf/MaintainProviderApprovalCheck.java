package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintain Provider Approval Check facade.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderApprovalCheck {

  /**
   * List all provider approval checks for a Provider.
   * @param key
   *          providerConcernRoleID.
   * @return ApprovalCheckDetailsList containing providerConcernRoleID
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listProviderApprovalChecks(ProviderKey key)
      throws AppException, InformationalException;

  /**
   * List all provider approval checks for a specific user for the provider.
   * @param key
   * @return ApprovalCheckDetailsList
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listProviderApprovalChecksForUser(
    ViewApprovalCheckKey key) throws AppException, InformationalException;

  /**
   * List all provider approval checks for a specific Organization Unit for
   * the provider.
   * @param key
   * @return ApprovalCheckDetailsList
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listProviderApprovalChecksForOrganisationUnit(
    ViewApprovalCheckKey key) throws AppException, InformationalException;

  /**
   * Create a provider approval check for a provider.
   * @param details
   * @return Approval Check Key containing the primary key of the new Approval
   * Check
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey createProviderApprovalCheck(
    CreateApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * Create a provider approval check for a user for a provider.
   * @param details
   * @return Approval Check Key containing the primary key of the new Approval
   * Check for User
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey
    createProviderApprovalCheckForUser(CreateApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * Create a provider approval check for an Organization Unit for a provider.
   * @param details
   * @return Approval Check Key containing the primary key of the new Approval
   * Check for Organization Unit
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey createProviderApprovalCheckForOrganisationUnit(
    CreateApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * View provider approval check for a provider.
   * @param key
   * @return ApprovalCheckDetails
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails
    viewProviderApprovalCheck(ApprovalCheckKey key)
      throws AppException, InformationalException;

  /**
   * View provider approval check for a user for a provider.
   * @param key
   * @return ApprovalCheckDetails
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails
    viewProviderApprovalCheckForUser(ApprovalCheckKey key)
      throws AppException, InformationalException;

  /**
   * View provider approval check for an Organization Unit for a provider.
   * @param key
   * @return ApprovalCheckDetails
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails
    viewProviderApprovalCheckForOrganisationUnit(ApprovalCheckKey key)
      throws AppException, InformationalException;

  /**
   * Modify provider approval check for a provider.
   * @param details
   * @return ApprovalCheckKey containing the primary key of the Approval Check
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey
    modifyProviderApprovalCheck(ModifyApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * Modify provider approval check for a user for a provider.
   * @param details
   * @return Approval Check Key containing the primary key of the Approval
   * Check for User
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey modifyProviderApprovalCheckForUser(
    ModifyApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * Modify provider approval check for an Organization Unit for a provider.
   * @param details
   * @return Approval Check Key containing the primary key of the Approval Check
   * for a Organization Unit
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey modifyProviderApprovalCheckForOrganisationUnit(
    ModifyApprovalCheckDetails details)
      throws AppException, InformationalException;

  /**
   * Delete provider approval check for a provider.
   * @param key
   * @throws AppException  Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderApprovalCheck(ViewApprovalCheckKey key)
      throws AppException, InformationalException;

}
