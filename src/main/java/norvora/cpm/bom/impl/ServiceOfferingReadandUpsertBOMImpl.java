package norvora.cpm.bom.impl;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.core.bom.impl.BOMUtils;
import norvora.core.bom.impl.BusinessObjectConst;
import norvora.core.bom.impl.OrganisationStructureReadandUpsertHelper;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.ContractTextLinkKey;
import norvora.core.sl.infrastructure.bom.creole.product.impl.CERProductBusinessObjectConstants;
import norvora.core.sl.infrastructure.bom.paymentcorrection.impl.PaymentCorrectionBusinessObjectConstants;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.cpm.sl.entity.struct.SORosterConfigurationKey;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.SOSecurityRightsKey;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.cpm.sl.entity.struct.ServiceRateKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads a Service Offering and its related entities into an XML business object, and writes such a
 * document back entity by entity. The key fields are instance state shared between calls:
 * setPrimaryKey fills the key for an entity, and upsertEntity then passes that same key object to
 * the helper. So an entity's key must be set before its row is upserted, or the previous or
 * default key value is used.
 */
public class ServiceOfferingReadandUpsertBOMImpl extends
  BusinessObjectModuleImpl implements ReadAndUpsertBOM {

  /**
   * The key for the root Service Offering entity.
   */
  protected final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

  /**
   * The key for the root Service Rate entity.
   */
  protected final ServiceRateKey serviceRateKey = new ServiceRateKey();

  /**
   * The key for the root Payment Options entity.
   */
  protected final PaymentOptionsKey paymentOptionsKey = new PaymentOptionsKey();

  /**
   * The key for the root Service Delivery Configuration entity.
   */
  protected final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey = new ServiceDeliveryConfigurationKey();

  /**
   * The key for the root Creole Rule Set Link entity.
   */
  protected final CreoleRuleSetLinkKey creoleRuleSetLinkKey = new CreoleRuleSetLinkKey();

  /**
   * The key for the root SOSecurityRights entity.
   */
  protected final SOSecurityRightsKey sOSecurityRightsKey = new SOSecurityRightsKey();

  /**
   * The key for the root Absence Reason Configuration entity.
   */
  protected final AbsenceReasonConfigurationKey absenceReasonConfigurationKey = new AbsenceReasonConfigurationKey();

  /**
   * The key for the root SOAttendanceConfiguration entity.
   */
  protected final SOAttendanceConfigurationKey sOAttendanceConfigurationKey = new SOAttendanceConfigurationKey();

  /**
   * The key for the root SOAttendancePayment entity.
   */
  protected final SOAttendancePaymentKey sOAttendancePaymentKey = new SOAttendancePaymentKey();

  /**
   * The key for the root SOApprovalCriterion entity.
   */
  protected final SOApprovalCriterionKey sOApprovalCriterionKey = new SOApprovalCriterionKey();

  /**
   * The key for the root SORosterConfiguration entity.
   */
  protected final SORosterConfigurationKey sORosterConfigurationKey = new SORosterConfigurationKey();

  /**
   * The key for the root Contract Text Link entity.
   */
  protected final ContractTextLinkKey contractTextLinkKey = new ContractTextLinkKey();

  /**
   * The key for the root Contract Text entity.
   */
  protected final ContractTextKey contractTextKey = new ContractTextKey();

  /**
   * The key for the root SOEvaluationCriterion entity.
   */
  protected final SOEvaluationCriterionKey sOEvaluationCriterionKey = new SOEvaluationCriterionKey();

  /**
   * The key for the root SOPerformanceMeasureLink entity.
   */
  protected final SOPerformanceMeasureLinkKey sOPerformanceMeasureLinkKey = new SOPerformanceMeasureLinkKey();

  /**
   * The key for the root SOTrainingRequirement entity.
   */
  protected final SOTrainingRequirementKey sOTrainingRequirementKey = new SOTrainingRequirementKey();

  /**
   * The key for the root Training Service Offering entity.
   */
  protected final TrainingServiceOfferingKey trainingServiceOfferingKey = new TrainingServiceOfferingKey();

  /**
   * The key for the root Localizable Text entity.
   */
  protected final LocalizableTextKey localizableTextKey = new LocalizableTextKey();

  /**
   * The key for the root Text Translation entity.
   */
  protected final TextTranslationKey textTranslationKey = new TextTranslationKey();

  /**
   * Helper used to upsert the Localizable Text and Text Translation entities.
   */
  final OrganisationStructureReadandUpsertHelper organisationStructureReadandUpsertHelper = new OrganisationStructureReadandUpsertHelper();

  /*
   * Constructor for the Service Offering BOM Implementation.
   */
  public ServiceOfferingReadandUpsertBOMImpl() {
    // The business object type is registered under the literal name "Service Offering". That
    // string must match the type name used wherever this module is looked up.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Offering"),
      5);
  }

  /**
   * Converting the Service Offering Content into an XML document object.
   *
   * @param boIdentifier
   *                        Service Offering Business Object Identifier
   *                        instance.
   * @return Document object of Business Object Content.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException,
      InformationalException {

    Document document = XMLParserCache.getDocumentBuilder().newDocument();

    // Get the Service Offering Key
    ServiceOfferingKey svcOfrgKey = new ServiceOfferingKey();

    // The business object key is parsed from its string form. A key that is not a decimal long
    // makes Long.valueOf throw NumberFormatException before any XML is built.
    svcOfrgKey.serviceOfferingID = Long.valueOf(boIdentifier
      .getBusinessObjectKey().toString());

    // Construct Service Offering Body entities
    Element boBodyHeader = document.createElement("BusinessObjectBody");

    // The body is built first and handed to the helper whole, together with the dependency
    // headers. Each related entity is appended under the same BusinessObjectBody element.
    constructServiceOfferingContent(boBodyHeader, svcOfrgKey, document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    // Dependency Header For SO
    List<Element> dependencyHeaderList = createBODependencyHeader(document);

    // Construct Service Offering BO
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      dependencyHeaderList, null, boBodyHeader);

    return document;
  }

  /**
   * Create dependencies between SO and the business objects it depends on.
   *
   * @param document
   * @return the list of dependency headers
   */
  protected List<Element> createBODependencyHeader(Document document) {

    List<Element> dependencyHeaderList = new ArrayList<Element>(9);
    // One header element is created here and shared. Each getter below appends a
    // DependentBusinessObject child to it and returns that same element. The list therefore holds
    // ten references to a single element, and that element carries all ten dependency entries.
    Element boDependencyHeader = document
      .createElement("BusinessObjectDependencyHeader");
    // Generating dependency in the Header.
    dependencyHeaderList.add(getCodeTableBOHeader(boDependencyHeader, document));
    dependencyHeaderList.add(getAbsenceReasonConfigurationBOHeader(
      boDependencyHeader, document));
    dependencyHeaderList.add(getPerformanceMeasureBOHeader(
      boDependencyHeader, document));
    dependencyHeaderList.add(getServiceEvaluationCriterionBOHeader(
      boDependencyHeader, document));
    dependencyHeaderList.add(getTrainingBOHeader(boDependencyHeader, document));
    dependencyHeaderList.add(getBenefitProductBOHeader(boDependencyHeader,
      document));
    dependencyHeaderList.add(getCERBenefitProductBOHeader(boDependencyHeader,
      document));
    dependencyHeaderList.add(getLiabilityProductBOHeader(boDependencyHeader,
      document));
    dependencyHeaderList.add(getCERLiabilityProductBOHeader(
      boDependencyHeader, document));
    dependencyHeaderList.add(getPaymentCorrectionBOHeader(
      boDependencyHeader, document));
    return dependencyHeaderList;
  }

  /**
   * Method to create code table dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getCodeTableBOHeader(Element dependencyHeader,
    Document document) {

    // Each dependency entry is a DependentBusinessObject element wrapping a
    // DependentBusinessObjectType element whose text is the dependent type name.
    Element dependentCodeTableBO = document
      .createElement("DependentBusinessObject".toString());
    Element codeTableBOType = document
      .createElement("DependentBusinessObjectType");

    codeTableBOType.appendChild(document
      .createTextNode("Codetable"));

    dependentCodeTableBO.appendChild(codeTableBOType);

    dependencyHeader.appendChild(dependentCodeTableBO);

    return dependencyHeader;
  }

  /**
   * Method to create Absence Reason Configuration dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getAbsenceReasonConfigurationBOHeader(
    Element dependencyHeader,
    Document document) {

    Element dependentAbsenceReasonConfigurationBO = document
      .createElement("DependentBusinessObject".toString());
    Element absenceReasonConfigurationBOType = document
      .createElement("DependentBusinessObjectType");

    absenceReasonConfigurationBOType.appendChild(document
      .createTextNode("Absence Reason Configuration"));

    dependentAbsenceReasonConfigurationBO
      .appendChild(absenceReasonConfigurationBOType);

    dependencyHeader.appendChild(dependentAbsenceReasonConfigurationBO);

    return dependencyHeader;
  }

  /**
   * Method to create Performance Measure dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getPerformanceMeasureBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentPerformanceMeasureBO = document
      .createElement("DependentBusinessObject".toString());
    Element performanceMeasureBOType = document
      .createElement("DependentBusinessObjectType");

    performanceMeasureBOType.appendChild(document
      .createTextNode("Performance Measure"));

    dependentPerformanceMeasureBO.appendChild(performanceMeasureBOType);

    dependencyHeader.appendChild(dependentPerformanceMeasureBO);

    return dependencyHeader;
  }

  /**
   * Method to create SO Evaluation Criterion dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getServiceEvaluationCriterionBOHeader(
    Element dependencyHeader,
    Document document) {

    Element dependentServiceEvaluationCriterionBO = document
      .createElement("DependentBusinessObject".toString());
    Element serviceEvaluationCriterionBOType = document
      .createElement("DependentBusinessObjectType");

    // Unlike the literal type names above, this type name comes from a constant resolved through
    // get().
    serviceEvaluationCriterionBOType.appendChild(document
      .createTextNode(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType
        .get()));

    dependentServiceEvaluationCriterionBO
      .appendChild(serviceEvaluationCriterionBOType);

    dependencyHeader.appendChild(dependentServiceEvaluationCriterionBO);

    return dependencyHeader;
  }

  /**
   * Method to create Training dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getTrainingBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentTrainingBO = document
      .createElement("DependentBusinessObject".toString());
    Element trainingBOType = document.createElement("DependentBusinessObjectType");

    trainingBOType.appendChild(document
      .createTextNode("Training"));

    dependentTrainingBO.appendChild(trainingBOType);

    dependencyHeader.appendChild(dependentTrainingBO);

    return dependencyHeader;
  }

  /**
   * Method to create Benefit Product dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getBenefitProductBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentBenefitProductBO = document
      .createElement("DependentBusinessObject".toString());

    Element benefitProductBOType = document
      .createElement("DependentBusinessObjectType");

    benefitProductBOType.appendChild(document
      .createTextNode(BusinessObjectConst.kBenefitProductBOType.get()));

    dependentBenefitProductBO.appendChild(benefitProductBOType);

    dependencyHeader.appendChild(dependentBenefitProductBO);

    return dependencyHeader;
  }

  /**
   * Method to create CER Benefit Product dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getCERBenefitProductBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentCERBenefitProductBO = document
      .createElement("DependentBusinessObject".toString());

    Element cerBenefitProductBOType = document
      .createElement("DependentBusinessObjectType");

    cerBenefitProductBOType.appendChild(document
      .createTextNode(CERProductBusinessObjectConstants.kCERBenefitProductBOType
        .get()));

    dependentCERBenefitProductBO.appendChild(cerBenefitProductBOType);

    dependencyHeader.appendChild(dependentCERBenefitProductBO);

    return dependencyHeader;
  }

  /**
   * Method to create Liability Product dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getLiabilityProductBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentLiabilityProductBO = document
      .createElement("DependentBusinessObject".toString());

    Element liabilityProductBOType = document
      .createElement("DependentBusinessObjectType");

    liabilityProductBOType.appendChild(document
      .createTextNode(BusinessObjectConst.kLiabilityProductBOType.get()));

    dependentLiabilityProductBO.appendChild(liabilityProductBOType);

    dependencyHeader.appendChild(dependentLiabilityProductBO);

    return dependencyHeader;
  }

  /**
   * Method to create CER Liability Product dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getCERLiabilityProductBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentCERLiabilityProductBO = document
      .createElement("DependentBusinessObject".toString());

    Element cerLiabilityProductBOType = document
      .createElement("DependentBusinessObjectType");

    cerLiabilityProductBOType.appendChild(document
      .createTextNode(CERProductBusinessObjectConstants.kCERLiabilityProductBOType
        .get()));

    dependentCERLiabilityProductBO.appendChild(cerLiabilityProductBOType);

    dependencyHeader.appendChild(dependentCERLiabilityProductBO);

    return dependencyHeader;
  }

  /**
   * Method to create Payment Correction dependency header
   *
   * @param dependencyHeader
   * @param document
   * @return the dependency header
   */
  protected Element getPaymentCorrectionBOHeader(Element dependencyHeader,
    Document document) {

    Element dependentPaymentCorrectionBO = document
      .createElement("DependentBusinessObject".toString());

    Element paymentCorrectionBOType = document
      .createElement("DependentBusinessObjectType");

    paymentCorrectionBOType.appendChild(document
      .createTextNode(PaymentCorrectionBusinessObjectConstants.kPaymentCorrectionBOType
        .get()));

    dependentPaymentCorrectionBO.appendChild(paymentCorrectionBOType);

    dependencyHeader.appendChild(dependentPaymentCorrectionBO);

    return dependencyHeader;
  }

  /**
   * Constructing the body content of Service Offering BO. It includes build
   * content of all SO related entities.
   *
   * @param bOBodyRootElement
   *                          Root Element of Business Object content.
   * @param serviceOfferingKey
   *                          Service Offering Primary Key
   * @param document
   *                          Document instance which creates the Document
   *                          from content
   * @throws AppException
   * @throws InformationalException
   */
  public void constructServiceOfferingContent(Element bOBodyRootElement,
    ServiceOfferingKey serviceOfferingKey, Document document)
    throws AppException,
      InformationalException {

    // A new helper is created for each call. The read side keeps no state between conversions.
    ServiceOfferingReadandUpsertHelper serviceOfferingReadandUpsertHelper = new ServiceOfferingReadandUpsertHelper();

    // Construct Service Offering entity
    serviceOfferingReadandUpsertHelper.appendServiceOffering(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct Service Rate entity
    serviceOfferingReadandUpsertHelper.appendServiceRate(bOBodyRootElement,
      serviceOfferingKey, document);

    // Construct Payment Options entity
    serviceOfferingReadandUpsertHelper.appendPaymentOptions(bOBodyRootElement,
      serviceOfferingKey, document);

    // Construct Service Delivery Configuration entity
    serviceOfferingReadandUpsertHelper.appendServiceDeliveryConfiguration(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct Creole Rule Set Link entity
    serviceOfferingReadandUpsertHelper.appendCreoleRuleSetLink(bOBodyRootElement,
      serviceOfferingKey, document);

    // Construct SO Security Rights entity
    serviceOfferingReadandUpsertHelper.appendSOSecurityRights(bOBodyRootElement,
      serviceOfferingKey, document);

    // Construct SO Attendance Configuration entity
    serviceOfferingReadandUpsertHelper.appendSOAttendanceConfiguration(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct SO Attendance Payment entity
    serviceOfferingReadandUpsertHelper.appendSOAttendancePayment(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct SO Approval Criterion entity
    serviceOfferingReadandUpsertHelper.appendSOApprovalCriterion(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct SO Roster Configuration entity
    serviceOfferingReadandUpsertHelper.appendSORosterConfiguration(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct Contract Text Link entity
    serviceOfferingReadandUpsertHelper.appendContractTextLink(bOBodyRootElement,
      serviceOfferingKey, document);

    // Construct SO Evaluation Criterion entity
    serviceOfferingReadandUpsertHelper.appendSOEvaluationCriterion(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct SO Performance Measure entity
    serviceOfferingReadandUpsertHelper.appendSOPerformanceMeasureLink(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct SO Training Requirement entity
    serviceOfferingReadandUpsertHelper.appendSOTrainingRequirement(
      bOBodyRootElement, serviceOfferingKey, document);

    // Construct Training Service Offering entity
    serviceOfferingReadandUpsertHelper.appendTrainingServiceOffering(
      bOBodyRootElement, serviceOfferingKey, document);

  }

  /**
   * Return the name of the instantiable Service Offering business object.
   *
   * @param boIdentifier
   *                        Service Offering Business object Identifier
   *                        instance
   * @return name of the instantiable business object
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public String getBusinessObjectName(BusinessObjectIdentifier boIdentifier)
    throws AppException,
      InformationalException {

    // If no Service Offering exists for the key, the name stays empty. Callers then get an empty
    // string, not null.
    String businessObjectName = new String();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();

    // As in the XML conversion, a key that is not numeric throws NumberFormatException.
    serviceOfferingKey.serviceOfferingID = Long.valueOf(boIdentifier
      .getBusinessObjectKey().toString());

    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();

    // The read uses a not-found indicator, so a missing record is reported through nfIndicator and
    // not thrown.
    ServiceOfferingDtls serviceOfferingDtls = serviceOfferingObj.read(
      nfIndicator, serviceOfferingKey);

    // serviceOfferingDtls is only read when the record was found.
    if (!nfIndicator.isNotFound()) {
      businessObjectName = serviceOfferingDtls.name;
    }

    return businessObjectName;
  }

  /**
   * Processing all the content of the Service Offering business object.
   *
   * @param boIdentifier
   *                        Service Offering Business object Identifier
   *                        instance
   * @param boDocument
   *                        Document instance which have up sert content.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void upsert(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException,
      InformationalException {

    // This module is passed to upsertDocument so that the document processing can reach this
    // instance's setPrimaryKey and upsertEntity for each entity row.
    BusinessObjectHelper boHelper = BOMUtils.createBusinessObjectHelper();

    // Process the Document contents and send it for upsert based on table
    // name
    boHelper.upsertDocument(boDocument, this);

  }

  /**
   * Creating instance according to the xml data (entity relation) for Service
   * Offering and call the helper to up-sert the data.
   *
   * @param entityName
   *                        Service Offering entity name.
   * @param entityDtlsObj
   *                        Object instance.
   * @param sharedDataMap
   *                        Shared data map for primary key details
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void upsertEntity(String entityName, Object entityDtlsObj,
    Map<String, Object> sharedDataMap)
    throws AppException,
      InformationalException {

    // A fresh helper is used for each entity. The keys passed to it come from this instance's
    // fields, not from the helper.
    ServiceOfferingReadandUpsertHelper serviceOfferingReadandUpsertHelper = new ServiceOfferingReadandUpsertHelper();

    // Based on Entity Name calling the upsert methods
    switch (EntityName.getEntityName(entityName)) {
      case SERVICEOFFERING:
        // The cast must match the entity name. A details object of another type throws
        // ClassCastException here, and the same holds for every case below.
        serviceOfferingReadandUpsertHelper.upsertServiceOffering(
          serviceOfferingKey, (ServiceOfferingDtls) entityDtlsObj);
        break;
      case SERVICERATE:
        serviceOfferingReadandUpsertHelper.upsertServiceRate(serviceRateKey,
          (ServiceRateDtls) entityDtlsObj);
        break;
      case PAYMENTOPTIONS:
        serviceOfferingReadandUpsertHelper.upsertPaymentOptions(
          paymentOptionsKey, (PaymentOptionsDtls) entityDtlsObj);
        break;
      case SERVICEDELIVERYCONFIGURATION:
        serviceOfferingReadandUpsertHelper
          .upsertServiceDeliveryConfiguration(serviceDeliveryConfigurationKey,
            (ServiceDeliveryConfigurationDtls) entityDtlsObj);
        break;
      case CREOLERULESETLINK:
        serviceOfferingReadandUpsertHelper.upsertCreoleRuleSetLink(
          creoleRuleSetLinkKey, (CreoleRuleSetLinkDtls) entityDtlsObj);
        break;
      case SOSECURITYRIGHTS:
        serviceOfferingReadandUpsertHelper.upsertSOSecurityRights(
          sOSecurityRightsKey, (SOSecurityRightsDtls) entityDtlsObj);
        break;
      case ABSENCEREASONCONFIGURATION:
        serviceOfferingReadandUpsertHelper.upsertAbsenceReasonConfiguration(
          absenceReasonConfigurationKey,
          (AbsenceReasonConfigurationDtls) entityDtlsObj);
        break;
      case SOATTENDANCECONFIGURATION:
        serviceOfferingReadandUpsertHelper.upsertSOAttendanceConfiguration(
          sOAttendanceConfigurationKey,
          (SOAttendanceConfigurationDtls) entityDtlsObj);
        break;
      case SOATTENDANCEPAYMENT:
        serviceOfferingReadandUpsertHelper.upsertSOAttendancePayment(
          sOAttendancePaymentKey, (SOAttendancePaymentDtls) entityDtlsObj);
        break;
      case SOAPPROVALCRITERION:
        serviceOfferingReadandUpsertHelper.upsertSOApprovalCriterion(
          sOApprovalCriterionKey, (SOApprovalCriterionDtls) entityDtlsObj);
        break;
      case SOROSTERCONFIGURATION:
        serviceOfferingReadandUpsertHelper.upsertSORosterConfiguration(
          sORosterConfigurationKey, (SORosterConfigurationDtls) entityDtlsObj);
        break;
      case CONTRACTTEXTLINK:
        serviceOfferingReadandUpsertHelper.upsertContractTextLink(
          contractTextLinkKey, (ContractTextLinkDtls) entityDtlsObj);
        break;
      case CONTRACTTEXT:
        serviceOfferingReadandUpsertHelper.upsertContractText(contractTextKey,
          (ContractTextDtls) entityDtlsObj);
        break;
      case SOEVALUATIONCRITERION:
        serviceOfferingReadandUpsertHelper.upsertSOEvaluationCriterion(
          sOEvaluationCriterionKey, (SOEvaluationCriterionDtls) entityDtlsObj);
        break;
      case SOPERFORMANCEMEASURELINK:
        serviceOfferingReadandUpsertHelper.upsertSOPerformanceMeasureLink(
          sOPerformanceMeasureLinkKey,
          (SOPerformanceMeasureLinkDtls) entityDtlsObj);
        break;
      case SOTRAININGREQUIREMENT:
        serviceOfferingReadandUpsertHelper.upsertSOTrainingRequirement(
          sOTrainingRequirementKey, (SOTrainingRequirementDtls) entityDtlsObj);
        break;
      case TRAININGSERVICEOFFERING:
        // Training Service Offering is the only entity that is validated before it is upserted. If
        // validation throws, the upsert is not attempted.
        TrainingServiceOfferingDtls trainingServiceOfferingDtls = (TrainingServiceOfferingDtls) entityDtlsObj;
        serviceOfferingReadandUpsertHelper
          .validateTrainingServiceOffering(trainingServiceOfferingDtls);
        serviceOfferingReadandUpsertHelper.upsertTrainingServiceOffering(
          trainingServiceOfferingKey, trainingServiceOfferingDtls);
        break;
      case LOCALIZABLETEXT:
        // Localizable Text and Text Translation are upserted through the organisation structure
        // helper held in a field, not through the Service Offering helper.
        organisationStructureReadandUpsertHelper.upsertLocalizableText(
          localizableTextKey, (LocalizableTextDtls) entityDtlsObj);
        break;
      case TEXTTRANSLATION:
        organisationStructureReadandUpsertHelper.upsertTextTranslation(
          textTranslationKey, (TextTranslationDtls) entityDtlsObj);
        break;
      default:
        break;
    }
  }

  /**
   * The enum of Service Offering entity names.
   */
  public enum EntityName {
    /**
     * Each constant's string must equal the entity name used in the document exactly. The
     * comparison is case-sensitive String.equals. UNKNOWN has no name and is the fallback result.
     */
    SERVICEOFFERING("ServiceOffering"), SERVICERATE("ServiceRate"), PAYMENTOPTIONS(
      "PaymentOptions"), SERVICEDELIVERYCONFIGURATION(
      "ServiceDeliveryConfiguration"), CREOLERULESETLINK("CreoleRuleSetLink"), SOSECURITYRIGHTS(
      "SOSecurityRights"), ABSENCEREASONCONFIGURATION(
      "AbsenceReasonConfiguration"), SOATTENDANCECONFIGURATION(
      "SOAttendanceConfiguration"), SOATTENDANCEPAYMENT("SOAttendancePayment"), SOAPPROVALCRITERION(
      "SOApprovalCriterion"), SOROSTERCONFIGURATION("SORosterConfiguration"), CONTRACTTEXTLINK(
      "ContractTextLink"), CONTRACTTEXT("ContractText"), SOEVALUATIONCRITERION(
      "SOEvaluationCriterion"), SOPERFORMANCEMEASURELINK(
      "SOPerformanceMeasureLink"), SOTRAININGREQUIREMENT(
      "SOTrainingRequirement"), TRAININGSERVICEOFFERING(
      "TrainingServiceOffering"), LOCALIZABLETEXT("LocalizableText"), TEXTTRANSLATION(
      "TextTranslation"), UNKNOWN(null);

    protected String entityName;

    EntityName(String entityName) {
      this.entityName = entityName;
    }

    public String getEntityName() {
      return entityName;
    }

    /**
     * Scans the constants in declaration order and returns the first exact match, or UNKNOWN when
     * nothing matches. entityName must not be null, because equals is called on it. UNKNOWN's null
     * name can never match a non-null input.
     */
    public static EntityName getEntityName(String entityName) {
      EntityName result = EntityName.UNKNOWN;

      for (EntityName value : EntityName.values()) {

        if (entityName.equals(value.getEntityName())) {
          result = value;
          break;
        }
      }
      return result;
    }
  }

  /**
   * Setting the primary key value of the Service Offering business object.
   *
   * @param key
   *                       key name of the primary key
   * @param value
   *                       Primary key value
   * @param entityName
   *                       Entity name of Service Offering BO
   * @param sharedDataMap
   *                       Shared data map
   */
  @Override
  public void setPrimaryKey(Object key, Object value, String entityName,
    Map<String, Object> sharedDataMap) {

    // A key name other than the entity's primary key name is ignored, so only the primary key
    // column updates the stored key. The value is converted via toString and Long.valueOf, so a
    // non-numeric value throws NumberFormatException. An unknown entity name changes nothing.
    switch (EntityName.getEntityName(entityName)) {
      case SERVICEOFFERING:
        // The primary key names are compared against CPMBusinessObjectConst constants. A key
        // object of another type, or with different spelling, leaves the stored key unchanged.
        if (key.equals(CPMBusinessObjectConst.kServiceOfferingPrimaryKey)) {
          serviceOfferingKey.serviceOfferingID = Long.valueOf(value.toString());
        }
        break;
      case SERVICERATE:
        if (key.equals(CPMBusinessObjectConst.kServiceRatePrimaryKey)) {
          serviceRateKey.serviceRateID = Long.valueOf(value.toString());
        }
        break;
      case PAYMENTOPTIONS:
        if (key.equals(CPMBusinessObjectConst.kPaymentOptionsPrimaryKey)) {
          paymentOptionsKey.paymentOptionID = Long.valueOf(value.toString());
        }
        break;
      case SERVICEDELIVERYCONFIGURATION:
        if (key
          .equals(CPMBusinessObjectConst.kServiceDeliveryConfigurationPrimaryKey)) {
          serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID = Long
            .valueOf(value.toString());
        }
        break;
      case CREOLERULESETLINK:
        // The Creole Rule Set Link key is matched against kCreoleRuleSetPrimaryKey, and the value
        // is stored in creoleRuleSetLinkID.
        if (key.equals(CPMBusinessObjectConst.kCreoleRuleSetPrimaryKey)) {
          creoleRuleSetLinkKey.creoleRuleSetLinkID = Long.valueOf(value
            .toString());
        }
        break;
      case SOSECURITYRIGHTS:
        if (key.equals(CPMBusinessObjectConst.kSOSecurityRightsPrimaryKey)) {
          // The SO security rights key stores its value in the securityRightsID field.
          sOSecurityRightsKey.securityRightsID = Long.valueOf(value.toString());
        }
        break;
      case ABSENCEREASONCONFIGURATION:
        if (key
          .equals(CPMBusinessObjectConst.kAbsenceReasonConfigurationPrimaryKey)) {
          // The absence reason configuration key stores its value in absenceReasonID.
          absenceReasonConfigurationKey.absenceReasonID = Long.valueOf(value
            .toString());
        }
        break;
      case SOATTENDANCECONFIGURATION:
        if (key
          .equals(CPMBusinessObjectConst.kSOAttendanceConfigurationPrimaryKey)) {
          sOAttendanceConfigurationKey.soAttendanceConfigurationID = Long
            .valueOf(value.toString());
        }
        break;
      case SOATTENDANCEPAYMENT:
        if (key.equals(CPMBusinessObjectConst.kSOAttendancePaymentPrimaryKey)) {
          sOAttendancePaymentKey.soAttendancePaymentID = Long.valueOf(value
            .toString());
        }
        break;
      case SOAPPROVALCRITERION:
        if (key.equals(CPMBusinessObjectConst.kSOApprovalCriterionPrimaryKey)) {
          sOApprovalCriterionKey.approvalCriterionID = Long.valueOf(value
            .toString());
        }
        break;
      case SOROSTERCONFIGURATION:
        if (key
          .equals(CPMBusinessObjectConst.kSORosterConfigurationPrimaryKey)) {
          sORosterConfigurationKey.soRosterConfigurationID = Long.valueOf(value
            .toString());
        }
        break;
      case CONTRACTTEXTLINK:
        if (key.equals(CPMBusinessObjectConst.kContractTextLinkPrimaryKey)) {
          contractTextLinkKey.contractTextLinkID = Long.valueOf(value
            .toString());
        }
        break;
      case CONTRACTTEXT:
        if (key.equals(CPMBusinessObjectConst.kContractTextPrimaryKey)) {
          contractTextKey.contractTextID = Long.valueOf(value.toString());
        }
        break;
      case SOEVALUATIONCRITERION:
        if (key
          .equals(CPMBusinessObjectConst.kSOEvaluationCriterionPrimaryKey)) {
          sOEvaluationCriterionKey.soEvaluationCriterionID = Long.valueOf(value
            .toString());
        }
        break;
      case SOPERFORMANCEMEASURELINK:
        if (key
          .equals(CPMBusinessObjectConst.kSOPerformanceMeasureLinkPrimaryKey)) {
          sOPerformanceMeasureLinkKey.soPerformanceMeasureLinkID = Long
            .valueOf(value.toString());
        }
        break;
      case SOTRAININGREQUIREMENT:
        if (key
          .equals(CPMBusinessObjectConst.kSOTrainingRequirementPrimaryKey)) {
          sOTrainingRequirementKey.soTrainingRequirementID = Long.valueOf(value
            .toString());
        }
        break;
      case TRAININGSERVICEOFFERING:
        if (key
          .equals(CPMBusinessObjectConst.kTrainingServiceOfferingPrimaryKey)) {
          trainingServiceOfferingKey.trainingServiceOfferingID = Long
            .valueOf(value.toString());
        }
        break;
      case LOCALIZABLETEXT:
        // The text entities match on literal column names rather than on constants. Renaming the
        // column in the document requires changing these strings.
        if (key.equals("localizableTextID")) {
          localizableTextKey.localizableTextID = Long.valueOf(value.toString());
        }
        break;
      case TEXTTRANSLATION:
        if (key.equals("textTranslationID")) {
          textTranslationKey.textTranslationID = Long.valueOf(value.toString());
        }
        break;
      default:
        break;

    }

  }
}
