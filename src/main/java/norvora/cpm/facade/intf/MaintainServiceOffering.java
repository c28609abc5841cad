package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ActionIDProperty;
import norvora.cpm.facade.struct.BrowseServiceGroupList;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.CreoleRuleSetDetailsList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails;
import norvora.cpm.facade.struct.ModifySODetails;
import norvora.cpm.facade.struct.SOSecurityRightsDetailsList;
import norvora.cpm.facade.struct.SOTemplateLinkDetails;
import norvora.cpm.facade.struct.SearchServiceOfferingCriteria;
import norvora.cpm.facade.struct.SearchServiceOfferingSummaryResults;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ServiceOfferingTypeDetails;
import norvora.cpm.facade.struct.TrainingAndServiceDetailsList;
import norvora.cpm.facade.struct.ViewSODetails;
import norvora.cpm.facade.struct.ViewServiceGroupDetails1;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.facade.struct.WizardStateID;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.struct.SOTemplateDetailsList;
import norvora.cpm.sl.struct.SearchSOTemplateIn;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails;

/**
 * Interface for service offering
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainServiceOffering {
  /**
   * Method to create a service offering.
   * 
   * @param createSODetails
   * Service offering details.
   * 
   * @return Newly created Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey createServiceOffering(
    norvora.cpm.facade.struct.CreateSODetails createSODetails)
    throws AppException, InformationalException;

  /**
   * Method to update a service offering.
   * 
   * @param modifySODetails
   * Service offering details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceOffering(
    norvora.cpm.facade.struct.ModifySODetails modifySODetails)
    throws AppException, InformationalException;

  /**
   * Method to view a Service Offering.
   * 
   * @param key
   * Key uniquely identifying a service offering.
   * 
   * @return View Service Offering details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewSODetails viewServiceOffering(ServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * Method to create a training service offering.
   * 
   * @param createSODetails
   * Training Service Offering details.
   * 
   * @return Newly created Training Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey createTrainingServiceOffering(
    norvora.cpm.facade.struct.CreateSODetails createSODetails)
    throws AppException, InformationalException;

  /**
   * Method to update a training service offering.
   * 
   * @param modifySODetails
   * Training service offering details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateTrainingServiceOffering(
    norvora.cpm.facade.struct.ModifySODetails modifySODetails)
    throws AppException, InformationalException;

  /**
   * Method to view a Training service offering.
   * 
   * @param key
   * Key uniquely identifying a training Service Offering.
   * 
   * @return View Service Offering details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewSODetails viewTrainingServiceOffering(ServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * Method to add a Referral template to one or many service offerings.
   * 
   * @param addLinkDetails
   * SO referral template link details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addReferralTemplate(
    norvora.cpm.facade.struct.SOTemplateLinkDetails addLinkDetails)
    throws AppException, InformationalException;

  /**
   * Method to update a Referral template link to a particular service offering.
   * 
   * @param updateLinkDetails
   * SO referral template link details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateReferralTemplate(
    norvora.cpm.facade.struct.SOTemplateLinkDetails updateLinkDetails)
    throws AppException, InformationalException;

  /**
   * Method to remove a Referral template from one or many service offerings.
   * 
   * @param versionDetails
   * SO referral template link details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeReferralTemplate(
    norvora.cpm.facade.struct.KeyVersionDetails versionDetails)
    throws AppException, InformationalException;

  /**
   * Method to search for Referral templates.
   * 
   * @param searchKey
   * Search SO templates parameters.
   * 
   * @return  A set of service offering templates linked to a service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.sl.struct.SOTemplateDetailsList searchTemplates(
    norvora.cpm.sl.struct.SearchSOTemplateIn searchKey)
    throws AppException, InformationalException;

  /**
   * List all the Rule Sets for use within propagation rules processing.
   * 
   * @return List of rule sets.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.CreoleRuleSetDetailsList listCreoleRuleSet()
    throws AppException, InformationalException;

  /**
   * List all DataSources available for use within propagation rules processing.
   * 
   * @return   List of rule set datastores.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.CreoleRuleSetDetailsList listDataStore()
    throws AppException, InformationalException;

  /**
   * Method to list security rights and service delivery configuration for use in the edit SO flow.
   * 
   * @return List of SIDs.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.SOSecurityRightsDetailsList listServiceSIDs()
    throws AppException, InformationalException;

  /**
   * Searches Service Offerings based on a set of search criteria and returns
   * summary information about each service offering.
   * 
   * @param searchCriteria
   * The criteria to use to search for service offerings.
   * 
   * @return The summary information about Service Offerings.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.SearchServiceOfferingSummaryResults searchServiceOfferings(
    norvora.cpm.facade.struct.SearchServiceOfferingCriteria searchCriteria)
    throws AppException, InformationalException;

  /**
   * Method to add a translation for Service Offering.
   * 
   * @param locNameTextTranslationDetails
   * The details of the translation and the localised content.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addNameTextTranslation(
    norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails locNameTextTranslationDetails)
    throws AppException, InformationalException;

  /**
   * Retrieve service offering localizable name text details.
   * 
   * @param localizableNameTextKey
   * Identifier of service offering localizable name text details.
   * 
   * @return The localizable name text details of the service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails viewLocalizableNameText(
    norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails localizableNameTextKey)
    throws AppException, InformationalException;

  /**
   * Retrieve service offering localizable name text translation details.
   * 
   * @param localizableNameTextKey
   * Identifier of service offering localizable name text details translation
   * entry.
   * 
   * @return The translation details of the service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.workspaceservices.facade.struct.TextTranslationDetails readNameTextTranslation(
    norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails localizableNameTextKey)
    throws AppException, InformationalException;

  /**
   * Method to modify a translation.
   * 
   * @param locNameTextTranslationDetails
   * The details of the translation and the localised content.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyNameTextTranslation(
    norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails locNameTextTranslationDetails)
    throws AppException, InformationalException;

  /**
   * Method to add a translation for the description text.
   * 
   * @param locTextDetails
   * The details of the translation and the localised content.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addDescriptionTextTranslation(
    norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails locTextDetails)
    throws AppException, InformationalException;

  /**
   * Method to modify a description text translation entry.
   * 
   * @param locTextDetails
   * The details of the translation and the localised content.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyDescriptionTextTranslation(
    norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails locTextDetails)
    throws AppException, InformationalException;

  /**
   * Retrieve service offering localizable text details.
   * 
   * @param locTextKey
   * Identifier of service offering localizable text details.
   * 
   * @return The localizable description text details of the service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails viewDescriptionTextTranslation(
    norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails locTextKey)
    throws AppException, InformationalException;

  /**
   * Retrieve service offering translation details.
   * 
   * @param locTextKey
   * Identifier of service offering localizable text details translation entry.
   * 
   * @return The translation details of the service offering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.workspaceservices.facade.struct.TextTranslationDetails readDescriptionTextTranslation(
    norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails locTextKey)
    throws AppException, InformationalException;

  /**
   * Method to list Service Offerings in summary form.
   * 
   * @return List of service offerings.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.TrainingAndServiceDetailsList listServiceOfferings()
    throws AppException, InformationalException;

  /**
   * Method to modify security rights and service delivery configuration of a service offering.
   * 
   * @param modifySODetails
   * Service Offering details.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Modified Service Offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey modifySecurityRightsAndServiceDeliveryConfiguration(
    norvora.cpm.facade.struct.ModifySODetails modifySODetails)
    throws AppException, InformationalException;

  /**
   * Create a new service offering wizard.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Wizard menu details for this instance of the create service
   * offering wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getServiceOfferingWizardMenuDetails()
    throws AppException, InformationalException;

  /**
   * Sets service offering details on a wizard.
   * 
   * @param createSODetails
   * Details for the new service offering.
   * @param wizardStateID
   * Identifier for a wizard object.
   * @param actionID
   * Identifier for an action to wizard object.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Dummy struct.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey setServiceOfferingDetails(
    norvora.cpm.facade.struct.CreateSODetails createSODetails,
    WizardStateID wizardStateID, ActionIDProperty actionID)
    throws AppException, InformationalException;

  /**
   * Set the wizard state object to hold information indicating what type of
   * service offering is being created.
   * 
   * @param soTypeDetails
   * Details of SO wizard type being created.
   * @param wizardStateID
   * Identifier for a wizard object.
   * @param actionID
   * Identifier for an action to wizard object.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Wizard state id.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardStateID setServiceOfferingWizardType(
    ServiceOfferingTypeDetails soTypeDetails, WizardStateID wizardStateID,
    ActionIDProperty actionID)
    throws AppException, InformationalException;

  /**
   * Method used to get the wizard type information from the wizard state
   * object.
   * 
   * @param wizardStateID
   * Identifier for a wizard object.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Wizard type for service offering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingTypeDetails getServiceOfferingWizardType(
    WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Returns the information that was provided so that it can be used to
   * populate and display fields when navigating the wizard backwards to users.
   * 
   * @param wizardStateID
   * Information about the current wizard state
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return The details previously entered.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.CreateSODetails getServiceOfferingWizardDetails(
    WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Create a training service offering wizard.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Wizard menu details for this instance of the create training
   * service offering wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getTrainingServiceOfferingWizardMenuDetails()
    throws AppException, InformationalException;

  /**
   * Sets training service offering details on a wizard.
   * 
   * @param createSODetails
   * Details for the new training service offering.
   * @param wizardStateID
   * Identifier for a wizard object.
   * @param actionID
   * Identifier for an action to wizard object.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return Dummy struct.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceOfferingKey setTrainingServiceOfferingDetails(
    norvora.cpm.facade.struct.CreateSODetails createSODetails,
    WizardStateID wizardStateID, ActionIDProperty actionID)
    throws AppException, InformationalException;

  /**
   * Method to list the root service groups.
   * 
   * @return List of the root service groups.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.BrowseServiceGroupList listRootServiceGroups()
    throws AppException, InformationalException;

  /**
   * Method to return details of a service offering
   * group.
   * 
   * @param viewServiceGroupKey
   * Key identifying the service offering group of interest.
   * 
   * @return The details of the service offering group.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ViewServiceGroupDetails1 viewServiceGroup(
    norvora.cpm.facade.struct.ServiceGroupKey viewServiceGroupKey)
    throws AppException, InformationalException;

}
