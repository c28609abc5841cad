package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface provides access to functions that maintain details of an
 * ApprovalCheck belonging to a Service Offering.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOfferingApprovalCheck {
  /**
   * This function creates a new approval check for a service offering.
   * 
   * @param details
   * The details of the approval check required.
   * 
   * @return Unique identifiers of the approval check details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey createServiceOfferingApprovalCheck(
    norvora.cpm.facade.struct.CreateApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   * Method to create an approval check for an organisation unit.
   * 
   * @param details
   * The details of the approval check required.
   * 
   * @return Unique identifiers of the approval check details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey createServiceOfferingApprovalCheckForOrganisationUnit(
    norvora.cpm.facade.struct.CreateApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   * Method to create an approval check for a user or users.
   * 
   * @param details
   * The details of the approval check required.
   * 
   * @return Unique identifiers of the approval check details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey createServiceOfferingApprovalCheckForUser(
    norvora.cpm.facade.struct.CreateApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   * This functions performs logically delete a service offering approval
   * checks against a SO.
   * 
   * @param key
   * Object key ApprovalCheck against which to navigate.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteServiceOfferingApprovalCheck(
    norvora.cpm.facade.struct.ViewApprovalCheckKey key)
    throws AppException, InformationalException;

  /**
   * This function returns a list of the service offering approval checks for
   * the given service offering.
   * 
   * @param serviceOfferingKey
   * approval check details required for a specified SO.
   * 
   * @return ApprovalCheckDetailsList Any approval check information retrieved
   * for the specified service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecks(
    norvora.cpm.facade.struct.ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException;

  /**
   * This function returns a list of all the organisation unit based approval
   * checks for the given service offering.
   * 
   * @param ruleKey
   * Identifies the approval check rule to be modified.
   * 
   * @return ApprovalCheckDetailsList A list of the approval check details for
   * organisation units.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecksForOrganisationUnit(
    norvora.cpm.facade.struct.ViewApprovalCheckKey ruleKey)
    throws AppException, InformationalException;

  /**
   * This function returns a list of all the user based approval checks for a
   * given service offering.
   * 
   * @param ruleKey
   * Identifies the approval check rule to be modified
   * 
   * @return ApprovalCheckDetailsList A list of the approval check details for
   * users.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listServiceOfferingApprovalChecksForUser(
    norvora.cpm.facade.struct.ViewApprovalCheckKey ruleKey)
    throws AppException, InformationalException;

  /**
   * This function modifies a SO approval check
   * 
   * 
   * @param details
   * Details used to modify the SO approval check.
   * 
   * @return A key to the modified approval entity.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey modifyServiceOfferingApprovalCheck(
    norvora.cpm.facade.struct.ModifyApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   * This function modifies a user approval checks
   * 
   * @param details
   * Details used to modify the user approval check.
   * 
   * @return Modified approval details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey modifyServiceOfferingApprovalCheckForUser(
    norvora.cpm.facade.struct.ModifyApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   *  This function modifies an organisation unit approval checks
   * 
   * @param details
   * Details used to modify the organisation unit approval check.
   * 
   * @return A key to the modified entity.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey modifyServiceOfferingApprovalCheckForOrganisationUnit(
    norvora.cpm.facade.struct.ModifyApprovalCheckDetails details)
    throws AppException, InformationalException;

  /**
   * This function returns the details of a service offering approval check.
   * 
   * @param approvalCheckKey
   * identifies the approval check to be retrieved.
   * 
   * @return ApprovalCheckDetails Details of the approval check.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails viewServiceOfferingApprovalCheck(
    norvora.cpm.facade.struct.ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException;

  /**
   * This function returns the details of a given user's approval check.
   * 
   * @param approvalCheckKey
   * Identifies the approval check to be retrieved.
   * 
   * @return ApprovalCheckDetails Details of the approval check.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails viewServiceOfferingApprovalCheckForUser(
    norvora.cpm.facade.struct.ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException;

  /**
   * This function retrieves the details of the approval check for a given
   * organisation unit.
   * 
   * @param approvalCheckKey
   * identifies the approval check to be retrieved.
   * 
   * @return ApprovalCheckDetails Details of the approval check.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails viewServiceOfferingApprovalCheckForOrganisationUnit(
    norvora.cpm.facade.struct.ApprovalCheckKey approvalCheckKey)
    throws AppException, InformationalException;

}
