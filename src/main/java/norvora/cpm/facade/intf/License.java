package norvora.cpm.facade.intf;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.cpm.eua.facade.struct.LicenseSummaryList;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.LicenseAndStatusHistoryKey;
import norvora.cpm.facade.struct.LicenseCreateDetails;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.cpm.facade.struct.LicenseRejectionKey;
import norvora.cpm.facade.struct.LicenseRenewalSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingLinkVersionNumberKey;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetails;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseStatusHistoryDetailsList;
import norvora.cpm.facade.struct.LicenseStatusHistorySummaryDetails;
import norvora.cpm.facade.struct.LicenseStatusHistorySummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.LicenseSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSuspensionKey;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetails;
import norvora.cpm.facade.struct.LicenseTrainingRequirementDetailsList;
import norvora.cpm.facade.struct.LicenseTypeList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.LicenseTrainingRequirementReadmultiKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.struct.NonComplianceReasonList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface contains methods for processing Licenses for Providers.
 * This includes creating a Licenses and approving License and status
 * transitions like reject, suspend, cancel and renew operations related to
 * a License.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface License {

  /**
   * This function creates a License.
   *
   * @param licenseSummaryDetails
   * Contains the details of the License that is to be created.
   *
   * @return Returns created License key.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseKey createLicense(LicenseSummaryDetails licenseSummaryDetails)
    throws AppException, InformationalException;

  /**
   * This function is used to view the details of an License.
   *
   * @param licenseKey
   * This contains the key of a License.
   *
   * @return Returns the summary details of a License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseSummaryDetails viewLicense(LicenseKey licenseKey)
    throws AppException, InformationalException;

  /**
   * This function modifies the details of a Provider License.
   *
   * @param licenseSummaryDetails
   * This contains the details of the License that is to be modified.
   *
   * @return Return LicenseKey
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseKey modifyLicense(LicenseSummaryDetails licenseSummaryDetails)
    throws AppException, InformationalException;

  /**
   * This function cancels a Provider License.
   *
   * @param licenseKey
   * This contains the provider key and version number of the License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelLicense(LicenseProviderAndVersionNumberKey licenseKey)
    throws AppException, InformationalException;

  /**
   * This function retrieves a list of Provider Licenses.
   *
   * @param providerKey
   * This contains the provider key.
   *
   * @return list of Provider Licenses.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseSummaryDetailsList listLicenses(
    ProviderConcernRoleKey providerKey) throws AppException,
    InformationalException;

  /**
   * This function approves License
   *
   * @param licenseKey
   * Contains the business identifier, provider key, and
   * version number of the License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveLicense(LicenseProviderAndVersionNumberKey licenseKey)
    throws AppException, InformationalException;

  /**
   * This function suspends a License.
   *
   * @param suspensionKey
   * This contains the details of the suspension of the License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void suspendLicense(LicenseSuspensionKey suspensionKey)
    throws AppException, InformationalException;

  /**
   * This function rejects a License.
   *
   * @param rejectionKey
   * This contains the details of the rejection of the License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void rejectLicense(LicenseRejectionKey rejectionKey)
    throws AppException, InformationalException;

  /**
   * This function retrieves a list of all the status changes and reasons
   * associated with a License.
   *
   * @param licenseKey
   * This contains provider key and version number of the License.
   *
   * @return list of status changes of a License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseStatusHistorySummaryDetailsList listLicenseStatusHistory(
    LicenseKey licenseKey) throws AppException, InformationalException;

  /**
   * This function renews the a License.
   *
   * @param renewalDetails
   * This contains the details to renew a License.
   *
   * @return Return details of the renewed License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseKey renewLicense(LicenseRenewalSummaryDetails renewalDetails)
    throws AppException, InformationalException;

  /**
   * This function retrieves a list of all non-compliance reasons
   * for suspension and rejection of a License.
   *
   * @return list of non compliance reasons.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NonComplianceReasonList listNonComplianceReasons()
    throws AppException, InformationalException;

  /**
   * This function retrieves a list of all service offerings linked to
   * a License.
   *
   * @param licenseProviderKey
   * This contains ID of License and provider key.
   *
   * @return details of service offering linked to a License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseServiceOfferingsSummaryDetailsList listLicenseServiceOfferings(
    LicenseIDProviderKey licenseProviderKey) throws AppException,
    InformationalException;

  /**
   * This function adds service offerings to an existing License. It links
   * the License with selected service offerings.
   *
   * @param serviceOfferingsDetails
   * This contains details of selected service offering,
   * License key and provider key.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addLicenseServiceOfferings(
    LicenseServiceOfferingsSummaryDetails serviceOfferingsDetails)
    throws AppException, InformationalException;

  /**
   * This function deletes a service offering from a License.
   *
   * @param linkKey
   * Contains ID of License, ID of service offering and
   * version number of License and service offering.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteServiceOfferingLink(
    LicenseServiceOfferingLinkVersionNumberKey linkKey) throws AppException,
    InformationalException;

  /**
   * This function is used to view details of status change of a License.
   *
   * @param statusHistoryKey
   * Contains ID of the License status, ID of the License and
   * version number of the License.
   *
   * @return details of the status change record.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseStatusHistorySummaryDetails viewLicenseStatusHistory(
    LicenseAndStatusHistoryKey statusHistoryKey) throws AppException,
    InformationalException;;

  /**
   * This function retrieves the details of active service offerings to a
   * provider.
   *
   * @param providerKey
   * Contains the key of a provider.
   *
   * @return details of the active service offerings.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingSummaryDetailsList listActiveServiceOfferingsByProvider(
    ProviderKey providerKey) throws AppException, InformationalException;;

  /**
   * This function reads License create details.
   *
   * @return Contains cpm system user code, attendance tracking mode and
   * training required options.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseCreateDetails readLicenseCreateDetails() throws AppException,
    InformationalException;

  /**
   * This function creates license type training requirement.
   *
   * @param trainingRequirementDetails
   * Contains details of required trainings for a License.
   *
   * @return LicenseTrainingRequirementKey Returns License training
   * requirement key.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LicenseTrainingRequirementKey createTrainingRequirementForLicenseType(
    LicenseTrainingRequirementDetails trainingRequirementDetails)
    throws AppException, InformationalException;

  /**
   * This function reads required training details.
   *
   * @param trainingRequirementKey
   * LicenseTrainingRequirementKey contains the key to identify
   * required training details.
   *
   * @return Contains details of required trainings for a License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseTrainingRequirementDetails viewTrainingRequirementForLicenseType(
    LicenseTrainingRequirementKey trainingRequirementKey)
    throws AppException, InformationalException;

  /**
   * This function modifies a training for required trainings for a
   * specific License type.
   *
   * @param trainingRequirementDetails
   * Contains details of required trainings for a License.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTrainingRequirementForLicenseType(
    LicenseTrainingRequirementDetails trainingRequirementDetails)
    throws AppException, InformationalException;

  /**
   * This function lists all required trainings for a specific License type.
   *
   * @param readmultiKey
   * Contains license type code of a License.
   *
   * @return details of required trainings for a specific License type.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseTrainingRequirementDetailsList listTrainingRequirementForLicenseType(
    LicenseTrainingRequirementReadmultiKey readmultiKey) throws AppException,
    InformationalException;;

  /**
   * This function removes a training from required trainings for a
   * a specific License type.
   *
   * @param removalDetails
   * Contains details of required training.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeTrainingRequirementFromLicenseType(
    TrainingRemovalDetails removalDetails) throws AppException,
    InformationalException;;

  /**
   * This function lists all the active license type with their flags of
   * required educationa and trainings requirements.
   *
   * @return details of all active License types.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseTypeList listLicenseType() throws AppException,
    InformationalException;;

  /**
   * This function checks License approval criteria.
   *
   * @param licenseKey
   * key to identify a License.
   *
   * @return a structure containing the multiple warning messages.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InformationalMessageList checkLicenseApprovalCriteria(
    LicenseProviderAndVersionNumberKey licenseKey) throws AppException,
    InformationalException;;

  /**
   * This function creates an attachment linked to an License.
   *
   * @param attachmentDetails
   * This contains details of an attachment linked to an License.
   *
   * @return attachmentLinkKey link key for the created attachment.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttachmentLinkKey createLicenseAttachment(
    AttachmentLinkDetails attachmentDetails) throws AppException,
    InformationalException;

  /**
   * This function retrieves attachment with respect to a License.
   *
   * @param licenseKey
   * key to identify a License.
   *
   * @return details of attachments.
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListAttachmentLinkDetails listLicenseAttachment(
    LicenseKey licenseKey) throws AppException, InformationalException;;

  /**
   * This function is used to list all the licenses for the given provider.
   *
   * @param providerKey key to hold provider key.
   *
   * @return list of details of license for a provider.
   *
   * @throws AppException   Generic Exception Signature
   *
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseSummaryList listLicensesForProvider(
    ProviderConcernRoleKey providerKey) throws AppException,
    InformationalException;;

  /**
   * This function retrieves a list of all the status changes and reasons
   * associated with a License.
   *
   * @param licenseKey This contains licence ID.
   *
   * @return list of status changes of a License.
   *
   * @throws AppException   Generic Exception Signature
   *
   * @throws InformationalException   Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public LicenseStatusHistoryDetailsList listLicenseStatusHistoryDetails(
    LicenseKey licenseKey) throws AppException, InformationalException;
}
