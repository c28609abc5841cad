package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.intf.AbsenceReasonConfiguration;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationKey;
import norvora.attendance.entity.struct.AssociateIDKey;
import norvora.codetable.CREOLERULESETTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.entity.fact.ContractTextFactory;
import norvora.core.sl.entity.fact.ContractTextLinkFactory;
import norvora.core.sl.entity.intf.ContractText;
import norvora.core.sl.entity.intf.ContractTextLink;
import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.core.sl.entity.struct.ContractTextLinkDtlsList;
import norvora.core.sl.entity.struct.RelatedReferenceKey;
import norvora.cpm.sl.entity.fact.CreoleRuleSetLinkFactory;
import norvora.cpm.sl.entity.fact.SOApprovalCriterionFactory;
import norvora.cpm.sl.entity.fact.SOAttendanceConfigurationFactory;
import norvora.cpm.sl.entity.fact.SOAttendancePaymentFactory;
import norvora.cpm.sl.entity.fact.SOEvaluationCriterionFactory;
import norvora.cpm.sl.entity.fact.SOPerformanceMeasureLinkFactory;
import norvora.cpm.sl.entity.fact.SOSecurityRightsFactory;
import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.fact.TrainingServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.CreoleRuleSetLink;
import norvora.cpm.sl.entity.intf.SOApprovalCriterion;
import norvora.cpm.sl.entity.intf.SOAttendanceConfiguration;
import norvora.cpm.sl.entity.intf.SOAttendancePayment;
import norvora.cpm.sl.entity.intf.SOEvaluationCriterion;
import norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink;
import norvora.cpm.sl.entity.intf.SOSecurityRights;
import norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration;
import norvora.cpm.sl.entity.intf.ServiceOffering;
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
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtlsList;
import norvora.cpm.sl.entity.struct.SOSecurityRightsKey;
import norvora.cpm.sl.entity.struct.SearchByRelatedIDAndRuleSetType;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetails;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingDetailsList;
import norvora.cpm.sl.entity.struct.SearchPMByServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implementation of the Service Offering BOM delete methods.
 *
 */

public class ServiceOfferingDeleteBOMImpl extends BusinessObjectModuleImpl
  implements DeleteBOM {

  /**
   * This field is populated by the explicit injectMembers call in the constructor, not by Guice
   * constructing the class.
   */
  @Inject
  private ServiceOfferingDAO serviceOfferingDAO;

  /**
   * The constructor initializes the business object type as Service Offering
   * and injects the Guice-managed members.
   *
   * @see DeleteBOM#delete
   *
   */
  public ServiceOfferingDeleteBOMImpl() {

    // The business object type is registered under the literal name "Service Offering", and the
    // integer is handed unchanged to the base module. Both values are fixed for every instance of
    // this class.
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Service Offering"), 5);
    // Member injection has to follow the super call, because the no-argument constructor is not
    // built by Guice. Without it, serviceOfferingDAO stays null and delete fails when an offering
    // is found.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Overriding the delete method - logically deletes a Service Offer.
   *
   * @param boIdentifier
   *          a <code>BusinessObjectIdentifier</code> for the business object
   *          that is to be deleted
   * @param document
   *          an input message document to the business object delete
   *
   *
   * @throws AppException
   *           An exception, for the BOM that will be handled by CREOLE that
   *           will be converted to an AppEception further by CREOLE
   * @throws InformationalException
   *           An Exception that can be ignored
   */
  @Override
  public void delete(final BusinessObjectIdentifier boIdentifier,
    final Document document)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "ServiceOffering"
    final ServiceOffering serviceOfferingObj =
      ServiceOfferingFactory.newInstance();
    // Declaring variable holding reference to "ServiceOfferingKey"
    final ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    // Declaring an object reference for the NotFoundIndicator
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // Passing the PK value of Service Offering ID in ServiceOfferingKey
    serviceOfferingKey.serviceOfferingID =
      Long.parseLong(boIdentifier.getBusinessObjectKey().get());
    // Reading the record
    final ServiceOfferingDtls serviceOfferingDtls =
      serviceOfferingObj.read(nfIndicator, serviceOfferingKey);

    // Missing service offerings are skipped rather than raising an error, but the child deletions
    // below still run for the same key. A repeat delete, or one for an offering already gone,
    // still cancels any active child records left behind.
    if (!nfIndicator.isNotFound()) {
      // The offering is reloaded through the DAO by the ID just read, so the cancellation goes
      // through the domain object rather than a direct entity modify.
      final norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        serviceOfferingDAO.get(serviceOfferingDtls.serviceOfferingID);
      // The version number comes from the freshly loaded object, so the cancel passes the current
      // version as the version it expects.
      serviceOffering.cancel(serviceOffering.getVersionNo());
    }

    // Invoking the method to delete the related Service Delivery
    // Configuration record(s)
    deleteServiceDeliveryConfiguration(serviceOfferingKey);
    // Invoking the method to delete the related CreoleRuleSetLink record(s)
    deleteCreoleRuleSetLink(serviceOfferingKey);
    // Invoking the method to delete the related SOSecurityRights record(s)
    deleteSOSecurityRights(serviceOfferingKey);
    // Invoking the method to delete the related SOAttendanceConfiguration
    // record(s)
    deleteSOAttendanceConfiguration(serviceOfferingKey);
    // Invoking the method to delete the related AbsenceReasonConfiguration
    // record(s)
    deleteAbsenceReasonConfiguration(serviceOfferingKey);
    // Invoking the method to delete the related SOAttendancePayment record(s)
    deleteSOAttendancePayment(serviceOfferingKey);
    // Invoking the method to delete the related SOApprovalCriterion record(s)
    deleteSOApprovalCriterion(serviceOfferingKey);
    // Invoking the method to delete the related SOEvaluationCriterion
    // record(s)
    deleteSOEvaluationCriterion(serviceOfferingKey);
    // Invoking the method to delete the related SOPerformanceMeasureLink
    // record(s)
    deleteSOPerformanceMeasureLink(serviceOfferingKey);
    // Invoking the method to delete the related TrainingServiceOffering
    // record(s)
    deleteTrainingServiceOffering(serviceOfferingKey);
    // Invoking the method to delete the related ContractText record(s)
    deleteContractText(serviceOfferingKey);
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the ServiceDeliveryConfiguration record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteServiceDeliveryConfiguration(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "ServiceDeliveryConfiguration"
    final ServiceDeliveryConfiguration serviceDeliveryConfigurationObj =
      ServiceDeliveryConfigurationFactory.newInstance();
    // Declaring variable holding reference to
    // "ServiceDeliveryConfigurationKey"
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey =
      new ServiceDeliveryConfigurationKey();
    // Declaring an object reference for the NotFoundIndicator
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // readByServiceOffering returns a single record, so at most one delivery configuration is
    // cancelled per call. When none exists, nothing is changed.
    ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls;
    // Invoking readByServiceOffering method
    serviceDeliveryConfigurationDtls =
      serviceDeliveryConfigurationObj.readByServiceOffering(nfIndicator,
        serviceOfferingKey);
    // Checking if the read was successful
    if (!nfIndicator.isNotFound()) {
      // Setting the Service Delivery Configuration Identifier
      serviceDeliveryConfigurationKey.serviceDeliveryConfigurationID =
        serviceDeliveryConfigurationDtls.serviceDeliveryConfigurationID;
      // setting the record status of Service Delivery Configuration to
      // "Cancelled"
      serviceDeliveryConfigurationDtls.recordStatus = RECORDSTATUS.CANCELLED;
      // Modifying Service Delivery Configuration record
      serviceDeliveryConfigurationObj.modify(
        serviceDeliveryConfigurationKey, serviceDeliveryConfigurationDtls);
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the CreoleRuleSetLink record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteCreoleRuleSetLink(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring an object reference for the NotFoundIndicator
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // Declaring variable holding reference to "CreoleRuleSetLink"
    final CreoleRuleSetLink creoleRuleSetLinkObj =
      CreoleRuleSetLinkFactory.newInstance();
    // Declaring variable holding reference to "CreoleRuleSetLinkKey"
    final CreoleRuleSetLinkKey creoleRuleSetLinkKey =
      new CreoleRuleSetLinkKey();
    // Declaring variable holding reference to
    // "SearchByRelatedIDAndRuleSetType"
    final SearchByRelatedIDAndRuleSetType searchByRelatedIDAndRuleSetType =
      new SearchByRelatedIDAndRuleSetType();
    // Passing the related ID
    searchByRelatedIDAndRuleSetType.relatedID =
      serviceOfferingKey.serviceOfferingID;
    // Passing the RuleSet Type
    searchByRelatedIDAndRuleSetType.type = CREOLERULESETTYPE.SOESTIMATEDCOST;
    // The lookup is limited to the SOESTIMATEDCOST rule set type. Links of any other type for this
    // offering are left untouched, and at most one record is cancelled.
    final CreoleRuleSetLinkDtls creoleRuleSetLinkDtls;
    // Invoking readByServiceOfferingAndRuleSetType method
    creoleRuleSetLinkDtls =
      creoleRuleSetLinkObj.readByServiceOfferingAndRuleSetType(nfIndicator,
        searchByRelatedIDAndRuleSetType);
    // Checking if the read was successful
    if (!nfIndicator.isNotFound()) {
      // Setting the Creole RuleSet Link Identifier
      creoleRuleSetLinkKey.creoleRuleSetLinkID =
        creoleRuleSetLinkDtls.creoleRuleSetLinkID;
      // setting the record status of CreoleRuleSetLink to "Cancelled"
      creoleRuleSetLinkDtls.recordStatus = RECORDSTATUS.CANCELLED;
      // Modifying CreoleRuleSetLink record
      creoleRuleSetLinkObj.modify(creoleRuleSetLinkKey, creoleRuleSetLinkDtls);
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOSecurityRights record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOSecurityRights(final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOSecurityRights"
    final SOSecurityRights securityRightsObj =
      SOSecurityRightsFactory.newInstance();
    // Declaring variable holding reference to "SOSecurityRightsKey"
    final SOSecurityRightsKey securityRightsKey = new SOSecurityRightsKey();
    // Every security rights row for the offering is returned, including rows already cancelled.
    // The status check in the loop skips those, so a repeated call makes no further modify calls.
    final SOSecurityRightsDtlsList securityRightsDtlsList;
    // Invoking searchByServiceOffering method
    securityRightsDtlsList =
      securityRightsObj.searchByServiceOffering(serviceOfferingKey);

    // For each SOSecurityRights record
    for (final SOSecurityRightsDtls securityRightsDtls : securityRightsDtlsList.dtls
      .items()) {
      // Checking if the SOSecurityRights record is in "Active" status
      if (!securityRightsDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {
        // Setting the SOSecurityRights Identifier
        securityRightsKey.securityRightsID =
          securityRightsDtls.securityRightsID;
        // setting the record status of SOSecurityRights to "Cancelled"
        securityRightsDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOSecurityRights record
        securityRightsObj.modify(securityRightsKey, securityRightsDtls);
      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the AbsenceReasonConfiguration record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteAbsenceReasonConfiguration(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "AbsenceReasonConfiguration"
    final AbsenceReasonConfiguration absenceReasonConfigurationObj =
      AbsenceReasonConfigurationFactory.newInstance();
    // Declaring variable holding reference to
    // "AbsenceReasonConfigurationKey"
    final AbsenceReasonConfigurationKey absenceReasonConfigurationKey =
      new AbsenceReasonConfigurationKey();
    // Declaring variable holding reference to "AssociateIDKey"
    final AssociateIDKey associateIDKey = new AssociateIDKey();
    // Passing ServiceOffering Identifier in AssociateIDKey
    associateIDKey.associateID = serviceOfferingKey.serviceOfferingID;
    // The service offering ID is used as the associate ID. An empty result list simply means the
    // loop does nothing.
    final AbsenceReasonConfigurationDtlsList absenceReasonConfigurationDtlsList;
    // Invoking searchByAssociateID method
    absenceReasonConfigurationDtlsList =
      absenceReasonConfigurationObj.searchByAssociateID(associateIDKey);

    // For each AbsenceReasonConfiguration record
    for (final AbsenceReasonConfigurationDtls absenceReasonConfigurationDtls : absenceReasonConfigurationDtlsList.dtls
      .items()) {
      // Checking if the AbsenceReasonConfiguration record is in "Active"
      // status
      if (!absenceReasonConfigurationDtls.recordStatus
        .equals(RECORDSTATUS.CANCELLED)) {
        // Setting the AbsenceReasonConfiguration Identifier
        absenceReasonConfigurationKey.absenceReasonID =
          absenceReasonConfigurationDtls.absenceReasonID;
        // setting the record status of AbsenceReasonConfiguration to
        // "Cancelled"
        absenceReasonConfigurationDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying AbsenceReasonConfiguration record
        absenceReasonConfigurationObj.modify(absenceReasonConfigurationKey,
          absenceReasonConfigurationDtls);

      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOAttendanceConfiguration record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOAttendanceConfiguration(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOAttendanceConfiguration"
    final SOAttendanceConfiguration attendanceConfigurationObj =
      SOAttendanceConfigurationFactory.newInstance();
    // Declaring variable holding reference to
    // "SOAttendanceConfigurationKey"
    final SOAttendanceConfigurationKey attendanceConfigurationKey =
      new SOAttendanceConfigurationKey();
    // Rows that are already cancelled are filtered in the loop, not by the search, so running this
    // twice is harmless.
    final SOAttendanceConfigurationDtlsList attendanceConfigurationDtlsList;
    // Invoking searchByServiceOfferingID method
    attendanceConfigurationDtlsList =
      attendanceConfigurationObj.searchByServiceOfferingID(serviceOfferingKey);

    // For each SOAttendanceConfiguration record
    for (final SOAttendanceConfigurationDtls attendanceConfigurationDtls : attendanceConfigurationDtlsList.dtls
      .items()) {
      // Checking if the SOAttendanceConfiguration record is in "Active"
      // status
      if (!attendanceConfigurationDtls.recordStatus
        .equals(RECORDSTATUS.CANCELLED)) {
        // Setting the SOAttendanceConfiguration Identifier
        attendanceConfigurationKey.soAttendanceConfigurationID =
          attendanceConfigurationDtls.soAttendanceConfigurationID;
        // setting the record status of SOAttendanceConfiguration to
        // "Cancelled"
        attendanceConfigurationDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOAttendanceConfiguration record
        attendanceConfigurationObj.modify(attendanceConfigurationKey,
          attendanceConfigurationDtls);

      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOAttendancePayment record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOAttendancePayment(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOAttendancePayment"
    final SOAttendancePayment attendancePaymentObj =
      SOAttendancePaymentFactory.newInstance();
    // Declaring variable holding reference to "SOAttendancePaymentKey"
    final SOAttendancePaymentKey attendancePaymentKey =
      new SOAttendancePaymentKey();
    // The whole list is scanned, and only rows not yet cancelled are modified.
    final SOAttendancePaymentDtlsList attendancePaymentDtlsList;
    // Invoking searchByServiceOfferingID method
    attendancePaymentDtlsList =
      attendancePaymentObj.searchByServiceOfferingID(serviceOfferingKey);

    // For each SOAttendancePayment record
    for (final SOAttendancePaymentDtls attendancePaymentDtls : attendancePaymentDtlsList.dtls
      .items()) {
      // Checking if the SOAttendancePayment record is in "Active" status
      if (!attendancePaymentDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {
        // Setting the SOAttendancePayment Identifier
        attendancePaymentKey.soAttendancePaymentID =
          attendancePaymentDtls.soAttendancePaymentID;
        // The fetched record is written back with only its status changed, so all other fields
        // keep the values that were read.
        attendancePaymentDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOAttendancePayment record
        attendancePaymentObj.modify(attendancePaymentKey, attendancePaymentDtls);
      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOApprovalCriterion record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOApprovalCriterion(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOApprovalCriterion"
    final SOApprovalCriterion approvalCriterionObj =
      SOApprovalCriterionFactory.newInstance();
    // Declaring variable holding reference to "SOApprovalCriterionKey"
    final SOApprovalCriterionKey approvalCriterionKey =
      new SOApprovalCriterionKey();
    // Approval criteria are handled in the same way as the other lists: only rows not yet
    // cancelled are modified.
    final SOApprovalCriterionDtlsList approvalCriterionDtlsList;
    // Invoking searchByServiceOffering method
    approvalCriterionDtlsList =
      approvalCriterionObj.searchByServiceOffering(serviceOfferingKey);

    // For each SOApprovalCriterion record
    for (final SOApprovalCriterionDtls approvalCriterionDtls : approvalCriterionDtlsList.dtls
      .items()) {
      // Checking if the SOApprovalCriterion record is in "Active" status
      if (!approvalCriterionDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {
        // Setting the SOApprovalCriterion Identifier
        approvalCriterionKey.approvalCriterionID =
          approvalCriterionDtls.approvalCriterionID;
        // Only the status changes; the rest of the fetched record is written back as read.
        approvalCriterionDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOApprovalCriterion record
        approvalCriterionObj.modify(approvalCriterionKey, approvalCriterionDtls);

      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOEvaluationCriterion record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOEvaluationCriterion(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOEvaluationCriterion"
    final SOEvaluationCriterion evaluationCriterionObj =
      SOEvaluationCriterionFactory.newInstance();
    // Declaring variable holding reference to "SOEvaluationCriterionKey"
    final SOEvaluationCriterionKey evaluationCriterionKey =
      new SOEvaluationCriterionKey();
    // An empty list leaves evaluation criteria unchanged. Rows that are already cancelled are
    // never rewritten.
    final SOEvaluationCriterionDtlsList evaluationCriterionDtlsList;
    // Invoking searchByServiceOffering method
    evaluationCriterionDtlsList =
      evaluationCriterionObj.searchByServiceOffering(serviceOfferingKey);

    // For each SOEvaluationCriterion record
    for (final SOEvaluationCriterionDtls evaluationCriterionDtls : evaluationCriterionDtlsList.dtls
      .items()) {
      // Checking if the SOEvaluationCriterion record is in "Active" status
      if (!evaluationCriterionDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {
        // Setting the SOEvaluationCriterion Identifier
        evaluationCriterionKey.soEvaluationCriterionID =
          evaluationCriterionDtls.soEvaluationCriterionID;
        // The record read by the search is reused, so only its status differs from what is stored.
        evaluationCriterionDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOEvaluationCriterion record
        evaluationCriterionObj.modify(evaluationCriterionKey,
          evaluationCriterionDtls);
      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the SOPerformanceMeasureLink record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteSOPerformanceMeasureLink(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "SOPerformanceMeasureLink"
    final SOPerformanceMeasureLink performanceMeasureLinkObj =
      SOPerformanceMeasureLinkFactory.newInstance();
    // Declaring variable holding reference to "SOPerformanceMeasureLinkKey"
    final SOPerformanceMeasureLinkKey performanceMeasureLinkKey =
      new SOPerformanceMeasureLinkKey();
    // Declaring variable holding reference to "SearchPMByServiceOfferingKey"
    final SearchPMByServiceOfferingKey searchPMByServiceOfferingKey =
      new SearchPMByServiceOfferingKey();
    // Passing the Service Offering ID in SearchPMByServiceOfferingKey
    searchPMByServiceOfferingKey.serviceOfferingID =
      serviceOfferingKey.serviceOfferingID;

    // The search returns summary details, not full link records, so the modify below has to build
    // a new details struct.
    final SearchPMByServiceOfferingDetailsList searchPMByServiceOfferingDetailsList;
    // Invoking searchByServiceOffering method
    searchPMByServiceOfferingDetailsList =
      performanceMeasureLinkObj.searchByServiceOffering(
        searchPMByServiceOfferingKey);

    // One key object is reused across iterations, and its ID is overwritten before each modify.
    for (final SearchPMByServiceOfferingDetails searchPMByServiceOfferingDetails : searchPMByServiceOfferingDetailsList.dtls
      .items()) {
      // The summary struct names its status field "status", unlike the recordStatus used on the
      // other entities.
      if (!searchPMByServiceOfferingDetails.status
        .equals(RECORDSTATUS.CANCELLED)) {
        // Declaring variable holding reference to
        // "SOPerformanceMeasureLinkDtls"
        final SOPerformanceMeasureLinkDtls performanceMeasureLinkDtls =
          new SOPerformanceMeasureLinkDtls();
        // Passing the SOPerformanceMeasureLinkID
        performanceMeasureLinkKey.soPerformanceMeasureLinkID =
          searchPMByServiceOfferingDetails.soPerformanceMeasureLinkID;
        // Passing Performance Measure ID in SOPerformanceMeasureLinkDtls
        performanceMeasureLinkDtls.performanceMeasureID =
          searchPMByServiceOfferingDetails.performanceMeasureID;
        // Passing Service Offering ID in SOPerformanceMeasureLinkDtls
        performanceMeasureLinkDtls.serviceOfferingID =
          searchPMByServiceOfferingDetails.serviceOfferingID;
        // Passing Record Status in SOPerformanceMeasureLinkDtls
        performanceMeasureLinkDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // Modifying SOPerformanceMeasureLink record
        performanceMeasureLinkObj.modify(performanceMeasureLinkKey,
          performanceMeasureLinkDtls);
      }
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the TrainingServiceOffering record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteTrainingServiceOffering(
    final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable holding reference to "TrainingServiceOffering"
    final TrainingServiceOffering trainingServiceOfferingObj =
      TrainingServiceOfferingFactory.newInstance();
    // Declaring an object reference for the NotFoundIndicator
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // Declaring variable holding reference to "TrainingServiceOfferingKey"
    final TrainingServiceOfferingKey trainingServiceOfferingKey =
      new TrainingServiceOfferingKey();
    // Declaring variable holding reference to "TrainingServiceOfferingDtls"
    final TrainingServiceOfferingDtls trainingServiceOfferingDtls =
      trainingServiceOfferingObj.readByServiceOffering(nfIndicator,
        serviceOfferingKey);

    // Checking if the read was successful
    if (!nfIndicator.isNotFound()) {
      // Unlike the other children, the training record is physically removed rather than marked
      // cancelled, so it cannot be recovered by a status change.
      trainingServiceOfferingKey.trainingServiceOfferingID =
        trainingServiceOfferingDtls.trainingServiceOfferingID;
      // Removing TrainingServiceOffering record
      trainingServiceOfferingObj.remove(trainingServiceOfferingKey);
    }
  }

  // ___________________________________________________________________________
  /**
   * Method to delete the ContractText record(s)
   *
   * @param serviceOfferingKey
   *          the reference to the ServiceOffering entity primary key
   * @throws AppException
   *           generic exception that can be used for any application specific
   *           condition
   * @throws InformationalException
   *           exceptions that can be ignored
   */
  public void deleteContractText(final ServiceOfferingKey serviceOfferingKey)
    throws AppException,
      InformationalException {

    // Declaring variable reference to "ContractTextLink"
    final ContractTextLink contractTextLinkObj =
      ContractTextLinkFactory.newInstance();

    // Declaring an object reference for the NotFoundIndicator
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    // One ContractText handle and one key are reused for every link in the loop.
    final ContractText contractTextObj = ContractTextFactory.newInstance();
    // The key's ID is overwritten on every iteration before each read.
    final ContractTextKey contractTextKey = new ContractTextKey();

    // Contract text is reached through its link records, which refer to the offering by related
    // ID.
    final RelatedReferenceKey relatedReferencekey = new RelatedReferenceKey();
    // Only the related ID is set here, so the search matches on that value alone.
    relatedReferencekey.relatedID = serviceOfferingKey.serviceOfferingID;

    // Invoking searchByRelatedReference method of contractTextLink object
    final ContractTextLinkDtlsList contractTextLinkDtlsList =
      contractTextLinkObj.searchByRelatedReference(relatedReferencekey);

    // For each ContractTextLink record
    for (final ContractTextLinkDtls contractTextLinkDtls : contractTextLinkDtlsList.dtls
      .items()) {
      // Several links may point at the same contract text. After the first one cancels it, the
      // status check skips it for the others.
      contractTextKey.contractTextID = contractTextLinkDtls.contractTextID;
      // The same not-found indicator is passed to every read, and its result is checked straight
      // after each read before the details are used.
      final ContractTextDtls contractTextDtls =
        contractTextObj.read(notFoundIndicator, contractTextKey);
      // Checking if the read was successful
      if (!notFoundIndicator.isNotFound() && !contractTextDtls.recordStatus
        .equals(RECORDSTATUS.CANCELLED)) {
        // Both conditions must hold: the contract text must exist and must not already be
        // cancelled. Otherwise the loop moves on without writing anything.
        contractTextDtls.recordStatus = RECORDSTATUS.CANCELLED;
        // modifyContractText is used here rather than a plain modify, and it receives the full
        // record with only its status changed.
        contractTextObj.modifyContractText(contractTextKey, contractTextDtls);
      }
    }
  }

}
