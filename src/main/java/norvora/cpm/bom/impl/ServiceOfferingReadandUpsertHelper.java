package norvora.cpm.bom.impl;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.intf.AbsenceReasonConfiguration;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.attendance.entity.struct.AssociateIDKey;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RELATEDTYPEEntry;
import norvora.core.bom.impl.OrganisationBOConst;
import norvora.core.sl.entity.fact.ContractTextFactory;
import norvora.core.sl.entity.fact.ContractTextLinkFactory;
import norvora.core.sl.entity.intf.ContractText;
import norvora.core.sl.entity.intf.ContractTextLink;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.ContractTextLinkDtlsList;
import norvora.core.sl.entity.struct.ContractTextLinkKey;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.fact.SOApprovalCriterionFactory;
import norvora.cpm.sl.entity.fact.SOAttendanceConfigurationFactory;
import norvora.cpm.sl.entity.fact.SOAttendancePaymentFactory;
import norvora.cpm.sl.entity.fact.SOEvaluationCriterionFactory;
import norvora.cpm.sl.entity.fact.SOPerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.fact.SORosterConfigurationFactory;
import norvora.cpm.sl.entity.fact.SOSecurityRightsFactory;
import norvora.cpm.sl.entity.fact.SOTrainingRequirementFactory;
import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingGroupLinkFactory;
import norvora.cpm.sl.entity.fact.ServiceRateFactory;
import norvora.cpm.sl.entity.fact.TrainingFactory;
import norvora.cpm.sl.entity.fact.TrainingServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.CreoleRuleSetLink;
import norvora.cpm.sl.entity.intf.SOApprovalCriterion;
import norvora.cpm.sl.entity.intf.SOAttendanceConfiguration;
import norvora.cpm.sl.entity.intf.SOAttendancePayment;
import norvora.cpm.sl.entity.intf.SOEvaluationCriterion;
import norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink;
import norvora.cpm.sl.entity.intf.SORosterConfiguration;
import norvora.cpm.sl.entity.intf.SOSecurityRights;
import norvora.cpm.sl.entity.intf.SOTrainingRequirement;
import norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration;
import norvora.cpm.sl.entity.intf.ServiceOffering;
import norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink;
import norvora.cpm.sl.entity.intf.ServiceRate;
import norvora.cpm.sl.entity.intf.TrainingServiceOffering;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionKey;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtlsList;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.SOPerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.SORosterConfigurationKey;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtlsList;
import norvora.cpm.sl.entity.struct.SOSecurityRightsKey;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtlsList;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.SearchByRelatedIDAndRuleSetType;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.cpm.sl.entity.struct.ServiceRateDtlsList;
import norvora.cpm.sl.entity.struct.ServiceRateKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey;
import norvora.cpm.sl.fact.PaymentOptionsFactory;
import norvora.cpm.sl.intf.PaymentOptions;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.cpm.sl.struct.PaymentOptionsDtlsList;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.message.GENERALADMIN;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.intf.LocalizableText;
import norvora.workspaceservices.localization.intf.TextTranslation;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtlsList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Business Object Custom Code for the Service Management Component.
 * 
 * This class would be a repository for all helper functions that would
 * facilitate appending entity XML for the top-level business object
 * ServiceOffering.
 */

public class ServiceOfferingReadandUpsertHelper {

  public ServiceOfferingReadandUpsertHelper() {
  }

  /**
   * Method to fetch the ServiceOffering details from database, and then
   * append to begin tag of business object ServiceManagementBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagement.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendServiceOffering(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "ServiceOffering";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceOffering";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();
    List<ServiceOfferingDtls> serviceOfferingDtlsList = new ArrayList<>();
    Element element;

    ServiceOfferingDtls serviceOfferingDtls = serviceOfferingObj.read(
        notFoundIndicator, serviceOfferingKey);

    // Append Localizable Data

    Set<Long> localizableTextKeySet = new HashSet<>();

    // Both text IDs are collected only when the ServiceOffering row was found. A zero ID means no
    // text is linked and is skipped. Because the IDs go into a set, a name and description that
    // share one ID are emitted once.
    if (!notFoundIndicator.isNotFound()
        && 0L != serviceOfferingDtls.descriptionTextID) {
      localizableTextKeySet.add(serviceOfferingDtls.descriptionTextID);
    }
    if (!notFoundIndicator.isNotFound()
        && 0L != serviceOfferingDtls.nameTextID) {
      localizableTextKeySet.add(serviceOfferingDtls.nameTextID);
    }
    // Localizable text is appended before the ServiceOffering element, so in the output it
    // precedes the entity that refers to it. Keep this order if the consumer applies children in
    // document order.
    if (!localizableTextKeySet.isEmpty()) {
      appendLocalizableText(businessObjectElement, localizableTextKeySet,
          document);
    }

    // A missing ServiceOffering adds nothing to the business object. Its text was already skipped
    // above, because the set stays empty when the row is not found.
    if (!notFoundIndicator.isNotFound()) {
      // The entity XML builder takes a list, so the single row is wrapped in a one-element list.
      serviceOfferingDtlsList.add(serviceOfferingDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      element =
          businessObjectHelper.constructEntityXML(serviceOfferingDtlsList,
              entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the LocalizableText details from Database and append
   * it to begin tag of ServiceManagement business Object.
   * 
   * @param boElement Begin tag of top-level business object
   * ServiceManagement.
   * @param localizableTextKeySet Set of nameTextID, descriptionTextID
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests 
   * 
   * @throws InformationalException
   * @throws AppException
   */
  public void appendLocalizableText(Element boElement,
    Set<Long> localizableTextKeySet, Document document)
    throws InformationalException, AppException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    LocalizableText localizableTextObj =
      LocalizableTextFactory.newInstance();
    List<LocalizableTextDtls> localizableTextList =
      new ArrayList<LocalizableTextDtls>();
    LocalizableTextKey localizableTextKey = new LocalizableTextKey();

    // Iteration order follows the HashSet, so the row order inside the emitted element is not
    // guaranteed to match the order the IDs were added.
    Iterator<Long> iterator = localizableTextKeySet.iterator();

    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    while (iterator.hasNext()) {

      // The same key object is reused on every pass and overwritten with the next ID before each
      // read.
      localizableTextKey.localizableTextID = iterator.next();

      LocalizableTextDtls localizableTextDtls =
        localizableTextObj.read(nfIndicator, localizableTextKey);
      // IDs with no LocalizableText row are dropped silently. The remaining rows are emitted
      // together as one LocalizableText element.
      if (!nfIndicator.isNotFound()) {
          localizableTextList.add(localizableTextDtls);
      }
    }

    // An empty result adds no element, so the business object never gets an empty LocalizableText
    // tag.
    if (!localizableTextList.isEmpty()) {
      boElement.appendChild(boHelper.constructEntityXML(localizableTextList,
        "LocalizableText", OrganisationBOConst.kLocalizableTextClass.getName(),
        document));
    }

    // Translations are looked up for every ID in the set, including IDs whose LocalizableText row
    // was not found above. They are appended after the LocalizableText element.
    if(!localizableTextKeySet.isEmpty()) {
      appendtTextTranslation(boElement, localizableTextKeySet, document);
    }

   }

  /**
   * Method to fetch the TextTranslation details from Database and append
   * it to begin tag of ServiceManagement business Object.
   * 
   * @param boElement Begin tag of top-level business object
   * ServiceManagement.
   * @param localizableTextKeySet Set of localizableTextID
   * @param document Document
   * 
   * @throws InformationalException
   * @throws AppException
   */
  public void appendtTextTranslation(Element boElement,
    Set<Long> localizableTextKeySet, Document document)
    throws InformationalException, AppException {

    TextTranslation textTranslationObj =
      TextTranslationFactory.newInstance();
    List<TextTranslationDtls> textTranslationDetailsList =
      new ArrayList<TextTranslationDtls>();
    SearchByLocalizableTextIDKey searchByLocalizableTextIDKey =
      new SearchByLocalizableTextIDKey();
    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    Iterator<Long> iterator = localizableTextKeySet.iterator();

    while (iterator.hasNext()) {

      // The search key is reused across iterations and reset to the current localizable text ID
      // each time.
      searchByLocalizableTextIDKey.localizableTextID = iterator.next();

      TextTranslationDtlsList textTranslationDtlsList =
          textTranslationObj
            .searchByLocalizableTextID(searchByLocalizableTextIDKey);

      // Translations for all IDs are merged into one flat list, so the output carries a single
      // TextTranslation element for the whole set rather than one per text.
      for (TextTranslationDtls textTranslationDtls : textTranslationDtlsList.dtls.items()) {
        textTranslationDetailsList.add(textTranslationDtls);
       }
    }

    // When no ID has any translation, no TextTranslation element is appended.
    if (!textTranslationDetailsList.isEmpty()) {

      boElement.appendChild(boHelper.constructEntityXML(
          textTranslationDetailsList, "TextTranslation",
          OrganisationBOConst.kTextTranslationClass.getName(), document));
    }
  }
  
  /**
   * Method to fetch the PaymentOptions details from Database and append
   * it to begin tag of ServiceManagement business Object.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagement.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record,
   * 
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * 
   * @throws InformationalException
   * @throws AppException
   */
  public void appendPaymentOptions(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "PaymentOptions";
    String qualifiedClassName = "norvora.cpm.sl.intf.PaymentOptions";
    PaymentOptions paymentOptionsObj = PaymentOptionsFactory.newInstance();

    List<PaymentOptionsDtls> paymentOptionsObjList =
      new ArrayList<PaymentOptionsDtls>();

    Element element;
    OfferingKey offeringKey = new OfferingKey();
    // Payment options are keyed by providerSOID, which is filled with the service offering ID. For
    // example, offering 101 searches payment options whose providerSOID is 101.
    offeringKey.providerSOID = serviceOfferingKey.serviceOfferingID;

    PaymentOptionsDtlsList paymentOptionsDtlsList =
      paymentOptionsObj.searchBy(offeringKey);
    for (PaymentOptionsDtls paymentOptionsDtls : paymentOptionsDtlsList.dtls.items()) {
      paymentOptionsObjList.add(paymentOptionsDtls);

    }
    // No PaymentOptions element is added when the search returns no rows.
    if (!paymentOptionsObjList.isEmpty()) {
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(paymentOptionsObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the ServiceRate details from database, and then
   * append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendServiceRate(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "ServiceRate";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.ServiceRate";
    ServiceRate serviceRateObj = ServiceRateFactory.newInstance();

    List<ServiceRateDtls> serviceRateObjList =
      new ArrayList<ServiceRateDtls>();
    ServiceRateDtlsList serviceRateDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    // Every rate linked to the offering is returned and emitted together in one ServiceRate
    // element.
    serviceRateDtlsList =
      serviceRateObj.searchByServiceOffering(serviceOfferingKey);

    for (ServiceRateDtls serviceRateDtls : serviceRateDtlsList.dtls.items()) {
      serviceRateObjList.add(serviceRateDtls);

    }

    // An empty search adds no ServiceRate element.
    if (!serviceRateObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(serviceRateObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the ServiceDeliveryConfiguration details from
   * database, and then append to begin tag of business object
   * ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendServiceDeliveryConfiguration(
      Element businessObjectElement, ServiceOfferingKey serviceOfferingKey,
      Document document) throws AppException, InformationalException {

    String entityName = "ServiceDeliveryConfiguration";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();
    List<ServiceDeliveryConfigurationDtls> ServiceDeliveryConfigurationObjList =
      new ArrayList<ServiceDeliveryConfigurationDtls>();

    // At most one delivery configuration is read per offering. A missing row adds nothing.
    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.readByServiceOffering(
        notFoundIndicator, serviceOfferingKey);

    if (!notFoundIndicator.isNotFound()) {
      ServiceDeliveryConfigurationObjList.add(serviceDeliveryConfigurationDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element = businessObjectHelper.constructEntityXML(
          ServiceDeliveryConfigurationObjList, entityName,
          qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the CreoleRuleSetLink details from database, and then
   * append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendCreoleRuleSetLink(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "CreoleRuleSetLink";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.CreoleRuleSetLink";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CreoleRuleSetLink creoleRuleSetLinkObj =
      CreoleRuleSetLinkFactory.newInstance();

    List<CreoleRuleSetLinkDtls> CreoleRuleSetLinkObjList =
      new ArrayList<CreoleRuleSetLinkDtls>();
    CreoleRuleSetLinkDtls creoleRuleSetLinkDtls;
    SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType =
      new SearchByRelatedIDAndRuleSetType();
    // The link is looked up by related ID together with a type code, so only links whose type is
    // SERVICEOFFERING and whose related ID is this offering's ID can match.
    searchByRelatedIDAndRuleSetType.relatedID =
      serviceOfferingKey.serviceOfferingID;
    searchByRelatedIDAndRuleSetType.type = RELATEDTYPEEntry.SERVICEOFFERING.getCode();

    creoleRuleSetLinkDtls =
      creoleRuleSetLinkObj.readByServiceOfferingAndRuleSetType(
        notFoundIndicator, searchByRelatedIDAndRuleSetType);

    // When no matching rule set link exists, no CreoleRuleSetLink element is appended.
    if (!notFoundIndicator.isNotFound()) {
      CreoleRuleSetLinkObjList.add(creoleRuleSetLinkDtls);
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element = businessObjectHelper.constructEntityXML(
          CreoleRuleSetLinkObjList, entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOSecurityRights details from database, and then
   * append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOSecurityRights(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOSecurityRights";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.SOSecurityRights";

    SOSecurityRights sOSecurityRightsObj =
      SOSecurityRightsFactory.newInstance();

    List<SOSecurityRightsDtls> sOSecurityRightsObjList =
      new ArrayList<SOSecurityRightsDtls>();
    SOSecurityRightsDtlsList sOSecurityRightsDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOSecurityRightsDtlsList =
      sOSecurityRightsObj.searchByServiceOffering(serviceOfferingKey);

    // All security-rights rows for the offering are emitted together. An empty search appends
    // nothing.
    for (SOSecurityRightsDtls sOSecurityRightsDtls : sOSecurityRightsDtlsList.dtls.items()) {
      sOSecurityRightsObjList.add(sOSecurityRightsDtls);

    }

    if (!sOSecurityRightsObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(sOSecurityRightsObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the AbsenceReasonConfiguration details from database,
   * and then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendAbsenceReasonConfiguration(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "AbsenceReasonConfiguration";
    String qualifiedClassName =
      "norvora.attendance.entity.intf.AbsenceReasonConfiguration";

    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();

    List<AbsenceReasonConfigurationDtls> absenceReasonConfigurationObjList =
      new ArrayList<AbsenceReasonConfigurationDtls>();
    AbsenceReasonConfigurationDtlsList absenceReasonConfigurationDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    AssociateIDKey associateIDKey = new AssociateIDKey();
    // Absence reason configurations are keyed by associate ID, which is filled with the service
    // offering ID.
    associateIDKey.associateID = serviceOfferingKey.serviceOfferingID;

    absenceReasonConfigurationDtlsList =
      absenceReasonConfigurationObj.searchByAssociateID(associateIDKey);

    for (AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls : absenceReasonConfigurationDtlsList.dtls.items()) {
      absenceReasonConfigurationObjList.add(absenceReasonConfigurationDtls);

    }

    // No AbsenceReasonConfiguration element is added when the offering has none.
    if (!absenceReasonConfigurationObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(
          absenceReasonConfigurationObjList, entityName, qualifiedClassName,
          document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOAttendanceConfiguration details from database,
   * and then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOAttendanceConfiguration(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOAttendanceConfiguration";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SOAttendanceConfiguration";

    SOAttendanceConfiguration sOAttendanceConfigurationObj =
      SOAttendanceConfigurationFactory.newInstance();

    List<SOAttendanceConfigurationDtls> sOAttendanceConfigurationObjList =
      new ArrayList<SOAttendanceConfigurationDtls>();
    SOAttendanceConfigurationDtlsList sOAttendanceConfigurationDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOAttendanceConfigurationDtlsList =
      sOAttendanceConfigurationObj.searchByServiceOfferingID(serviceOfferingKey);

    // All attendance configurations found for the offering go into one element.
    for (SOAttendanceConfigurationDtls sOAttendanceConfigurationDtls : sOAttendanceConfigurationDtlsList.dtls.items()) {
      sOAttendanceConfigurationObjList.add(sOAttendanceConfigurationDtls);

    }

    if (!sOAttendanceConfigurationObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(
          sOAttendanceConfigurationObjList, entityName, qualifiedClassName,
          document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOAttendancePayment details from database, and
   * then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOAttendancePayment(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOAttendancePayment";
    String qualifiedClassName = "norvora.cpm.sl.entity.intf.SOAttendancePayment";

    SOAttendancePayment sOAttendancePaymentObj =
      SOAttendancePaymentFactory.newInstance();

    List<SOAttendancePaymentDtls> sOAttendancePaymentObjList =
      new ArrayList<SOAttendancePaymentDtls>();
    SOAttendancePaymentDtlsList sOAttendancePaymentDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOAttendancePaymentDtlsList =
      sOAttendancePaymentObj.searchByServiceOfferingID(serviceOfferingKey);

    // All attendance payment rows found for the offering go into one element. None found means no
    // element.
    for (SOAttendancePaymentDtls sOAttendancePaymentDtls : sOAttendancePaymentDtlsList.dtls.items()) {
      sOAttendancePaymentObjList.add(sOAttendancePaymentDtls);

    }

    if (!sOAttendancePaymentObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(sOAttendancePaymentObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOApprovalCriterion details from database, and
   * then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOApprovalCriterion(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOApprovalCriterion";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SOApprovalCriterion";

    SOApprovalCriterion sOApprovalCriterionObj =
      SOApprovalCriterionFactory.newInstance();

    List<SOApprovalCriterionDtls> sOApprovalCriterionObjList =
      new ArrayList<SOApprovalCriterionDtls>();
    SOApprovalCriterionDtlsList sOApprovalCriterionDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOApprovalCriterionDtlsList =
      sOApprovalCriterionObj.searchByServiceOffering(serviceOfferingKey);

    // All approval criteria for the offering are emitted together. An empty search appends
    // nothing.
    for (SOApprovalCriterionDtls sOApprovalCriterionDtls : sOApprovalCriterionDtlsList.dtls.items()) {
      sOApprovalCriterionObjList.add(sOApprovalCriterionDtls);

    }

    if (!sOApprovalCriterionObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(sOApprovalCriterionObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SORosterConfiguration details from database, and
   * then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSORosterConfiguration(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SORosterConfiguration";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SORosterConfiguration";

    SORosterConfiguration sORosterConfigurationObj =
      SORosterConfigurationFactory.newInstance();

    List<SORosterConfigurationDtls> sORosterConfigurationObjList =
      new ArrayList<SORosterConfigurationDtls>();
    SORosterConfigurationDtlsList sORosterConfigurationDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sORosterConfigurationDtlsList =
      sORosterConfigurationObj.searchByServiceOfferingID(serviceOfferingKey);

    // All roster configurations for the offering go into one element. None found means no element.
    for (SORosterConfigurationDtls sORosterConfigurationDtls : sORosterConfigurationDtlsList.dtls.items()) {
      sORosterConfigurationObjList.add(sORosterConfigurationDtls);

    }

    if (!sORosterConfigurationObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(sORosterConfigurationObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the ContractTextLink details from database, and then
   * append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendContractTextLink(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "ContractTextLink";
    String qualifiedClassName =
      "norvora.core.sl.entity.intf.ContractTextLink";

    ContractTextLink contractTextLinkObj =
      ContractTextLinkFactory.newInstance();

    List<ContractTextLinkDtls> contractTextLinkObjList =
      new ArrayList<ContractTextLinkDtls>();
    RelatedReferenceKey relatedReferencekey = new RelatedReferenceKey();
    // Contract text links are found by related ID, which is filled with the service offering ID.
    relatedReferencekey.relatedID = serviceOfferingKey.serviceOfferingID;
    ContractTextLinkDtlsList contractTextLinkDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    contractTextLinkDtlsList =
      contractTextLinkObj.searchByRelatedReference(relatedReferencekey);

    for (ContractTextLinkDtls contractTextLinkDtls : contractTextLinkDtlsList.dtls.items()) {
      contractTextLinkObjList.add(contractTextLinkDtls);
      // Each link's ContractText is appended as it is met, as its own element. All ContractText
      // elements therefore come before the single ContractTextLink element that holds every link.
      appendContractText(businessObjectElement, contractTextLinkDtls, document);

    }

    // The link list is emitted even when some linked ContractText rows were skipped by
    // appendContractText.
    if (!contractTextLinkObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(contractTextLinkObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the ContractText details from database, and then
   * append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param contractTextLinkDtls ContractTextLinkDtls object to get
   * ContractText entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendContractText(Element businessObjectElement,
      ContractTextLinkDtls contractTextLinkDtls, Document document)
      throws AppException, InformationalException {

    String entityName = "ContractText";
    String qualifiedClassName = "norvora.core.sl.entity.intf.ContractText";

    ContractText contractTextObj = ContractTextFactory.newInstance();
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    List<ContractTextDtls> contractTextObjList =
      new ArrayList<ContractTextDtls>();
    ContractTextKey contractTextKey = new ContractTextKey();
    // The contract text ID is taken directly from the supplied link record.
    contractTextKey.contractTextID = contractTextLinkDtls.contractTextID;

    ContractTextDtls contractTextDtls =
      contractTextObj.read(notFoundIndicator, contractTextKey);

    // The text is emitted only when it exists and its record status is NORMAL. A text with any
    // other status is left out, while its link is still exported by the caller.
    if (!notFoundIndicator.isNotFound()
        && contractTextDtls.recordStatus.equals(RECORDSTATUS.NORMAL)) {
      contractTextObjList.add(contractTextDtls);
    }

    // The list holds at most one row here, so this appends either a single-row ContractText
    // element or nothing.
    if (!contractTextObjList.isEmpty()) {
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      Element element =
        businessObjectHelper.constructEntityXML(contractTextObjList,
          entityName, qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOEvaluationCriterion details from database, and
   * then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOEvaluationCriterion(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOEvaluationCriterion";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SOEvaluationCriterion";

    SOEvaluationCriterion sOEvaluationCriterionObj =
      SOEvaluationCriterionFactory.newInstance();

    List<SOEvaluationCriterionDtls> sOEvaluationCriterionObjList =
      new ArrayList<SOEvaluationCriterionDtls>();
    SOEvaluationCriterionDtlsList sOEvaluationCriterionDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOEvaluationCriterionDtlsList =
      sOEvaluationCriterionObj.searchByServiceOffering(serviceOfferingKey);

    for (SOEvaluationCriterionDtls sOEvaluationCriterionDtls : sOEvaluationCriterionDtlsList.dtls.items()) {
      sOEvaluationCriterionObjList.add(sOEvaluationCriterionDtls);

    }

    if (!sOEvaluationCriterionObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(
          sOEvaluationCriterionObjList, entityName, qualifiedClassName,
          document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOPerformanceMeasureLink details from database,
   * and then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOPerformanceMeasureLink(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOPerformanceMeasureLink";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink";
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOPerformanceMeasureLink sOPerformanceMeasureLinkObj =
      SOPerformanceMeasureLinkFactory.newInstance();

    List<SOPerformanceMeasureLinkDtls> sOPerformanceMeasureLinkObjList =
      new ArrayList<SOPerformanceMeasureLinkDtls>();
    SearchPMByServiceOfferingKey searchPMByServiceOfferingKey =
      new SearchPMByServiceOfferingKey();
    searchPMByServiceOfferingKey.serviceOfferingID =
      serviceOfferingKey.serviceOfferingID;
    // The search is restricted to links whose status is the NORMAL record status code. Links with
    // other statuses are never exported.
    searchPMByServiceOfferingKey.status = RECORDSTATUSEntry.NORMAL.getCode();
    SOPerformanceMeasureLinkKey sOPerformanceMeasureLinkKey =
      new SOPerformanceMeasureLinkKey();
    SearchPMByServiceOfferingDetailsList sOPerformanceMeasureLinkDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    sOPerformanceMeasureLinkDtlsList =
      sOPerformanceMeasureLinkObj.searchByServiceOffering(searchPMByServiceOfferingKey);
    // The search returns summary rows, so each one is re-read by its link ID to obtain the full
    // details that the XML builder needs.
    for (SearchPMByServiceOfferingDetails searchPMByServiceOfferingDetails : sOPerformanceMeasureLinkDtlsList.dtls.items()) {
      // The key object is reused and overwritten for each summary row.
      sOPerformanceMeasureLinkKey.soPerformanceMeasureLinkID =
        searchPMByServiceOfferingDetails.soPerformanceMeasureLinkID;

      SOPerformanceMeasureLinkDtls sOPerformanceMeasureLinkDtls =
        sOPerformanceMeasureLinkObj.read(notFoundIndicator,
          sOPerformanceMeasureLinkKey);
      // A summary row whose full record cannot be read is skipped. The others are still emitted.
      if (!notFoundIndicator.isNotFound()) {
        sOPerformanceMeasureLinkObjList.add(sOPerformanceMeasureLinkDtls);

      }
    }

    // An empty result, or one where every re-read found nothing, appends no element.
    if (!sOPerformanceMeasureLinkObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(
          sOPerformanceMeasureLinkObjList, entityName, qualifiedClassName,
          document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the SOTrainingRequirement details from database, and
   * then append to begin tag of business object ServiceOfferingBO.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceManagementBO.
   * @param serviceOfferingKey Key to fetch ServiceOffering entity record
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * @throws AppException
   * @throws InformationalException
   */
  public void appendSOTrainingRequirement(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "SOTrainingRequirement";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.SOTrainingRequirement";

    SOTrainingRequirement sOTrainingRequirementObj =
      SOTrainingRequirementFactory.newInstance();

    List<SOTrainingRequirementDtls> sOTrainingRequirementObjList =
      new ArrayList<SOTrainingRequirementDtls>();
    SOTrainingRequirementDtlsList sOTrainingRequirementDtlsList;
    BusinessObjectHelper businessObjectHelper;
    Element element;

    // Training requirements are searched by the service offering key. Every match is emitted in
    // one element.
    sOTrainingRequirementDtlsList =
      sOTrainingRequirementObj.searchBy(serviceOfferingKey);

    for (SOTrainingRequirementDtls sOTrainingRequirementDtls : sOTrainingRequirementDtlsList.dtls.items()) {
      sOTrainingRequirementObjList.add(sOTrainingRequirementDtls);

    }

    // No SOTrainingRequirement element is added when none exist.
    if (!sOTrainingRequirementObjList.isEmpty()) {
      businessObjectHelper = new BusinessObjectHelper();
      element =
        businessObjectHelper.constructEntityXML(
          sOTrainingRequirementObjList, entityName, qualifiedClassName,
          document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to fetch the TrainingServiceOffering details from Database and
   * append it to begin tag of serviceOffering business Object.
   * 
   * @param businessObjectElement Begin tag of top-level business object
   * ServiceMangementBO.
   * @param serviceOfferingKey Key to fetch TrainingServiceOffering entity
   * record,
   * @param document org.w3c.dom.Document object shared across multiple
   * insertion requests
   * 
   * @throws InformationalException
   * @throws AppException
   */
  public void appendTrainingServiceOffering(Element businessObjectElement,
      ServiceOfferingKey serviceOfferingKey, Document document)
      throws AppException, InformationalException {

    String entityName = "TrainingServiceOffering";
    String qualifiedClassName =
      "norvora.cpm.sl.entity.intf.TrainingServiceOffering";
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    TrainingServiceOffering trainingServiceOfferingObj =
      TrainingServiceOfferingFactory.newInstance();

    List<TrainingServiceOfferingDtls> trainingServiceOfferingDetailsList
      = new ArrayList<TrainingServiceOfferingDtls>();

    // At most one TrainingServiceOffering row is read per offering. A missing row adds nothing to
    // the output.
    TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      trainingServiceOfferingObj.readByServiceOffering(nfIndicator, serviceOfferingKey);

    if (!nfIndicator.isNotFound()) {
          
      BusinessObjectHelper businessObjectHelper = new BusinessObjectHelper();
      
      trainingServiceOfferingDetailsList.add(trainingServiceOfferingDtls);
      Element element =
        businessObjectHelper.constructEntityXML(
          trainingServiceOfferingDetailsList, entityName,
          qualifiedClassName, document);
      businessObjectElement.appendChild(element);
    }
  }

  /**
   * Method to insert or update ServiceOffering record.
   * 
   * @param serviceOfferingKey Key for inserting or updating
   * ServiceOffering entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertServiceOffering(
      ServiceOfferingKey serviceOfferingKey,
      ServiceOfferingDtls entityDtlsObj) throws AppException,
      InformationalException {

    // Insert or modify is decided by a read on the supplied key: an existing row is modified and a
    // missing one is inserted. Any exception raised by the read, modify or insert is passed on to
    // the caller.
    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOffering serviceOfferingObj = ServiceOfferingFactory.newInstance();

    ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(notFoundIndicator, serviceOfferingKey);
    if (!notFoundIndicator.isNotFound()) {
      // The version number is taken from the stored row and overwrites whatever the caller
      // supplied, so the modify is always made against the version currently held in the database.
      // A versionNo carried in the incoming details never reaches the entity layer.
      entityDtlsObj.versionNo = serviceOfferingDtls.versionNo;
      serviceOfferingObj.modify(serviceOfferingKey, entityDtlsObj);
    } else {
      // Reached only when no row exists for the key. The insert path keeps the caller's details as
      // they are, including any versionNo they carry.
      serviceOfferingObj.insertServiceOffering(entityDtlsObj);
    }
  }

  /**
   * Method to insert or update ServiceRate record.
   * 
   * @param serviceRateKey Key for inserting or updating ServiceRate
   * entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertServiceRate(ServiceRateKey serviceRateKey,
      ServiceRateDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceRate serviceRateObj = ServiceRateFactory.newInstance();
    ServiceRateDtls serviceRateDtls =
      serviceRateObj.read(notFoundIndicator, serviceRateKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify. An insert keeps the
      // supplied details unchanged.
      entityDtlsObj.versionNo = serviceRateDtls.versionNo;
      serviceRateObj.modify(serviceRateKey, entityDtlsObj);
    } else {
      serviceRateObj.insertServiceRate(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update PaymentOptions record.
   * 
   * @param paymentOptionsKey Key for inserting or updating
   * PaymentOptions entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertPaymentOptions(PaymentOptionsKey paymentOptionsKey,
      PaymentOptionsDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    PaymentOptions paymentOptionsObj = PaymentOptionsFactory.newInstance();

    PaymentOptionsDtls paymentOptionsDtls =
      paymentOptionsObj.read(notFoundIndicator, paymentOptionsKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify. The insert path goes
      // through insertPaymentOptions.
      entityDtlsObj.versionNo = paymentOptionsDtls.versionNo;
      paymentOptionsObj.modify(paymentOptionsKey, entityDtlsObj);
    } else {
      paymentOptionsObj.insertPaymentOptions(entityDtlsObj);
    }
  }

  /**
   * Method to insert or update ServiceDeliveryConfiguration record.
   * 
   * @param serviceDeliveryConfigurationKey Key for inserting or updating
   * ServiceDeliveryConfiguration entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertServiceDeliveryConfiguration(
      ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
      ServiceDeliveryConfigurationDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();

    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.read(notFoundIndicator,
        serviceDeliveryConfigurationKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = serviceDeliveryConfigurationDtls.versionNo;
      serviceDeliveryConfigurationObj.modify(serviceDeliveryConfigurationKey,
        entityDtlsObj);
    } else {
      serviceDeliveryConfigurationObj.insertServiceDeliveryConfiguration(entityDtlsObj);
    }
  }

  /**
   * Method to insert or update CreoleRuleSetLink record.
   * 
   * @param creoleRuleSetLinkKey Key for inserting or updating
   * CreoleRuleSetLink entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertCreoleRuleSetLink(
      CreoleRuleSetLinkKey creoleRuleSetLinkKey,
      CreoleRuleSetLinkDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    CreoleRuleSetLink creoleRuleSetLinkObj =
      CreoleRuleSetLinkFactory.newInstance();

    CreoleRuleSetLinkDtls creoleRuleSetLinkDtls =
      creoleRuleSetLinkObj.read(notFoundIndicator, creoleRuleSetLinkKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify. When the key is not
      // found, a new link is inserted.
      entityDtlsObj.versionNo = creoleRuleSetLinkDtls.versionNo;
      creoleRuleSetLinkObj.modify(creoleRuleSetLinkKey, entityDtlsObj);
    } else {
      creoleRuleSetLinkObj.insertCreoleRuleSetLink(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOSecurityRights record.
   * 
   * @param sOSecurityRightsKey Key for inserting or updating
   * SOSecurityRights entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOSecurityRights(
      SOSecurityRightsKey sOSecurityRightsKey,
      SOSecurityRightsDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOSecurityRights sOSecurityRightsObj =
      SOSecurityRightsFactory.newInstance();

    SOSecurityRightsDtls sOSecurityRightsDtls =
      sOSecurityRightsObj.read(notFoundIndicator, sOSecurityRightsKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOSecurityRightsDtls.versionNo;
      sOSecurityRightsObj.modify(sOSecurityRightsKey, entityDtlsObj);
    } else {
      sOSecurityRightsObj.insertSOSecurityRights(entityDtlsObj);
    }
  }

  /**
   * Method to insert or update AbsenceReasonConfiguration record.
   * 
   * @param absenceReasonConfigurationKey Key for inserting or updating
   * AbsenceReasonConfiguration entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertAbsenceReasonConfiguration(
      AbsenceReasonConfigurationKey absenceReasonConfigurationKey,
      AbsenceReasonConfigurationDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();

    AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls =
      absenceReasonConfigurationObj.read(notFoundIndicator,
        absenceReasonConfigurationKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify. The insert goes through
      // the entity's insertAbsenseReasonConfiguration operation, spelled as it is on the entity.
      entityDtlsObj.versionNo = absenceReasonConfigurationDtls.versionNo;
      absenceReasonConfigurationObj.modify(absenceReasonConfigurationKey,
        entityDtlsObj);
    } else {
      absenceReasonConfigurationObj.insertAbsenseReasonConfiguration(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOAttendanceConfiguration record.
   * 
   * @param sOAttendanceConfigurationKey Key for inserting or updating
   * SOAttendanceConfiguration entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOAttendanceConfiguration(
      SOAttendanceConfigurationKey sOAttendanceConfigurationKey,
      SOAttendanceConfigurationDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOAttendanceConfiguration sOAttendanceConfigurationObj =
      SOAttendanceConfigurationFactory.newInstance();

    SOAttendanceConfigurationDtls sOAttendanceConfigurationDtls =
      sOAttendanceConfigurationObj.read(notFoundIndicator,
        sOAttendanceConfigurationKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOAttendanceConfigurationDtls.versionNo;
      sOAttendanceConfigurationObj.modify(sOAttendanceConfigurationKey,
        entityDtlsObj);
    } else {
      sOAttendanceConfigurationObj.insertSOAttendanceConfiguration(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOAttendancePayment record.
   * 
   * @param sOAttendancePaymentKey Key for inserting or updating
   * SOAttendancePayment entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOAttendancePayment(
      SOAttendancePaymentKey sOAttendancePaymentKey,
      SOAttendancePaymentDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOAttendancePayment sOAttendancePaymentObj =
      SOAttendancePaymentFactory.newInstance();

    SOAttendancePaymentDtls sOAttendancePaymentDtls =
      sOAttendancePaymentObj.read(notFoundIndicator,
        sOAttendancePaymentKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOAttendancePaymentDtls.versionNo;
      sOAttendancePaymentObj.modify(sOAttendancePaymentKey, entityDtlsObj);
    } else {
      sOAttendancePaymentObj.insertSOAttendancePayment(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOApprovalCriterion record.
   * 
   * @param sOApprovalCriterionKey Key for inserting or updating
   * SOApprovalCriterion entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOApprovalCriterion(
      SOApprovalCriterionKey sOApprovalCriterionKey,
      SOApprovalCriterionDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOApprovalCriterion sOApprovalCriterionObj =
      SOApprovalCriterionFactory.newInstance();

    SOApprovalCriterionDtls sOApprovalCriterionDtls =
      sOApprovalCriterionObj.read(notFoundIndicator,
        sOApprovalCriterionKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOApprovalCriterionDtls.versionNo;
      sOApprovalCriterionObj.modify(sOApprovalCriterionKey, entityDtlsObj);
    } else {
      sOApprovalCriterionObj.insertSOApprovalCriterion(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SORosterConfiguration record.
   * 
   * @param sORosterConfigurationKey Key for inserting or updating
   * SORosterConfiguration entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSORosterConfiguration(
      SORosterConfigurationKey sORosterConfigurationKey,
      SORosterConfigurationDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SORosterConfiguration sORosterConfigurationObj =
      SORosterConfigurationFactory.newInstance();

    SORosterConfigurationDtls sORosterConfigurationDtls =
      sORosterConfigurationObj.read(notFoundIndicator,
        sORosterConfigurationKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sORosterConfigurationDtls.versionNo;
      sORosterConfigurationObj.modify(sORosterConfigurationKey,
        entityDtlsObj);
    } else {
      sORosterConfigurationObj.insertSORosterConfiguration(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update ContractTextLink record.
   * 
   * @param contractTextLinkKey Key for inserting or updating
   * ContractTextLink entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertContractTextLink(
      ContractTextLinkKey contractTextLinkKey,
      ContractTextLinkDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ContractTextLink contractTextLinkObj =
      ContractTextLinkFactory.newInstance();

    ContractTextLinkDtls contractTextLinkDtls =
      contractTextLinkObj.read(notFoundIndicator, contractTextLinkKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = contractTextLinkDtls.versionNo;
      contractTextLinkObj.modify(contractTextLinkKey, entityDtlsObj);
    } else {
      contractTextLinkObj.insertContractTextLink(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update ContractText record.
   * 
   * @param contractTextKey Key for inserting or updating ContractText
   * entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertContractText(ContractTextKey contractTextKey,
      ContractTextDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ContractText contractTextObj = ContractTextFactory.newInstance();

    ContractTextDtls contractTextDtls =
      contractTextObj.read(notFoundIndicator, contractTextKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's. The update then goes through
      // modifyContractText rather than the plain modify used by the other upserts.
      entityDtlsObj.versionNo = contractTextDtls.versionNo;
      contractTextObj.modifyContractText(contractTextKey, entityDtlsObj);
    } else {
      contractTextObj.insertContractText(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOEvaluationCriterion record.
   * 
   * @param sOEvaluationCriterionKey Key for inserting or updating
   * SOEvaluationCriterion entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOEvaluationCriterion(
      SOEvaluationCriterionKey sOEvaluationCriterionKey,
      SOEvaluationCriterionDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOEvaluationCriterion sOEvaluationCriterionObj =
      SOEvaluationCriterionFactory.newInstance();

    SOEvaluationCriterionDtls sOEvaluationCriterionDtls =
      sOEvaluationCriterionObj.read(notFoundIndicator,
        sOEvaluationCriterionKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOEvaluationCriterionDtls.versionNo;
      sOEvaluationCriterionObj.modify(sOEvaluationCriterionKey,
        entityDtlsObj);
    } else {
      sOEvaluationCriterionObj.insertSOEvaluationCriterion(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOPerformanceMeasureLink record.
   * 
   * @param sOPerformanceMeasureLinkKey Key for inserting or updating
   * SOPerformanceMeasureLink entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOPerformanceMeasureLink(
      SOPerformanceMeasureLinkKey sOPerformanceMeasureLinkKey,
      SOPerformanceMeasureLinkDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOPerformanceMeasureLink sOPerformanceMeasureLinkObj =
      SOPerformanceMeasureLinkFactory.newInstance();

    SOPerformanceMeasureLinkDtls sOPerformanceMeasureLinkDtls =
      sOPerformanceMeasureLinkObj.read(notFoundIndicator,
        sOPerformanceMeasureLinkKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOPerformanceMeasureLinkDtls.versionNo;
      sOPerformanceMeasureLinkObj.modify(sOPerformanceMeasureLinkKey,
        entityDtlsObj);
    } else {
      sOPerformanceMeasureLinkObj.insertSOPerformanceMeasureLink(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update SOTrainingRequirement record.
   * 
   * @param sOTrainingRequirementKey Key for inserting or updating
   * SOTrainingRequirement entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertSOTrainingRequirement(
      SOTrainingRequirementKey sOTrainingRequirementKey,
      SOTrainingRequirementDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    SOTrainingRequirement sOTrainingRequirementObj =
      SOTrainingRequirementFactory.newInstance();

    SOTrainingRequirementDtls sOTrainingRequirementDtls =
      sOTrainingRequirementObj.read(notFoundIndicator,
        sOTrainingRequirementKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = sOTrainingRequirementDtls.versionNo;
      sOTrainingRequirementObj.modify(sOTrainingRequirementKey, entityDtlsObj);
    } else {
      sOTrainingRequirementObj.insertSOTrainingRequirement(entityDtlsObj);
    }

  }

  /**
   * Method to insert or update TrainingServiceOffering record.
   * 
   * @param trainingServiceOfferingKey Key for inserting or updating
   * TrainingServiceOffering entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertTrainingServiceOffering(
      TrainingServiceOfferingKey trainingServiceOfferingKey,
      TrainingServiceOfferingDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    TrainingServiceOffering trainingServiceOfferingObj =
      TrainingServiceOfferingFactory.newInstance();

    TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      trainingServiceOfferingObj.read(notFoundIndicator,
        trainingServiceOfferingKey);
    if (!notFoundIndicator.isNotFound()) {
      // The stored version number replaces the caller's before the modify.
      entityDtlsObj.versionNo = trainingServiceOfferingDtls.versionNo;
      trainingServiceOfferingObj.modify(trainingServiceOfferingKey,
        entityDtlsObj);
    } else {
      trainingServiceOfferingObj.insertTrainingServiceOffering(entityDtlsObj);
    }

  }

  /**
   * Method to validate TrainingServiceOffering record
   * 
   * @param trainingServiceOfferingDtls TrainingServiceOfferingDtls
   * @throws AppException
   * @throws InformationalException
   */
  public void validateTrainingServiceOffering(
      TrainingServiceOfferingDtls trainingServiceOfferingDtls)
      throws AppException, InformationalException {
    TrainingKey trainingKey = new TrainingKey();
    trainingKey.trainingID = trainingServiceOfferingDtls.trainingID;
    NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // The read serves only as an existence check on the referenced Training record, so the
    // returned details are discarded.
    TrainingFactory.newInstance().read(nfIndicator, trainingKey);
    // A missing Training record stops the apply with an AppException whose argument names the
    // dependent business object "Training". Nothing is inserted or modified here; this method only
    // validates.
    if (nfIndicator.isNotFound()) {

      AppException appException =
        new AppException(
          GENERALADMIN.ERR_XRV_CS_APPLY_FAILURE_DEPENDENT_BO);
      appException.arg("Training");
      throw appException;
    }
  }

  /**
   * Method to insert or update ServiceOfferingGroupLink record.
   * 
   * @param serviceOfferingGroupLinkKey Key for inserting or updating
   * ServiceOfferingGroupLink entity record
   * @param entityDtlsObj Details to insert or update
   * @throws AppException
   * @throws InformationalException
   */
  public void upsertServiceOfferingGroupLink(
      ServiceOfferingGroupLinkKey serviceOfferingGroupLinkKey,
      ServiceOfferingGroupLinkDtls entityDtlsObj) throws AppException,
      InformationalException {

    NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
    ServiceOfferingGroupLink serviceOfferingGroupLinkObj =
      ServiceOfferingGroupLinkFactory.newInstance();

    // The returned details are not kept. Only the not-found indicator is used, to choose between
    // modify and insert.
    serviceOfferingGroupLinkObj.read(notFoundIndicator,
      serviceOfferingGroupLinkKey);
    if (!notFoundIndicator.isNotFound()) {

      // Unlike the other upserts in this class, this modify is passed the caller's details without
      // copying a version number from the stored row.
      serviceOfferingGroupLinkObj.modify(serviceOfferingGroupLinkKey,
        entityDtlsObj);
    } else {
      serviceOfferingGroupLinkObj.insertServiceOfferingGroupLink(entityDtlsObj);
    }

  }

}
