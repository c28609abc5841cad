package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseMenuData;
import norvora.cpm.facade.struct.ApprovalCriterionList;
import norvora.cpm.facade.struct.CreateServiceOfferingDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetailsList;
import norvora.cpm.facade.struct.RemoveServiceOfferingGroupLinkKey;
import norvora.cpm.facade.struct.SearchServiceGroupKey;
import norvora.cpm.facade.struct.SearchServiceGroupResults;
import norvora.cpm.facade.struct.SearchServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceGroupAssociationKey;
import norvora.cpm.facade.struct.ServiceGroupDetails;
import norvora.cpm.facade.struct.ServiceGroupDetailsList;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKey;
import norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionKeyList;
import norvora.cpm.facade.struct.ServiceOfferingDetails;
import norvora.cpm.facade.struct.ServiceOfferingDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceOfferingPageCancelKey;
import norvora.cpm.facade.struct.ServiceOfferingPageList;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingTrainingIndDetails;
import norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetails;
import norvora.cpm.facade.struct.ServiceOfferingTrainingRequirementDetailsList;
import norvora.cpm.facade.struct.ServiceRateDetails;
import norvora.cpm.facade.struct.ServiceRateKey;
import norvora.cpm.facade.struct.TrainingRemovalDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingKey;
import norvora.cpm.facade.struct.TrainingServiceOfferingSummaryDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingViewDetails;
import norvora.cpm.facade.struct.ViewServiceGroupDetails;
import norvora.cpm.facade.struct.ViewServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionKey;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.cpm.sl.struct.ServiceOfferingPageKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Service Offering Management interface.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceOffering {

  /**
   * Creates a new service offering.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey createServiceOffering(CreateServiceOfferingDetails createServiceOfferingDetails) throws AppException,
      InformationalException;

  /**
   * Lists all Service Offerings. It will only return the detail defined in
   * {@link ServiceOfferingDetails}.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingDetailsList listServiceOfferings() throws AppException,
      InformationalException;

  /**
   * Retrieves information about a Service Offering.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceOfferingDetails viewServiceOffering(ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Updates a service offering
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceOffering(ServiceOfferingDetails serviceOfferingDetails) throws AppException,
      InformationalException;

  /**
   * Delete a service offering
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteServiceOffering(ServiceOfferingKey serviceOfferingKey) throws AppException, InformationalException;

  /**
   * Returns a list of Service Offerings based on the criteria entered.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingDetailsList searchServiceOfferings(SearchServiceOfferingKey searchServiceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Creates a service rate.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createServiceRate(ServiceRateDetails serviceRateDetails) throws AppException, InformationalException;

  /**
   * Retrieves information about a service rate.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceRateDetails viewServiceRate(ServiceRateKey serviceRateKey) throws AppException, InformationalException;

  /**
   * Update rate service.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceRate(ServiceRateDetails serviceRateDetails) throws AppException, InformationalException;

  /**
   * Returns a list of Service Groups.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceGroupDetailsList listServiceGroups() throws AppException, InformationalException;

  /**
   * Create a Service Group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceGroupKey createServiceGroup(ServiceGroupDetails serviceGroupDetails) throws AppException, InformationalException;

  /**
   * Updates a service group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceGroup(ServiceGroupDetails serviceGroupDetails) throws AppException, InformationalException;

  /**
   * Retrieves information about a Service Group.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceGroupDetails viewServiceGroup(ServiceGroupKey serviceGroupKey) throws AppException,
      InformationalException;

  /**
   * Deletes a service group
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteServiceGroup(ServiceGroupKey serviceGroupKey) throws AppException, InformationalException;

  /**
   * Lists selected details for all active service offerings.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingSummaryDetailsList listActiveServiceOfferings() throws AppException, InformationalException;

  /**
   * Retrieves information about a Service Group in preparation for modifying
   * the details of the Service Group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceGroupDetails readServiceGroupForUpdate(ServiceGroupKey serviceGroupKey) throws AppException,
      InformationalException;

  /**
   * Removes a Service Offering from Service Group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeServiceOfferingFromServiceGroup(RemoveServiceOfferingGroupLinkKey removeServiceOfferingGroupLinkKey) throws AppException,
      InformationalException;

  /**
   * Records that an approval criterion is required in order to approve an
   * invoice for the specified Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingApprovalCriterionKeyList createServiceOfferingApprovalCriterion(ServiceOfferingApprovalCriterionDetails serviceOfferingApprovalCriterionDetails) throws AppException,
      InformationalException;

  /**
   * Amends an approval criterion for a Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceOfferingApprovalCriterion(SOApprovalCriterionDtls soApprovalCriterionDtls) throws AppException,
      InformationalException;

  /**
   * Deletes an approval criterion for a Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteServiceOfferingApprovalCriterion(ServiceOfferingApprovalCriterionKey serviceOfferingApprovalCriterionKey) throws AppException,
      InformationalException;

  /**
   * Returns a list of all the currently active approval criteria for the
   * specified Service Offering aligned to the latest version of the offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOApprovalCriterionDtlsList listServiceOfferingApprovalCriterion(norvora.cpm.sl.entity.struct.ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Returns the details of the specified approval criterion for a Service
   * Offering. This criterion will be aligned to the specified version of the
   * Service Offering it was created for.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SOApprovalCriterionDtls viewServiceOfferingApprovalCriterion(SOApprovalCriterionKey soApprovalCriterionKey) throws AppException,
      InformationalException;

  /**
   * Returns a list of all the currently active approval criteria.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ApprovalCriterionList listApprovalCriterion() throws AppException,
      InformationalException;

  /**
   * Creates a new payment option for a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PaymentOptionsKey createPaymentOptions(PaymentOptionsDetails paymentOptionsDetails) throws AppException,
      InformationalException;

  /**
   * Updates a payment option.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updatePaymentOption(PaymentOptionsDetails paymentOptionsDetails) throws AppException,
      InformationalException;

  /**
   * Lists all payment options for a Service Offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentOptionsDetailsList listPaymentOptions(ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Shows information for a payment option.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentOptionsDetails viewPaymentOptions(PaymentOptionsKey paymentOptionsKey) throws AppException,
      InformationalException;

  /**
   * Creates a new link between a training record and a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SOTrainingRequirementKey createTrainingRequirementForServiceOffering(ServiceOfferingTrainingRequirementDetails serviceOfferingTrainingRequirementDetails) throws AppException,
      InformationalException;

  /**
   * Modifies the details of a link between a service offering and a training
   * record.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTrainingRequirementForServiceOffering(ServiceOfferingTrainingRequirementDetails serviceOfferingTrainingRequirementDetails) throws AppException,
      InformationalException;

  /**
   * Lists all links between training records and a particular
   * service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingTrainingRequirementDetailsList listTrainingRequirementForServiceOffering(norvora.cpm.sl.entity.struct.ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Removes a link between a service offering and a training record.
   * This training requirement details must have outcome set to cancelled or abandoned.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeTrainingRequirementFromServiceOffering(TrainingRemovalDetails details)
    throws AppException, InformationalException;

  /**
   * View a service offering training requirement.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingTrainingRequirementDetails viewTrainingRequirementForServiceOffering(SOTrainingRequirementKey soTrainingRequirementKey) throws AppException,
      InformationalException;

  /**
   * Adds training to a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingServiceOfferingKey addTrainingToServiceOffering(TrainingServiceOfferingSummaryDetails trainingServiceOfferingSummaryDetails) throws AppException,
      InformationalException;

  /**
   * Update the information for the specified training
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyTrainingServiceOffering(TrainingServiceOfferingSummaryDetails trainingServiceOfferingSummaryDetails) throws AppException,
      InformationalException;

  /**
   * View training details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public TrainingServiceOfferingViewDetails viewTrainingServiceOffering(ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Create training service offering.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey createTrainingServiceOffering(TrainingServiceOfferingSummaryDetails trainingServiceOfferingSummaryDetails) throws AppException,
      InformationalException;

  /**
   * Get menu information for a list of service groups.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData listServiceGroupsMenuContextDescription() throws AppException,
      InformationalException;

  /**
   * Get menu information for a service group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewServiceGroupMenuContextDescription(ServiceGroupKey serviceGroupKey) throws AppException,
      InformationalException;

  /**
   * Get menu information for a list of service offerings.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData listServiceOfferingsMenuContextDescription() throws AppException,
      InformationalException;

  /**
   * Get menu information for a service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewServiceOfferingMenuContextDescription(ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * Get menu information for a service offering from a group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewServiceOfferingFrmGroupMenuContextDescription(ServiceOfferingKey serviceOfferingKey, ServiceGroupKey serviceGroupKey) throws AppException,
      InformationalException;

  /**
   * Remove a service group from its parent service group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeServiceGroupFromParentServiceGroup(KeyVersionDetails serviceGroupToRemovekeyVersion) throws AppException, InformationalException;

  /**
   * Add a service group to a parent service group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addServiceGroupToParentServiceGroup(ServiceGroupAssociationKey serviceGroupAssociationKey) throws AppException,
      InformationalException;

  /**
   * Searches for service groups that match the specified criteria
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchServiceGroupResults searchServiceGroups(SearchServiceGroupKey searchServiceGroupInfo) throws AppException,
      InformationalException;

  /**
   * Returns list of service offering pages for the specified service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingPageList listServicePages(ServiceOfferingKey offeringKey) throws AppException,
  InformationalException;

  /**
   * Creates a new service offering page for a service offering.
   *
   * @param dtls
   * Service offering page details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createServicePage(ServiceOfferingPageDtls dtls) throws AppException,
  InformationalException;

  /**
   * Edits an existing service offering page for a service offering.
   *
   * @param dtls
   * Edit page details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void editServiceOfferingPage(ServiceOfferingPageDtls dtls) throws AppException,
  InformationalException;

  /**
   * Cancels a service offering page.
   *
   * @param key
   * Service Offering Page keys.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelServiceOfferingPage(ServiceOfferingPageCancelKey key) throws
  AppException, InformationalException;

  /**
   * Gets the details of a service offering page.
   *
   * @param key
   * Service offering page key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingPageDtls viewServiceOfferingPage(
    ServiceOfferingPageKey key) throws AppException, InformationalException;

  /**
   * Get the training service offering indicator for a specified service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceOfferingTrainingIndDetails getServiceOfferingTrainingIndDetails(ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException;

}
