package norvora.cpm.bom.impl;

import norvora.cpm.sl.entity.intf.PlacementPaymentFrequency;
import norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 *
 * The Constant Class for the Business Object Methods of the ServiceOffering.
 */
public class CPMBusinessObjectConst {

  /** Business Object Type for Attendance Payment Frequency */
  public final static String kAttendancePaymentFrequencyBOType = "Attendance Payment Frequency";

  /** Entity name for AttendancePaymentFrequency **/
  public static final String kAttendancePaymentFrequencyEntityName = "AttendancePaymentFrequency";

  /** Business Object type identifier parameter: Primary Key. */
  public static String kAttendancePaymentFrequencyPrimaryKey = "attendancePaymentFrequencyID";

  /** Attribute Name for the AttendancePaymentFrequency Entity Class **/
  public final static String kAttendancePaymentFrequencyClassName = "norvora.cpm.sl.entity.intf.AttendancePaymentFrequency";

  /** Business Object type identifier parameter: Creole Rule Set Link. */
  public final static String kCreoleRuleSetLinkBOType ="Creole Rule Set Link";

  /** Creole Rule Set Link Entity name */
  public final static String kCreoleRuleSetLinkEntityName = "CreoleRuleSetLink";

  /** Class name for the CreoleRuleSetLink Entity */
  public final static String kCreoleRuleSetLinkClassName = "norvora.cpm.sl.entity.intf.CreoleRuleSetLink";

  /** Class name for the CREOLERuleSet Entity */
  public final static String kCreoleRuleSetClassName = "norvora.creole.database.intf.CREOLERuleSet";

  /** Entity Name as specified in the metadata */
  public final static String kCreoleRuleSetEntityName = "CREOLERuleSet";

  /** ServiceOffering Entity Name as specified in the Metadata */
  public final static String kServiceOfferingEntityName = "ServiceOffering";

  /** Java Class Name for the ServiceOffering Entity */
  public final static String kServiceOfferingClassName = "norvora.cpm.sl.entity.intf.ServiceOffering";

  /** Business Object type identifier parameter: Service Delivery Configuration. */
  public final static String kServiceDeliveryConfigBOType = "Service Delivery Configuration";

  /** Entity Java Class Name for the ServiceDeliveryConfig Entity */
  public final static String kServiceDeliveryConfigClassName = "norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration";

  /** Entity Name for the ServiceDeliveryConfig Entity Class in the metadata */
  public final static String kServiceDeliveryConfigEntityName = "ServiceDeliveryConfiguration";

  /** Business Object type identifier parameter: Service Group. */
  public final static String kServiceGroupBOType = "Service Group";

  /** Entity Java Class Name for the ServiceGroup Entity */
  public static final String kServiceGroupClassName = "norvora.cpm.sl.entity.intf.ServiceGroup";

  /** Entity Name for the ServiceGroup Entity */
  public static final String kServiceGroupEntityName = "ServiceGroup";

  /** Entity Java Class Name for the ServiceOfferingGroupLink Entity */
  public static final String kServiceOfferingGroupLinkClassName = "norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink";

  /** Entity Name for the ServiceOfferingGroupLink Entity */
  public static final String kServiceOfferingGroupLinkEntityName = "ServiceOfferingGroupLink";

  /** Business Object type identifier parameter: Service Offering. */
  public final static String kServiceOfferingBOType = "Service Offering";

  /** Entity Name for the ServiceRate Entity Class in the metadata   */
  public final static String kServiceRateEntityName = "ServiceRate";

  /** Entity Java Class Name for the ServiceRate Entity */
  public final static String  kServiceRateClassName = "norvora.cpm.sl.entity.intf.ServiceRate";

  /** Entity Name for the PaymentOptions Entity Class in the metadata */
  public final static String  kPaymentOptionsEntityName = "PaymentOptions";

  /**  PaymentOptions Entity Java Class Name */
  public final static String kPaymentOptionsClassName = "norvora.cpm.sl.intf.PaymentOptions";

  /**  ContractTextLink Entity Name */
  public final static String kContractTextLinkEntityName = "ContractTextLink";

  /**  ContractTextLink Entity Java Class Name */
  public final static String kContractTextLinkClassName = "norvora.core.sl.entity.intf.ContractTextLink";

  /** SOSecurity Rights Storage Entity Name */
  public final static String kSOSecurityRightsEntityName = "SOSecurityRights";

  /**  SOSecurityRights Entity Java Class Name */
  public final static String kSOSecurityRightsClassName = "norvora.cpm.sl.entity.intf.SOSecurityRights";

  /** AbsenceReasonConfiguration Entity Name as specified in the metadata */
  public final static String kAbsenceReasonConfigurationEntityName = "AbsenceReasonConfiguration";

  /**  AbsenceReasonConfiguration Entity Java Class Name */
  public final static String kAbsenceReasonConfigurationClassName = "norvora.attendance.entity.intf.AbsenceReasonConfiguration";

  /** SOAttendanceConfiguration Entity Name as specified in the metadata */
  public final static String kSOAttendanceConfigurationEntityName = "SOAttendanceConfiguration";

  /**  SOAttendanceConfiguration Entity Java Class Name */
  public final static String kSOAttendanceConfigurationClassName = "norvora.cpm.sl.entity.intf.SOAttendanceConfiguration";

  /** SOAttendancePayment Entity Name as specified in the metadata */
  public final static String kSOAttendancePaymentEntityName = "SOAttendancePayment";

  /**  SOAttendancePayment Entity Java Class Name */
  public final static String kSOAttendancePaymentClassName = "norvora.cpm.sl.entity.intf.SOAttendancePayment";

  /** SOApprovalCriterion Entity Name as specified in the metadata */
  public final static String kSOApprovalCriterionEntityName = "SOApprovalCriterion";

  /**  SOApprovalCriterion Entity Java Class Name */
  public final static String kSOApprovalCriterionClassName = "norvora.cpm.sl.entity.intf.SOApprovalCriterion";

  /** SORosterConfiguration Entity Name as specified in the metadata */
  public final static String kSORosterConfigurationEntityName = "SORosterConfiguration";

  /**  SORosterConfiguration Entity Java Class Name */
  public final static String kSORosterConfigurationClassName = "norvora.cpm.sl.entity.intf.SORosterConfiguration";

  /** SOEvaluationCriterion Entity Name as specified in the metadata */
  public static final String kSOEvaluationCriterionEntityName = "SOEvaluationCriterion";

  /**  SOEvaluationCriterion Entity Java Class Name */
  public static final String kSOEvaluationCriterionClassName = "norvora.cpm.sl.entity.intf.SOEvaluationCriterion";

  /** SOPerformanceMeasureLink Entity Name as specified in the metadata */
  public final static String kSOPerformanceMeasureLinkEntityName = "SOPerformanceMeasureLink";

  /**  SOPerformanceMeasureLink Entity Java Class Name */
  public final static String kSOPerformanceMeasureLinkClassName = "norvora.cpm.sl.entity.intf.SOPerformanceMeasureLink";

  /** SOTrainingRequirement Entity Name as specified in the metadata */
  public final static String kSOTrainingRequirementEntityName = "SOTrainingRequirement";

  /**  SOTrainingRequirement Entity Java Class Name */
  public final static String kSOTrainingRequirementClassName = "norvora.cpm.sl.entity.intf.SOTrainingRequirement";

  /** Business object type identifier parameter: Training. */
  public static final String kTrainingBOType = "Training";

  /** Entity name for Training.*/
  public final static String kTrainingEntityName = "Training";

  /** Java Class Name for the Training Entity */
  public final static String kTrainingClassName = "norvora.cpm.sl.entity.intf.Training";

  /**  TrainingServiceOffering Entity Name as specified in the metadata */
  public final static String kTrainingServiceOfferingEntityName = "TrainingServiceOffering";

  /**  TrainingServiceOffering Entity Java Class Name */
  public final static String kTrainingServiceOfferingClassName = "norvora.cpm.sl.entity.intf.TrainingServiceOffering";

  /** LicenseTrainingRequirement Entity Name as specified in the metadata */
  public final static String kLicenseTrainingRequirementEntityName = "LicenseTrainingRequirement";

  /**  LicenseTrainingRequirement Entity Java Class Name */
  public final static String kLicenseTrainingRequirementClassName = "norvora.cpm.sl.entity.intf.LicenseTrainingRequirement";

  /** TrainingCredit Entity Name as specified in the metadata */
  public final static String kTrainingCreditEntityName = "TrainingCredit";

  /**  TrainingCredit Entity Java Class Name */
  public final static String kTrainingCreditClassName = "norvora.cpm.sl.entity.intf.TrainingCredit";

  /** TrainingProgram Entity Name as specified in the metadata */
  public final static String kTrainingProgramEntityName = "TrainingProgram";

  /**  TrainingProgram Entity Java Class Name */
  public final static String kTrainingProgramClassName = "norvora.cpm.sl.entity.intf.TrainingProgram";

  /** Business type identifier parameter: Performance Measure. */
  public static final String kPerformanceMeasureBOType="Performance Measure";

  /** PerformanceMeasure Entity Name as specified in the metadata */
  public static final String kPerformanceMeasureEntityName = "PerformanceMeasure";

  /** Java Class Name for the PerformanceMeasure Entity */
  public final static String kPerformanceMeasureClassName = "norvora.cpm.sl.entity.intf.PerformanceMeasure";

  /** Business Object type identifier parameter: Placement Payment Frequency. */
  public final static BusinessObjectType kPlacementPaymentFrequencyBOType =
      BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Placement Payment Frequency");

  /** Placement Payment Frequency Entity Name */
  public static final String kPlacementPaymentFrequencyEntityName = "PlacementPaymentFrequency";

  /** Java class name for the entity. */
  public final static Class<PlacementPaymentFrequency> kPlacementPaymentFrequencyClassName = PlacementPaymentFrequency.class;

  /**
   * BPO Method Parameter: name of the Primary Key parameter for Placement
   * Payment Frequency Business Object
   */
  public static String kPlacementPaymentFrequencyPrimaryKey = "frequencyID";

  /** ID for the Security Identifier for List placementPaymentFrequency Security Permission */
  public final static String kListPlacementPaymentFrequencySID = "ProviderFinancial.listPlacementPaymentFrequency";

  /** ID for the Security Identifier for View placementPaymentFrequency Security Permission */
  public final static String kViewPlacementPaymentFrequencySID = "ProviderFinancial.viewPlacementFrequency";

  /** ID for the Security Identifier for Create placementPaymentFrequency Security Permission */
  public final static String kCreatePlacementPaymentFrequencySID = "ProviderFinancial.createPlacementPaymentFrequency";

  /** ID for the Security Identifier for Modify placementPaymentFrequency Security Permission */
  public final static String kModifyPlacementPaymentFrequencySID = "ProviderFinancial.modifyPlacementPaymentFrequency";

  /** Business Object type identifier parameter: Service Evaluation Criterion */
  public final static BusinessObjectType kServiceEvaluationCriterionBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("Service Evaluation Criterion");

  /** Entity Name for the ServiceEvaluationCriterion Entity */
  public final static String kServiceEvaluationCriterionEntityName = "ServiceEvaluationCriterion";

  /** Attribute for Java Class Name for the ServiceEvaluationCriterion Entity */
  public final static Class<ServiceEvaluationCriterion> kServiceEvaluationCriterionClassName = ServiceEvaluationCriterion.class;

  /** Business Object type identifier parameter: Absence Reason Configuration */
  public final static String kAbsenceReasonConfigurationBOType = "Absence Reason Configuration";

  /** Business Object parameter: name of the Absence Reason Configuration Primary Key */
  public static String kAbsenceReasonConfigurationPrimaryKey = "absenceReasonID";

  /** Business Object type identifier parameter: Roster Generation Frequency */
  public final static String kRosterGenerationFrequencyBOType = "Roster Generation Frequency";

  /** Entity Name for the RosterGenerationFrequency Entity */
  public final static String kRosterGenerationFrequencyEntityName = "RosterGenerationFrequency";

  /** Java Class Name for the RosterGenerationFrequency Entity */
  public final static String kRosterGenerationFrequencyClassName = "norvora.cpm.sl.entity.intf.RosterGenerationFrequency";


  /** Business Object method parameter: name of the Roster Generation Frequency
  *    Primary key
  */
  public static String kRosterGenerationFrequencyPrimaryKey = "rosterGenerationFrequencyID";

  /** Business Object method parameter: name of the Primary Key for ServiceOffering business Object */
  public static String kServiceOfferingPrimaryKey = "serviceOfferingID";

  /** Business Object type identifier parameter: Certification.
  *
  */
 public static final String kCertificationBOType = "Certification";

 /**
  * SO Certification Entity Name
  */
 public static final String kCertificationEntityName = "Certification";

 /**
  * SO Certification Entity Java Class Name.
  */
 public static final String kCertificationClassName =
   "norvora.cpm.sl.entity.intf.Certification";

 /**
  * Certification PrimaryKey.
  */
 public static String kCertificationPrimaryKey = "certificationID";

 /** Business Object type identifier parameter : Certification Change History.
 *
 */
 public static final String kCertificationChangeHistoryBOType =
   "Certification Change History";

 /** Entity Name for the  CertificationChangeHistory Entity  */
 public static final String kCertificationChangeHistoryEntityName =
   "CertificationChangeHistory";

 /** Entity Java Class Name.*/
 public static final String kCertificationChangeHistoryClassName =
   "norvora.cpm.sl.entity.intf.CertificationChangeHistory";

 /** BPO Method Parameter: name of the Primary Key parameter. */
 public static String kCertificationChangeHistoryPrimaryKey =
   "certificationChangeHistoryID";

  /**
   * BPO Method Parameter: Primary Key for CreoleRuleSetLink Business Object
   */
  public static String kCreoleRuleSetLinkPrimaryKey = "creoleRuleSetLinkID";


  /** Primary Key for the CREOLERuleSet Entity  */
  public static String kCreoleRuleSetPrimaryKey = "creoleRuleSetID";

  /**
   * Primary Key name for ServiceDeliveryConfiguration.
   */
  public static String kServiceDeliveryConfigPrimaryKey = "serviceDeliveryConfigurationID";


  /** Primary key name for ServiceGroup */
  public static String kServiceGroupPrimaryKey = "serviceGroupID";

  /** Primary key name for ServiceOfferingGroupLink */
  public static String kServiceOfferingGroupLinkPrimaryKey = "serviceOfferingGroupLinkID";

  /** trainingID : Primary Key for Training */
  public static String kTrainingPrimaryKey = "trainingID";

  /** trainingServiceOfferingID : Parameter name used for TrainingServiceOffering */
  public static String kTrainingServiceOfferingPrimaryKey = "trainingServiceOfferingID";

  /** soTrainingRequirementID : Primary Key for SOTrainingRequirement  */
  public static String kSOTrainingRequirementPrimaryKey = "soTrainingRequirementID";

  /** licenseTrainingRequirementID :  Primary Key for licenseTrainingRequirement  */
  public static String kLicenseTrainingRequirementPrimaryKey = "licenseTrainingRequirementID";

  /** Primary Key for trainingCredit */
  public static String kTrainingCreditPrimaryKey = "trainingCreditID";

  /** Primary key name for TraningProgram */
  public static String kTraningProgramPrimaryKey ="trainingProgramID";

  /** Primary Key name for the ServiceRate  */
  public static String kServiceRatePrimaryKey = "serviceRateID";

  /**
   *  Name of the Primary Key for Payment Options
   */
  public static String kPaymentOptionsPrimaryKey = "paymentOptionID";


  /**
   *  Name of the Primary Key for ServiceDeliveryConfiguration.
   */
  public static String kServiceDeliveryConfigurationPrimaryKey = "serviceDeliveryConfigurationID";

  /**
   *  Name of the Primary Key for SOSecurityRights
   */
  public static String kSOSecurityRightsPrimaryKey = "securityRightsID";

  /** Primary key name for SOAttendanceConfiguration     */
  public static String kSOAttendanceConfigurationPrimaryKey = "soAttendanceConfigurationID";

  /** Primary Key for SOAttendancePayment  */
  public static String kSOAttendancePaymentPrimaryKey = "soAttendancePaymentID";

  /** Name of the Primary Key for SOApprovalCriterion   */
  public static String kSOApprovalCriterionPrimaryKey = "approvalCriterionID";


  /** kSOPerformanceMeasureLinkPrimaryKey : Primary key for   service offering Performance Measure    */
  public static String kSOPerformanceMeasureLinkPrimaryKey = "soPerformanceMeasureLinkID";

  /** kContractTextLinkPrimaryKey: Primary key for ContractTextLink  */
  public static String kContractTextLinkPrimaryKey = "contractTextLinkID";

  /** kSORosterConfigurationPrimaryKey: Primary key for SORosterConfiguration. */
  public static String kSORosterConfigurationPrimaryKey = "soRosterConfigurationID";

  /**
   *  Name of the Primary Key for
   *          SOEvaluationCriterion . */
  public static String kSOEvaluationCriterionPrimaryKey = "soEvaluationCriterionID";

  /** kServiceEvaluationCriterionPrimarykey: Primary key for ServiceEvaluationCriterion.    */
  public static String kServiceEvaluationCriterionPrimarykey =
    "serviceEvaluationCriterionID";

  /**
   *  Name of the Primary Key for
   *          SOPerformMsrEvalCrtLnk . */
  public static String kSOPerformMsrEvalCrtLnkPrimarykey = "soPerformMsrEvalCrtLnkID";

  /** Name of the Primary Key for ResponseScore Entity. */
  public static String kResponseScorePrimarykey = "responseScoreID";

  /** Name of the Primary Key for PerformanceMeasure Entity. */
  public static String kPerformanceMeasurePrimaryKey = "performanceMeasureID";

  /** Name of the Primary Key for ScoreOutcome Entity. */
  public static String kScoreOutcomePrimaryKey = "scoreOutcomeID";


  /**
  * The entity name.
  */
 public static final String kUsersEntityName = "Users";

 /**
  * The entity class.
  */
 public static final String kUsersClassName =
   "norvora.core.intf.Users";

 /**
  * Primary Key for the Users Business Object
  */
 public static String kUsersPrimaryKey = "userName";
  /** Entity Name for the ResponseScore Entity */
  public final static String kResponseScoreEntityName = "ResponseScore";

  /** Java Class Name for the ResponseScore Entity */
  public final static String kResponseScoreClassName = "norvora.cpm.sl.entity.intf.ResponseScore";

  /** Entity Name for the SOPerformMsrEvalCrtLnk Entity */
  public final static String kSOPerformMsrEvalCrtLnkEntityName = "SOPerformMsrEvalCrtLnk";

  /** Java Class Name for the SOPerformMsrEvalCrtLnk Entity */
  public final static String kSOPerformMsrEvalCrtLnkClassName = "norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk";

  /** Entity Name for the ScoreOutcome Entity */
  public final static String kScoreOutcomeEntityName = "ScoreOutcome";

  /** Java Class Name for the ScoreOutcome Entity */
  public final static String kScoreOutcomeClassName = "norvora.cpm.sl.entity.intf.ScoreOutcome";

  /**
   * Defines the index of the starting character of the RecordStatus code within
   * the localized Menu description.
   */
  public final static int kOffsetOrder = 5;

  /** lists the RosterGenerationFrequencyHompage   */
  public static final String kRosterGenerationFrequencyHomePage =
    "ProviderManagement_paymentAndAttendanceConfiguration";

  /**
   * SID: List AttendancePaymentFrequency security permission.
   * MODULE: ATTENDANCE
   */
   public final static String  kListAttendancePaymentFrequency =  "MaintainAttendanceConfiguration.listAttendancePaymentFrequency";

   /**
    * SID: List PlacementPaymentFrequency security permission.
    * MODULE: PROVIDERFINANCIAL
    */
    public final static String  kListPlacementPaymentFrequency = "ProviderFinancial.listPlacementPaymentFrequency";

  /** ID for the Security Identifier for List ListRosterGenerationFrequency  Security Permission */
  public final static String kListRosterGenerationFrequency = "MaintainAttendanceConfiguration.listRosterGenerationFrequency";

  /** ID for the Security Identifier for CreateRosterGenerationFrequency  Security Permission */
  public final static String kCreateRosterGenerationFrequency = "MaintainAttendanceConfiguration.createRosterGenerationFrequency";

  /** ID for the Security Identifier for UpdateRosterGenerationFrequency  Security Permission */
  public final static String kUpdateRosterGenerationFrequency = "MaintainAttendanceConfiguration.updateRosterGenerationFrequency";

  /** ID for the Security Identifier for DeleteRosterGenerationFrequency  Security Permission */
  public final static String kDeleteRosterGenerationFrequency = "MaintainAttendanceConfiguration.deleteRosterGenerationFrequency";

  /**kAttendancePaymentFrequencyHomePage: Attendance Payment & Frequency List Page.*/
  public static final String kAttendancePaymentFrequencyHomePage = "ProviderManagement_paymentAndAttendanceConfiguration";


  /** ID for the Security Identifier for Create AttendancePaymentFrequency Security Permission*/
  public final static String kCreateAttendancePaymentFrequency = "MaintainAttendanceConfiguration.createAttendancePaymentFrequency";

  /** ID for the Security Identifier for Update AttendancePaymentFrequency Security Permission  */
  public final static String kUpdateAttendancePaymentFrequency = "MaintainAttendanceConfiguration.updateAttendancePaymentFrequency";

  /** ID for the Security Identifier for Delete AttendancePaymentFrequency Security Permission  */
  public final static String kDeleteAttendancePaymentFrequency = "MaintainAttendanceConfiguration.deleteAttendancePaymentFrequency";

  /** Constants : SIDS */
  /**
   * SID: Search and add existing evaluation criterion to service offering
   * serviceID searchAndAddExistingEvaluationCriterionToServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kSearchAndAddExistingEvaluationCriterionToServiceOfferingSID = "MaintainServiceOfferingEvaluationCriterion.searchAndAddExistingEvaluationCriterionToServiceOffering";

  /**
   * SID: View service offering evaluation criterion viewServiceOfferingEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingEvaluationCriterionSID = "MaintainServiceOfferingEvaluationCriterion.viewServiceOfferingEvaluationCriterion";

  /**
   * SID: list Criterion Response Type Child Codes listCriterionResponseTypeChildCodes
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListCriterionResponseTypeChildCodesSID = "MaintainServiceEvaluationCriteria.listCriterionResponseTypeChildCodes";

  /**
   * SID: listServiceEvaluationCriterion listServiceEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceEvaluationCriterionSID = "MaintainServiceEvaluationCriteria.listServiceEvaluationCriterion";

  /**
   * SID: View Response Score  viewResponseScore
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewResponseScoreSID = "MaintainServiceEvaluationCriteria.viewResponseScore";

  /**
   * SID: View Service evaluation criterion  viewServiceEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kviewServiceEvaluationCriterionSID = "MaintainServiceEvaluationCriteria.viewServiceEvaluationCriterion";

  /**
   * SID: List Evaluation Criterion for Service Offering
   * listEvaluationCriterionForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListEvaluationCriterionForServiceOfferingSID = "MaintainServiceOfferingEvaluationCriterion.listEvaluationCriterionForServiceOffering";

  /**
   * SID: List Criterion Response Type Codes listCriterionResponseTypeCodes
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListCriterionResponseTypeCodesSID = "MaintainServiceEvaluationCriteria.listCriterionResponseTypeCodes";

  /**
   * SID: Create Evaluation Criterion For Service Offering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateEvaluationCriterionForServiceOfferingSID = "MaintainServiceOfferingEvaluationCriterion.createEvaluationCriterionForServiceOffering";

  /**
   *SID: Delete Evaluation Criterion For Service Offering
   *deleteEvaluationCriterionForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteEvaluationCriterionForServiceOfferingSID = "MaintainServiceOfferingEvaluationCriterion.deleteEvaluationCriterionForServiceOffering";

  /**
   * SID: Add Response Score
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddResponseScoreSID = "MaintainServiceEvaluationCriteria.addResponseScore";

  /**
   * SID: Create Evaluation Criterion
   * createServiceEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kACreateEvaluationCriterionSID = "MaintainServiceEvaluationCriteria.createServiceEvaluationCriterion";

  /**
   * SID: Delete Response Score
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteResponseScoreSID = "MaintainServiceEvaluationCriteria.deleteResponseScore";

  /**
   * SID: Delete Service Evaluation Criterion
   * deleteServiceEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceEvaluationCriterionSID = "MaintainServiceEvaluationCriteria.deleteServiceEvaluationCriterion";

  /**
   * SID: Modify Response Score
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyResponseScoreSID = "MaintainServiceEvaluationCriteria.modifyResponseScore";

  /**
   * SID: Modify Service Evaluation Criterion
   * modifyServiceEvaluationCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyServiceEvaluationCriterionSID = "MaintainServiceEvaluationCriteria.modifyServiceEvaluationCriterion";

  /** SECRESPONSEDATATYPE implement code table name **/
  public final static String kSecresponsedatatypeCodetableName =
      "SECRESPONSEDATATYPE";

  /** SECRESPONSEVALUE implement code table name **/
  public final static String kSecresponsevalueCodetableName = "SECRESPONSEVALUE";

  /** RECORDSTATUS implement code table name **/
  public final static String kRecordStatusCodetableName = "RECORDSTATUS";

  /** Home page to linked to the entity.  */
  public static final String kServiceGroupBOHomePage = "ProviderManagement_viewServiceGroupFrmList";

  /**
   * SID: list service groups
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceGroupsSID = "ServiceOffering.listServiceGroups";

  /**
   * SID: list service groups menu context description
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceGroupsMenuContextDescriptionSID = "ServiceOffering.listServiceGroupsMenuContextDescription";

  /**
   * SID: Read Service Group For Update
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadServiceGroupForUpdateSID = "ServiceOffering.readServiceGroupForUpdate";

  /**
   * SID: Search Service Groups
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kSearchServiceGroupsSID = "ServiceOffering.searchServiceGroups";

  /**
   * SID: View Service Group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kServiceOfferingViewServiceGroupSID = "ServiceOffering.viewServiceGroup";

  /**
   * SID: View Service Group Menu Context Description
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceGroupMenuContextDescriptionSID = "ServiceOffering.viewServiceGroupMenuContextDescription";

  /**
   * SID: list root service groups
   * listRootServiceGroups
   * MODULE: core
   */
  public final static String kListRootServiceGroupsSID = "MaintainServiceOffering.listRootServiceGroups";

  /**
   * SID: view service group
   * MODULE: core
   */
  public final static String kViewServiceGroupSID = "MaintainServiceOffering.viewServiceGroup";

  /**
   * SID: update service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateServiceGroupSID = "ServiceOffering.updateServiceGroup";

  /**
   * SID: Add service group to parent service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddServiceGroupToParentServiceGroupSID = "ServiceOffering.addServiceGroupToParentServiceGroup";

  /**
   * SID: Add training requirement to service offering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddTrainingToServiceOfferingSID = "ServiceOffering.addTrainingToServiceOffering";


  /**
   * SID: create service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceGroupSID = "ServiceOffering.createServiceGroup";

  /**
   * SID: delete service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceGroupSID = "ServiceOffering.deleteServiceGroup";

  /**
   * SID: remove service group from parent service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kRemoveServiceGroupFromParentServiceGroupSID = "ServiceOffering.removeServiceGroupFromParentServiceGroup";

  /**
   * SID: remove service offering from service group
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kRemoveServiceOfferingFromServiceGroupSID = "ServiceOffering.removeServiceOfferingFromServiceGroup";

  /**Entity names for  the domain*/
  /**
   * The entity name.
   */
  public static final String kOrganisationUnitEntityName = "OrganisationUnit";

  /**
   * The entity class Primarykey.
   */
  public static String kOrganisationUnitPrimaryKey = "organisationUnitID";

  /**
   * The entity class.
   */
  public static final String kkOrganisationUnitClassName =
    "norvora.core.sl.entity.intf.OrganisationUnit";
  /**
   * Certification Entity Name Home Page.
   */
  public static final String kCertificationBOHomePage = "ProviderManagement_viewCertification";

  /**
   * Active list security id for the certification
   */
  public final static String kListActiveCertificationSID= "MaintainCertifications.listActiveCertification";

  /**
   * Certification list security id for the certification
   */
  public final static String kListCertificationSID= "MaintainCertifications.listCertification";

  /**
   * CertificationChangeHistory list security id for the certification
   */
  public final static String kListCertificationChangeHistorySID= "MaintainCertifications.listCertificationChangeHistory";

  /**
   * Certification history list security id for the certification
   */
  public final static String kListCertificationHistorySID= "MaintainCertifications.listCertificationHistory";

  /**
   * Certification View security id for the certification
   */
  public final static String kViewCertificationSID= "MaintainCertifications.viewCertification";

  /**
   * Certification Create security id for the certification
   */
  public final static String kCreateCertificationSID= "MaintainCertifications.createCertification";

  /**
   * Certification Delete security id for the certification
   */
  public final static String kDeleteCertificationSID= "MaintainCertifications.deleteCertification";

  /**
   * Certification Update security id for the certification
   */
  public final static String kUpdateCertificationSID= "MaintainCertifications.updateCertification";


  /** cancelTrainingCreditSID */
  public final static String kCancelTrainingCreditSID = "MaintainTrainingCredit.cancelTrainingCredit";

  /**
   * create SID
   */
  public final static String kCreateTrainingCreditSID = "MaintainTrainingCredit.createTrainingCredit";

  /**
   * update SID
   */
  public final static String kUpdateTrainingCreditSID = "MaintainTrainingCredit.updateTrainingCredit";

  /**
   * list SID
   */
  public final static String kListTrainingCreditsForTrainingSID = "MaintainTrainingCredit.listTrainingCreditsForTraining";

  /**
   * view SID
   */
  public final static String kViewTrainingCreditSID = "MaintainTrainingCredit.viewTrainingCredit";

  /** cancelTrainingSID */
  public final static String kCancelTrainingSID = "MaintainTraining.cancelTraining";

  /**
   * create SID
   */
  public final static String kCreateTrainingSID = "MaintainTraining.createTraining";

  /**
   * modify SID
   */
  public final static String kModifyTrainingSID = "MaintainTraining.modifyTraining";

  /**
   * get search criterion SID
   */
  public final static String kGetSearchCriterionSID = "MaintainTraining.getSearchCriterion";

  /** listTrainingSID : List SID;   */
  public final static String kListTrainingSID = "MaintainTraining.listTraining";

  /**
   * retrieve provider list SID
   */
  public final static String kRetrieveTrainingRequirementsForProviderSID = "MaintainTraining.retrieveTrainingRequirementsForProvider";

  /**
   * retrieve provider group list SID
   */
  public final static String kRetrieveTrainingRequirementsForProviderGroupSID = "MaintainTraining.retrieveTrainingRequirementsForProviderGroup";

  /**
   * retrieve provider group member list SID
   */
  public final static String kRetrieveTrainingRequirementsForProviderGroupMemberSID = "MaintainTraining.retrieveTrainingRequirementsForProviderGroupMember";

  /**
   * retrieve provider member list SID
   */
  public final static String kRetrieveTrainingRequirementsForProviderMemberSID = "MaintainTraining.retrieveTrainingRequirementsForProviderMember";

  /**
   * search with name and unit SID
   */
  public final static String kSearchByTrainingNameAndUnitOfMeasureSID = "MaintainTraining.searchByTrainingNameAndUnitOfMeasure";

  /**
   * search with training type SID
   */
  public final static String kSearchByTrainingTypeSID = "MaintainTraining.searchByTrainingType";

  /**
   * search training SID
   */
  public final static String kSearchByTrainingSID = "MaintainTraining.searchTraining";

  /**
   * validate training SID
   */
  public final static String kValidateTrainingDetailsSID = "MaintainTraining.validateTrainingDetails";

  /**
   * view SID
   */
  public final static String kviewTrainingSID = "MaintainTraining.viewTraining";

  /** kTrainingBOHomePage.  */
  public static final String kTrainingBOHomePage = "ProviderManagement_viewTraining";

  /**  Entity Name Home Page. */
  public static final String kViewPerformanceMeasureBOHomePage = "ProviderManagement_viewPerformanceMeasure";

  /**  SID to check permission of user for Performance Measure Entity Link*/
  public final static String kAddPerformancesMeasureForProviderSID = "PerformanceMeasure.addPerformancesMeasureForProvider";

  /**  SID to check permission of user for Performance Measure Entity Link*/
  public final static String kAddPerformancesMeasureForProviderOfferingSID = "PerformanceMeasure.addPerformancesMeasureForProviderOffering";

  /** SID to check permission of user for Performance Measure Entity Link  */
  public final static String kRemovePerformanceMeasureSID = "PerformanceMeasure.removePerformanceMeasure";

  /**  SID to check permission of user for Performance Measure Entity Link    */
  public final static String kListPerformanceMeasureForProviderSID = "PerformanceMeasure.listPerformanceMeasureForProvider";

  /** SID to check permission of user for Performance Measure Entity Link     */
  public final static String kListPerformanceMeasureTypesSID = "PerformanceMeasure.listPerformanceMeasureTypes";

  /** SID to check permission of user for Performance Measure Entity Link   */
  public final static String kListPerformanceMeasuresForProviderOfferingSID = "PerformanceMeasure.listPerformanceMeasuresForProviderOffering";

  /**  SID to check permission of user for Performance Measure Entity Link     */
  public final static String kReadPerformanceMeasureLinkDetailsSID = "PerformanceMeasure.readPerformanceMeasureLinkDetails";

  /**  SID to check permission of user for Performance Measure Entity Link    */
  public final static String kViewInformationalForCustomPerformanceMeasureSID = "PerformanceMeasure.viewInformationalForCustomPerformanceMeasure";

  /**TREATMENT FOR SERVICEOFFERING CONSTANTS*/
  /**
   *  Code table name for the response score hierarchy.  */
  public final static String kResponseScoreHierarchyCodetableName = "ResponseScoreHierarchy";

  /**
   * SID: list active service offering
   * listActiveServiceOfferings
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListActiveServiceOfferingsSID = "ServiceOffering.listActiveServiceOfferings";

  /**
   * SID: list approval criterion
   * listApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListApprovalCriterionSID = "ServiceOffering.listApprovalCriterion";


  /**
   * SID: list payment options
   * listPaymentOptions
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListPaymentOptionsSID = "ServiceOffering.listPaymentOptions";

  /**
   * SID: list service offering approval criterion
   * listServiceOfferingApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceOfferingApprovalCriterionSID = "ServiceOffering.listServiceOfferingApprovalCriterion";


  /**
   * SID: list service offerings menu context description
   * listServiceOfferingsMenuContextDescription
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceOfferingsMenuContextDescriptionSID = "ServiceOffering.listServiceOfferingsMenuContextDescription";

  /**
   * SID: list service pages
   * listServicePages
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServicePagesSID = "ServiceOffering.listServicePages";

  /**
   * SID: list training requirement for service offering
   * listTrainingRequirementForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListTrainingRequirementForServiceOfferingSID = "ServiceOffering.listTrainingRequirementForServiceOffering";


  /**
   * SID: view payment options
   * viewPaymentOptions
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewPaymentOptionsSID = "ServiceOffering.viewPaymentOptions";

  /**
   * SID: view service offering approval criterion
   * viewServiceOfferingApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingApprovalCriterionSID = "ServiceOffering.viewServiceOfferingApprovalCriterion";

  /**
   * SID: view service offering from group menu context description
   * viewServiceOfferingFrmGroupMenuContextDescription
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingFrmGroupMenuContextDescriptionSID = "ServiceOffering.viewServiceOfferingFrmGroupMenuContextDescription";



  /**
   * SID: view service offering menu context description
   * viewServiceOfferingMenuContextDescription
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingMenuContextDescriptionSID = "ServiceOffering.viewServiceOfferingMenuContextDescription";

  /**
   * SID: view service offering page
   * viewServiceOfferingPage
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingPageSID = "ServiceOffering.viewServiceOfferingPage";

  /**
   * SID: view service rate
   * viewServiceRate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceRateSID = "ServiceOffering.viewServiceRate";

  /**
   * SID: view training requirement for service offering
   * viewTrainingRequirementForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewTrainingRequirementForServiceOfferingSID = "ServiceOffering.viewTrainingRequirementForServiceOffering";

  /**Treatment of constants for MAINTAINSERVICEOFFERINGAPPROVALCHECKCC*/
  /**
   * SID: List Service Offering Approval Checks
   * listServiceOfferingApprovalChecks
   */
  public final static String kListServiceOfferingApprovalChecksSID = "MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecks";

  /**
   * SID: List Service Offering Approval Checks for an organisation unit
   * listServiceOfferingApprovalChecksForOrganisationUnit
   */
  public final static String kListServiceOfferingApprovalChecksForOrganisationUnitSID = "MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecksForOrganisationUnit";

  /**
   * SID: List Service Offering Approval Checks for a user
   * listServiceOfferingApprovalChecksForUser
   */
  public final static String kListServiceOfferingApprovalChecksForUserSID = "MaintainServiceOfferingApprovalCheck.listServiceOfferingApprovalChecksForUser";

  /**
   * SID: View Service Offering Approval Check
   * viewServiceOfferingApprovalCheck
   */
  public final static String kViewServiceOfferingApprovalCheckSID = "MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheck";

  /**
   * SID: View Service Offering Approval Check for an organisation unit
   * viewServiceOfferingApprovalCheckForOrganisationUnit
   */
  public final static String kViewServiceOfferingApprovalCheckForOrganisationUnitSID = "MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheckForOrganisationUnit";

  /**
   * SID: View Service Offering Approval Check for a user
   * viewServiceOfferingApprovalCheckForUser
   */
  public final static String kViewServiceOfferingApprovalCheckForUserSID = "MaintainServiceOfferingApprovalCheck.viewServiceOfferingApprovalCheckForUser";

  /**Treatment of SIDs for MAINTAINSERVICEOFFERING*/
  /**
   * SID: Get Service Offering Wizard details
   * getServiceOfferingWizardDetails
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kGetServiceOfferingWizardDetailsSID = "MaintainServiceOffering.getServiceOfferingWizardDetails";

  /**
   * SID: Get Service Offering Wizard menu details
   * getServiceOfferingWizardMenuDetails
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kGetServiceOfferingWizardMenuDetailsSID = "MaintainServiceOffering.getServiceOfferingWizardMenuDetails";

  /**
   * SID: Get Service Offering Wizard type
   * getServiceOfferingWizardType
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kGetServiceOfferingWizardTypeSID = "MaintainServiceOffering.getServiceOfferingWizardType";

  /**
   * SID: Get Training Service Offering Wizard menu details
   * getTrainingServiceOfferingWizardMenuDetails
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kGetTrainingServiceOfferingWizardMenuDetailsSID = "MaintainServiceOffering.getTrainingServiceOfferingWizardMenuDetails";

  /**
   * SID: list creole rule set
   * listCreoleRuleSet
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListCreoleRuleSetSID = "MaintainServiceOffering.listCreoleRuleSet";

  /**
   * SID: list data store
   * listDataStore
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListDataStoreSID = "MaintainServiceOffering.listDataStore";

  /**
   * SID: listServiceOfferings
   * listServiceOfferings
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kListServiceOfferingsSID = "MaintainServiceOffering.listServiceOfferings";

  /**
   * SID: list service SIDs
   * listServiceSIDs
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kListServiceSIDsSID = "MaintainServiceOffering.listServiceSIDs";

  /**
   * SID: readDescriptionTextTranslation
   * readDescriptionTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadDescriptionTextTranslationSID = "MaintainServiceOffering.readDescriptionTextTranslation";

  /**
   * SID: readNameTextTranslation
   * readNameTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadNameTextTranslationSID = "MaintainServiceOffering.readNameTextTranslation";

  /**
   * SID: searchServiceOfferings
   * searchServiceOfferings
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kSearchServiceOfferingsSID = "MaintainServiceOffering.searchServiceOfferings";

  /**
   * SID: searchTemplates
   * searchTemplates
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kSearchTemplatesSID = "MaintainServiceOffering.searchTemplates";

  /**
   * SID: View Description Text Translation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewDescriptionTextTranslationSID = "MaintainServiceOffering.viewDescriptionTextTranslation";

  /**
   * SID: View Localizable Name Text
   * viewLocalizableNameText
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewLocalizableNameTextSID = "MaintainServiceOffering.viewLocalizableNameText";

  /**
   * SID: View Service Offering
   */
  public final static String kViewServiceOfferingSID = "MaintainServiceOffering.viewServiceOffering";

  /**
   * SID: View training service offering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewTrainingServiceOfferingSID = "MaintainServiceOffering.viewTrainingServiceOffering";


  /**Treatment of SIDs for MAINTAINATTENDANCECONFIGURATION*/
  /**
   * SID: isAttendanceReportingEnabled
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kIsAttendanceReportingEnabledSID = "MaintainAttendanceConfiguration.isAttendanceReportingEnabled";

  /**
   * SID: listAbsenceReason
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kListAbsenceReasonSID = "MaintainAttendanceConfiguration.listAbsenceReason";

  /**
   * SID: listAbsenceReasonConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListAbsenceReasonConfigurationSID = "MaintainAttendanceConfiguration.listAbsenceReasonConfiguration";

  /**
   * SID: List Attendance Payment Frequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListAttendancePaymentFrequencySID = "MaintainAttendanceConfiguration.listAttendancePaymentFrequency";

  /**
   * SID: List Roster Generation Frequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListRosterGenerationFrequencySID = "MaintainAttendanceConfiguration.listRosterGenerationFrequency";


  /**
   * SID: List SO Attendance Configuration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListSOAttendanceConfigurationSID = "MaintainAttendanceConfiguration.listSOAttendanceConfiguration";

  /**
   * SID: List SO Attendance Configurations
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListSOAttendanceConfigurationsSID = "MaintainAttendanceConfiguration.listSOAttendanceConfigurations";

  /**
   * SID: List SO Attendance Payment
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListSOAttendancePaymentSID = "MaintainAttendanceConfiguration.listSOAttendancePayment";

  /**
   * SID: Read Attendance Payment Frequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadAttendancePaymentFrequencySID = "MaintainAttendanceConfiguration.readAttendancePaymentFrequency";

  /**
   * SID: Read Roster Generation Frequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadRosterGenerationFrequencySID = "MaintainAttendanceConfiguration.readRosterGenerationFrequency";

  /**
   * SID: viewAbsenceReason
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewAbsenceReasonSID = "MaintainAttendanceConfiguration.viewAbsenceReason";

  /**
   * SID: View Provider Attendance Tracking
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewProviderAttendanceTrackingSID = "MaintainAttendanceConfiguration.viewProviderAttendanceTracking";

  /**
   * SID: View SO Attendance Configuration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewSOAttendanceConfigurationSID = "MaintainAttendanceConfiguration.viewSOAttendanceConfiguration";

  /**
   * SID: View SO Attendance Payment
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewSOAttendancePaymentSID = "MaintainAttendanceConfiguration.viewSOAttendancePayment";

  /**
   * SID: View SORoster Configuration
   * viewSORosterConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewSORosterConfigurationSID = "MaintainAttendanceConfiguration.viewSORosterConfiguration";

  /**Treatment of SIDs for MAINTAINSOPERFORMANCEMEASURE*/
  /**
   * SID: listEvaluationCriteriaForPerformanceMeasure
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListEvaluationCriteriaForPerformanceMeasureSID = "MaintainSOPerformanceMeasure.listEvaluationCriteriaForPerformanceMeasure";

  /**
   * SID: listScoreOutcome
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListScoreOutcomeSID = "MaintainSOPerformanceMeasure.listScoreOutcome";

  /**
   * SID: listServiceOfferingPerformanceMeasure
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kListServiceOfferingPerformanceMeasureSID = "MaintainSOPerformanceMeasure.listServiceOfferingPerformanceMeasure";

  /**
   * SID: viewScoreOutcome
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewScoreOutcomeSID = "MaintainSOPerformanceMeasure.viewScoreOutcome";

  /**
   * SID: ViewServiceOfferingPerformanceMeasure
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kViewServiceOfferingPerformanceMeasureSID = "MaintainSOPerformanceMeasure.viewServiceOfferingPerformanceMeasure";

  /**Treatment of SIDs for MAINTAINSERVICEOFFERINGCONTRACTTEXT*/
  /**
   * SID: listServiceOfferingContractText
   * MODULE: PROVIDERMANAGEMENT
   */
  public static final String kListServiceOfferingContractTextSID = "MaintainServiceOfferingContractText.listServiceOfferingContractText";

  /**
   * SID: readContractTextForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kReadContractTextForServiceOfferingSID = "MaintainServiceOfferingContractText.readContractTextForServiceOffering";

  /**Treatment of SIDs for SERVICEOFFERINGTABSCC*/
  /**
   * SID: cancelServiceOfferingPage
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCancelServiceOfferingPageSID = "ServiceOffering.cancelServiceOfferingPage";

  /**
   * SID: createPaymentOptions
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreatePaymentOptionsSID = "ServiceOffering.createPaymentOptions";

  /**
   * SID: createServiceOfferingApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceOfferingApprovalCriterionSID = "ServiceOffering.createServiceOfferingApprovalCriterion";

  /**
   * SID: createServicePage
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServicePageSID = "ServiceOffering.createServicePage";

  /**
   * SID: createServiceRate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceRateSID = "ServiceOffering.createServiceRate";

  /**
   * SID: createTrainingRequirementForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateTrainingRequirementForServiceOfferingSID = "ServiceOffering.createTrainingRequirementForServiceOffering";

  /**
   * SID: deleteServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceOfferingSID = "ServiceOffering.deleteServiceOffering";

  /**
   * SID: deleteServiceOfferingApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceOfferingApprovalCriterionSID = "ServiceOffering.deleteServiceOfferingApprovalCriterion";

  /**
   * SID: editServiceOfferingPage
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kEditServiceOfferingPageSID = "ServiceOffering.editServiceOfferingPage";

  /**
   * SID: modifyTrainingRequirementForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyTrainingRequirementForServiceOfferingSID = "ServiceOffering.modifyTrainingRequirementForServiceOffering";

  /**
   * SID: removeTrainingRequirementFromServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kRemoveTrainingRequirementFromServiceOfferingSID = "ServiceOffering.removeTrainingRequirementFromServiceOffering";

  /**
   * SID: updatePaymentOption
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdatePaymentOptionSID = "ServiceOffering.updatePaymentOption";

  /**
   * SID: updateServiceOfferingApprovalCriterion
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateServiceOfferingApprovalCriterionSID = "ServiceOffering.updateServiceOfferingApprovalCriterion";

  /**
   * SID: updateServiceRate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateServiceRateSID = "ServiceOffering.updateServiceRate";

  /**Treatment of SIDs for MAINTAINSERVICEOFFERINGAPPROVALCHECKCC*/
  /**
   * SID: createServiceOfferingApprovalCheck
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceOfferingApprovalCheckSID = "MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheck";

  /**
   * SID: createServiceOfferingApprovalCheckForOrganisationUnit
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceOfferingApprovalCheckForOrganisationUnitSID = "MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheckForOrganisationUnit";

  /**
   * SID: createServiceOfferingApprovalCheckForUser
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceOfferingApprovalCheckForUserSID = "MaintainServiceOfferingApprovalCheck.createServiceOfferingApprovalCheckForUser";

  /**
   * SID: deleteServiceOfferingApprovalCheck
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceOfferingApprovalCheckSID = "MaintainServiceOfferingApprovalCheck.deleteServiceOfferingApprovalCheck";

  /**
   * SID: modifyServiceOfferingApprovalCheck modify service offering approval check page
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyServiceOfferingApprovalCheckSID = "MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheck";

  /**
   * SID: modifyServiceOfferingApprovalCheckForOrganisationUnit modify service
   * offering approval check for organisation unit page
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyServiceOfferingApprovalCheckForOrganisationUnitSID =
    "MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheckForOrganisationUnit";

  /**
   * SID: modifyServiceOfferingApprovalCheckForUser modify service offering
   * approval check for user page
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyServiceOfferingApprovalCheckForUserSID = "MaintainServiceOfferingApprovalCheck.modifyServiceOfferingApprovalCheckForUser";

  /**Treatment of SIDs for MAINTAINSERVICEOFFERING**/
  /**
   * SID: addDescriptionTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddDescriptionTextTranslationSID = "MaintainServiceOffering.addDescriptionTextTranslation";

  /**
   * SID: addNameTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddNameTextTranslationSID = "MaintainServiceOffering.addNameTextTranslation";

  /**
   * SID: addReferralTemplate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddReferralTemplateSID = "MaintainServiceOffering.addReferralTemplate";

  /**
   * SID: create ServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateServiceOfferingSID = "MaintainServiceOffering.createServiceOffering";

  /**
   * SID: createTrainingServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateTrainingServiceOfferingSID = "MaintainServiceOffering.createTrainingServiceOffering";

  /**
   * SID: modifyDescriptionTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyDescriptionTextTranslationSID = "MaintainServiceOffering.modifyDescriptionTextTranslation";

  /**
   * SID: modifyNameTextTranslation
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyNameTextTranslationSID = "MaintainServiceOffering.modifyNameTextTranslation";

  /**
   * SID: modifySecurityRightsAndServiceDeliveryConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifySecurityRightsAndServiceDeliveryConfigurationSID = "MaintainServiceOffering.modifySecurityRightsAndServiceDeliveryConfiguration";

  /**
   * SID: setServiceOfferingDetails
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kSetServiceOfferingDetailsSID = "MaintainServiceOffering.setServiceOfferingDetails";

  /**
   * SID: setServiceOfferingWizardType
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kSetServiceOfferingWizardTypeSID = "MaintainServiceOffering.setServiceOfferingWizardType";

  /**
   * SID: setTrainingServiceOfferingDetails
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kSetTrainingServiceOfferingDetailsSID = "MaintainServiceOffering.setTrainingServiceOfferingDetails";

  /**
   * SID: updateReferralTemplate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateReferralTemplateSID = "MaintainServiceOffering.updateReferralTemplate";

  /**
   * SID: updateServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateServiceOfferingSID = "MaintainServiceOffering.updateServiceOffering";

  /**
   * SID: updateTrainingServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateTrainingServiceOfferingSID = "MaintainServiceOffering.updateTrainingServiceOffering";

  /**
   * SID: removeReferralTemplate
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kRemoveReferralTemplateSID = "MaintainServiceOffering.removeReferralTemplate";

  /**Treatment of SIDs for MAINTAINATTENDANCECONFIGURATION*/
  /**
   * SID: createAbsenceReason
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateAbsenceReasonSID = "MaintainAttendanceConfiguration.createAbsenceReason";

  /**
   * SID: createAttendancePaymentFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateAttendancePaymentFrequencySID = "MaintainAttendanceConfiguration.createAttendancePaymentFrequency";

  /**
   * SID: create Roster Generation Frequency
   * createRosterGenerationFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateRosterGenerationFrequencySID = "MaintainAttendanceConfiguration.createRosterGenerationFrequency";

  /**
   * SID: createSOAttendanceConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateSOAttendanceConfigurationSID = "MaintainAttendanceConfiguration.createSOAttendanceConfiguration";

  /**
   * SID: createSOAttendancePayment
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateSOAttendancePaymentSID = "MaintainAttendanceConfiguration.createSOAttendancePayment";

  /**
   * SID: createSOAttendanceTrackingConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateSOAttendanceTrackingConfigurationSID = "MaintainAttendanceConfiguration.createSOAttendanceTrackingConfiguration";

  /**
   * SID: deleteAbsenceReason
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteAbsenceReasonSID = "MaintainAttendanceConfiguration.deleteAbsenceReason";

  /**
   * SID: deleteAttendancePaymentFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteAttendancePaymentFrequencySID = "MaintainAttendanceConfiguration.deleteAttendancePaymentFrequency";

  /**
   * SID: delete Roster Generation Frequency
   * deleteRosterGenerationFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteRosterGenerationFrequencySID = "MaintainAttendanceConfiguration.deleteRosterGenerationFrequency";

  /**
   * SID: deleteSOAttendanceConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteSOAttendanceConfigurationSID = "MaintainAttendanceConfiguration.deleteSOAttendanceConfiguration";

  /**
   * SID: deleteSOAttendancePayment
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteSOAttendancePaymentSID = "MaintainAttendanceConfiguration.deleteSOAttendancePayment";

  /**
   * SID: updateAbsenceReason
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateAbsenceReasonSID = "MaintainAttendanceConfiguration.updateAbsenceReason";

  /**
   * SID: updateAttendancePaymentFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateAttendancePaymentFrequencySID = "MaintainAttendanceConfiguration.updateAttendancePaymentFrequency";

  /**
   * SID: updateProviderAttendanceTrackingFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateProviderAttendanceTrackingFrequencySID = "MaintainAttendanceConfiguration.updateProviderAttendanceTrackingFrequency";

  /**
   * SID: Update Roster Generation Frequency
   * updateRosterGenerationFrequency
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateRosterGenerationFrequencySID = "MaintainAttendanceConfiguration.updateRosterGenerationFrequency";

  /**
   * SID: updateSOAttendanceConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateSOAttendanceConfigurationSID = "MaintainAttendanceConfiguration.updateSOAttendanceConfiguration";

  /**
   * SID: updateSOAttendancePayment
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateSOAttendancePaymentSID = "MaintainAttendanceConfiguration.updateSOAttendancePayment";

  /**
   * SID: updateSOAttendanceTrackingConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateSOAttendanceTrackingConfigurationSID = "MaintainAttendanceConfiguration.updateSOAttendanceTrackingConfiguration";

  /**
   * SID: updateSORosterConfiguration
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kUpdateSORosterConfigurationSID = "MaintainAttendanceConfiguration.updateSORosterConfiguration";

  /**Treatment of SIDs for MAINTAINSOPERFORMANCEMEASURE*/
  /**
   * SID: addEvaluationCriteria
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddEvaluationCriteriaSID = "MaintainSOPerformanceMeasure.addEvaluationCriteria";

  /**
   * SID: addPerformanceMeasureToServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddPerformanceMeasureToServiceOfferingSID = "MaintainSOPerformanceMeasure.addPerformanceMeasureToServiceOffering";

  /**
   * SID: addScoreOutcome
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kAddScoreOutcomeSID = "MaintainSOPerformanceMeasure.addScoreOutcome";

  /**
   * SID: createSOPerformanceMeasure
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateSOPerformanceMeasureSID = "MaintainSOPerformanceMeasure.createSOPerformanceMeasure";

  /**
   * SID: deleteEvaluationCriteria
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteEvaluationCriteriaSID = "MaintainSOPerformanceMeasure.deleteEvaluationCriteria";

  /**
   * SID: deleteScoreOutcome
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteScoreOutcomeSID = "MaintainSOPerformanceMeasure.deleteScoreOutcome";

  /**
   * SID: deleteServiceOfferingPerformanceMeasure
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kDeleteServiceOfferingPerformanceMeasureSID = "MaintainSOPerformanceMeasure.deleteServiceOfferingPerformanceMeasure";

  /**
   * SID: modifyScoreOutcome
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyScoreOutcomeSID = "MaintainSOPerformanceMeasure.modifyScoreOutcome";

  /**Treatment of SIDs for MAINTAINSERVICEOFFERINGCONTRACTTEXT*/
  /**
   * SID: createContractTextForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kCreateContractTextForServiceOfferingSID = "MaintainServiceOfferingContractText.createContractTextForServiceOffering";

  /**
   * SID: modifyContractTextForServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kModifyContractTextForServiceOfferingSID = "MaintainServiceOfferingContractText.modifyContractTextForServiceOffering";

  /**
   * SID: removeContractTextFromServiceOffering
   * MODULE: PROVIDERMANAGEMENT
   */
  public final static String kRemoveContractTextFromServiceOfferingSID = "MaintainServiceOfferingContractText.removeContractTextFromServiceOffering";

  /**  Entity Name for the ContractText Entity Class in the metadata */
  public final static String kContractTextEntityName = "ContractText";

  /**  Entity Java Class Name */
  public final static String kContractTextClassName = "norvora.core.sl.entity.intf.ContractText";

  /**  Primary Key for contracttext  */
  public static String kContractTextPrimaryKey = "contractTextID";

  /** kServiceOfferingHomePage
   * Service offering homepage identifier
   *
   */
  public static String kServiceOfferingHomePage = "ProviderManagement_viewServiceOfferingFrmList";
  /**
   * String constant composed of "MM/dd/yyyy".
   */
  public static String kDateFormat = "MM/dd/yyyy";

  /** kServiceOfferingFundRelationType
   * String constant composed of "FRT16001".
   */
  public static String kServiceOfferingFundRelationType = "FRT16001";

}
