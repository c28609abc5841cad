/*
 * Lists the names of operations tied to the service offering business object, split into a read
 * set and a write set. Each name is an interface name and a method name joined by a dot. Both
 * getters build their set from string literals, hold no state and take no input, so they can be
 * called in any order and any number of times. Which set a name is added to is the only thing that
 * separates read from write here.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Business Object Module for Service Offering Objects
 */
@SuppressWarnings("serial")
public class ServiceOfferingSecurityBOMImpl extends BusinessObjectModuleImpl
  implements SecurityBOM {

  /**
   * Builds the type through the shared identifier factory singleton; the existence and
   * informational modules in this package pass the same "Service Offering" literal and the same 5.
   */
  public ServiceOfferingSecurityBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Service Offering"),
      5);
  }

  /**
   * Returns the names of operations that look at service offering data. Every entry's method part
   * starts with list, view, read, search, get or is. Nothing here reads input or throws, despite
   * the declared exceptions.
   */
  @Override
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {

    // HashSet drops a repeated add silently and does not keep insertion order, so the grouping
    // below is only for readers. HashSet membership uses String.equals, so a name must match in
    // case and spelling exactly to count as the same entry.
    final Set<String> readIdentifiers = new HashSet<String>();

    // Operations on the ServiceOffering interface. readServiceGroupForUpdate sits here despite its
    // name, since within this class placement, not the method name, decides which set reports it.
    readIdentifiers.add("ServiceOffering.listActiveServiceOfferings");
    readIdentifiers.add("ServiceOffering.listApprovalCriterion");
    readIdentifiers.add("ServiceOffering.listPaymentOptions");
    readIdentifiers.add("ServiceOffering.listServiceGroupsMenuContextDescription");
    readIdentifiers.add("ServiceOffering.listServiceOfferingApprovalCriterion");
    readIdentifiers.add("ServiceOffering.listServiceOfferingsMenuContextDescription");
    readIdentifiers.add("ServiceOffering.listServicePages");
    readIdentifiers
      .add("ServiceOffering.listTrainingRequirementForServiceOffering");
    readIdentifiers.add("ServiceOffering.readServiceGroupForUpdate");
    readIdentifiers.add("ServiceOffering.searchServiceGroups");
    readIdentifiers.add("ServiceOffering.viewPaymentOptions");
    readIdentifiers
      .add("ServiceOffering.viewServiceGroupMenuContextDescription");
    readIdentifiers
      .add("ServiceOffering.viewServiceOfferingApprovalCriterion");
    readIdentifiers
      .add("ServiceOffering.viewServiceOfferingFrmGroupMenuContextDescription");
    readIdentifiers
      .add("ServiceOffering.viewServiceOfferingMenuContextDescription");
    readIdentifiers.add("ServiceOffering.viewServiceOfferingPage");
    readIdentifiers.add("ServiceOffering.viewServiceRate");
    readIdentifiers
      .add("ServiceOffering.viewTrainingRequirementForServiceOffering");
    // Approval check reads, including the organisation unit and user variants; the create, modify
    // and delete counterparts are in the write set.
    readIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecks");
    readIdentifiers.add(
      "MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecksForOrganisationUnit");
    readIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecksForUser");
    readIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheck");
    readIdentifiers.add(
      "MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheckForOrganisationUnit");
    readIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheckForUser");
    // MaintainServiceOffering reads, covering wizard details, rule sets, data stores, service
    // groups, templates, and name and description text translations.
    readIdentifiers
      .add("MaintainServiceOffering.getServiceOfferingWizardDetails");
    readIdentifiers
      .add("MaintainServiceOffering.getServiceOfferingWizardMenuDetails");
    readIdentifiers
      .add("MaintainServiceOffering.getServiceOfferingWizardType");
    readIdentifiers.add(
      "MaintainServiceOffering.getTrainingServiceOfferingWizardMenuDetails");
    readIdentifiers.add("MaintainServiceOffering.listCreoleRuleSet");
    readIdentifiers.add("MaintainServiceOffering.listDataStore");
    readIdentifiers.add("MaintainServiceOffering.listRootServiceGroups");
    readIdentifiers.add("MaintainServiceOffering.listServiceOfferings");
    readIdentifiers.add("MaintainServiceOffering.listServiceSIDs");
    readIdentifiers
      .add("MaintainServiceOffering.readDescriptionTextTranslation");
    readIdentifiers.add("MaintainServiceOffering.readNameTextTranslation");
    readIdentifiers.add("MaintainServiceOffering.searchServiceOfferings");
    readIdentifiers.add("MaintainServiceOffering.searchTemplates");
    readIdentifiers
      .add("MaintainServiceOffering.viewDescriptionTextTranslation");
    readIdentifiers.add("MaintainServiceOffering.viewLocalizableNameText");
    readIdentifiers.add("MaintainServiceOffering.viewServiceGroup");
    readIdentifiers.add("MaintainServiceOffering.viewServiceOffering");
    readIdentifiers
      .add("MaintainServiceOffering.viewTrainingServiceOffering");
    // Attendance configuration reads; isAttendanceReportingEnabled is the only entry in this set
    // whose method starts with is.
    readIdentifiers
      .add("MaintainAttendanceConfiguration.isAttendanceReportingEnabled");
    readIdentifiers.add("MaintainAttendanceConfiguration.listAbsenceReason");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listAbsenceReasonConfiguration");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listAttendancePaymentFrequency");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listRosterGenerationFrequency");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listSOAttendanceConfiguration");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listSOAttendanceConfigurations");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listSOAttendancePayment");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.readAttendancePaymentFrequency");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.readRosterGenerationFrequency");
    readIdentifiers.add("MaintainAttendanceConfiguration.viewAbsenceReason");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.viewProviderAttendanceTracking");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.viewSOAttendanceConfiguration");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.viewSOAttendancePayment");
    readIdentifiers
      .add("MaintainAttendanceConfiguration.viewSORosterConfiguration");
    // searchAndAddExistingEvaluationCriterionToServiceOffering is in the read set even though its
    // name includes Add; moving it would change which set reports it.
    readIdentifiers
      .add("MaintainServiceOfferingEvaluationCriterion.listEvaluationCriterionForServiceOffering");
    readIdentifiers.add(
      "MaintainServiceOfferingEvaluationCriterion.searchAndAddExistingEvaluationCriterionToServiceOffering");
    readIdentifiers
      .add("MaintainServiceOfferingEvaluationCriterion.viewServiceOfferingEvaluationCriterion");
    // Performance measure and score outcome reads; the matching add, create, modify and delete
    // names use the same prefix in the write set.
    readIdentifiers
      .add("MaintainSOPerformanceMeasure.listEvaluationCriteriaForPerformanceMeasure");
    readIdentifiers.add("MaintainSOPerformanceMeasure.listScoreOutcome");
    readIdentifiers
      .add("MaintainSOPerformanceMeasure.listServiceOfferingPerformanceMeasure");
    readIdentifiers.add("MaintainSOPerformanceMeasure.viewScoreOutcome");
    readIdentifiers
      .add("MaintainSOPerformanceMeasure.viewServiceOfferingPerformanceMeasure");
    // Contract text reads; create, modify and remove for contract text are in the write set.
    readIdentifiers
      .add("MaintainServiceOfferingContractText.listServiceOfferingContractText");
    readIdentifiers
      .add("MaintainServiceOfferingContractText.readContractTextForServiceOffering");

    // The caller gets the set itself, not a copy. Because a new set is built on every call, a
    // caller that changes it does not affect what later callers receive.
    return readIdentifiers;
  }

  /**
   * Returns the names of operations that change service offering data. Most method parts begin
   * with add, cancel, create, delete, edit, modify, remove, set or update.
   */
  @Override
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {

    // Built the same way as the read set: a new HashSet per call, so duplicates collapse and order
    // is not kept. No name in this method also appears in the read set.
    final Set<String> writeIdentifiers = new HashSet<String>();

    // ServiceOffering interface writes, covering service groups, training requirements, pages,
    // payment options, approval criteria, service rates and deleting a service offering.
    writeIdentifiers
      .add("ServiceOffering.addServiceGroupToParentServiceGroup");
    writeIdentifiers.add("ServiceOffering.addTrainingToServiceOffering");
    writeIdentifiers.add("ServiceOffering.cancelServiceOfferingPage");
    writeIdentifiers.add("ServiceOffering.createPaymentOptions");
    writeIdentifiers.add("ServiceOffering.createServiceGroup");
    writeIdentifiers
      .add("ServiceOffering.createServiceOfferingApprovalCriterion");
    writeIdentifiers.add("ServiceOffering.createServicePage");
    writeIdentifiers.add("ServiceOffering.createServiceRate");
    writeIdentifiers
      .add("ServiceOffering.createTrainingRequirementForServiceOffering");
    writeIdentifiers.add("ServiceOffering.deleteServiceGroup");
    writeIdentifiers.add("ServiceOffering.deleteServiceOffering");
    writeIdentifiers
      .add("ServiceOffering.deleteServiceOfferingApprovalCriterion");
    writeIdentifiers.add("ServiceOffering.editServiceOfferingPage");
    writeIdentifiers
      .add("ServiceOffering.modifyTrainingRequirementForServiceOffering");
    writeIdentifiers
      .add("ServiceOffering.removeServiceGroupFromParentServiceGroup");
    writeIdentifiers
      .add("ServiceOffering.removeServiceOfferingFromServiceGroup");
    writeIdentifiers
      .add("ServiceOffering.removeTrainingRequirementFromServiceOffering");
    writeIdentifiers.add("ServiceOffering.updatePaymentOption");
    writeIdentifiers.add("ServiceOffering.updateServiceGroup");
    writeIdentifiers
      .add("ServiceOffering.updateServiceOfferingApprovalCriterion");
    writeIdentifiers.add("ServiceOffering.updateServiceRate");
    // Approval check writes; create and modify each have an organisation unit and a user variant,
    // while deleteServiceOfferingApprovalCheck has neither.
    writeIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheck");
    writeIdentifiers.add(
      "MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheckForOrganisationUnit");
    writeIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheckForUser");
    writeIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.deleteServiceOfferingApprovalCheck");
    writeIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheck");
    writeIdentifiers.add(
      "MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheckForOrganisationUnit");
    writeIdentifiers
      .add("MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheckForUser");
    // MaintainServiceOffering writes for offerings, training offerings, name and description
    // translations, wizard type, security and delivery settings, and referral templates.
    // removeReferralTemplate is listed apart from its alphabetical neighbours, which makes no
    // difference to a HashSet.
    writeIdentifiers
      .add("MaintainServiceOffering.addDescriptionTextTranslation");
    writeIdentifiers.add("MaintainServiceOffering.addNameTextTranslation");
    writeIdentifiers.add("MaintainServiceOffering.addReferralTemplate");
    writeIdentifiers.add("MaintainServiceOffering.createServiceOffering");
    writeIdentifiers
      .add("MaintainServiceOffering.createTrainingServiceOffering");
    writeIdentifiers
      .add("MaintainServiceOffering.modifyDescriptionTextTranslation");
    writeIdentifiers.add("MaintainServiceOffering.modifyNameTextTranslation");
    writeIdentifiers.add(
      "MaintainServiceOffering.modifySecurityRightsAndServiceDeliveryConfiguration");
    writeIdentifiers.add("MaintainServiceOffering.setServiceOfferingDetails");
    writeIdentifiers
      .add("MaintainServiceOffering.setServiceOfferingWizardType");
    writeIdentifiers
      .add("MaintainServiceOffering.setTrainingServiceOfferingDetails");
    writeIdentifiers.add("MaintainServiceOffering.updateReferralTemplate");
    writeIdentifiers.add("MaintainServiceOffering.updateServiceOffering");
    writeIdentifiers
      .add("MaintainServiceOffering.updateTrainingServiceOffering");
    writeIdentifiers.add("MaintainServiceOffering.removeReferralTemplate");
    // Attendance configuration writes, grouped as create, delete and update, for absence reasons,
    // payment frequencies, roster generation frequencies, and the SO attendance, payment, tracking
    // and roster settings.
    writeIdentifiers.add("MaintainAttendanceConfiguration.createAbsenceReason");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.createAttendancePaymentFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.createRosterGenerationFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.createSOAttendanceConfiguration");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.createSOAttendancePayment");
    writeIdentifiers.add(
      "MaintainAttendanceConfiguration.createSOAttendanceTrackingConfiguration");
    writeIdentifiers.add("MaintainAttendanceConfiguration.deleteAbsenceReason");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.deleteAttendancePaymentFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.deleteRosterGenerationFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.deleteSOAttendanceConfiguration");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.deleteSOAttendancePayment");
    writeIdentifiers.add("MaintainAttendanceConfiguration.updateAbsenceReason");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateAttendancePaymentFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateProviderAttendanceTrackingFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateRosterGenerationFrequency");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateSOAttendanceConfiguration");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateSOAttendancePayment");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateSOAttendanceTrackingConfiguration");
    writeIdentifiers
      .add("MaintainAttendanceConfiguration.updateSORosterConfiguration");
    // The two evaluation criterion entries use different interface prefixes,
    // MaintainServiceEvaluationCriteria and MaintainServiceOfferingEvaluationCriterion, so each
    // must be kept spelled exactly as written.
    writeIdentifiers
      .add("MaintainServiceEvaluationCriteria.viewServiceEvaluationCriterion");
    writeIdentifiers.add(
      "MaintainServiceOfferingEvaluationCriterion.deleteEvaluationCriterionForServiceOffering");
    // Performance measure writes. The add and delete of evaluation criteria here sit under
    // MaintainSOPerformanceMeasure, apart from the evaluation criterion names above.
    writeIdentifiers.add("MaintainSOPerformanceMeasure.addEvaluationCriteria");
    writeIdentifiers
      .add("MaintainSOPerformanceMeasure.addPerformanceMeasureToServiceOffering");
    writeIdentifiers.add("MaintainSOPerformanceMeasure.addScoreOutcome");
    writeIdentifiers
      .add("MaintainSOPerformanceMeasure.createSOPerformanceMeasure");
    writeIdentifiers.add("MaintainSOPerformanceMeasure.deleteEvaluationCriteria");
    writeIdentifiers.add("MaintainSOPerformanceMeasure.deleteScoreOutcome");
    writeIdentifiers.add(
      "MaintainSOPerformanceMeasure.deleteServiceOfferingPerformanceMeasure");
    writeIdentifiers.add("MaintainSOPerformanceMeasure.modifyScoreOutcome");
    // Contract text writes, pairing with the list and read names in the read set.
    writeIdentifiers.add(
      "MaintainServiceOfferingContractText.createContractTextForServiceOffering");
    writeIdentifiers.add(
      "MaintainServiceOfferingContractText.modifyContractTextForServiceOffering");
    writeIdentifiers.add(
      "MaintainServiceOfferingContractText.removeContractTextFromServiceOffering");

    // Returned directly; a caller that adds names to it changes only this call's result, since the
    // next call builds a new set.
    return writeIdentifiers;
  }
}
