package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ProviderOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A Facade for Maintaining Service Approval Checks.
 * 
 */

@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderOfferingApprovalCheck {

  // ___________________________________________________________________________
  /**
   * Creates a new Service Approval Check and associates it to a Provider
   * Service.
   * 
   * @param dtls
   *        Represents the new Service Approval Check.
   * 
   * @return The Service Approval Check key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey createProviderOfferingApprovalCheck(
    CreateApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Creates a new Service Approval Check and associates it to a Provider
   * Service which is approved by an Organisation Unit.
   * 
   * @param dtls
   *        Represents the new Service Approval Check.
   * 
   * @return The Service Approval Check key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey createProviderOfferingApprovalCheckForOrganisationUnit(
    CreateApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Creates a new Service Approval Check and associates it to a Provider
   * Service which is approved by a User.
   * 
   * @param dtls
   *        Represents the new Service Approval Check.
   * 
   * @return The Service Approval Check key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey createProviderOfferingApprovalCheckForUser(
    CreateApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Deletes a Service Approval Check from a Provider Service.
   * 
   * @param key
   *        Contains the key and version number of the Service Approval Check.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderOfferingApprovalCheck(KeyVersionDetails key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves all the Approval Checks associated to a Provider
   * Service/Offering.
   * 
   * @param key
   *        Provider Service key.
   * 
   * @return A list containing all the approval checks for the provider
   *         service/offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listProviderOfferingApprovalChecks(
    ProviderOfferingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves all the Approval Checks associated to a Provider Service
   * Offering which are also approved by an organisation unit.
   * 
   * @param key
   *        Contains a Provider Offering key and Organisation Unit key.
   * 
   * @return A list representing the approval checks for the Provider
   *         Offering/Organisation unit combination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList
    listProviderOfferingApprovalChecksForOrganisationUnit(
      ViewApprovalCheckKey key)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves all the Approval Checks associated to a Provider Service which
   * are also addressed to or approved by a User.
   * 
   * @param key
   *        Contains a Provider Service key and User key.
   * 
   * @return A list representing the approval checks for the Provider
   *         Service/User combination.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetailsList listProviderOfferingApprovalChecksForUser(
    ViewApprovalCheckKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Modifies a Service Approval Check.
   * 
   * @param dtls
   *        Contains the new and existing details of the Service Approval Check.
   * 
   * @return The updated Service Approval Check Key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey modifyProviderOfferingApprovalCheck(
    ModifyApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Modifies an Approval Check which is addressed to an Organisation Unit.
   * 
   * @param dtls
   *        Represents the new and existing details of the Approval Check.
   * 
   * @return The updated Service Approval Check Key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalCheckKey modifyProviderOfferingApprovalCheckForOrganisationUnit(
    ModifyApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves an Approval Check.
   * 
   * @param key
   *        Contains the key of the Approval Check.
   * 
   * @return Provides the details of an Approval Check.
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails viewProviderOfferingApprovalCheck(
    ViewApprovalCheckKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Deletes an Approval Check approved by an Organisation Unit.
   * 
   * @param key
   *        The identifier of the Approval Check to delete.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteProviderOfferingApprovalCheckForOrganisationUnit(
    KeyVersionDetails key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves an Approval Check associated to an Organisation Unit.
   * 
   * @param key
   *        Represents the Approval Check.
   * 
   * @return The details of the Approval Check. The eligibilityCheckURL,
   *         dateProvided and addressedTo details are returned back as NULL.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails
    viewProviderOfferingApprovalCheckForOrganisationUnit(
      ApprovalCheckKey key)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Modifies an Approval Check associated to a User.
   * 
   * @param dtls
   *        Represents the new and existing details of the Approval Check.
   * 
   * @return The updated Service Approval Check Key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckKey modifyProviderOfferingApprovalChecksForUser(
    ModifyApprovalCheckDetails dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Deletes an Approval Check associated to a User.
   * 
   * @param key
   *        The identifier of the Approval Check to delete.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteProviderOfferingApprovalChecksForUser(
    KeyVersionDetails key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves an Approval Check associated to a User.
   * 
   * @param key
   *        Represents the Approval Check.
   * 
   * @return The details of the Approval Check. The dateProvided and
   *         the eligibilityCheckURL details are returned back as NULL.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCheckDetails viewProviderOfferingApprovalChecksForUser(
    ApprovalCheckKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves Approval Check details.
   * 
   * @param dtls
   *        Represents the Approval Check.
   * 
   * @return The details of the Approval Check, excluding the details either
   *         dateProvided or resultProvided and days expiry.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CreateApprovalCheckDetails
    retrieveProviderOfferingApprovalDetailsByClient(
      CreateApprovalCheckDetails dtls)
      throws AppException, InformationalException;

}
