/*
 * Implements the service offering facade on top of entity DAOs that the constructor injects. A
 * create wizard keeps a ServiceOfferingState under a wizard state ID from page to page. On Save,
 * the offering is inserted, and then its rate, payment options, delivery configuration, optional
 * rule-set link and security rights are inserted in that order. Update, view and list operations
 * load entities through the DAOs and copy fields between entities and facade structs. Shared
 * protected helpers do the field mapping, validation, reference generation and sorting. Name and
 * description translations fall back to the offering's own text when no localizable text record
 * exists.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.TASKASSIGNTOTYPE;
import norvora.codetable.impl.CREOLERULESETTYPEEntry;
import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.codetable.impl.SECURITYIDENTIFIERTYPEEntry;
import norvora.codetable.impl.SOSINGLEORMULTIPLECLIENTSEntry;
import norvora.codetable.impl.SPECIALCONDITIONTYPEEntry;
import norvora.core.facade.fact.SystemFactory;
import norvora.core.facade.struct.ListSecurityIdentifierDetails;
import norvora.core.facade.struct.SecurityIdentifierDetails;
import norvora.core.facade.struct.StandardManualTaskDtls;
import norvora.core.fact.NotificationFactory;
import norvora.core.intf.Notification;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLink;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkAccessor;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLinkDAO;
import norvora.cpm.facade.fact.MaintainTrainingCreditFactory;
import norvora.cpm.facade.struct.ActionIDProperty;
import norvora.cpm.facade.struct.BrowseServiceGroupList;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.CreoleRuleSetDetails;
import norvora.cpm.facade.struct.CreoleRuleSetDetailsList;
import norvora.cpm.facade.struct.EligibilityRuleSetDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails;
import norvora.cpm.facade.struct.ModifySODetails;
import norvora.cpm.facade.struct.SOSecurityRightsDetails;
import norvora.cpm.facade.struct.SOSecurityRightsDetailsList;
import norvora.cpm.facade.struct.SOSummaryDetailsList;
import norvora.cpm.facade.struct.SOTemplateLinkDetails;
import norvora.cpm.facade.struct.SearchServiceOfferingCriteria;
import norvora.cpm.facade.struct.SearchServiceOfferingSummaryResults;
import norvora.cpm.facade.struct.ServiceGroupKey;
import norvora.cpm.facade.struct.ServiceGroupSummaryDetails;
import norvora.cpm.facade.struct.ServiceGroupSummaryDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingState;
import norvora.cpm.facade.struct.ServiceOfferingSummaryDetails;
import norvora.cpm.facade.struct.ServiceOfferingTypeDetails;
import norvora.cpm.facade.struct.ServiceRateDetails;
import norvora.cpm.facade.struct.TrainingAndServiceDetails;
import norvora.cpm.facade.struct.TrainingAndServiceDetailsList;
import norvora.cpm.facade.struct.TrainingServiceOfferingDetails;
import norvora.cpm.facade.struct.TrainingServiceOfferingKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.facade.struct.ViewSODetails;
import norvora.cpm.facade.struct.ViewServiceGroupDetails1;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.facade.struct.WizardStateID;
import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.struct.BrowseServiceGroupDetails;
import norvora.cpm.sl.entity.struct.ChildServiceGroupDetails;
import norvora.cpm.sl.entity.struct.ParentServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.SOTemplateDetailsList;
import norvora.cpm.sl.struct.SearchSOTemplateIn;
import norvora.creole.database.fact.CREOLERuleSetFactory;
import norvora.creole.database.intf.CREOLERuleSet;
import norvora.creole.database.struct.CREOLERuleSetDtls;
import norvora.creole.database.struct.CREOLERuleSetDtlsList;
import norvora.creole.database.struct.CREOLERuleSetKey;
import norvora.creole.ruleitem.RuleClass;
import norvora.creole.ruleitem.RuleSet;
import norvora.creole.storage.database.RuleSetManager;
import norvora.datastore.entity.fact.DatastoreSchemaFactory;
import norvora.datastore.entity.intf.DatastoreSchema;
import norvora.datastore.entity.struct.DatastoreSchemaDtls;
import norvora.datastore.entity.struct.DatastoreSchemaDtlsList;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.message.PROVIDERNOTIFICATIONS;
import norvora.message.impl.SERVICEDELIVERYCONFIGURATIONExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.message.impl.SERVICERATEExceptionCreator;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.piwrapper.caseconfiguration.impl.ProductDAO;
import norvora.provider.impl.PaymentOptions;
import norvora.provider.impl.PaymentOptionsDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.TrainingTypeEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.PDNOMINEETYPEEntry;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.SERVICEDELIVERYOWNEREntry;
import norvora.serviceoffering.impl.SERVICEOFFERINGTEMPLATETYPEEntry;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.SOSECURITYRIGHTSTYPEEntry;
import norvora.serviceoffering.impl.SOSecurityRights;
import norvora.serviceoffering.impl.SOSecurityRightsDAO;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.serviceoffering.impl.ServiceGroup;
import norvora.serviceoffering.impl.ServiceGroupDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceOfferingTemplate;
import norvora.serviceoffering.impl.ServiceOfferingTemplateDAO;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.serviceoffering.impl.TrainingServiceOffering;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import norvora.wizardpersistence.impl.WizardPersistentState;
import norvora.workspaceservices.facade.struct.TextTranslationDetails;
import norvora.workspaceservices.facade.struct.ViewLocalizableTextDetails;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;
import norvora.workspaceservices.localization.impl.TextTranslationDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Abstract, so it is used through a subclass. Its only state is the injected fields below, so
 * every call works from its arguments and the persisted records alone.
 */
public abstract class MaintainServiceOffering
  extends norvora.cpm.facade.base.MaintainServiceOffering {

  @Inject
  protected CreoleRuleSetLinkDAO creoleRuleSetLinkDAO;

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected SOSecurityRightsDAO securityRightsDAO;

  @Inject
  protected ServiceDeliveryConfigurationDAO serviceDeliveryConfigurationDAO;

  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  /**
   * serviceOfferingDAO is used by almost every public method: it either creates a new
   * ServiceOffering or loads one by ID before anything else happens.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceOfferingTemplateDAO serviceOfferingTemplateDAO;

  @Inject
  protected ServiceRateDAO serviceRateDAO;

  @Inject
  protected TrainingDAO trainingDAO;

  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  @Inject
  protected TextTranslationDAO textTranslationDAO;

  @Inject
  protected ProductDAO productDAO;

  /**
   * Used only by setRuleSetConfigurationDetails. It reads a rule set by the data store name and
   * takes the class name to store on the rule-set link.
   */
  @Inject
  protected RuleSetManager ruleSetManager;

  // ___________________________________________________________________________
  /**
   * Constructor for the class to inject members.
   */
  public MaintainServiceOffering() {
    super();
    // Fills the @Inject-annotated fields of this instance from the shared injector. It must come
    // after super() so that all base-class state exists before any DAO is used.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  /**
   * Adds translation for description of service offering.
   */
  @Override
  public void addDescriptionTextTranslation(
    final LocalizableTextTranslationDetails localizableTextTranslationDetails)
    throws AppException,
      InformationalException {

    // The parent ID in the request is the service offering ID. The text and locale are staged on
    // the entity before the add call, so they are already set when that call runs.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(localizableTextTranslationDetails.localizableTextParentID);

    serviceOffering.setLocalizedText(localizableTextTranslationDetails.text);
    serviceOffering.setLocale(localizableTextTranslationDetails.localeCode);

    // Both IDs zero means no localizable text or translation record exists yet, so false is
    // passed. Any non-zero ID passes true. For example, IDs 0 and 0 give false, while 12 and 0
    // give true.
    if (0L == localizableTextTranslationDetails.localizableTextID
      && 0L == localizableTextTranslationDetails.textTranslationID) {
      serviceOffering.addDescriptionTextTranslation(false);
    } else {
      serviceOffering.addDescriptionTextTranslation(true);
    }
  }

  // ___________________________________________________________________________
  /**
   * Adds translation for name of service offering.
   */
  @Override
  public void addNameTextTranslation(
    final LocalizableNameTextTranslationDetails localizableNameTextTranslationDetails)
    throws AppException,
      InformationalException {

    // Loads the offering named by the request's parent ID. The branch below depends on whether a
    // localizable text or translation record already exists.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(localizableNameTextTranslationDetails.localizableTextParentID);

    // Only when neither record exists: the false call runs first, before the new text and locale
    // are staged. Then modify saves the offering row under the version number sent in
    // keyVersionDetails.
    if (0L == localizableNameTextTranslationDetails.localizableTextID
      && 0L == localizableNameTextTranslationDetails.textTranslationID) {
      serviceOffering.addNameTextTranslation(false);
      serviceOffering.modify(Integer
        .valueOf(localizableNameTextTranslationDetails.keyVersionDetails.version));
    }

    // These lines run in both cases. The text and locale are staged and the true call follows, so
    // the new-record path makes two add calls while an existing record makes one.
    serviceOffering
      .setLocalizedText(localizableNameTextTranslationDetails.text);
    serviceOffering.setLocale(localizableNameTextTranslationDetails.localeCode);
    serviceOffering.addNameTextTranslation(true);
  }

  // ___________________________________________________________________________
  /**
   * Method to create referral template. The referral template will be
   * associated to the respective service offering.
   */
  @Override
  public void addReferralTemplate(
    final SOTemplateLinkDetails soTemplateLinkDetails) throws AppException,
      InformationalException {

    // Builds a new link between an existing offering and a template. The offering is loaded by ID
    // so that the link holds the entity itself rather than a bare key.
    final ServiceOfferingTemplate serviceOfferingTemplate =
      (ServiceOfferingTemplate) this.serviceOfferingTemplateDAO.newInstance();

    serviceOfferingTemplate.setServiceOffering(
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(soTemplateLinkDetails.dtls.serviceOfferingID));

    serviceOfferingTemplate
      .setTemplate(soTemplateLinkDetails.dtls.templateID);
    // The request carries the template type as a code string, and it is converted to its
    // enumerated entry here. An unknown code is handled by the entry lookup, not by this method.
    serviceOfferingTemplate.setTemplateType(
      SERVICEOFFERINGTEMPLATETYPEEntry.get(soTemplateLinkDetails.dtls.templateType));

    // The link row is written only after the offering, template ID and type are all set.
    serviceOfferingTemplate.insert();
  }

  // ___________________________________________________________________________
  /**
   * Method to create standard service offering.
   */
  @Override
  public ServiceOfferingKey createServiceOffering(
    final CreateSODetails serviceOfferingDetails) throws AppException,
      InformationalException {

    // Builds the offering and all its dependent records in one pass. Every dependent record needs
    // the offering entity, so the offering is inserted first.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .newInstance();

    // The flags false, false mean not a training offering and not a modify. So the create-only
    // fields are set, and a blank reference is generated from the name.
    setServiceOfferingDetails(serviceOffering,
      serviceOfferingDetails.serviceOfferingDtls,
      serviceOfferingDetails.maximumUnits,
      serviceOfferingDetails.localizableDescription, false, false);

    // Inserted before anything else so that getID returns the new key and the dependent records
    // below can point at the offering.
    serviceOffering.insert();

    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      (Long) serviceOffering.getID();

    final ServiceRate serviceRate =
      (ServiceRate) this.serviceRateDAO.newInstance();
    // The rate's start date is overwritten with the offering's start, so any start entered for the
    // rate is replaced. setPaymentOptionsDetails reads the same field, so this assignment must
    // stay ahead of both calls.
    serviceOfferingDetails.serviceRateDetails.startDate =
      serviceOffering.getDateRange().start();
    setServiceRateDetails(serviceRate,
      serviceOfferingDetails.serviceRateDetails, serviceOffering);
    serviceRate.insert();

    // The payment options take their three option codes and their start date from the same rate
    // details struct.
    final PaymentOptions paymentOptions =
      (PaymentOptions) this.paymentOptionsDAO.newInstance();
    setPaymentOptionsDetails(paymentOptions,
      serviceOfferingDetails.serviceRateDetails, serviceOffering);
    paymentOptions.insert();

    // A delivery configuration is inserted on every create, unlike the rule-set link below, which
    // is conditional.
    final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
      (ServiceDeliveryConfiguration) this.serviceDeliveryConfigurationDAO
        .newInstance();
    setServiceDeliveryConfigurationDetails(serviceDeliveryConfiguration,
      serviceOfferingDetails.servDelConfigDtls, serviceOffering);
    serviceDeliveryConfiguration.insert();

    // The link dates are wrapped in a DateRange so that isStarted and isEnded can be asked of them
    // in the test below.
    final DateRange ruleSetDateRange =
      new DateRange(
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.startDate,
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.endDate);

    // A rule-set link is inserted only when the request carries something: a rule set ID other
    // than 0, a data store name other than the empty string, or a range whose isStarted or isEnded
    // is true. With ID 0, an empty name and both checks false, no link row is written.
    if (0L != serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID
      || !""
        .equals(
          serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName)
      || ruleSetDateRange.isStarted() || ruleSetDateRange.isEnded()) {

      final CreoleRuleSetLink creoleRuleSetLink =
        (CreoleRuleSetLink) this.creoleRuleSetLinkDAO.newInstance();
      setRuleSetConfigurationDetails(creoleRuleSetLink,
        serviceOfferingDetails.creoleRuleSetDetails, serviceOffering);
      creoleRuleSetLink.insert();
    }

    // Writes one security-right row for each non-empty SID name in the request. This happens last,
    // after every other record for the offering exists.
    createSecurityRights(serviceOfferingDetails,
      serviceOfferingDetails.securityRightsDetails, serviceOffering);

    return serviceOfferingKey;
  }

  // ___________________________________________________________________________
  /**
   * Method to create training service offering.
   */
  @Override
  public ServiceOfferingKey createTrainingServiceOffering(
    final CreateSODetails serviceOfferingDetails) throws AppException,
      InformationalException {

    // Checks the choice between an existing training and a new name and type before anything is
    // built. Errors are queued on the validation manager.
    validateTrainingDetails(serviceOfferingDetails.trainingSODetails);

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .newInstance();

    // The flag true marks the offering as a training offering. Apart from that and the training
    // link below, the steps match createServiceOffering.
    setServiceOfferingDetails(serviceOffering,
      serviceOfferingDetails.serviceOfferingDtls,
      serviceOfferingDetails.maximumUnits,
      serviceOfferingDetails.localizableDescription, true, false);

    serviceOffering.insert();

    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      (Long) serviceOffering.getID();

    final ServiceRate serviceRate =
      (ServiceRate) this.serviceRateDAO.newInstance();
    serviceOfferingDetails.serviceRateDetails.startDate =
      serviceOffering.getDateRange().start();
    setServiceRateDetails(serviceRate,
      serviceOfferingDetails.serviceRateDetails, serviceOffering);
    serviceRate.insert();

    final PaymentOptions paymentOptions =
      (PaymentOptions) this.paymentOptionsDAO.newInstance();
    setPaymentOptionsDetails(paymentOptions,
      serviceOfferingDetails.serviceRateDetails, serviceOffering);
    paymentOptions.insert();

    final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
      (ServiceDeliveryConfiguration) this.serviceDeliveryConfigurationDAO
        .newInstance();
    setServiceDeliveryConfigurationDetails(serviceDeliveryConfiguration,
      serviceOfferingDetails.servDelConfigDtls, serviceOffering);
    serviceDeliveryConfiguration.insert();

    // The new offering ID is written into the training details because
    // associateTrainingToServiceOffering loads the offering by that field. This assignment must
    // therefore follow the insert above.
    serviceOfferingDetails.trainingSODetails.trainingServiceOfferingDtls.serviceOfferingID =
      (Long) serviceOffering.getID();

    // Creates the training link, and a new training when none is chosen. The key it returns is not
    // used here.
    associateTrainingToServiceOffering(
      serviceOfferingDetails.trainingSODetails);

    // The same rule as in createServiceOffering decides whether a rule-set link row is inserted.
    final DateRange ruleSetDateRange =
      new DateRange(
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.startDate,
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.endDate);

    if (0L != serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID
      || !""
        .equals(
          serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName)
      || ruleSetDateRange.isStarted() || ruleSetDateRange.isEnded()) {
      final CreoleRuleSetLink creoleRuleSetLink =
        (CreoleRuleSetLink) this.creoleRuleSetLinkDAO.newInstance();
      setRuleSetConfigurationDetails(creoleRuleSetLink,
        serviceOfferingDetails.creoleRuleSetDetails, serviceOffering);
      creoleRuleSetLink.insert();
    }

    createSecurityRights(serviceOfferingDetails,
      serviceOfferingDetails.securityRightsDetails, serviceOffering);

    return serviceOfferingKey;
  }

  // ___________________________________________________________________________
  /**
   * Method to pass all the details entered.
   */
  @Override
  public CreateSODetails getServiceOfferingWizardDetails(
    final WizardStateID wizardStateID) throws AppException,
      InformationalException {

    // A fresh WizardPersistentState is created for each call. The persisted state lives in storage
    // under the wizard ID, not in this object.
    final WizardPersistentState wizardPersistentState =
      new WizardPersistentState();
    CreateSODetails createSODetails = new CreateSODetails();

    // A wizard ID of 0 means no state was ever created, so an empty CreateSODetails is returned.
    // Otherwise the details last stored by setServiceOfferingDetails are read back.
    if (0L != wizardStateID.wizardStateID) {
      final ServiceOfferingState serviceOfferingState =
        (ServiceOfferingState) wizardPersistentState
          .read(wizardStateID.wizardStateID);

      createSODetails = serviceOfferingState.createSODetails;
    }

    return createSODetails;
  }

  // ___________________________________________________________________________
  /**
   * Method to return standard wizard menu details.
   */
  @Override
  public WizardMenuDetails getServiceOfferingWizardMenuDetails()
    throws AppException,
      InformationalException {

    // The wizard menu is identified only by this properties resource name. The training wizard
    // below returns a different resource.
    final WizardMenuDetails wizardMenuDetails = new WizardMenuDetails();
    wizardMenuDetails.wizardMenu =
      "ServiceOfferingCreateWizard.properties";

    return wizardMenuDetails;
  }

  // ___________________________________________________________________________
  /**
   * To remember the previous state while creating the service offering.
   */
  @Override
  public ServiceOfferingTypeDetails getServiceOfferingWizardType(
    final WizardStateID wizardStateID) throws AppException,
      InformationalException {

    final ServiceOfferingTypeDetails serviceOfferingTypeDetails =
      new ServiceOfferingTypeDetails();

    final WizardPersistentState wizardPersistentState =
      new WizardPersistentState();

    // The first call of the wizard arrives with ID 0. A blank state is persisted and its new ID is
    // returned, so later pages can pass it back.
    if (0L != wizardStateID.wizardStateID) {

      final ServiceOfferingState serviceOfferingState =
        (ServiceOfferingState) wizardPersistentState
          .read(wizardStateID.wizardStateID);

      // Later calls return the type stored by setServiceOfferingWizardType. The result's wizard ID
      // field keeps its default in this case.
      serviceOfferingTypeDetails.serviceOfferingType =
        serviceOfferingState.serviceOfferingTypeDetails.serviceOfferingType;
    } else {

      serviceOfferingTypeDetails.wizardStateID.wizardStateID =
        wizardPersistentState.create(new ServiceOfferingState());
    }

    return serviceOfferingTypeDetails;
  }

  // ___________________________________________________________________________
  /**
   * Method to return training wizard menu details.
   */
  @Override
  public WizardMenuDetails getTrainingServiceOfferingWizardMenuDetails()
    throws AppException,
      InformationalException {

    // Same shape as the standard menu method. Only the resource name differs.
    final WizardMenuDetails wizardMenuDetails = new WizardMenuDetails();
    wizardMenuDetails.wizardMenu =
      "TrainingServiceOfferingCreateWizard.properties";

    return wizardMenuDetails;
  }

  // ___________________________________________________________________________
  /**
   * List of available CREOLE rule sets.
   */
  @Override
  public CreoleRuleSetDetailsList listCreoleRuleSet() throws AppException,
      InformationalException {

    // Each rule set row becomes a CreoleRuleSetDetails with only the rule set ID and name filled.
    // The same struct type is returned by listDataStore, which fills the data store name instead.
    final CreoleRuleSetDetailsList creoleRuleSetDetailsList =
      new CreoleRuleSetDetailsList();

    // Code to retrieve all the available CREOLE Rule Sets
    final CREOLERuleSet creoleRuleSet = CREOLERuleSetFactory.newInstance();

    final CREOLERuleSetDtlsList creoleRuleSetDtlsList =
      creoleRuleSet.readAll();

    // Output order follows the order of the readAll result. No sorting or filtering happens here.
    for (int i = 0; i < creoleRuleSetDtlsList.dtls.size(); i++) {
      final CreoleRuleSetDetails creoleRuleSetDetails =
        new CreoleRuleSetDetails();
      creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID =
        creoleRuleSetDtlsList.dtls.item(i).creoleRuleSetID;
      creoleRuleSetDetails.creoleRuleSetName =
        creoleRuleSetDtlsList.dtls.item(i).name;
      creoleRuleSetDetailsList.dtls.addRef(creoleRuleSetDetails);
    }

    return creoleRuleSetDetailsList;
  }

  // ___________________________________________________________________________
  /**
   * List of available data stores
   */
  @Override
  public CreoleRuleSetDetailsList listDataStore() throws AppException,
      InformationalException {

    // Lists data store schemas for selection. Each entry carries only the schema name, placed in
    // creoleDataStoreName so the page can store it on a rule-set link.
    final DatastoreSchema datastoreSchema =
      DatastoreSchemaFactory.newInstance();
    final CreoleRuleSetDetailsList creoleRuleSetDetailsList =
      new CreoleRuleSetDetailsList();

    final DatastoreSchemaDtlsList datastoreSchemaDtlsList =
      datastoreSchema.readAll();

    for (int i = 0; i < datastoreSchemaDtlsList.dtls.size(); i++) {
      final CreoleRuleSetDetails creoleRuleSetDetails =
        new CreoleRuleSetDetails();

      // The schema name is the value later passed to readRuleSet through
      // setRuleSetConfigurationDetails.
      creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName =
        datastoreSchemaDtlsList.dtls.item(i).schemaName;
      creoleRuleSetDetailsList.dtls.addRef(creoleRuleSetDetails);

    }
    return creoleRuleSetDetailsList;
  }

  // ___________________________________________________________________________
  /**
   * To list all service offerings.
   */
  @Override
  public TrainingAndServiceDetailsList listServiceOfferings()
    throws AppException, InformationalException {

    final TrainingAndServiceDetailsList trainingAndServiceDetailsList =
      new TrainingAndServiceDetailsList();

    // Reads every offering and sorts the list by name. Each offering is then mapped through
    // getServiceOfferingFields, which also does one training lookup per offering.
    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : sortServiceOfferings(
      this.serviceOfferingDAO.readAll())) {
      trainingAndServiceDetailsList.trainingAndServiceDetailsList
        .addRef(getServiceOfferingFields(serviceOffering));
    }

    return trainingAndServiceDetailsList;
  }

  // ___________________________________________________________________________
  /**
   * List of available Sids.
   */
  @Override
  public SOSecurityRightsDetailsList listServiceSIDs() throws AppException,
      InformationalException {

    final SOSecurityRightsDetailsList securityRightsDetailsList =
      new SOSecurityRightsDetailsList();

    // Asks the system facade for every security identifier. The loop keeps only those of the
    // service type.
    final norvora.core.facade.intf.System systemObj =
      SystemFactory.newInstance();

    final ListSecurityIdentifierDetails listSecurityIdentifierDetails =
      systemObj.listSecurityIdentifier();

    // The size is read on each pass; the list is not changed inside the loop.
    for (int i = 0; i < listSecurityIdentifierDetails.securityIdenfifierDetails
      .size(); i++) {

      // Only lists Sids which are of Service type
      if (SECURITYIDENTIFIERTYPEEntry.SERVICE
        .getCode()
        .equals(listSecurityIdentifierDetails.securityIdenfifierDetails
          .item(i).sidType)) {

        // Only the SID name is copied. The other fields of each result struct keep their defaults.
        final SOSecurityRightsDetails securityRightsDetails =
          new SOSecurityRightsDetails();
        securityRightsDetails.securityRightsDtls.sidName =
          listSecurityIdentifierDetails.securityIdenfifierDetails
            .item(i).sidName;
        securityRightsDetailsList.securityRightsDtlsList
          .addRef(securityRightsDetails);
      }
    }
    return securityRightsDetailsList;
  }

  // ___________________________________________________________________________
  /**
   * Modify translation for description of service offering.
   */
  @Override
  public void modifyDescriptionTextTranslation(
    final LocalizableTextTranslationDetails localizableTextTranslationDetails)
    throws AppException,
      InformationalException {

    // The text and locale are staged first, as in the add methods. The ID test below chooses
    // between the false and true forms of the modify call.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(localizableTextTranslationDetails.localizableTextParentID);

    serviceOffering.setLocalizedText(localizableTextTranslationDetails.text);
    serviceOffering.setLocale(localizableTextTranslationDetails.localeCode);

    // When neither record exists, the false call is followed by modify with the client's version
    // number, so the offering row itself is saved. An existing record is handled by the true call
    // alone.
    if (0L == localizableTextTranslationDetails.localizableTextID
      && 0L == localizableTextTranslationDetails.textTranslationID) {
      serviceOffering.modifyDescriptionTextTranslation(false);
      serviceOffering.modify(Integer
        .valueOf(localizableTextTranslationDetails.keyVersionDetails.version));
    } else {
      serviceOffering.modifyDescriptionTextTranslation(true);
    }
  }

  // ___________________________________________________________________________
  /**
   * Modifies translation for name of service offering.
   */
  @Override
  public void modifyNameTextTranslation(
    final LocalizableNameTextTranslationDetails localizableNameTextTranslationDetails)
    throws AppException,
      InformationalException {

    // Mirrors modifyDescriptionTextTranslation for the name. The staging and the zero-ID test
    // decide whether the offering row is also modified.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(localizableNameTextTranslationDetails.localizableTextParentID);

    serviceOffering
      .setLocalizedText(localizableNameTextTranslationDetails.text);
    serviceOffering.setLocale(localizableNameTextTranslationDetails.localeCode);

    if (0L == localizableNameTextTranslationDetails.localizableTextID
      && 0L == localizableNameTextTranslationDetails.textTranslationID) {
      serviceOffering.modifyNameTextTranslation(false);
      serviceOffering.modify(Integer
        .valueOf(localizableNameTextTranslationDetails.keyVersionDetails.version));
    } else {
      serviceOffering.modifyNameTextTranslation(true);
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to modify SecurityRights and ServiceDeliveryConfiguration.
   */
  @Override
  public ServiceOfferingKey modifySecurityRightsAndServiceDeliveryConfiguration(
    final ModifySODetails serviceOfferingDetails) throws AppException,
      InformationalException {

    // Compares three delivery fields with the stored values one by one. The offering row is saved
    // only if at least one of them changed.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(serviceOfferingDetails.serviceOfferingDtls.serviceOfferingID);

    Boolean isServiceOfferingDetailsUpdated = false;

    // A different delivery type is checked against existing service deliveries for the offering. A
    // count above 0 queues the delivery-type error on the validation manager.
    if (!serviceOffering.getDeliveryType().getCode().equals(
      serviceOfferingDetails.serviceOfferingDtls.deliveryType)) {

      final ServiceOfferingKey serviceOfferingKey =
        new ServiceOfferingKey();
      serviceOfferingKey.serviceOfferingID =
        serviceOfferingDetails.serviceOfferingDtls.serviceOfferingID;

      if (ServiceDeliveryFactory.newInstance()
        .countByServiceOffering(serviceOfferingKey).count > 0) {

        ValidationManagerFactory
          .getManager().addValidationHelperExceptionWithLookup(
            SERVICEDELIVERYCONFIGURATIONExceptionCreator
              .ERR_SERVICEDELIVERYCONFIGURATION_DELIVERY_TYPE_MUST_NOT_BE_CHANGED(),
            "b", 0);
      }
      // The new delivery type is converted from its code and set on the entity, and the update
      // flag is raised.
      serviceOffering.setDeliveryType(
        SODELIVERYTYPEEntry.get(serviceOfferingDetails.serviceOfferingDtls.deliveryType));

      isServiceOfferingDetailsUpdated = true;
    }

    // The single-or-multiple-clients code is compared as a string. A different code replaces the
    // entry on the entity.
    if (!serviceOffering.getSingleOrMultipleClients().getCode().equals(
      serviceOfferingDetails.serviceOfferingDtls.singleOrMultipleClients)) {
      serviceOffering.setSingleOrMultipleClients(
        SOSINGLEORMULTIPLECLIENTSEntry
          .get(serviceOfferingDetails.serviceOfferingDtls.singleOrMultipleClients));
      isServiceOfferingDetailsUpdated = true;
    }

    // The delivery frequency is compared with equals on the stored value. A difference is copied
    // straight from the request.
    if (!serviceOffering.getDeliveryFrequency().equals(
      serviceOfferingDetails.serviceOfferingDtls.deliveryFrequency)) {
      serviceOffering.setDeliveryFrequency(
        serviceOfferingDetails.serviceOfferingDtls.deliveryFrequency);
      isServiceOfferingDetailsUpdated = true;
    }

    // One modify call covers all three changes, using the version number from the request. When
    // nothing changed, no write is made to the offering.
    if (isServiceOfferingDetailsUpdated) {
      serviceOffering.modify(Integer
        .valueOf(serviceOfferingDetails.serviceOfferingDtls.versionNo));
    }

    // With no configuration yet, a new one is inserted. Otherwise the configuration is fetched by
    // the ID in the request, not the one found here, and modified under the request's version.
    if (null == this.serviceDeliveryConfigurationDAO
      .readByServiceOffering(serviceOffering)) {

      final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
        (ServiceDeliveryConfiguration) this.serviceDeliveryConfigurationDAO
          .newInstance();

      setServiceDeliveryConfigurationDetails(serviceDeliveryConfiguration,
        serviceOfferingDetails.servDelConfigDtls, serviceOffering);
      serviceDeliveryConfiguration.insert();

    } else {
      final ServiceDeliveryConfiguration serviceDeliveryConfiguration =
        (ServiceDeliveryConfiguration) this.serviceDeliveryConfigurationDAO
          .get(
            serviceOfferingDetails.servDelConfigDtls.serviceDeliveryConfigurationID);

      setServiceDeliveryConfigurationDetails(serviceDeliveryConfiguration,
        serviceOfferingDetails.servDelConfigDtls, serviceOffering);
      serviceDeliveryConfiguration.modify(Integer
        .valueOf(serviceOfferingDetails.servDelConfigDtls.versionNo));
    }

    // Runs after the delivery configuration is saved. It updates or inserts each of the four right
    // types, as described on updateSecurityRights.
    updateSecurityRights(serviceOfferingDetails, serviceOffering);

    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      (Long) serviceOffering.getID();

    return serviceOfferingKey;
  }

  // ___________________________________________________________________________
  /**
   * Reads translation for description of service offering.
   */
  @Override
  public TextTranslationDetails readDescriptionTextTranslation(
    final LocalizableTextTranslationDetails localizableTextTranslationDetails)
    throws AppException,
      InformationalException {

    // Both IDs zero means the description has no translation records. The offering's own
    // description is then returned, labelled with the server's default locale.
    TextTranslationDetails textTranslationDetails =
      new TextTranslationDetails();

    if (0L == localizableTextTranslationDetails.localizableTextID
      && 0L == localizableTextTranslationDetails.textTranslationID) {

      final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
          .get(localizableTextTranslationDetails.localizableTextParentID);
      textTranslationDetails.dtls.localeCode =
        ProgramLocale.getDefaultServerLocale();
      textTranslationDetails.dtls.text = serviceOffering.getDescription();
    } else {
      // Otherwise the single translation named by textTranslationID is read and mapped. The text
      // falls back to the short text when the full text is empty.
      final TextTranslation textTranslation =
        (TextTranslation) this.textTranslationDAO
          .get(localizableTextTranslationDetails.textTranslationID);
      textTranslationDetails = assignTextTranslationDtls(textTranslation);
    }

    return textTranslationDetails;
  }

  // ___________________________________________________________________________
  /**
   * Reads translation for name of service offering.
   */
  @Override
  public TextTranslationDetails readNameTextTranslation(
    final LocalizableNameTextTranslationDetails localizableNameTextTranslationDetails)
    throws AppException,
      InformationalException {

    // Mirrors readDescriptionTextTranslation, returning the offering's plain name when neither ID
    // is set.
    TextTranslationDetails textTranslationDetails =
      new TextTranslationDetails();

    if (0L == localizableNameTextTranslationDetails.localizableTextID
      && 0L == localizableNameTextTranslationDetails.textTranslationID) {

      final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
          .get(localizableNameTextTranslationDetails.localizableTextParentID);

      textTranslationDetails.dtls.localeCode =
        ProgramLocale.getDefaultServerLocale();
      textTranslationDetails.dtls.text = serviceOffering.getName();
    } else {

      final TextTranslation textTranslation =
        (TextTranslation) this.textTranslationDAO
          .get(localizableNameTextTranslationDetails.textTranslationID);
      textTranslationDetails = assignTextTranslationDtls(textTranslation);
    }

    return textTranslationDetails;
  }

  // ___________________________________________________________________________
  /**
   * Removes the existing referral template.
   */
  @Override
  public void removeReferralTemplate(final KeyVersionDetails keyVersionDetails)
    throws AppException,
      InformationalException {

    // The link is removed by its own ID under the version the client holds.
    final ServiceOfferingTemplate serviceOfferingTemplate =
      (ServiceOfferingTemplate) this.serviceOfferingTemplateDAO
        .get(keyVersionDetails.id);
    serviceOfferingTemplate.remove(Integer.valueOf(keyVersionDetails.version));
  }

  // ___________________________________________________________________________
  /**
   * Searches the available Service Offerings based on the search criteria
   * entered by the user.
   */
  @Override
  public SearchServiceOfferingSummaryResults searchServiceOfferings(
    final SearchServiceOfferingCriteria searchServiceOfferingCriteria)
    throws AppException,
      InformationalException {

    // Exactly one of the two criteria groups may be filled. The result flags tell the caller which
    // of the two result lists is populated.
    final SearchServiceOfferingSummaryResults searchServiceOfferingSummaryResults =
      new SearchServiceOfferingSummaryResults();
    String serviceOfferingCriteria;
    String serviceGroupCriteria;
    boolean serviceOfferingCriteriaEntered;
    boolean serviceGroupCriteriaEntered;

    // Each group's trimmed fields are joined so that one emptiness test covers the whole group.
    // For example, name "Care" with a blank reference and unit gives "Care", so the offering
    // criteria count as entered.
    serviceOfferingCriteria =
      searchServiceOfferingCriteria.serviceOfferingName.trim()
        + searchServiceOfferingCriteria.serviceOfferingReference.trim()
        + searchServiceOfferingCriteria.unitOfMeasure.trim();
    serviceGroupCriteria =
      searchServiceOfferingCriteria.serviceGroupName.trim()
        + searchServiceOfferingCriteria.serviceGroupReference.trim();

    serviceOfferingCriteriaEntered =
      !StringUtil.isNullOrEmpty(serviceOfferingCriteria);
    serviceGroupCriteriaEntered =
      !StringUtil.isNullOrEmpty(serviceGroupCriteria);

    // validate absense of search criteria
    if (!serviceOfferingCriteriaEntered && !serviceGroupCriteriaEntered) {
      // Neither group filled, or both groups filled, each queue an error. failIfErrorsExist is
      // called before either query runs.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEROFFERING_XRV_MUST_SPECIFY_SEARCH_CRITERIA(),
        "b", 0);
    } else if (serviceOfferingCriteriaEntered
      && serviceGroupCriteriaEntered) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEOFFERING_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED(),
        "b", 0);
    }

    ValidationHelper.failIfErrorsExist();

    if (serviceOfferingCriteriaEntered) {
      // Searching by offering passes the raw fields to the helper, with the unit code converted to
      // its entry.
      searchServiceOfferingSummaryResults.searchByServiceOffering = true;
      // search service offering
      final SOSummaryDetailsList soSummaryDetailsList =
        searchServiceOfferings(
          searchServiceOfferingCriteria.serviceOfferingName,
          searchServiceOfferingCriteria.serviceOfferingReference,
          UnitOfMeasureEntry
            .get(searchServiceOfferingCriteria.unitOfMeasure));

      searchServiceOfferingSummaryResults.serviceOfferingResults
        .assign(soSummaryDetailsList);
    } else if (serviceGroupCriteriaEntered) {
      // Searching by group uses only the group name and reference. The offering result list stays
      // empty.
      searchServiceOfferingSummaryResults.searchByServiceGroup = true;
      // search service group
      final ServiceGroupSummaryDetailsList sgSummaryDetailsList =
        searchServiceGroups(searchServiceOfferingCriteria.serviceGroupName,
          searchServiceOfferingCriteria.serviceGroupReference);
      searchServiceOfferingSummaryResults.serviceGroupResults
        .assign(sgSummaryDetailsList);
    }

    // Messages raised during the search are copied into the result so the page can show them.
    collectInformationalMessages(
      searchServiceOfferingSummaryResults.informationalMsgDtlsOpt);

    return searchServiceOfferingSummaryResults;
  }

  // ___________________________________________________________________________
  /**
   * Searches templates by the name entered by the user and the template type
   * selected by the user.
   */
  @Override
  public SOTemplateDetailsList searchTemplates(
    final SearchSOTemplateIn searchSOTemplateIn) throws AppException,
      InformationalException {

    // The template type code is converted to its entry before the name search. Messages raised by
    // the search are copied into the result afterwards.
    final SOTemplateDetailsList soTemplateDetailsList =
      this.serviceOfferingTemplateDAO
        .searchTemplatesByNameAndRelation(searchSOTemplateIn.templateName,
          SERVICEOFFERINGTEMPLATETYPEEntry
            .get(searchSOTemplateIn.templateType));

    collectInformationalMessages(soTemplateDetailsList.informationalMsgDtlsOpt);

    return soTemplateDetailsList;

  }

  // ___________________________________________________________________________
  /**
   * To save and create the service offering.
   */
  @Override
  public ServiceOfferingKey setServiceOfferingDetails(
    final CreateSODetails serviceOfferingDetails,
    final WizardStateID wizardStateID, final ActionIDProperty actionIDString)
    throws AppException,
      InformationalException {

    // Each wizard page submission comes here. The action string decides between finishing and
    // saving progress.
    final WizardPersistentState wizardPersistentState =
      new WizardPersistentState();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    // "Save", compared in any case, creates the offering from the submitted details. The wizard
    // state is deleted only after creation returns.
    if ("Save".equalsIgnoreCase(actionIDString.actionIDString)) {

      serviceOfferingKey = createServiceOffering(serviceOfferingDetails);
      wizardPersistentState.remove(wizardStateID.wizardStateID);

      return serviceOfferingKey;
    }

    // Any other action stores the details in the persisted state and returns an empty key, whose
    // ID keeps its default.
    final ServiceOfferingState serviceOfferingState =
      (ServiceOfferingState) wizardPersistentState
        .read(wizardStateID.wizardStateID);
    serviceOfferingState.createSODetails = serviceOfferingDetails;

    wizardPersistentState.modify(wizardStateID.wizardStateID,
      serviceOfferingState);

    return serviceOfferingKey;
  }

  // ___________________________________________________________________________
  /**
   * Stores the details entered.
   */
  @Override
  public WizardStateID setServiceOfferingWizardType(
    final ServiceOfferingTypeDetails serviceOfferingType,
    final WizardStateID wizardStateID, final ActionIDProperty actionIDString)
    throws AppException,
      InformationalException {

    final WizardPersistentState wizardPersistentState =
      new WizardPersistentState();

    // "Cancel", in any case, deletes the persisted state and returns the same ID unchanged.
    if ("Cancel".equalsIgnoreCase(actionIDString.actionIDString)) {
      wizardPersistentState.remove(wizardStateID.wizardStateID);

      return wizardStateID;
    }

    // Otherwise the chosen type is stored in the existing state. This requires that
    // getServiceOfferingWizardType created the state earlier.
    final ServiceOfferingState serviceOfferingState =
      (ServiceOfferingState) wizardPersistentState
        .read(wizardStateID.wizardStateID);
    serviceOfferingState.serviceOfferingTypeDetails = serviceOfferingType;

    wizardPersistentState.modify(wizardStateID.wizardStateID,
      serviceOfferingState);

    return wizardStateID;
  }

  // ___________________________________________________________________________
  /**
   * To save and create the training service offering.
   */
  @Override
  public ServiceOfferingKey setTrainingServiceOfferingDetails(
    final CreateSODetails serviceOfferingDetails,
    final WizardStateID wizardStateID, final ActionIDProperty actionIDString)
    throws AppException,
      InformationalException {

    final WizardPersistentState wizardPersistentState =
      new WizardPersistentState();
    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    // Same as the standard wizard save, but Save calls createTrainingServiceOffering, so the
    // training validation and training link are included.
    if ("Save".equalsIgnoreCase(actionIDString.actionIDString)) {

      serviceOfferingKey =
        createTrainingServiceOffering(serviceOfferingDetails);

      wizardPersistentState.remove(wizardStateID.wizardStateID);

      return serviceOfferingKey;
    }

    final ServiceOfferingState serviceOfferingState =
      (ServiceOfferingState) wizardPersistentState
        .read(wizardStateID.wizardStateID);
    serviceOfferingState.createSODetails = serviceOfferingDetails;

    wizardPersistentState.modify(wizardStateID.wizardStateID,
      serviceOfferingState);

    return serviceOfferingKey;
  }

  // ___________________________________________________________________________
  /**
   * Method to update the existing referral template.
   */
  @Override
  public void updateReferralTemplate(
    final SOTemplateLinkDetails soTemplateLinkDetails) throws AppException,
      InformationalException {

    // Only the template ID changes. The link's offering and template type stay as stored, and the
    // client's version number guards the modify.
    final ServiceOfferingTemplate serviceOfferingTemplate =
      (ServiceOfferingTemplate) this.serviceOfferingTemplateDAO
        .get(soTemplateLinkDetails.dtls.serviceOfferingTemplateLinkID);

    serviceOfferingTemplate
      .setTemplate(soTemplateLinkDetails.dtls.templateID);

    serviceOfferingTemplate.modify(
      Integer.valueOf(soTemplateLinkDetails.dtls.versionNo));

  }

  // ___________________________________________________________________________
  /**
   * Method to update service offering.
   */
  @Override
  public void updateServiceOffering(
    final ModifySODetails serviceOfferingDetails) throws AppException,
      InformationalException {

    // Loads the offering and applies the editable fields from the request.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(serviceOfferingDetails.serviceOfferingDtls.serviceOfferingID);

    // can only update modifiable details
    setServiceOfferingDetails(serviceOffering,
      serviceOfferingDetails.serviceOfferingDtls,
      serviceOfferingDetails.maximumUnits,
      serviceOfferingDetails.localizableDescription, false, true);
    serviceOffering.modify(
      Integer.valueOf(serviceOfferingDetails.serviceOfferingDtls.versionNo));

    // A non-zero end date on the saved offering creates provider-owner tasks on every update of
    // this kind, whether or not the date changed in this call.
    if (!serviceOffering.getDateRange().end().isZero()) {
      notifyUsers(serviceOffering);
    }
    // Inserts, modifies or removes the estimated-cost rule-set link according to what the request
    // now holds.
    updateRuleSetConfigurationDetails(serviceOfferingDetails,
      serviceOffering);

  }

  // ___________________________________________________________________________
  /**
   * Method to update training service offering.
   */
  @Override
  public void updateTrainingServiceOffering(
    final ModifySODetails serviceOfferingDetails) throws AppException,
      InformationalException {

    // Checks the training choice first, as on create.
    validateTrainingDetails(serviceOfferingDetails.trainingSODetails);

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(serviceOfferingDetails.serviceOfferingDtls.serviceOfferingID);

    // can only update modifiable details
    setServiceOfferingDetails(serviceOffering,
      serviceOfferingDetails.serviceOfferingDtls,
      serviceOfferingDetails.maximumUnits,
      serviceOfferingDetails.localizableDescription, true, true);
    // The offering row is saved before the training link is touched.
    serviceOffering.modify(
      Integer.valueOf(serviceOfferingDetails.serviceOfferingDtls.versionNo));

    if (!serviceOffering.getDateRange().end().isZero()) {
      notifyUsers(serviceOffering);
    }
    updateRuleSetConfigurationDetails(serviceOfferingDetails,
      serviceOffering);

    // The existing training link is loaded by the ID in the request. Only its training, approval
    // flag and required units are changed.
    final TrainingServiceOffering trainingServiceOffering =
      (TrainingServiceOffering) this.trainingServiceOfferingDAO.get(
        serviceOfferingDetails.trainingSODetails.trainingServiceOfferingDtls.trainingServiceOfferingID);

    // A non-zero training ID points the link at that training. An ID of 0 creates a new training
    // from the entered name and type, using the offering's dates, and points the link at it.
    if (serviceOfferingDetails.trainingSODetails.trainingDtls.trainingID != 0l) {
      trainingServiceOffering.setTraining(
        serviceOfferingDetails.trainingSODetails.trainingDtls.trainingID);
    } else {
      final Training training =
        (Training) this.trainingDAO.newInstance();
      training.setName(
        serviceOfferingDetails.trainingSODetails.trainingDtls.trainingName);
      training.setTrainingType(TrainingTypeEntry
        .get(serviceOfferingDetails.trainingSODetails.trainingDtls.trainingType));
      training.setDateRange(serviceOffering.getDateRange());
      training.insert();

      trainingServiceOffering.setTraining((Long) training.getID());
    }

    trainingServiceOffering
      .setApprovalRequired(serviceOfferingDetails.trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
    // The required-units text is parsed by getUnitsRequired, which queues an error for text that
    // is not a number or for zero.
    trainingServiceOffering.setUnitsRequired(
      getUnitsRequired(serviceOfferingDetails.trainingSODetails.unitsRequired));

    trainingServiceOffering.modify(Integer.valueOf(
      serviceOfferingDetails.trainingSODetails.trainingServiceOfferingDtls.versionNo));

  }

  // ___________________________________________________________________________
  /**
   * To view the translation of description of service offering.
   */
  @Override
  public ViewLocalizableTextDetails viewDescriptionTextTranslation(
    final LocalizableTextTranslationDetails localizableTextTranslationDetails)
    throws AppException,
      InformationalException {

    // The parent ID is the offering ID. The key is built only to load the offering when no
    // localizable text ID is supplied.
    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      localizableTextTranslationDetails.localizableTextParentID;

    ViewLocalizableTextDetails viewLocalizableTextDetails =
      new ViewLocalizableTextDetails();

    // A given localizableTextID lists all its translations directly, without loading the offering.
    if (0L != localizableTextTranslationDetails.localizableTextID) {
      viewLocalizableTextDetails =
        descriptionTextTranslation(localizableTextTranslationDetails);
    } else {

      final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
          .get(serviceOfferingKey.serviceOfferingID);

      // Otherwise the offering's own description text ID is tried. When it is found, it is written
      // back into the caller's request struct before the translations are listed.
      if (0L != serviceOffering.getDescriptionTextID()) {
        localizableTextTranslationDetails.localizableTextID =
          serviceOffering.getDescriptionTextID();
        viewLocalizableTextDetails =
          descriptionTextTranslation(localizableTextTranslationDetails);
      } else {
        // With no localizable text at all, the result has a single entry: the plain description in
        // the server default locale, plus the offering's version number in dtls.
        final TextTranslationDetails textTranslationDetails =
          new TextTranslationDetails();
        textTranslationDetails.dtls.localeCode =
          ProgramLocale.getDefaultServerLocale();
        textTranslationDetails.dtls.text = serviceOffering.getDescription();
        viewLocalizableTextDetails.dtls.versionNo =
          serviceOffering.getVersionNo();
        viewLocalizableTextDetails.translations.dtls
          .addRef(textTranslationDetails);
      }
    }

    return viewLocalizableTextDetails;
  }

  // ___________________________________________________________________________
  /**
   * To view the translation of name of service offering.
   */
  @Override
  public ViewLocalizableTextDetails viewLocalizableNameText(
    final LocalizableNameTextTranslationDetails localizableNameTextTranslationDetails)
    throws AppException,
      InformationalException {

    // Mirrors viewDescriptionTextTranslation for the name, using the offering's name text ID and
    // plain name.
    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      localizableNameTextTranslationDetails.localizableTextParentID;

    ViewLocalizableTextDetails viewLocalizableTextDetails =
      new ViewLocalizableTextDetails();

    if (0L != localizableNameTextTranslationDetails.localizableTextID) {
      viewLocalizableTextDetails =
        nameTextTranslation(localizableNameTextTranslationDetails);
    } else {

      final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
          .get(serviceOfferingKey.serviceOfferingID);

      if (0L != serviceOffering.getNameTextID()) {
        localizableNameTextTranslationDetails.localizableTextID =
          serviceOffering.getNameTextID();
        viewLocalizableTextDetails =
          nameTextTranslation(localizableNameTextTranslationDetails);
      } else {
        final TextTranslationDetails textTranslationDetails =
          new TextTranslationDetails();
        textTranslationDetails.dtls.localeCode =
          ProgramLocale.getDefaultServerLocale();
        textTranslationDetails.dtls.text = serviceOffering.getName();
        viewLocalizableTextDetails.dtls.versionNo =
          serviceOffering.getVersionNo();
        viewLocalizableTextDetails.translations.dtls
          .addRef(textTranslationDetails);
      }
    }

    return viewLocalizableTextDetails;
  }

  // ___________________________________________________________________________
  /**
   * Method to view the Service offering details.
   */
  @Override
  public ViewSODetails viewServiceOffering(
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException {

    // Builds the full view: offering fields, groups, sorted rates, delivery configuration,
    // templates, rule set and rights. It then sets the description indicators.
    final ViewSODetails viewServiceOfferingDetails = new ViewSODetails();

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(serviceOfferingKey.serviceOfferingID);

    viewServiceOfferingDetails.serviceOfferingDtls
      .assign(getServiceOfferingDetails(serviceOffering));
    // A maximum of 0, which getMaximumUnits stores for an empty entry, is returned as an empty
    // string.
    viewServiceOfferingDetails.maximumUnits =
      StringHelper.zero2EmptyString(serviceOffering.getMaximumUnits());
    viewServiceOfferingDetails.localizableDescription =
      serviceOffering.getDescription();

    final Set<ServiceGroup> serviceGroups =
      serviceOffering.getServiceGroups();

    for (final ServiceGroup serviceGroup : serviceGroups) {

      viewServiceOfferingDetails.serviceGroupDtlsList.dtls
        .addRef(getServiceGroupDetails(serviceGroup));

    }

    final Set<ServiceRate> serviceRates =
      serviceOffering.getServiceRates();

    // Rates are listed in ascending order of start date, as given by sortServiceRate.
    for (final ServiceRate serviceRate : sortServiceRate(serviceRates)) {
      viewServiceOfferingDetails.serviceRateDetailsList
        .addRef(getServiceRateDetails(serviceRate));
    }

    // The delivery configuration is optional. serviceDelConfigInd tells the page whether
    // servDelConfigDtls is filled.
    if (null != this.serviceDeliveryConfigurationDAO
      .readByServiceOffering(serviceOffering)) {
      viewServiceOfferingDetails.serviceDelConfigInd = true;
      viewServiceOfferingDetails.servDelConfigDtls
        .assign(getServiceDeliveryConfigurationDetails(
          serviceOffering.getServiceDeliveryConfiguration()));

      // The product name is looked up only for a non-zero product ID. The product's name entry's
      // code is what is returned.
      if (viewServiceOfferingDetails.servDelConfigDtls.productID != 0l) {
        viewServiceOfferingDetails.productName = ((Product) this.productDAO
          .get(viewServiceOfferingDetails.servDelConfigDtls.productID))
            .getName().getCode();
      }
    }

    getServiceOfferingTemplates(serviceOffering, viewServiceOfferingDetails);

    viewServiceOfferingDetails.isTrainingServiceOffering =
      serviceOffering.getTrainingInd();

    // Only an estimated-cost rule-set link is shown. With no such link, creoleRuleSetDetails keeps
    // its defaults.
    if (null != this.creoleRuleSetLinkDAO.readByServiceOfferingAndRuleSetType(
      serviceOffering, CREOLERULESETTYPEEntry.SOESTIMATEDCOST)) {

      viewServiceOfferingDetails.creoleRuleSetDetails
        .assign(getRuleSetConfigurationDetails(
          serviceOffering.getCreoleRuleSetConfiguration()));
    }

    // The rights are mapped only when at least one row exists, so the rights struct otherwise
    // stays at its defaults.
    if (0 < this.securityRightsDAO
      .searchByServiceOffering(serviceOffering).size()) {

      viewServiceOfferingDetails.securityRightsDetails
        .assign(viewSecurityRights(serviceOffering));

    }
    // The steps below set exactly one of descAddInd and descViewInd. Localized text with no
    // translations gives add, and localized text with translations gives view. No localized text
    // with an empty description gives add, and no localized text with a description gives view.
    if (0L != serviceOffering.getDescriptionTextID()) {
      viewServiceOfferingDetails.descLocalizedTextExistsInd = true;
    } else {
      viewServiceOfferingDetails.descLocalizedTextExistsInd = false;
    }

    if (!StringUtil.isNullOrEmpty(serviceOffering.getDescription())) {
      viewServiceOfferingDetails.isDescriptionEmpty = false;
    } else if (StringUtil.isNullOrEmpty(serviceOffering.getDescription())) {
      viewServiceOfferingDetails.isDescriptionEmpty = true;
    }

    if (true == viewServiceOfferingDetails.descLocalizedTextExistsInd) {

      viewServiceOfferingDetails.serviceOfferingDtls.descriptionTextID =
        serviceOffering.getDescriptionTextID();

      // The handler is loaded by the description text ID just copied into the result.
      final LocalizableTextHandler localizableTextHandler =
        (LocalizableTextHandler) this.localizableTextHandlerDAO
          .get(viewServiceOfferingDetails.serviceOfferingDtls.descriptionTextID);

      if (0 == localizableTextHandler.listTranslations().size()) {
        viewServiceOfferingDetails.descAddInd = true;
      } else {
        viewServiceOfferingDetails.descViewInd = true;
      }
    }

    if (false == viewServiceOfferingDetails.descLocalizedTextExistsInd
      && true == viewServiceOfferingDetails.isDescriptionEmpty) {
      viewServiceOfferingDetails.descAddInd = true;
    }

    if (false == viewServiceOfferingDetails.descLocalizedTextExistsInd
      && false == viewServiceOfferingDetails.isDescriptionEmpty) {
      viewServiceOfferingDetails.descViewInd = true;
    }

    return viewServiceOfferingDetails;
  }

  // ___________________________________________________________________________
  /**
   * View details of training and service offerings.
   */
  @Override
  public ViewSODetails viewTrainingServiceOffering(
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException {

    // Same content as viewServiceOffering except for the product name and description indicators.
    // It adds a training section.
    final ViewSODetails serviceOfferingDetails = new ViewSODetails();

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(serviceOfferingKey.serviceOfferingID);

    serviceOfferingDetails.serviceOfferingDtls
      .assign(getServiceOfferingDetails(serviceOffering));
    serviceOfferingDetails.maximumUnits =
      StringHelper.zero2EmptyString(serviceOffering.getMaximumUnits());

    final Set<ServiceGroup> serviceGroups =
      serviceOffering.getServiceGroups();

    for (final ServiceGroup serviceGroup : serviceGroups) {
      serviceOfferingDetails.serviceGroupDtlsList.dtls
        .addRef(getServiceGroupDetails(serviceGroup));
    }

    final Set<ServiceRate> serviceRates =
      serviceOffering.getServiceRates();

    for (final ServiceRate serviceRate : sortServiceRate(serviceRates)) {
      serviceOfferingDetails.serviceRateDetailsList
        .addRef(getServiceRateDetails(serviceRate));
    }

    if (null != this.serviceDeliveryConfigurationDAO
      .readByServiceOffering(serviceOffering)) {

      serviceOfferingDetails.serviceDelConfigInd = true;

      serviceOfferingDetails.servDelConfigDtls
        .assign(getServiceDeliveryConfigurationDetails(
          serviceOffering.getServiceDeliveryConfiguration()));
    }

    getServiceOfferingTemplates(serviceOffering, serviceOfferingDetails);

    serviceOfferingDetails.isTrainingServiceOffering =
      serviceOffering.getTrainingInd();

    if (null != this.creoleRuleSetLinkDAO.readByServiceOfferingAndRuleSetType(
      serviceOffering, CREOLERULESETTYPEEntry.SOESTIMATEDCOST)) {

      serviceOfferingDetails.creoleRuleSetDetails
        .assign(getRuleSetConfigurationDetails(
          serviceOffering.getCreoleRuleSetConfiguration()));
    }

    if (0 < this.securityRightsDAO
      .searchByServiceOffering(serviceOffering).size()) {

      serviceOfferingDetails.securityRightsDetails
        .assign(viewSecurityRights(serviceOffering));

    }

    // A training link row found for the offering forces isTrainingServiceOffering to true,
    // whatever the stored flag says, and fills the training fields.
    final TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      this.trainingServiceOfferingDAO
        .readByServiceOffering(serviceOfferingKey);

    if (null != trainingServiceOfferingDtls) {
      serviceOfferingDetails.isTrainingServiceOffering = true;
      // A required-units value of 0 is shown as an empty string, matching how getUnitsRequired
      // treats empty input.
      serviceOfferingDetails.trainingSODetails.unitsRequired =
        StringHelper
          .zero2EmptyString(trainingServiceOfferingDtls.unitsRequired);
      final Training training = (Training) this.trainingDAO
        .get(trainingServiceOfferingDtls.trainingID);
      serviceOfferingDetails.trainingSODetails.trainingServiceOffering =
        trainingServiceOfferingDtls;
      serviceOfferingDetails.trainingSODetails.training.trainingID =
        trainingServiceOfferingDtls.trainingID;
      serviceOfferingDetails.trainingSODetails.training.trainingName =
        training.getName();
      serviceOfferingDetails.trainingSODetails.training.trainingType =
        training.getTrainingType().getCode();
      serviceOfferingDetails.trainingSODetails.training.versionNo =
        training.getVersionNo();

      // Training credits are listed through another facade using the linked training's ID.
      final TrainingKey trainingKey = new TrainingKey();
      trainingKey.trainingID = trainingServiceOfferingDtls.trainingID;
      serviceOfferingDetails.trainingSODetails.trainingCredits =
        MaintainTrainingCreditFactory.newInstance()
          .listTrainingCreditsForTraining(trainingKey);
    }

    return serviceOfferingDetails;
  }

  /**
   * Maps one translation record to the facade struct. Its locale, localizable text ID and own ID
   * are carried along for later edits.
   */
  protected TextTranslationDetails
    assignTextTranslationDtls(final TextTranslation textTranslation) {

    final TextTranslationDetails textTranslationDetails =
      new TextTranslationDetails();

    textTranslationDetails.dtls.localeCode =
      textTranslation.getLocale().getCode();
    textTranslationDetails.dtls.localizableTextID =
      textTranslation.getLocalizableTextID();

    // The full text is preferred. When it is null or empty, the short text is used instead.
    if (StringUtil.isNullOrEmpty(textTranslation.getText())) {
      textTranslationDetails.dtls.text = textTranslation.getShortText();
    } else {
      textTranslationDetails.dtls.text = textTranslation.getText();
    }

    textTranslationDetails.dtls.textTranslationID =
      (Long) textTranslation.getID();

    return textTranslationDetails;
  }

  /**
   * To associate the details of training to the service offering.
   */
  protected TrainingServiceOfferingKey associateTrainingToServiceOffering(
    final TrainingServiceOfferingDetails trainingSODetails)
    throws AppException,
      InformationalException {

    // The offering is loaded by the ID that the create method wrote into the details beforehand.
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      (norvora.serviceoffering.impl.ServiceOffering) this.serviceOfferingDAO
        .get(trainingSODetails.trainingServiceOfferingDtls.serviceOfferingID);

    final TrainingServiceOfferingKey trainingSOKey =
      new TrainingServiceOfferingKey();

    // A training ID of 0 means a new training is created from the entered name and type. Any other
    // ID reuses the stored training.
    if (0L == trainingSODetails.trainingDtls.trainingID) {
      final Training training =
        (Training) this.trainingDAO.newInstance();
      training.setName(trainingSODetails.trainingDtls.trainingName);
      training.setTrainingType(TrainingTypeEntry
        .get(trainingSODetails.trainingDtls.trainingType));
      // A new training takes the offering's date range, so both share the same start and end.
      training.setDateRange(serviceOffering.getDateRange());
      training.insert();

      final TrainingServiceOffering trainingServiceOffering =
        (TrainingServiceOffering) this.trainingServiceOfferingDAO
          .newInstance();
      trainingServiceOffering
        .setApprovalRequired(trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
      trainingServiceOffering
        .setUnitsRequired(getUnitsRequired(trainingSODetails.unitsRequired));
      trainingServiceOffering.setServiceOffering(
        (Long) serviceOffering.getID());
      trainingServiceOffering.setTraining((Long) training.getID());
      trainingServiceOffering.insert();

      // The key carries the new link's ID in both branches.
      trainingSOKey.trainingServiceOfferingKey.trainingServiceOfferingID =
        (Long) trainingServiceOffering.getID();
    } else {
      // The training is loaded by ID to obtain its key. Apart from that, the link is built exactly
      // as in the first branch.
      final Training training =
        (Training) this.trainingDAO
          .get(trainingSODetails.trainingDtls.trainingID);
      final TrainingServiceOffering trainingServiceOffering =
        (TrainingServiceOffering) this.trainingServiceOfferingDAO
          .newInstance();

      trainingServiceOffering
        .setApprovalRequired(trainingSODetails.trainingServiceOfferingDtls.approvalRequired);
      trainingServiceOffering
        .setUnitsRequired(getUnitsRequired(trainingSODetails.unitsRequired));
      trainingServiceOffering.setServiceOffering(
        (Long) serviceOffering.getID());
      trainingServiceOffering.setTraining((Long) training.getID());
      trainingServiceOffering.insert();

      trainingSOKey.trainingServiceOfferingKey.trainingServiceOfferingID =
        (Long) trainingServiceOffering.getID();
    }

    return trainingSOKey;
  }

  /**
   * Inserts up to four rows, one per right type, skipping any whose SID name is the empty string.
   * For example, createRight "SVC_A" with the other three empty inserts a single CREATSORGHTS row.
   */
  protected void createSecurityRights(
    final CreateSODetails serviceOfferingDetails,
    final SOSecurityRightsDetails securityRightsDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    if (!"".equals(securityRightsDetails.createRight)) {

      final SOSecurityRights createRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      createRight.setServiceOffering(serviceOffering);
      createRight.setRightType(SOSECURITYRIGHTSTYPEEntry.CREATSORGHTS);
      createRight.setSIDName(securityRightsDetails.createRight);
      createRight.insert();
    }

    if (!"".equals(securityRightsDetails.maintainRight)) {

      final SOSecurityRights maintainRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      maintainRight.setServiceOffering(serviceOffering);
      maintainRight.setRightType(SOSECURITYRIGHTSTYPEEntry.MNTNSORIGHTS);
      maintainRight.setSIDName(securityRightsDetails.maintainRight);
      maintainRight.insert();
    }

    if (!"".equals(securityRightsDetails.viewRight)) {

      final SOSecurityRights viewRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      viewRight.setServiceOffering(serviceOffering);
      viewRight.setRightType(SOSECURITYRIGHTSTYPEEntry.VIEWSORIGHTS);
      viewRight.setSIDName(securityRightsDetails.viewRight);
      viewRight.insert();
    }

    if (!"".equals(securityRightsDetails.approveRight)) {

      final SOSecurityRights approveRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      approveRight.setServiceOffering(serviceOffering);
      approveRight.setRightType(SOSECURITYRIGHTSTYPEEntry.APRVESORGHTS);
      approveRight.setSIDName(securityRightsDetails.approveRight);
      approveRight.insert();
    }

  }

  /**
   * Lists every translation of the localizable text named in the request. The result carries that
   * text's ID so the page can add or edit translations.
   */
  protected ViewLocalizableTextDetails
    descriptionTextTranslation(
      final LocalizableTextTranslationDetails localizableTextTranslationDetails)
      throws AppException,
        InformationalException {

    final LocalizableTextHandler localizableTextHandler =
      (LocalizableTextHandler) this.localizableTextHandlerDAO
        .get(localizableTextTranslationDetails.localizableTextID);

    final ViewLocalizableTextDetails viewLocalizableTextDetails =
      new ViewLocalizableTextDetails();

    viewLocalizableTextDetails.dtls.localizableTextID =
      (Long) localizableTextHandler.getID();

    for (final TextTranslation textTranslation : localizableTextHandler
      .listTranslations()) {

      final TextTranslationDetails textTranslationDetails =
        assignTextTranslationDtls(textTranslation);

      viewLocalizableTextDetails.translations.dtls
        .addRef(textTranslationDetails);
    }

    return viewLocalizableTextDetails;
  }

  /**
   * Maps a rule-set link to the eligibility struct. The rule set ID, range and version come from
   * the link, and the rule set name comes from a separate read by the same ID.
   */
  protected EligibilityRuleSetDetails getEligibilityRuleSetConfigurationDetails(
    final CreoleRuleSetLinkAccessor ruleSetConfiguration)
    throws InformationalException,
      AppException {

    final EligibilityRuleSetDetails eligibilityRuleSetDetails =
      new EligibilityRuleSetDetails();

    eligibilityRuleSetDetails.eligibilityRuleSetDetails.creoleRuleSetLinkID =
      (Long) ruleSetConfiguration.getID();
    eligibilityRuleSetDetails.eligibilityRuleSetDetails.creoleRuleSetID =
      ruleSetConfiguration.getCreoleRuleSetID();

    final DateRange dateRange = ruleSetConfiguration.getDateRange();
    eligibilityRuleSetDetails.eligibilityRuleSetDetails.startDate =
      dateRange.start();
    eligibilityRuleSetDetails.eligibilityRuleSetDetails.endDate =
      dateRange.end();

    final CREOLERuleSet creoleRuleSet =
      CREOLERuleSetFactory.newInstance();
    final CREOLERuleSetKey creoleRuleSetKey = new CREOLERuleSetKey();
    creoleRuleSetKey.creoleRuleSetID =
      ruleSetConfiguration.getCreoleRuleSetID();

    final CREOLERuleSetDtls creoleRuleSetDtls =
      creoleRuleSet.read(creoleRuleSetKey);

    eligibilityRuleSetDetails.eligibilityRuleSetName =
      creoleRuleSetDtls.name;
    eligibilityRuleSetDetails.eligibilityRuleSetDetails.versionNo =
      ruleSetConfiguration.getVersionNo();

    return eligibilityRuleSetDetails;
  }

  /**
   * Parses the maximum-units text. Problems are queued on the validation manager rather than
   * thrown.
   */
  protected int getMaximumUnits(final String maximumUnitsString)
    throws InformationalException {

    int maximumUnits = 0;

    // Empty text returns 0 with no error, and 0 is shown as blank in the views.
    if (StringHelper.isEmpty(maximumUnitsString)) {
      return maximumUnits;
    }

    try {
      maximumUnits = Integer.parseInt(maximumUnitsString);

    } catch (final NumberFormatException e) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID(),
        "b", 0);
    }

    // Zero and negative values are rejected. For example, "5" returns 5 silently, while "-2"
    // queues the error and still returns -2.
    if (maximumUnits <= 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE(),
        "b", 0);

    }

    return maximumUnits;
  }

  /**
   * Like the eligibility mapping, but it also copies the data store name into the returned struct.
   */
  protected CreoleRuleSetDetails getRuleSetConfigurationDetails(
    final CreoleRuleSetLinkAccessor ruleSetConfiguration)
    throws InformationalException,
      AppException {

    final CreoleRuleSetDetails creoleRuleSetDetails =
      new CreoleRuleSetDetails();

    creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetLinkID =
      (Long) ruleSetConfiguration.getID();
    creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID =
      ruleSetConfiguration.getCreoleRuleSetID();
    creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName =
      ruleSetConfiguration.getDataStoreName();

    final DateRange dateRange = ruleSetConfiguration.getDateRange();
    creoleRuleSetDetails.creoleRuleSetLinkDtls.startDate =
      dateRange.start();
    creoleRuleSetDetails.creoleRuleSetLinkDtls.endDate = dateRange.end();

    final CREOLERuleSet creoleRuleSet =
      CREOLERuleSetFactory.newInstance();
    final CREOLERuleSetKey creoleRuleSetKey = new CREOLERuleSetKey();
    creoleRuleSetKey.creoleRuleSetID =
      ruleSetConfiguration.getCreoleRuleSetID();

    CREOLERuleSetDtls creoleRuleSetDtls = new CREOLERuleSetDtls();

    // The rule set is read by the ID stored on the link. Only its name is used.
    creoleRuleSetDtls = creoleRuleSet.read(creoleRuleSetKey);
    creoleRuleSetDetails.creoleRuleSetName = creoleRuleSetDtls.name;

    creoleRuleSetDetails.creoleRuleSetLinkDtls.versionNo =
      ruleSetConfiguration.getVersionNo();

    return creoleRuleSetDetails;
  }

  /**
   * Copies every delivery setting to the entity struct. Enumerated settings are turned into their
   * codes.
   */
  protected ServiceDeliveryConfigurationDtls
    getServiceDeliveryConfigurationDetails(
      final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration) {

    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      new ServiceDeliveryConfigurationDtls();

    serviceDeliveryConfigurationDtls.serviceDeliveryConfigurationID =
      (Long) serviceDeliveryConfiguration.getID();
    serviceDeliveryConfigurationDtls.authorizedRateInd =
      serviceDeliveryConfiguration.isAuthorizedRateToBeSpecified();
    serviceDeliveryConfigurationDtls.freqModificationInd =
      serviceDeliveryConfiguration.isFrequencyModificationAllowed();
    serviceDeliveryConfigurationDtls.multipleServDelInd =
      serviceDeliveryConfiguration.isMultipleServiceDeliveryAllowed();
    serviceDeliveryConfigurationDtls.numberOfUnitsInd =
      serviceDeliveryConfiguration.isNumberOfUnitsToBeSpecified();
    serviceDeliveryConfigurationDtls.ownerToBeSpecified =
      serviceDeliveryConfiguration.getOwnerToBeSpecified().getCode();
    serviceDeliveryConfigurationDtls.providerAndTypeSel =
      serviceDeliveryConfiguration
        .getProviderAndProviderTypeSelection()
        .getCode();
    serviceDeliveryConfigurationDtls.servDelParticipationInd =
      serviceDeliveryConfiguration
        .isServiceDeliveryParticipationEnabled();
    serviceDeliveryConfigurationDtls.serviceOfferingID =
      (Long) serviceDeliveryConfiguration.getServiceOffering().getID();
    serviceDeliveryConfigurationDtls.versionNo =
      serviceDeliveryConfiguration.getVersionNo();
    serviceDeliveryConfigurationDtls.manualSDCEbdInd =
      serviceDeliveryConfiguration.getManualSDCompletionEnabledInd();
    serviceDeliveryConfigurationDtls.nomineeToBeSpdInd =
      serviceDeliveryConfiguration.getNomineeToBeSpecifiedInd();

    // The product is optional. Without one, productID keeps the struct's default, which
    // viewServiceOffering treats as having no product.
    if (serviceDeliveryConfiguration.getProduct() != null) {
      serviceDeliveryConfigurationDtls.productID =
        (Long) serviceDeliveryConfiguration.getProduct().getID();
    }
    serviceDeliveryConfigurationDtls.progressApplicableInd =
      serviceDeliveryConfiguration.isProgressApplicable();
    serviceDeliveryConfigurationDtls.nomineeType =
      serviceDeliveryConfiguration.getNomineeType().getCode();
    return serviceDeliveryConfigurationDtls;
  }

  /**
   * Maps one group. The lifecycle state is cast to RECORDSTATUSEntry to get its code.
   */
  protected ServiceGroupDtls
    getServiceGroupDetails(final ServiceGroup serviceGroup) {

    final ServiceGroupDtls serviceGroupDtls = new ServiceGroupDtls();
    serviceGroupDtls.serviceGroupID = (Long) serviceGroup.getID();
    serviceGroupDtls.name = serviceGroup.getName();
    serviceGroupDtls.comments = serviceGroup.getComments();
    serviceGroupDtls.description = serviceGroup.getDescription();
    serviceGroupDtls.recordStatus =
      ((RECORDSTATUSEntry) serviceGroup.getLifecycleState()).getCode();
    serviceGroupDtls.versionNo = serviceGroup.getVersionNo();
    final ServiceGroup parentServiceGroup =
      serviceGroup.getParentServiceGroup();

    // A root group has no parent, so parentServiceGroupID keeps its default.
    if (null != parentServiceGroup) {
      serviceGroupDtls.parentServiceGroupID =
        (Long) parentServiceGroup.getID();
    }
    serviceGroupDtls.reference = serviceGroup.getReference();

    return serviceGroupDtls;
  }

  /**
   * Copies the offering's stored fields, with enumerated values turned into their codes, for the
   * view methods.
   */
  protected ServiceOfferingDtls getServiceOfferingDetails(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    final ServiceOfferingDtls serviceOfferingDtls =
      new ServiceOfferingDtls();

    serviceOfferingDtls.comments = serviceOffering.getComments();
    serviceOfferingDtls.name = serviceOffering.getName();
    serviceOfferingDtls.recordStatus =
      ((RECORDSTATUSEntry) serviceOffering.getLifecycleState()).getCode();
    serviceOfferingDtls.serviceOfferingID =
      (Long) serviceOffering.getID();
    serviceOfferingDtls.unitFrequency =
      serviceOffering.getUnitFrequency().getCode();
    serviceOfferingDtls.unitOfMeasure =
      serviceOffering.getUnitOfMeasure().getCode();
    serviceOfferingDtls.versionNo = serviceOffering.getVersionNo();
    serviceOfferingDtls.trainingInd = serviceOffering.getTrainingInd();

    final DateRange dateRange = serviceOffering.getDateRange();
    serviceOfferingDtls.startDate = dateRange.start();
    serviceOfferingDtls.endDate = dateRange.end();
    serviceOfferingDtls.placementPmtInd =
      serviceOffering.getPlacementPaymentInd();
    serviceOfferingDtls.saPlmtInhibitInd =
      serviceOffering.getSAPlmtInhibitInd();
    serviceOfferingDtls.payBasedOnAttendanceInd =
      serviceOffering.isPayBasedOnAttendance();
    serviceOfferingDtls.deliveryFrequency =
      serviceOffering.getDeliveryFrequency();
    serviceOfferingDtls.provisionMethod =
      serviceOffering.getProvisionMethod().getCode();
    serviceOfferingDtls.singleOrMultipleClients =
      serviceOffering.getSingleOrMultipleClients().getCode();
    serviceOfferingDtls.reference = serviceOffering.getReference();
    serviceOfferingDtls.nameTextID =
      serviceOffering.getNameTextID();
    serviceOfferingDtls.descriptionTextID =
      serviceOffering.getDescriptionTextID();
    serviceOfferingDtls.deliveryType =
      serviceOffering.getDeliveryType().getCode();
    serviceOfferingDtls.availabilityCheckExcludeInd =
      serviceOffering.getAvailabilityCheckExcludeInd();

    return serviceOfferingDtls;
  }

  /**
   * Builds the summary row used by listServiceOfferings.
   */
  protected TrainingAndServiceDetails getServiceOfferingFields(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    final TrainingAndServiceDetails trainingAndServiceDetails =
      new TrainingAndServiceDetails();

    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.trainingInd =
      serviceOffering.getTrainingInd();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.comments =
      serviceOffering.getComments();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.description =
      serviceOffering.getDescription();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.maximumUnits =
      serviceOffering.getMaximumUnits();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.name =
      serviceOffering.getName();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.recordStatus =
      ((RECORDSTATUSEntry) serviceOffering.getLifecycleState())
        .getCode();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.serviceOfferingID =
      (Long) serviceOffering.getID();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.unitFrequency =
      serviceOffering.getUnitFrequency().getCode();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.unitOfMeasure =
      serviceOffering.getUnitOfMeasure().getCode();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.versionNo =
      serviceOffering.getVersionNo();

    final DateRange dateRange = serviceOffering.getDateRange();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.startDate =
      dateRange.start();
    trainingAndServiceDetails.trainingAndServiceDetails.serviceOfferingDtls.endDate =
      dateRange.end();

    final ServiceOfferingKey serviceOfferingKey =
      new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID = (Long) serviceOffering.getID();

    // One lookup per offering. trainingID is set only when a training link row exists, and keeps
    // its default otherwise.
    final TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      this.trainingServiceOfferingDAO
        .readByServiceOffering(serviceOfferingKey);

    if (null != trainingServiceOfferingDtls) {
      trainingAndServiceDetails.trainingID =
        trainingServiceOfferingDtls.trainingID;
    }

    return trainingAndServiceDetails;
  }

  /**
   * Reads at most one provider-referral and one client-referral template. Each found template
   * fills its ID, version, name and an indicator.
   */
  protected void getServiceOfferingTemplates(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering,
    final ViewSODetails soDetails) throws AppException,
      InformationalException {

    final ServiceOfferingTemplate providerReferralTemplate =
      this.serviceOfferingTemplateDAO.readByServiceOfferingAndTemplateType(
        serviceOffering, SERVICEOFFERINGTEMPLATETYPEEntry.PROVIDERREFERRAL);

    final ServiceOfferingTemplate clientReferralTemplate =
      this.serviceOfferingTemplateDAO.readByServiceOfferingAndTemplateType(
        serviceOffering, SERVICEOFFERINGTEMPLATETYPEEntry.CLIENTREFERRAL);

    if (null != providerReferralTemplate) {

      soDetails.providerTemplate.templateLinkID =
        (Long) providerReferralTemplate.getID();

      soDetails.providerTemplate.versionNo =
        providerReferralTemplate.getVersionNo();

      soDetails.providerTemplate.providerReferralTemplateInd = true;

      soDetails.providerTemplate.templateDetails.templateName =
        providerReferralTemplate.getTemplate().templateName;
      soDetails.providerTemplate.templateDetails.templateID =
        providerReferralTemplate.getTemplate().templateID;
    }
    // The template type code is set even when no template exists, so each section carries its type
    // either way.
    soDetails.providerTemplate.templateType =
      SERVICEOFFERINGTEMPLATETYPEEntry.PROVIDERREFERRAL.getCode();

    if (null != clientReferralTemplate) {
      soDetails.clientTemplate.templateLinkID =
        (Long) clientReferralTemplate.getID();
      soDetails.clientTemplate.versionNo =
        clientReferralTemplate.getVersionNo();

      soDetails.clientTemplate.clientReferralTemplateInd = true;

      soDetails.clientTemplate.templateDetails.templateName =
        clientReferralTemplate.getTemplate().templateName;
      soDetails.clientTemplate.templateDetails.templateID =
        clientReferralTemplate.getTemplate().templateID;
    }
    soDetails.clientTemplate.templateType =
      SERVICEOFFERINGTEMPLATETYPEEntry.CLIENTREFERRAL.getCode();
  }

  /**
   * Converts a rate for display. Negative money values come back as empty strings.
   */
  protected ServiceRateDetails
    getServiceRateDetails(final ServiceRate serviceRate) {

    final ServiceRateDetails serviceRateDetails = new ServiceRateDetails();

    serviceRateDetails.comments = serviceRate.getComments();
    serviceRateDetails.fixedAmountString =
      money2String(serviceRate.getFixedAmount());
    serviceRateDetails.minAmountString =
      money2String(serviceRate.getMinAmount());
    serviceRateDetails.maxAmountString =
      money2String(serviceRate.getMaxAmount());
    serviceRateDetails.serviceOfferingID =
      (Long) serviceRate.getServiceOffering().getID();
    serviceRateDetails.serviceRateID = (Long) serviceRate.getID();

    final DateRange dateRange = serviceRate.getDateRange();
    serviceRateDetails.startDate = dateRange.start();
    serviceRateDetails.endDate = dateRange.end();

    return serviceRateDetails;
  }

  /**
   * Parses the required-units text for training links. Empty text gives 0 with no error.
   */
  protected int getUnitsRequired(final String units)
    throws InformationalException {

    int unitsRequired = 0;

    if (StringHelper.isEmpty(units)) {
      unitsRequired = 0;
    } else {

      try {
        // For example, "3" gives 3, while "x" queues the invalid-number error.
        unitsRequired = Integer.parseInt(units);

      } catch (final NumberFormatException e) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator
            .ERR_SERVICEOFFERING_FV_MAX_UNITS_INVALID(),
          "b", 1);
      }

      // Zero entered as text queues the same error code used by the maximum-units check.
      if (0 == unitsRequired) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEOFFERINGExceptionCreator
            .ERR_SERVICEROFFERING_FV_MAXIMUM_UNITS_NEGATIVE(),
          "b", 1);
      }
    }

    return unitsRequired;
  }

  /**
   * Negative amounts are returned as an empty string. All others use Money's own string form.
   */
  protected String money2String(final Money money) {

    if (money.isNegative()) {
      return "";
    }

    return money.toString();
  }

  /**
   * Same as descriptionTextTranslation but takes the name request type. Both list the handler's
   * translations in the order listTranslations returns.
   */
  protected ViewLocalizableTextDetails
    nameTextTranslation(
      final LocalizableNameTextTranslationDetails localizableNameTextTranslationDetails)
      throws AppException,
        InformationalException {

    final LocalizableTextHandler localizableTextHandler =
      (LocalizableTextHandler) this.localizableTextHandlerDAO
        .get(localizableNameTextTranslationDetails.localizableTextID);

    final ViewLocalizableTextDetails viewLocalizableTextDetails =
      new ViewLocalizableTextDetails();

    viewLocalizableTextDetails.dtls.localizableTextID =
      (Long) localizableTextHandler.getID();

    for (final TextTranslation textTranslation : localizableTextHandler
      .listTranslations()) {

      final TextTranslationDetails textTranslationDetails =
        assignTextTranslationDtls(textTranslation);

      viewLocalizableTextDetails.translations.dtls
        .addRef(textTranslationDetails);
    }

    return viewLocalizableTextDetails;
  }

  /**
   * Creates one work-allocation task for each distinct owner user name across the providers that
   * offer this service. Each task lists that owner's providers.
   */
  protected void
    notifyUsers(final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
      throws AppException,
        InformationalException {

    final MaintainAdminConcernRole admin = new MaintainAdminConcernRole();

    final HashMap<String, ArrayList> resourceManager =
      new HashMap<String, ArrayList>();

    final ConcernRoleKey key = new ConcernRoleKey();

    // All provider offerings linked to this service offering are gathered first.
    final Set<ProviderOffering> providerOfferings =
      this.providerOfferingDAO.searchBy(serviceOffering);

    for (final ProviderOffering providerOffering : providerOfferings) {

      final Provider provider = providerOffering.getProvider();
      key.concernRoleID = (Long) provider.getID();

      // The owner user name of each provider organisation is the key for grouping. Several
      // providers with the same owner fall into one list.
      final UserNameDetails rm = admin.getProviderOrganisationOwner(key);

      // The first provider for a user name starts a new list, and later providers are appended to
      // it.
      if (resourceManager.get(rm.userName) == null) {
        final ArrayList<Provider> rmProvides = new ArrayList<Provider>();
        rmProvides.add(provider);
        resourceManager.put(rm.userName, rmProvides);
        continue;
      } else {
        final ArrayList<Provider> rmProvides =
          resourceManager.get(rm.userName);
        rmProvides.add(provider);
      }
    }

    final Notification notification = NotificationFactory.newInstance();
    // One details struct is reused across owners. Each pass overwrites the assignee, subject and
    // comments before the create call, so nothing carries over between owners.
    final StandardManualTaskDtls dtls = new StandardManualTaskDtls();
    final Set<String> rms = resourceManager.keySet();

    for (final String rmName : rms) {
      dtls.dtls.assignDtls.assignmentID = rmName;
      dtls.dtls.assignDtls.assignType = TASKASSIGNTOTYPE.USER;
      final LocalisableString communicationSubject =
        new LocalisableString(
          PROVIDERNOTIFICATIONS.PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_SUBJECT);

      communicationSubject.arg(serviceOffering.getName());
      final LocalisableString communicationText =
        new LocalisableString(
          PROVIDERNOTIFICATIONS.PROVIDER_SERVICE_OFFERING_END_DATED_NOTIFICATION_COMMENTS);

      final ArrayList<Provider> providers = resourceManager.get(rmName);
      final ListIterator<Provider> listIt = providers.listIterator();

      // Provider names are joined with commas and no spaces. For example, providers A and B give
      // "A,B".
      final StringBuffer message = new StringBuffer();

      while (listIt.hasNext()) {
        final Provider provider = listIt.next();
        message.append(provider.getName());

        if (listIt.hasNext()) {
          message.append(",");
        }
      }
      // The offering name is the first argument and the provider list the second, matching the
      // order in the message text.
      communicationText.arg(serviceOffering.getName());
      communicationText.arg(message.toString());

      dtls.dtls.taskDtls.subject = communicationSubject.getMessage();
      dtls.dtls.taskDtls.comments = communicationText.getMessage();

      notification.createWorkAllocationNotification(dtls);
    }
  }

  /**
   * Search for service groups that match the criteria that have been
   * specified.
   *
   * @param serviceGroupName
   *                Specifies the name of the group to be searched.
   * @param serviceGroupReference
   *                Specifies the reference of the group to be searched.
   * @return List of service groups that match the criteria that have been
   *         specified.
   */
  protected ServiceGroupSummaryDetailsList
    searchServiceGroups(final String serviceGroupName,
      final String serviceGroupReference) throws AppException,
        InformationalException {

    // Maps each matching group to its ID, name and reference. The order follows the set returned
    // by the DAO.
    final ServiceGroupSummaryDetailsList sgSummaryDetailsList =
      new ServiceGroupSummaryDetailsList();

    final Set<ServiceGroup> serviceGroups =
      this.serviceGroupDAO.searchByNameAndReference(serviceGroupName,
        serviceGroupReference);

    for (final ServiceGroup serviceGroup : serviceGroups) {
      final ServiceGroupSummaryDetails sgSummaryDetails =
        new ServiceGroupSummaryDetails();

      sgSummaryDetails.serviceGroupID = (Long) serviceGroup.getID();
      sgSummaryDetails.serviceGroupName = serviceGroup.getName();
      sgSummaryDetails.serviceGroupReference =
        serviceGroup.getReference();

      sgSummaryDetailsList.detailsList.addRef(sgSummaryDetails);
    }

    return sgSummaryDetailsList;
  }

  /**
   * Search for service offerings that match the criteria that have been
   * specified.
   *
   * @param serviceOfferingName
   *                Specifies the name of the service offering to be searched.
   * @param serviceOfferingReference
   *                Specifies the reference of the service offering to be
   *                searched.
   * @param unitOfMeasure
   *                Specifies the unit of measure to be searched.
   *
   * @return List of service offerings that match the criteria that have been
   *         specified.
   */
  protected SOSummaryDetailsList
    searchServiceOfferings(final String serviceOfferingName,
      final String serviceOfferingReference,
      final UnitOfMeasureEntry unitOfMeasure) throws AppException,
        InformationalException {

    final SOSummaryDetailsList soSummaryDetailsList =
      new SOSummaryDetailsList();

    // The DAO takes the arguments in the order name, unit of measure, reference, which differs
    // from this method's parameter order.
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings =
      this.serviceOfferingDAO.searchBy(serviceOfferingName,
        unitOfMeasure, serviceOfferingReference);
    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferings) {
      final ServiceOfferingSummaryDetails soSummaryDetails =
        new ServiceOfferingSummaryDetails();

      soSummaryDetails.serviceOfferingID = (Long) serviceOffering.getID();
      soSummaryDetails.name = serviceOffering.getName();
      soSummaryDetails.serviceOfferingReference =
        serviceOffering.getReference();
      soSummaryDetails.unitOfMeasure =
        serviceOffering.getUnitOfMeasure().getCode();
      soSummaryDetails.startDate =
        serviceOffering.getDateRange().start();
      soSummaryDetails.endDate = serviceOffering.getDateRange().end();

      soSummaryDetailsList.detailsList.addRef(soSummaryDetails);
    }

    return soSummaryDetailsList;
  }

  /**
   * Sets the three payment option codes, the date range and the offering on the options record.
   */
  protected void setPaymentOptionsDetails(
    final PaymentOptions paymentOptions,
    final ServiceRateDetails serviceRateDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering) {

    paymentOptions.setFixedAmountPaymentOption(
      FixedAmountPaymentOptionEntry.get(
        serviceRateDetails.fixedAmtPmtOption));
    paymentOptions.setMinimumAmountPaymentOption(
      MinimumAmountPaymentOptionEntry.get(
        serviceRateDetails.minAmtPmtOption));
    paymentOptions.setMaximumAmountPaymentOption(
      MaximumAmountPaymentOptionEntry.get(
        serviceRateDetails.maxAmtPmtOption));

    // The end date starts as the zero date. An end date already present on the options is kept.
    Date endDate = Date.kZeroDate;

    if (!paymentOptions.getDateRange().end().isZero()) {
      endDate = paymentOptions.getDateRange().end();
    }
    // The start date comes from the rate details, which the create methods set to the offering's
    // start.
    final DateRange dateRange =
      new DateRange(serviceRateDetails.startDate, endDate);
    paymentOptions.setDateRange(dateRange);

    paymentOptions.setServiceOffering(serviceOffering);
  }

  /**
   * Fills a rule-set link for the offering. The type is always the estimated-cost type, and the
   * related type is always service offering.
   */
  protected void setRuleSetConfigurationDetails(
    final CreoleRuleSetLink creoleRuleSetLink,
    final CreoleRuleSetDetails creoleRuleSetDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    creoleRuleSetLink.setCreoleRuleSetID(
      creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID);
    creoleRuleSetLink.setServiceOffering(serviceOffering);
    creoleRuleSetLink.setRelatedType(RELATEDTYPEEntry.SERVICEOFFERING);
    creoleRuleSetLink
      .setRuleSetType(CREOLERULESETTYPEEntry.SOESTIMATEDCOST);

    final DateRange dateRange =
      new DateRange(creoleRuleSetDetails.creoleRuleSetLinkDtls.startDate,
        creoleRuleSetDetails.creoleRuleSetLinkDtls.endDate);

    creoleRuleSetLink.setDateRange(dateRange);

    // creoleRuleSetName in the caller's struct is overwritten with the data store name, and that
    // is the name passed to readRuleSet below.
    creoleRuleSetDetails.creoleRuleSetName =
      creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName;
    creoleRuleSetLink.setDataStoreName(
      creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName);

    // An empty data store name stores a null class name. A non-empty name reads the rule set and
    // stores the first of its classes.
    if (!StringUtil.isNullOrEmpty(creoleRuleSetDetails.creoleRuleSetName)) {

      final RuleSet ruleSet =
        this.ruleSetManager.readRuleSet(
          creoleRuleSetDetails.creoleRuleSetName);

      final List<RuleClass> ruleSetClasses =
        new ArrayList<RuleClass>(ruleSet.classes());

      // The classes are copied into a list for index access. A rule set with no classes makes
      // get(0) throw IndexOutOfBoundsException.
      creoleRuleSetLink.setRuleSetClassName(ruleSetClasses.get(0).name());
    } else {
      creoleRuleSetLink.setRuleSetClassName(null);
    }

  }

  /**
   * Copies every delivery setting from the struct. Code strings are converted to their entries and
   * the product is loaded by ID.
   */
  protected void setServiceDeliveryConfigurationDetails(
    final ServiceDeliveryConfiguration serviceDeliveryConfiguration,
    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering) {

    serviceDeliveryConfiguration.setAuthorizedRateToBeSpecified(
      serviceDeliveryConfigurationDtls.authorizedRateInd);
    serviceDeliveryConfiguration.setFrequencyModificationAllowed(
      serviceDeliveryConfigurationDtls.freqModificationInd);
    serviceDeliveryConfiguration.setMultipleServiceDeliveryAllowed(
      serviceDeliveryConfigurationDtls.multipleServDelInd);
    serviceDeliveryConfiguration.setNumberOfUnitsToBeSpecified(
      serviceDeliveryConfigurationDtls.numberOfUnitsInd);
    serviceDeliveryConfiguration.setOwnerToBeSpecified(
      SERVICEDELIVERYOWNEREntry
        .get(serviceDeliveryConfigurationDtls.ownerToBeSpecified));
    serviceDeliveryConfiguration.setProviderAndProviderTypeSelection(
      PROVIDERANDTYPESELECTIONEntry
        .get(serviceDeliveryConfigurationDtls.providerAndTypeSel));
    serviceDeliveryConfiguration.setServiceDeliveryParticipationEnabled(
      serviceDeliveryConfigurationDtls.servDelParticipationInd);
    serviceDeliveryConfiguration.setServiceOffering(serviceOffering);
    serviceDeliveryConfiguration
      .setManualSDCompletionEnabledInd(
        serviceDeliveryConfigurationDtls.manualSDCEbdInd);
    serviceDeliveryConfiguration
      .setNomineeToBeSpecifiedInd(
        serviceDeliveryConfigurationDtls.nomineeToBeSpdInd);
    serviceDeliveryConfiguration.setProduct(
      (Product) this.productDAO
        .get(serviceDeliveryConfigurationDtls.productID));
    serviceDeliveryConfiguration
      .setProgressIndicator(
        serviceDeliveryConfigurationDtls.progressApplicableInd);
    serviceDeliveryConfiguration.setNomineeType(
      PDNOMINEETYPEEntry
        .get(serviceDeliveryConfigurationDtls.nomineeType));
  }

  /**
   * Shared by create and update. isModify limits which fields change, and isTrainingService sets
   * the training flag.
   */
  protected void setServiceOfferingDetails(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering,
    final ServiceOfferingDtls serviceOfferingDtls,
    final String maximumUnitsString, final String descriptionString,
    final boolean isTrainingService, final boolean isModify)
    throws AppException,
      InformationalException {

    serviceOffering.setLocalizedName(serviceOfferingDtls.name);
    serviceOffering.setComments(serviceOfferingDtls.comments);
    serviceOffering.setLocalizedDescription(descriptionString);
    serviceOffering.setUnitFrequency(
      UnitFrequencyEntry.get(serviceOfferingDtls.unitFrequency));
    serviceOffering.setUnitOfMeasure(
      UnitOfMeasureEntry.get(serviceOfferingDtls.unitOfMeasure));

    final DateRange dateRange = new DateRange(serviceOfferingDtls.startDate,
      serviceOfferingDtls.endDate);
    serviceOffering.setDateRange(dateRange);

    // The create-only fields are placement payment, special condition, attendance-based pay,
    // delivery type, availability check, frequency and client mode. Updates keep their stored
    // values.
    if (!isModify) {
      serviceOffering
        .setPlacementPaymentInd(serviceOfferingDtls.placementPmtInd);
      serviceOffering
        .setSpecialConditionType(SPECIALCONDITIONTYPEEntry.get(
          serviceOfferingDtls.specialConditionType));
      serviceOffering
        .setPayBasedOnAttendanceInd(
          serviceOfferingDtls.payBasedOnAttendanceInd);
      serviceOffering
        .setDeliveryType(
          SODELIVERYTYPEEntry.get(serviceOfferingDtls.deliveryType));
      serviceOffering
        .setAvailabilityCheckExcludeInd(serviceOfferingDtls.
          availabilityCheckExcludeInd);
      serviceOffering
        .setDeliveryFrequency(serviceOfferingDtls.deliveryFrequency);
      serviceOffering
        .setSingleOrMultipleClients(
          SOSINGLEORMULTIPLECLIENTSEntry
            .get(serviceOfferingDtls.singleOrMultipleClients));
    }

    // These fields are set in both modes. The training flag is overwritten on every call with the
    // value the caller passes.
    serviceOffering.setSAPlmtInhibitInd(serviceOfferingDtls.saPlmtInhibitInd);

    serviceOffering.setTrainingInd(isTrainingService);

    // Any maximum-units error is queued here. The value is still set on the entity.
    final int maximumUnits = getMaximumUnits(maximumUnitsString);
    serviceOffering.setMaximumUnits(maximumUnits);
    serviceOffering.setProvisionMethod(PROVISIONMETHODEntry
      .get(serviceOfferingDtls.provisionMethod));
    String reference = serviceOfferingDtls.reference;
    boolean firstTimeIndicator = true;

    // A reference that is blank after trimming is generated on create and kept as stored on
    // update.
    if (reference.trim().equals("")) {

      if (!isModify) {
        // The generated reference is the name with all whitespace removed. For example, "Home
        // Care" gives "HomeCare".
        reference =
          serviceOfferingDtls.name.trim().replaceAll("\\s+", "");

        // The loop repeats until searchByReference finds no offering using the candidate
        // reference.
        while (!this.serviceOfferingDAO
          .searchByReference(reference).isEmpty()) {

          // The first collision appends 1. Later collisions add one to the last digit only. For
          // example, HomeCare, HomeCare1, HomeCare2 and so on; HomeCare9 becomes HomeCare10, then
          // HomeCare11.
          if (Character.isDigit(
            reference.charAt(reference.length() - 1))
            && !firstTimeIndicator) {
            reference = reference.substring(0, reference.length() - 1)
              + (Integer.parseInt(reference.substring(reference.length() - 1))
                + 1);
          } else {
            reference = reference + 1;
          }
          firstTimeIndicator = false;
        }
      } else {
        reference = serviceOffering.getReference();
      }
    }
    serviceOffering.setReference(reference);
  }

  /**
   * Validates and applies the three rate amounts. Each bad amount queues its own error, so one
   * call can queue several.
   */
  protected void setServiceRateDetails(final ServiceRate serviceRate,
    final ServiceRateDetails serviceRateDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    // Defaults are applied first, so an amount that is left empty keeps its default value.
    serviceRate.setDefaultRates();

    // All three amounts empty after trimming queues the empty-amounts error. In that case no
    // amount is parsed.
    if (0 == (serviceRateDetails.fixedAmountString
      + serviceRateDetails.maxAmountString
      + serviceRateDetails.minAmountString).trim().length()) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_FV_FIXED_AMOUNT_MIN_AMOUNT_MAX_AMOUNT_EMPTY(),
        "b", 0);
    } else {

      // Any exception while converting or setting the fixed amount is turned into the fixed-amount
      // error.
      try {

        if (!serviceRateDetails.fixedAmountString.trim().equals("")) {
          serviceRate.setFixedAmount(
            string2Money(serviceRateDetails.fixedAmountString));
        }
      } catch (final Exception e) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_FV_FIXED_AMOUNT_INVALID(),
          "b", 0);
      }

      // Same handling for the maximum amount, with its own error code.
      try {

        if (!serviceRateDetails.maxAmountString.trim().equals("")) {
          serviceRate.setMaxAmount(
            string2Money(serviceRateDetails.maxAmountString));
        }
      } catch (final Exception e) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_FV_MAX_AMOUNT_INVALID(),
          "b", 0);
      }

      // Same handling for the minimum amount, with its own error code.
      try {

        if (!"".equals(serviceRateDetails.minAmountString.trim())) {
          serviceRate.setMinAmount(
            string2Money(serviceRateDetails.minAmountString));
        }
      } catch (final Exception e) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_FV_MIN_AMOUNT_INVALID(),
          "b", 0);
      }
    }

    // A fixed amount together with either a minimum or a maximum is rejected. For example, fixed
    // "10.00" with maximum "20.00" queues the cross-field error.
    if (0 < serviceRateDetails.fixedAmountString.trim().length()
      && 0 < (serviceRateDetails.maxAmountString
        + serviceRateDetails.minAmountString).trim().length()) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_XFV_MIN_AMOUNT_MAX_AMOUNT_NOT_REQUIRED_IF_FIXED_AMOUNT(),
        "b", 0);
    }
    serviceRate.setComments(serviceRateDetails.comments);
    // The start date set here is the offering's start on create, as assigned by the create
    // methods.
    serviceRate.setStartDate(serviceRateDetails.startDate);
    serviceRate.setServiceOffering(serviceOffering);
  }

  /**
   * Method to list service offerings in alphabetical order
   *
   * @param unsortedServiceOfferings
   *                Set of service offerings that need to be sorted
   * @return a list of alphabetically sorted service offerings
   */
  protected List<norvora.serviceoffering.impl.ServiceOffering>
    sortServiceOfferings(
      final Set<norvora.serviceoffering.impl.ServiceOffering> unsortedServiceOfferings) {

    // The set is copied into a list so that it can be sorted.
    final List<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings =
      new ArrayList<norvora.serviceoffering.impl.ServiceOffering>(
        unsortedServiceOfferings);

    Collections.sort(serviceOfferings,
      new Comparator<norvora.serviceoffering.impl.ServiceOffering>() {

        @Override
        public int compare(
          final norvora.serviceoffering.impl.ServiceOffering lhs,
          final norvora.serviceoffering.impl.ServiceOffering rhs) {

          // Orders offerings by comparing their names with compareTo.
          return lhs.getName().compareTo(rhs.getName());
        }
      });

    return serviceOfferings;
  }

  protected List<ServiceRate> sortServiceRate(
    final Set<ServiceRate> unsortedServiceRates) {

    // The rates are copied into a list and sorted by ascending start date.
    final List<ServiceRate> serviceRates =
      new ArrayList<ServiceRate>(unsortedServiceRates);

    Collections.sort(serviceRates, new Comparator<ServiceRate>() {

      @Override
      public int compare(final ServiceRate lhs, final ServiceRate rhs) {

        return lhs.getDateRange().start()
          .compareTo(rhs.getDateRange().start());
      }
    });

    return serviceRates;
  }

  /**
   * Empty input gives null. Other text goes to the Money constructor, whose failures are caught by
   * the callers in setServiceRateDetails.
   */
  protected Money string2Money(final String string) {

    if (StringHelper.isEmpty(string)) {
      return null;
    }

    return new Money(string);
  }

  protected void updateRuleSetConfigurationDetails(
    final ModifySODetails serviceOfferingDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    // Decides between inserting, removing and modifying the estimated-cost link, based on the
    // stored link and the request.
    final DateRange ruleSetDateRange =
      new DateRange(
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.startDate,
        serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.endDate);

    // With no link stored, a new one is inserted only under the same content rule used on create.
    if (null == this.creoleRuleSetLinkDAO.readByServiceOfferingAndRuleSetType(
      serviceOffering, CREOLERULESETTYPEEntry.SOESTIMATEDCOST)) {

      if (0L != serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID
        || !""
          .equals(
            serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName)
        || ruleSetDateRange.isStarted() || ruleSetDateRange.isEnded()) {

        final CreoleRuleSetLink creoleRuleSetLink =
          (CreoleRuleSetLink) this.creoleRuleSetLinkDAO
            .newInstance();
        setRuleSetConfigurationDetails(creoleRuleSetLink,
          serviceOfferingDetails.creoleRuleSetDetails, serviceOffering);
        creoleRuleSetLink.insert();
      }
    } else {
      // An existing link is loaded by the link ID in the request, not by the one found by the read
      // above.
      final CreoleRuleSetLink creoleRuleSetLink =
        (CreoleRuleSetLink) this.creoleRuleSetLinkDAO
          .get(serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetLinkID);

      // A request with ID 0, an empty data store name and both dates zero removes the link under
      // the client's version number.
      if (0L == serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleRuleSetID
        && "".equals(
          serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.creoleDataStoreName)
        && ruleSetDateRange.start().isZero()
        && ruleSetDateRange.end().isZero()) {

        creoleRuleSetLink.remove(Integer.valueOf(
          serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.versionNo));

      } else {

        // Otherwise the link is refilled from the request and modified under the client's version
        // number.
        setRuleSetConfigurationDetails(creoleRuleSetLink,
          serviceOfferingDetails.creoleRuleSetDetails, serviceOffering);
        creoleRuleSetLink.modify(Integer.valueOf(
          serviceOfferingDetails.creoleRuleSetDetails.creoleRuleSetLinkDtls.versionNo));
      }
    }
  }

  /**
   * Handles each of the four right types the same way: update an active row, or insert when the
   * request names a SID.
   */
  protected void updateSecurityRights(
    final ModifySODetails serviceOfferingDetails,
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    final SOSecurityRights readCreateRight =
      this.securityRightsDAO.readSecurityIdentifier(serviceOffering,
        SOSECURITYRIGHTSTYPEEntry.CREATSORGHTS);

    // An existing row in NORMAL state gets the request's SID name, even an empty one, and is
    // modified under its own stored version.
    if (null != readCreateRight
      && RECORDSTATUSEntry.NORMAL
        .equals(readCreateRight.getLifecycleState())) {

      readCreateRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.createRight);
      readCreateRight.modify(
        Integer.valueOf(readCreateRight.getVersionNo()));
    } else if (!"".equals(
      serviceOfferingDetails.securityRightsDetails.createRight)) {

      final SOSecurityRights createRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      createRight.setServiceOffering(serviceOffering);
      createRight.setRightType(SOSECURITYRIGHTSTYPEEntry.CREATSORGHTS);
      createRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.createRight);

      createRight.insert();
    }

    // Same rule for the maintain right.
    final SOSecurityRights readMaintainRight =
      this.securityRightsDAO.readSecurityIdentifier(serviceOffering,
        SOSECURITYRIGHTSTYPEEntry.MNTNSORIGHTS);

    if (null != readMaintainRight
      && RECORDSTATUSEntry.NORMAL
        .equals(readMaintainRight.getLifecycleState())) {
      readMaintainRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.maintainRight);
      readMaintainRight.modify(
        Integer.valueOf(readMaintainRight.getVersionNo()));
    } else if (!"".equals(
      serviceOfferingDetails.securityRightsDetails.maintainRight)) {

      final SOSecurityRights maintainRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      maintainRight.setServiceOffering(serviceOffering);
      maintainRight.setRightType(SOSECURITYRIGHTSTYPEEntry.MNTNSORIGHTS);
      maintainRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.maintainRight);

      maintainRight.insert();
    }

    // Same rule for the view right.
    final SOSecurityRights readViewRight =
      this.securityRightsDAO.readSecurityIdentifier(serviceOffering,
        SOSECURITYRIGHTSTYPEEntry.VIEWSORIGHTS);

    if (null != readViewRight && RECORDSTATUSEntry.NORMAL
      .equals(readViewRight.getLifecycleState())) {
      readViewRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.viewRight);
      readViewRight.modify(
        Integer.valueOf(readViewRight.getVersionNo()));
    } else if (!"".equals(
      serviceOfferingDetails.securityRightsDetails.viewRight)) {

      final SOSecurityRights viewRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      viewRight.setServiceOffering(serviceOffering);
      viewRight.setRightType(SOSECURITYRIGHTSTYPEEntry.VIEWSORIGHTS);
      viewRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.viewRight);

      viewRight.insert();
    }

    // Same rule for the approve right.
    final SOSecurityRights readApproveRight =
      this.securityRightsDAO.readSecurityIdentifier(serviceOffering,
        SOSECURITYRIGHTSTYPEEntry.APRVESORGHTS);

    if (null != readApproveRight
      && RECORDSTATUSEntry.NORMAL
        .equals(readApproveRight.getLifecycleState())) {
      readApproveRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.approveRight);
      readApproveRight.modify(
        Integer.valueOf(readApproveRight.getVersionNo()));
    } else if (!"".equals(
      serviceOfferingDetails.securityRightsDetails.approveRight)) {

      final SOSecurityRights approveRight =
        (SOSecurityRights) this.securityRightsDAO.newInstance();

      approveRight.setServiceOffering(serviceOffering);
      approveRight.setRightType(SOSECURITYRIGHTSTYPEEntry.APRVESORGHTS);
      approveRight.setSIDName(
        serviceOfferingDetails.securityRightsDetails.approveRight);

      approveRight.insert();
    }
  }

  /**
   * Requires either an existing training ID or both a new name and a type, but not both.
   */
  protected void validateTrainingDetails(
    final TrainingServiceOfferingDetails trainingSODetails)
    throws InformationalException {

    // An ID together with a name or a type queues the either-or error. For example, ID 7 with name
    // "Safety" is rejected.
    if (trainingSODetails.trainingDtls.trainingID != 0l
      && (!"".equals(trainingSODetails.trainingDtls.trainingName)
        || !"".equals(
          trainingSODetails.trainingDtls.trainingType))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEOFFERING_XRV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_CAN_BE_ENTERED(),
        "b", 0);
    }

    // ID 0 with a missing name or type queues the empty error. For example, ID 0 with name
    // "Safety" and an empty type is rejected.
    if (0l == trainingSODetails.trainingDtls.trainingID
      && ("".equals(trainingSODetails.trainingDtls.trainingName)
        || "".equals(
          trainingSODetails.trainingDtls.trainingType))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator
          .ERR_SERVICEOFFERING_XFV_REGISTERED_TRAINING_OR_TRAINING_NAME_AND_TYPE_EMPTY(),
        "b", 0);
    }
  }

  /**
   * Fills createRight, maintainRight, viewRight and approveRight by type. The single
   * securityRightsDtls struct is overwritten by each matching row.
   */
  protected SOSecurityRightsDetails viewSecurityRights(
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering)
    throws AppException,
      InformationalException {

    final SOSecurityRightsDetails securityRightsDetails =
      new SOSecurityRightsDetails();

    final Set<SOSecurityRights> viewSecurityRights =
      this.securityRightsDAO.searchByServiceOffering(serviceOffering);

    // The set is iterated in whatever order the DAO returns it. Each right type fills only its own
    // named field.
    for (final SOSecurityRights securityRights : viewSecurityRights) {

      if (SOSECURITYRIGHTSTYPEEntry.CREATSORGHTS
        .equals(securityRights.getRightType())) {
        securityRightsDetails.securityRightsDtls.securityRightsID =
          (Long) securityRights.getID();
        securityRightsDetails.createRight = securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.versionNo =
          securityRights.getVersionNo();
        securityRightsDetails.securityRightsDtls.sidName =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.rightType =
          securityRights.getRightType().getCode();
      }

      if (SOSECURITYRIGHTSTYPEEntry.MNTNSORIGHTS
        .equals(securityRights.getRightType())) {
        securityRightsDetails.securityRightsDtls.securityRightsID =
          (Long) securityRights.getID();
        securityRightsDetails.maintainRight =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.versionNo =
          securityRights.getVersionNo();
        securityRightsDetails.securityRightsDtls.sidName =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.rightType =
          securityRights.getRightType().getCode();
      }

      if (SOSECURITYRIGHTSTYPEEntry.VIEWSORIGHTS
        .equals(securityRights.getRightType())) {
        securityRightsDetails.securityRightsDtls.securityRightsID =
          (Long) securityRights.getID();
        securityRightsDetails.viewRight = securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.versionNo =
          securityRights.getVersionNo();
        securityRightsDetails.securityRightsDtls.sidName =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.rightType =
          securityRights.getRightType().getCode();
      }

      if (SOSECURITYRIGHTSTYPEEntry.APRVESORGHTS
        .equals(securityRights.getRightType())) {
        securityRightsDetails.securityRightsDtls.securityRightsID =
          (Long) securityRights.getID();
        securityRightsDetails.approveRight =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.versionNo =
          securityRights.getVersionNo();
        securityRightsDetails.securityRightsDtls.sidName =
          securityRights.getSIDname();
        securityRightsDetails.securityRightsDtls.rightType =
          securityRights.getRightType().getCode();
      }
    }
    return securityRightsDetails;
  }

  // ___________________________________________________________________________
  /**
   * Returns all service groups which have no parents.
   *
   * @return all service groups which have no parents.
   */
  @Override
  public BrowseServiceGroupList listRootServiceGroups() throws AppException,
      InformationalException {

    // Lists the groups with no parent. Each stored row is wrapped unchanged in a browse entry.
    final BrowseServiceGroupList browseServiceGroupList =
      new BrowseServiceGroupList();

    final norvora.cpm.sl.entity.intf.ServiceGroup serviceGroupObj =
      ServiceGroupFactory.newInstance();

    // A freshly constructed key with default field values is passed to the root search.
    final ParentServiceGroupKey parentServiceGroupKey =
      new ParentServiceGroupKey();

    final ServiceGroupDtlsList serviceGroupDtlsList =
      serviceGroupObj.searchRootServiceGroups(parentServiceGroupKey);

    for (final ServiceGroupDtls serviceGroupDtls : serviceGroupDtlsList.dtls) {
      final BrowseServiceGroupDetails browseServiceGroupDetails =
        new BrowseServiceGroupDetails();
      browseServiceGroupDetails.dtls = serviceGroupDtls;
      browseServiceGroupList.details.details
        .addRef(browseServiceGroupDetails);
    }

    return browseServiceGroupList;
  }

  // ___________________________________________________________________________
  /**
   * View service group details.
   *
   * @return details for the selected service group
   */
  @Override
  public ViewServiceGroupDetails1 viewServiceGroup(
    final ServiceGroupKey serviceGroupKey) throws AppException,
      InformationalException {

    final ViewServiceGroupDetails1 viewServiceGroupDetails =
      new ViewServiceGroupDetails1();

    // The group ID sits three levels deep in the nested key struct.
    final ServiceGroup serviceGroup =
      (ServiceGroup) this.serviceGroupDAO
        .get(serviceGroupKey.serviceGroupKey.serviceGroupKey.serviceGroupID);

    viewServiceGroupDetails.serviceGroupDtls.comments =
      serviceGroup.getComments();
    viewServiceGroupDetails.serviceGroupDtls.description =
      serviceGroup.getDescription();
    viewServiceGroupDetails.serviceGroupDtls.name =
      serviceGroup.getName();
    viewServiceGroupDetails.serviceGroupDtls.recordStatus =
      ((RECORDSTATUSEntry) serviceGroup.getLifecycleState()).getCode();
    viewServiceGroupDetails.serviceGroupDtls.serviceGroupID =
      (Long) serviceGroup.getID();
    viewServiceGroupDetails.serviceGroupDtls.versionNo =
      serviceGroup.getVersionNo();
    viewServiceGroupDetails.serviceGroupDtls.reference =
      serviceGroup.getReference();

    // The parent's ID and name are shown only when the group has a parent. displayParentNameInd
    // tells the page so.
    final ServiceGroup parentServiceGroup =
      serviceGroup.getParentServiceGroup();
    if (parentServiceGroup != null) {

      viewServiceGroupDetails.serviceGroupDtls.parentServiceGroupID =
        (Long) parentServiceGroup.getID();
      viewServiceGroupDetails.parentServiceGroupID =
        (Long) parentServiceGroup.getID();
      viewServiceGroupDetails.parentServiceGroupName =
        parentServiceGroup.getName();
      viewServiceGroupDetails.displayParentNameInd = true;
    }

    final Set<norvora.serviceoffering.impl.ServiceOffering> unModifiableServiceOfferings =
      serviceGroup.getServiceOfferings();

    // The offerings are copied into a new HashSet before the loop. Their order in the result is
    // therefore not defined.
    final Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings =
      new HashSet<norvora.serviceoffering.impl.ServiceOffering>();

    serviceOfferings.addAll(unModifiableServiceOfferings);

    for (final norvora.serviceoffering.impl.ServiceOffering serviceOffering : serviceOfferings) {
      final norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetails serviceOfferingSummaryDetails =
        new norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetails();

      serviceOfferingSummaryDetails.name = serviceOffering.getName();
      serviceOfferingSummaryDetails.serviceOfferingID =
        (Long) serviceOffering.getID();

      viewServiceGroupDetails.serviceOfferingSummaryDetailsList.serviceOfferingSummaryDetailsList.dtls
        .addRef(serviceOfferingSummaryDetails);

    }

    // Child groups are listed in the order getChildren returns them. Each child's lifecycle state
    // is given as its code.
    final List<ServiceGroup> childServiceGroups =
      serviceGroup.getChildren();

    for (final ServiceGroup associatedServiceGroup : childServiceGroups) {
      final ChildServiceGroupDetails serviceGroupDetails =
        new ChildServiceGroupDetails();
      serviceGroupDetails.serviceGroupID = (Long) associatedServiceGroup.getID();
      serviceGroupDetails.reference = associatedServiceGroup.getReference();
      serviceGroupDetails.name = associatedServiceGroup.getName();
      serviceGroupDetails.recordStatus =
        ((RECORDSTATUSEntry) associatedServiceGroup.getLifecycleState()).getCode();
      serviceGroupDetails.description = associatedServiceGroup.getDescription();
      serviceGroupDetails.versionNo = associatedServiceGroup.getVersionNo();

      viewServiceGroupDetails.childGroups.childGroups.addRef(
        serviceGroupDetails);
    }

    return viewServiceGroupDetails;
  }

  /**
   * Collect informational messages.
   *
   * @param informationalMsgDtlsList
   *                a list of informational message details
   */
  protected void collectInformationalMessages(
    final InformationalMsgDtlsList informationalMsgDtlsList) {

    // Copies each informational message of the current transaction into the given list, in the
    // order the manager returns them.
    final InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();

    final String[] infos = informationalManager.obtainInformationalAsString();

    for (final String message : infos) {
      final InformationalMsgDtls informationalMsgDtls =
        new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }
  }
}
