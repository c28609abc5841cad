/*
 * Wires the CPM area's objects into a Guice injector. configure() calls one protected method per
 * area, and most of those methods bind each EventDispatcher<G> key, written as an anonymous
 * TypeLiteral, to a single StandardEventDispatcher built from the class of event group G. The
 * other methods add elements to Multibinder sets (listeners, BOMs, a validator, excluded tables),
 * add entries to MapBinder maps keyed by codetable values, or bind an interface to a class, and
 * configure() also installs three further modules. Guice gathers every binding before it builds
 * the injector, so call order does not change the result, but each plain key may be bound only
 * once across this module and the modules it installs. configure() reaches the area methods
 * through ordinary virtual calls, so a subclass can override one to replace or drop that area's
 * bindings.
 */
package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalrequest.impl.CPMApprovalRequestModule;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodCancelEvents;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodInsertEvents;
import norvora.attendance.impl.AbsencePeriod.AbsencePeriodModifyEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyCancelEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyGetDerivedStatusEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyInsertEvents;
import norvora.attendance.impl.AttendancePaymentFrequency.AttendancePaymentFrequencyModifyEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceAddDailyAttendanceForRLIEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceCancelEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceInsertEvents;
import norvora.attendance.impl.DailyAttendance.DailyAttendanceModifyEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionInsertEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionModifyEvents;
import norvora.attendance.impl.DailyAttendanceCorrection.DailyAttendanceCorrectionRemoveEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionApproveEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionCancelEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionDenyEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionInsertEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionModifyEvents;
import norvora.attendance.impl.PRLICorrection.PRLICorrectionSubmitEvents;
import norvora.attendance.impl.PRLITransaction.PRLITransactionInsertEvents;
import norvora.attendance.impl.PRLITransaction.PRLITransactionModifyEvents;
import norvora.attendance.impl.ProviderAttendanceTracking.ProviderAttendanceTrackingInsertEvents;
import norvora.attendance.impl.ProviderAttendanceTracking.ProviderAttendanceTrackingModifyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAccommodateClientOnExistingRosterEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAddAbsencePeriodEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemAddClientEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemApproveEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemCalculateExpectedUnitsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemCancelEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemDenyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetAbsencePeriodEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetCorrectionIndEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetDailyAttendancesEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetOriginalDtlsEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemInsertEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemMatchAndValidateRosterLineItemEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents;
import norvora.attendance.impl.ProviderRosterLineItem.ProviderRosterLineItemViewExceptionTaskEvents;
import norvora.attendance.impl.Roster.RosterApproveEvents;
import norvora.attendance.impl.Roster.RosterCancelEvents;
import norvora.attendance.impl.Roster.RosterCancelRosterOnCancelationOfSALIEvents;
import norvora.attendance.impl.Roster.RosterGetDerivedStatusEvents;
import norvora.attendance.impl.Roster.RosterInsertEvents;
import norvora.attendance.impl.Roster.RosterIssuePaperRosterEvents;
import norvora.attendance.impl.Roster.RosterModifyEvents;
import norvora.attendance.impl.Roster.RosterSubmitEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyCancelEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyInsertEvents;
import norvora.attendance.impl.RosterGenerationFrequency.RosterGenerationFrequencyModifyEvents;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendancePayment;
import norvora.attendance.impl.SORosterConfiguration;
import norvora.certification.impl.Certification.CertificationCancelEvents;
import norvora.certification.impl.Certification.CertificationInsertEvents;
import norvora.certification.impl.Certification.CertificationModifyEvents;
import norvora.citizenactivity.codetable.impl.CITIZENACTIVITYTYPEEntry;
import norvora.citizenactivity.impl.CitizenActivityDAO;
import norvora.citizenactivity.impl.CitizenActivityReferralDAO;
import norvora.citizenactivity.impl.CitizenActivityServiceDeliveryDAO;
import norvora.clientdiary.codetable.impl.CLIENTDIARYRELATEDTYPEEntry;
import norvora.clientdiary.impl.ScheduledAppointment;
import norvora.codetable.APPLICATION_CODE;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.LOCALIZEDOBJECTTYPE;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.contracts.impl.CPMContract;
import norvora.contracts.impl.ContractContact;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.UtilizationContract;
import norvora.core.impl.ConcernRoleTypeHook;
import norvora.core.impl.FactoryMethodHelper;
import norvora.core.impl.Registrar;
import norvora.core.impl.RegistrarImpl;
import norvora.core.sl.entity.impl.CaseParticipantRoleTypeValidator;
import norvora.core.sl.infrastructure.assessment.event.impl.AssessmentEngineEvent;
import norvora.core.sl.infrastructure.propagator.impl.RuleObjectDatabaseWriteListener.ExcludedTable;
import norvora.cpm.bom.impl.CPMModule;
import norvora.cpm.bom.impl.ServiceGroupDeleteBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupDependentBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupExistenceBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupInformationalBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupReadAndUpsertBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupSecurityBOMImpl;
import norvora.cpm.citizenmessages.internal.impl.ReferralCitizenMessagesEventListener;
import norvora.cpm.citizenmessages.internal.impl.ServiceDeliveryCitizenMessagesEventListener;
import norvora.cpm.creoleruleset.impl.CreoleRuleSetLink;
import norvora.cpm.eua.facade.impl.CPMExternalAccessSecurity;
import norvora.cpm.sl.entity.intf.ExtSysClassifnElement;
import norvora.cpm.sl.entity.intf.RelatedConceptElement;
import norvora.cpm.sl.entity.intf.TaxonomyInEditData;
import norvora.cpm.sl.impl.CPMAssessmentEngineEventListener;
import norvora.cpm.sl.impl.CPMContractFinancialComponentProcessingFactory;
import norvora.cpm.sl.impl.CPMFinancialComponentProcessingFactory;
import norvora.cpm.sl.impl.CaseParticipantRoleTypeValidatorImpl;
import norvora.cpm.sl.intf.TaxonomyImportLog;
import norvora.externaluseraccess.impl.Request;
import norvora.externaluseraccess.impl.ServiceInvoiceRequest;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItem;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemClient;
import norvora.financial.impl.AttendancePaymentEvidenceImpl;
import norvora.financial.impl.FlatRateContractEvidenceImpl;
import norvora.financial.impl.InvoicePaymentEvidenceImpl;
import norvora.financial.impl.ProviderPlacementEvidenceImpl;
import norvora.financial.impl.ServiceInvoice;
import norvora.named.impl.LocalizedName;
import norvora.named.impl.ServiceOfferingName;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participantmessages.events.impl.CitizenMessagesEvent;
import norvora.performancemeasure.impl.PerformanceMeasure;
import norvora.performancemeasure.impl.PerformanceMeasureLink;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteria;
import norvora.performancemeasure.impl.ScoreOutcome;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAO;
import norvora.piwrapper.sec.mdt.impl.MultidisciplinaryTeamSharingConfigurationRestrictable;
import norvora.place.impl.Compartment;
import norvora.place.impl.EthnicityCharacteristic;
import norvora.place.impl.GangAffiliationCharacteristic;
import norvora.place.impl.LanguageCharacteristic;
import norvora.place.impl.OutOfUsePeriod;
import norvora.place.impl.Place;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementCharacteristic;
import norvora.place.impl.ReligionCharacteristic;
import norvora.provider.impl.ConcernRoleGetConcreteReaderDAOsEventListener;
import norvora.provider.impl.ProviderApprovalCheckCreateEventListener;
import norvora.provider.impl.ProviderServiceCenter;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingAPI;
import norvora.providerservice.impl.ProviderOfferingApprovalCheckCreateEventListener;
import norvora.providerservice.impl.ProviderOfferingPlaceLimit;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservices.registry.impl.ServiceOffering;
import norvora.providerservices.registry.impl.ServiceOfferingImpl;
import norvora.providerservices.registry.impl.ServiceOfferings;
import norvora.providerservices.registry.impl.ServiceOfferingsImpl;
import norvora.providerservices.registry.impl.Services;
import norvora.providerservices.registry.impl.ServicesImpl;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.impl.ReferralListener;
import norvora.referralwrapper.impl.ReferralWrapper;
import norvora.referralwrapper.impl.ReferralWrapperDAO;
import norvora.referralwrapper.impl.ReferralWrapperDAOImpl;
import norvora.referralwrapper.impl.ReferralWrapperImpl;
import norvora.reservation.impl.Reservation;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationVoucher;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceevaluationcriterion.impl.ResponseScore;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOTrainingRequirement;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceGroup;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCheckCreateEventListener;
import norvora.serviceoffering.impl.ServiceOfferingApprovalCriterion;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.TrainingServiceOffering;
import norvora.specialtytypeicon.impl.SpecialtyTypeIcon;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.RelatedConceptNameLink;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermNameLink;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.taxonomy.impl.UseReferenceNameLink;
import norvora.taxonomy.sl.search.impl.POTaxonomyIndexLinkListener;
import norvora.taxonomy.sl.search.impl.RelatedConceptNameLinkListener;
import norvora.taxonomy.sl.search.impl.TaxonomyTermListener;
import norvora.taxonomy.sl.search.impl.TaxonomyTermNameLinkListener;
import norvora.taxonomy.sl.search.impl.TaxonomyTermRelatedConceptListener;
import norvora.taxonomy.sl.search.impl.UseReferenceNameLinkListener;
import norvora.training.impl.Training;
import norvora.training.impl.TrainingCredit;
import norvora.training.impl.TrainingProgram;
import norvora.training.impl.TrainingProgramMember;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.PersistenceEvent;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.helper.StandardEventDispatcher;
import norvora.util.security.PublicAccessUser;
import java.lang.reflect.Method;

// Guice module. Its protected binding methods register event dispatchers for
// the provider service, service authorization, service offering and training
// areas.
/**
 * Guice module. Among its bindings is a StandardEventDispatcher for each event
 * group of the attendance and certification entities.
 *
 * Guice module holding the binding methods that register event dispatchers,
 * DAOs, registrars, listeners, BOMs, validators and access-security
 * implementations for the CPM module.
 */
public class Module extends AbstractModule {
  /**
   * Each call below only records bindings on binder(). The bound classes are not instantiated
   * here; the only objects made are the ones the methods create with new (dispatchers,
   * ExcludedTable entries, RegistrarImpl annotations, installed modules) and the reflective
   * factory-method lookups. Guice resolves bindings only after all modules have been processed, so
   * moving a call changes nothing. Deleting a call leaves that area's keys unbound for every class
   * that injects them.
   */
  @Override
  public void configure() {

    // Attendance wrappers
    bindAttendance();

    // Certification wrappers
    bindCertification();

    // Contract wrappers
    bindContract();

    // External User Access Membership wrappers
    bindExternalUserAccess();

    // Financial wrappers
    bindFinancial();

    // Home study wrappers
    bindHomeStudy();

    // Place wrappers
    bindPlace();

    // Provider wrappers
    bindProvider();

    // Provider service wrappers
    bindProviderService();

    // Service authorization wrappers
    bindServiceAuthorization();

    // service offering boms
    bindServiceOffering();

    // Training wrappers
    bindTraining();

    // User Admin wrappers
    bindUserAdmin();

    // Reservation wrappers
    bindReservation();

    // Invoice-level dispatchers are kept apart from bindFinancial, which binds the groups of
    // invoice line items, their corrections, transactions and clients. The keys are different
    // types, so the two methods never bind the same key.
    bindServiceInvoiceEvents();

    // Binds the four ServiceInvoiceRequestLineItem groups. bindExternalUserAccess binds the
    // request, invoice request and request line item client groups, and no
    // ServiceInvoiceRequestLineItem group is bound there, so this method and that one never
    // collide.
    bindServiceInvoiceRequestLineItemEvents();

    // Binds the insert and modify dispatchers of SORosterConfiguration. No other method in this
    // module binds a group of that type.
    bindSORosterConfigurationEvents();

    // The ServiceOffering groups bound there belong to the serviceoffering.impl entity and are
    // written fully qualified. In this class the simple name ServiceOffering means the registry
    // interface imported for bindProviderRegistry.
    bindServiceOfferingEvents();

    // Binds insert, modify and cancel dispatchers for approval criteria. The set of approval check
    // listeners is a separate Multibinder filled by bindApprovalCheck.
    bindServiceOfferingApprovalCriterionEvents();

    // SOAttendanceConfiguration gets four groups, including a derived status group. bindAttendance
    // binds the same kind of derived status group for Roster and AttendancePaymentFrequency.
    bindSOAttendanceConfigurationEvents();

    // SOAttendancePayment mirrors the previous call with four groups: insert, modify, cancel and
    // derived status. Each is its own key and has its own instance.
    bindSOAttendancePaymentEvents();

    // Binds three training requirement groups. Its first group is remove, not cancel, so code that
    // injects a cancel dispatcher for this type finds no binding in this module.
    bindSOTrainingRequirementEvents();

    // Binds the Training entity's three lifecycle groups. The TrainingProgram and
    // TrainingProgramMember groups come from bindTraining, so the names overlap but the keys do
    // not.
    bindTrainingEvents();

    // TrainingCredit insert, cancel and modify. bindTraining also binds a TrainingProgram group
    // about populating training credit; it is a different key from these.
    bindTrainingCreditEvents();

    // SpecialtyTypeIcon gets insert, remove and modify dispatchers. As with SOTrainingRequirement,
    // removal is named remove rather than cancel.
    bindSpecialtyTypeIcon();

    // Binds four CreoleRuleSetLink groups: insert, cancel, modify and remove. Both a cancel and a
    // remove dispatcher exist for this type, and each is bound to its own instance.
    bindCreoleRuleSetLink();

    // Unlike the dispatcher bindings, this is a Multibinder. Another module can add further
    // ApprovalCheckCreateEvent listeners to the same set without a duplicate-binding error.
    bindApprovalCheck();

    // Adds one listener to the set of ConcernRoleGetConcreteReaderDAOsEvent implementations. The
    // set is open, so other modules may add to it.
    bindConcernRoles();

    // eligibility framework
    bindServiceEvaluationCriterion();

    // Binds 16 dispatchers across five types: PerformanceMeasure 3, PerformanceMeasureLink 5,
    // PerformanceMeasureServiceEvaluationCriteria 2, ScoreOutcome 3 and
    // ServiceOfferingPerformanceMeasureLink 3.
    bindPerformanceMeasures();

    // Binds the three SOEvaluationCriterion groups. The criteria themselves and their response
    // scores get dispatchers from bindServiceEvaluationCriterion, called just before performance
    // measures.
    bindServiceOfferingEvaluationCriterion();

    // Search Listener implementations
    bindTaxonomySearchEvents();

    // This call binds no dispatcher. It adds the SERVICE and REFERRAL entries to the map of
    // ScheduledAppointment reader DAOs keyed by CLIENTDIARYRELATEDTYPEEntry.
    bindServiceDeliveryEvents();

    // Adds ReferralListener to the set of Referral.ReferralEvents implementations. The set is a
    // Multibinder, so listeners from other modules join it.
    bindReferralEvents();

    // Three plain interface-to-class bindings for the provider services registry. No scope is set
    // on them here.
    bindProviderRegistry();
    // bind secure interface and restrictable security mapping
    bindRestrictable();
    // The name is fully qualified because, inside this class, the simple name Module means this
    // class itself. Installing it merges its bindings into the same injector, so it must not bind
    // any plain key that this module binds.
    install(new norvora.servicedelivery.impl.Module());
    // Adds the SERVICEDELIVERY and REFERRAL entries to the CitizenActivityDAO map keyed by
    // CITIZENACTIVITYTYPEEntry.
    bindCitizenActivityImplementations();
    // Adds one entry to the String-keyed LocalizedName map, for the service offering object type.
    bindLocalizedNameTypes();

    // Fills the Map<String, Method> marked with the FINANCIAL_HOOK registrar annotation. It is a
    // separate key from the evidence map on the next call, even though the map types are
    // identical.
    bindCPMFinancialRegitars();

    // Fills the Map<String, Method> marked with the EVIDENCE registrar annotation. Because its
    // annotation differs from the one in the previous call, the two maps never share entries.
    bindCPMEvidenceRegistrar();
    // Installs the approval request module into this injector. A key bound both there and here
    // fails injector creation, but set or map contributions of matching types merge.
    install(new CPMApprovalRequestModule());

    // Fills the CitizenMessagesEvent set with the service delivery listener and the referral
    // listener, in that order.
    bindCPMMessageListeners();
    // CPMModule's bindings join this injector. Its Multibinder and MapBinder contributions of the
    // same types as this class merge with the ones made here, while a duplicate plain binding
    // fails.
    install(new CPMModule());
    // Adds one ServiceGroup implementation to each of six BOM sets: read-and-upsert, existence,
    // informational, delete, dependent and security.
    bindServiceGroupBOM();
    // Adds CPMAssessmentEngineEventListener to the AssessmentEngineEvent listener set.
    bindCPMAssessmentEngineEvents();
    // Adds seven ExcludedTable elements. Three of the entity types named there also get taxonomy
    // search listeners in bindTaxonomySearchEvents.
    registerCERExcludedTables();
    // Adds one validator implementation to the CaseParticipantRoleTypeValidator set.
    bindCaseParticipantRole();
    // Binds the ReferralWrapper and ReferralWrapperDAO interfaces to their implementation classes.
    bindReferralImplementation();
    // Adds the SERVICE entry to the outcome plan activity DAO map. The DAO class mapped there is
    // the same one that bindServiceDeliveryEvents maps under CLIENTDIARYRELATEDTYPEEntry.SERVICE.
    bindOutcomePlanActivityImplementations();
    // Maps three application codes to CPMExternalAccessSecurity in the String-keyed
    // PublicAccessUser map.
    bindCPMExternalAccessSecurityImplementation();
    // Maps the PROVIDER and PROVIDERGROUP concern role types to the same ConcernRoleTypeHook
    // implementation.
    bindConcernRoleType();

  }

  /**
   * Creates or joins the map from COLLABORATIONRELATEDRESTRICTIONTYPEEntry to restrictable reader
   * DAOs. Any other module that calls newMapBinder with the same key and value types adds entries
   * to this same map rather than creating a new one.
   */
  protected void bindRestrictable() {
    // The value type contains a wildcard, so it can only be given as an anonymous TypeLiteral; a
    // class literal cannot express ReaderDAO<Long, ? extends ...>. An injection point must declare
    // the map with exactly this value type, wildcard included, or it names a different key.
    MapBinder<COLLABORATIONRELATEDRESTRICTIONTYPEEntry, ReaderDAO<Long, ? extends MultidisciplinaryTeamSharingConfigurationRestrictable>> mapBinder = MapBinder
      .newMapBinder(binder(),
        TypeLiteral.get(COLLABORATIONRELATEDRESTRICTIONTYPEEntry.class),
        new TypeLiteral<ReaderDAO<Long, ? extends MultidisciplinaryTeamSharingConfigurationRestrictable>>() {
        });
    // Only SERVICEREFERRAL is mapped here, so looking up any other entry in the injected Map
    // returns null unless another module adds it. The line compiles only because
    // ServiceOfferingDAO is a subtype of the wildcard value type.
    mapBinder.addBinding(COLLABORATIONRELATEDRESTRICTIONTYPEEntry.SERVICEREFERRAL)
      .to(ServiceOfferingDAO.class);
  }

  /**
   * Links each registry interface to its implementation class. No scope is given, so each
   * injection gets a new instance unless the implementation class declares a scope itself.
   */
  protected void bindProviderRegistry() {
    // ServiceOffering here is the registry interface imported from providerservices.registry.impl.
    // The serviceoffering.impl type with the same simple name is always written fully qualified in
    // this class, because this import takes the short name.
    bind(ServiceOffering.class).to(ServiceOfferingImpl.class);
    // An injection of Services receives a ServicesImpl, created by Guice with its own injectable
    // constructor and members.
    bind(Services.class).to(ServicesImpl.class);
    // ServiceOfferings is a separate interface from ServiceOffering, with its own key and its own
    // implementation.
    bind(ServiceOfferings.class).to(ServiceOfferingsImpl.class);
  }

  /**
   * Builds six separate sets, one per entity type. Each PersistenceEvent<X> parameterization is
   * its own key, so a class that injects Set<PersistenceEvent<TaxonomyTerm>> sees only the term
   * listener, never the listeners for name links or related concepts.
   */
  protected void bindTaxonomySearchEvents() {
    // bind taxonomy term events
    Multibinder<PersistenceEvent<TaxonomyTerm>> termNameinder = Multibinder
      .newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTerm>>() {
        });
    // Set<PersistenceEvent<TaxonomyTerm>> receives TaxonomyTermListener. For elements added within
    // one module, the set iterates in binding order, so further listeners added after this line
    // come after it.
    termNameinder.addBinding().to(TaxonomyTermListener.class);

    // bind taxonomy term name links events
    Multibinder<PersistenceEvent<TaxonomyTermNameLink>> termNameLinkBinder = Multibinder
      .newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTermNameLink>>() {
        });
    // TaxonomyTermNameLink gets a search listener here and is also listed in
    // registerCERExcludedTables. These are two independent bindings, and removing one does not
    // affect the other.
    termNameLinkBinder.addBinding().to(TaxonomyTermNameLinkListener.class);

    // bind taxonomy related concept name events
    Multibinder<PersistenceEvent<RelatedConceptNameLink>> relatedConceptNameLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<RelatedConceptNameLink>>() {
        });
    // RelatedConceptNameLink also appears among the CER excluded tables. This listener
    // registration and that exclusion live in different sets.
    relatedConceptNameLinkBinder.addBinding()
      .to(RelatedConceptNameLinkListener.class);

    // bind taxonomy term related concept events
    Multibinder<PersistenceEvent<TaxonomyTermRelatedConcept>> taxonomyTermRelatedConceptBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTermRelatedConcept>>() {
        });
    // TaxonomyTermRelatedConcept has a search listener, but unlike the three name link types it is
    // not in the excluded table set.
    taxonomyTermRelatedConceptBinder.addBinding()
      .to(TaxonomyTermRelatedConceptListener.class);

    // bind taxonomy term name label uses events
    Multibinder<PersistenceEvent<UseReferenceNameLink>> useReferenceNameLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<UseReferenceNameLink>>() {
        });
    // UseReferenceNameLink is the third type that appears both here and in
    // registerCERExcludedTables.
    useReferenceNameLinkBinder.addBinding().to(UseReferenceNameLinkListener.class);

    // bind po taxonomy index link
    Multibinder<PersistenceEvent<POTaxonomyIndexLink>> poTaxonomyIndexLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<POTaxonomyIndexLink>>() {
        });
    // POTaxonomyIndexLink completes the six taxonomy sets. Each set holds exactly one listener
    // from this module.
    poTaxonomyIndexLinkBinder.addBinding()
      .to(POTaxonomyIndexLinkListener.class);
  }

  /**
   * Registers 60 dispatchers. By entity: ProviderAttendanceTracking 2, AttendancePaymentFrequency
   * 4, AbsencePeriod 3, DailyAttendance 4, Roster 8, ProviderRosterLineItem 25,
   * RosterGenerationFrequency 3, DailyAttendanceCorrection 3, PRLICorrection 6 and PRLITransaction
   * 2. No two keys share an instance.
   */
  protected void bindAttendance() {
    // The braces make an anonymous TypeLiteral subclass, which keeps EventDispatcher's type
    // argument at run time. Without it erasure would leave only the raw EventDispatcher, and every
    // group would compete for one key. toInstance then gives every injector of this key the same
    // dispatcher object.
    bind(new TypeLiteral<EventDispatcher<ProviderAttendanceTrackingInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<ProviderAttendanceTrackingInsertEvents>(
      ProviderAttendanceTrackingInsertEvents.class));
    // This is a distinct key from the insert group above and has a distinct instance. A class that
    // needs both groups injects two separate dispatchers.
    bind(new TypeLiteral<EventDispatcher<ProviderAttendanceTrackingModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<ProviderAttendanceTrackingModifyEvents>(
      ProviderAttendanceTrackingModifyEvents.class));

    // AttendancePaymentFrequency has three lifecycle groups here. Its fourth, the derived status
    // group, is bound at the very end of this method; Guice does not care where in the method a
    // key is bound.
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyInsertEvents>(
      AttendancePaymentFrequencyInsertEvents.class));
    // The modify group for AttendancePaymentFrequency. Whatever state this dispatcher holds is
    // shared by every class that injects EventDispatcher<AttendancePaymentFrequencyModifyEvents>.
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyModifyEvents>(
      AttendancePaymentFrequencyModifyEvents.class));
    // This completes the three lifecycle groups of AttendancePaymentFrequency, which are insert,
    // modify and cancel.
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<AttendancePaymentFrequencyCancelEvents>(
      AttendancePaymentFrequencyCancelEvents.class));

    // AbsencePeriod gets insert, modify and cancel groups. ProviderRosterLineItem has separate
    // add-absence-period and get-absence-period groups further down, which are different keys.
    bind(new TypeLiteral<EventDispatcher<AbsencePeriodInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodInsertEvents>(
      AbsencePeriodInsertEvents.class));
    // The modify group for AbsencePeriod. Its type argument and the constructor's class argument
    // name the same group, which should stay the case if the line is copied or edited.
    bind(new TypeLiteral<EventDispatcher<AbsencePeriodModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodModifyEvents>(
      AbsencePeriodModifyEvents.class));
    // The cancel group for AbsencePeriod, the last of its three.
    bind(new TypeLiteral<EventDispatcher<AbsencePeriodCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<AbsencePeriodCancelEvents>(
      AbsencePeriodCancelEvents.class));

    // DailyAttendance gets four groups here. The fourth, add-daily-attendance-for-RLI, is an
    // operation group rather than a lifecycle group, but it is bound the same way.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceInsertEvents>(
      DailyAttendanceInsertEvents.class));
    // The modify group for DailyAttendance. ProviderRosterLineItem has its own
    // modify-for-daily-attendance group below, which is a separate key.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceModifyEvents>(
      DailyAttendanceModifyEvents.class));
    // The cancel group for DailyAttendance. Corrections to daily attendance use the remove group
    // of DailyAttendanceCorrection instead.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<DailyAttendanceCancelEvents>(
      DailyAttendanceCancelEvents.class));
    // The constructor gets the same group class that appears in the TypeLiteral. The key decides
    // where this instance is injected, and the constructor argument is the group class handed to
    // the dispatcher, so both must change together when a line is copied.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceAddDailyAttendanceForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceAddDailyAttendanceForRLIEvents>(
        DailyAttendanceAddDailyAttendanceForRLIEvents.class));

    // Seven Roster groups are bound in a row here. The eighth, derived status, is near the end of
    // the method, which brings Roster to eight, matching its imported groups.
    bind(new TypeLiteral<EventDispatcher<RosterInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterInsertEvents>(
      RosterInsertEvents.class));
    // The modify group for Roster. Each Roster group has its own StandardEventDispatcher, so
    // injecting the modify dispatcher does not give access to the submit dispatcher.
    bind(new TypeLiteral<EventDispatcher<RosterModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterModifyEvents>(
      RosterModifyEvents.class));
    // The submit group for Roster. ProviderRosterLineItem has two submit groups of its own below,
    // bound separately.
    bind(new TypeLiteral<EventDispatcher<RosterSubmitEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterSubmitEvents>(
      RosterSubmitEvents.class));
    // The cancel group for Roster. The group for cancelling a roster when a service authorization
    // line item is cancelled follows two lines down as a separate key.
    bind(new TypeLiteral<EventDispatcher<RosterCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterCancelEvents>(
      RosterCancelEvents.class));
    // The approve group for Roster. ProviderRosterLineItem's approve group is bound separately
    // below.
    bind(new TypeLiteral<EventDispatcher<RosterApproveEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterApproveEvents>(
      RosterApproveEvents.class));
    // The roster cancellation group named for service authorization line items.
    // ServiceAuthorizationLineItem's own cancel groups are bound in bindServiceAuthorization.
    bind(new TypeLiteral<EventDispatcher<RosterCancelRosterOnCancelationOfSALIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterCancelRosterOnCancelationOfSALIEvents>(
        RosterCancelRosterOnCancelationOfSALIEvents.class));
    // The issue-paper-roster group, the last of the seven contiguous Roster bindings.
    bind(new TypeLiteral<EventDispatcher<RosterIssuePaperRosterEvents>>() {
    }).toInstance(new StandardEventDispatcher<RosterIssuePaperRosterEvents>(
      RosterIssuePaperRosterEvents.class));

    // The ProviderRosterLineItem bindings start here: 19 contiguous groups, then 6 getter-style
    // groups, for 25 in total, one for each imported line item group.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents>(
        ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents.class));
    // Four ProviderRosterLineItem modify groups are bound: plain modify, modify-roster-line-item,
    // modify-for-daily-attendance and the modification-of-SALI variant above. They are four keys
    // with four instances.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyEvents>(
        ProviderRosterLineItemModifyEvents.class));
    // Although the name resembles the plain modify group, this is a separate EventDispatcher key
    // with its own dispatcher.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyRosterLineItemEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyRosterLineItemEvents>(
        ProviderRosterLineItemModifyRosterLineItemEvents.class));
    // The modify-for-daily-attendance variant. Code that injects this dispatcher receives only
    // this group's instance.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemModifyForDailyAttendanceEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemModifyForDailyAttendanceEvents>(
        ProviderRosterLineItemModifyForDailyAttendanceEvents.class));
    // The approve group for a single line item. Roster approval uses the separate
    // RosterApproveEvents dispatcher.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemApproveEvents>(
        ProviderRosterLineItemApproveEvents.class));
    // The add-client group. The accommodate-client-on-existing-roster group further down is a
    // separate key.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAddClientEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAddClientEvents>(
        ProviderRosterLineItemAddClientEvents.class));
    // The add-absence-period group for line items. It is distinct from AbsencePeriodInsertEvents
    // bound earlier.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAddAbsencePeriodEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAddAbsencePeriodEvents>(
        ProviderRosterLineItemAddAbsencePeriodEvents.class));
    // One of two submit groups for line items. The other, submit-from-roster, follows on the next
    // binding.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitEvents>(
        ProviderRosterLineItemSubmitEvents.class));
    // The submit-from-roster variant. It has its own dispatcher, separate from the plain line item
    // submit group.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents>(
        ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class));
    // The deny group for line items. PRLICorrection has its own deny group below.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemDenyEvents>(
        ProviderRosterLineItemDenyEvents.class));
    // The cancel group for line items. PRLICorrectionCancelEvents is a different key bound later.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemCancelEvents>(
        ProviderRosterLineItemCancelEvents.class));
    // The submit-and-approve-for-correction group. Corrections themselves get the six
    // PRLICorrection groups near the end of this method.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents>(
        ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class));
    // The accommodate-client group, bound once here. A second binding of the same key anywhere in
    // the injector would fail at creation.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemAccommodateClientOnExistingRosterEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemAccommodateClientOnExistingRosterEvents>(
        ProviderRosterLineItemAccommodateClientOnExistingRosterEvents.class));
    // The calculate-expected-units group. The update-expected-units-on-next-rosters group that
    // follows is a separate key.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemCalculateExpectedUnitsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemCalculateExpectedUnitsEvents>(
        ProviderRosterLineItemCalculateExpectedUnitsEvents.class));
    // The update-expected-units-on-next-rosters group for line items.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents>(
        ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class));
    // The line item's list-attendance-configuration group. bindFinancial binds a similarly named
    // group for invoice line items under a different type.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents>(
        ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class));
    // The view-exception-task group for line items.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemViewExceptionTaskEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemViewExceptionTaskEvents>(
        ProviderRosterLineItemViewExceptionTaskEvents.class));
    // The match-and-validate group for line items.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents>(
        ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class));
    // The line item insert group closes the 19 contiguous groups. Unlike most entities here, its
    // insert group is bound after its operation groups, not first.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemInsertEvents>(
        ProviderRosterLineItemInsertEvents.class));

    // Six getter-style ProviderRosterLineItem groups begin here. They are bound in the same way as
    // the lifecycle groups: one instance per key.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetCorrectionIndEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetCorrectionIndEvents>(
        ProviderRosterLineItemGetCorrectionIndEvents.class));
    // The get-case-header-details group.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetCaseHeaderDetailsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetCaseHeaderDetailsEvents>(
        ProviderRosterLineItemGetCaseHeaderDetailsEvents.class));
    // The get-original-details group.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetOriginalDtlsEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetOriginalDtlsEvents>(
        ProviderRosterLineItemGetOriginalDtlsEvents.class));
    // The pay-based-on-attendance indicator group for line items.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents>(
        ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class));
    // The get-daily-attendances group. It is a distinct key from every DailyAttendance group bound
    // earlier.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetDailyAttendancesEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetDailyAttendancesEvents>(
        ProviderRosterLineItemGetDailyAttendancesEvents.class));
    // The get-absence-period group, the last getter. This brings ProviderRosterLineItem to 25
    // dispatchers.
    bind(new TypeLiteral<EventDispatcher<ProviderRosterLineItemGetAbsencePeriodEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<ProviderRosterLineItemGetAbsencePeriodEvents>(
        ProviderRosterLineItemGetAbsencePeriodEvents.class));

    // RosterGenerationFrequency gets insert, modify and cancel dispatchers.
    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyInsertEvents>(
        RosterGenerationFrequencyInsertEvents.class));
    // The modify group for RosterGenerationFrequency.
    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyModifyEvents>(
        RosterGenerationFrequencyModifyEvents.class));
    // The cancel group for RosterGenerationFrequency.
    bind(new TypeLiteral<EventDispatcher<RosterGenerationFrequencyCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGenerationFrequencyCancelEvents>(
        RosterGenerationFrequencyCancelEvents.class));

    // DailyAttendanceCorrection has insert, modify and remove groups. It has no cancel group here,
    // so an injection point for a cancel dispatcher of this type finds no binding in this module.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionInsertEvents>(
        DailyAttendanceCorrectionInsertEvents.class));
    // The modify group for DailyAttendanceCorrection.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionModifyEvents>(
        DailyAttendanceCorrectionModifyEvents.class));
    // The remove group for DailyAttendanceCorrection.
    bind(new TypeLiteral<EventDispatcher<DailyAttendanceCorrectionRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<DailyAttendanceCorrectionRemoveEvents>(
        DailyAttendanceCorrectionRemoveEvents.class));

    // PRLICorrection gets six groups: approve, deny, submit, cancel, insert and modify. Its
    // operation groups are listed before its insert and modify groups.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionApproveEvents>(
        PRLICorrectionApproveEvents.class));
    // The deny group for PRLICorrection.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionDenyEvents>(
        PRLICorrectionDenyEvents.class));
    // The submit group for PRLICorrection.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionSubmitEvents>(
        PRLICorrectionSubmitEvents.class));
    // The cancel group for PRLICorrection.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionCancelEvents>(
        PRLICorrectionCancelEvents.class));
    // The insert group for PRLICorrection.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionInsertEvents>(
        PRLICorrectionInsertEvents.class));
    // The modify group for PRLICorrection, the last of its six.
    bind(new TypeLiteral<EventDispatcher<PRLICorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLICorrectionModifyEvents>(
        PRLICorrectionModifyEvents.class));

    // PRLITransaction gets only insert and modify dispatchers.
    bind(new TypeLiteral<EventDispatcher<PRLITransactionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLITransactionInsertEvents>(
        PRLITransactionInsertEvents.class));
    // The modify group for PRLITransaction.
    bind(new TypeLiteral<EventDispatcher<PRLITransactionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<PRLITransactionModifyEvents>(
        PRLITransactionModifyEvents.class));
    // This is Roster's eighth group, bound apart from the other seven. Position in the method has
    // no effect on the binding.
    bind(new TypeLiteral<EventDispatcher<RosterGetDerivedStatusEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<RosterGetDerivedStatusEvents>(
        RosterGetDerivedStatusEvents.class));
    // AttendancePaymentFrequency's fourth group, bound apart from its three lifecycle groups near
    // the top of the method.
    bind(new TypeLiteral<EventDispatcher<AttendancePaymentFrequencyGetDerivedStatusEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<AttendancePaymentFrequencyGetDerivedStatusEvents>(
        AttendancePaymentFrequencyGetDerivedStatusEvents.class));
  }

  /**
   * Certification gets three dispatchers: insert, modify and cancel.
   */
  protected void bindCertification() {
    // The Certification insert group. There is one instance for the injector's life, shared by
    // every class that injects this key.
    bind(new TypeLiteral<EventDispatcher<CertificationInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationInsertEvents>(
      CertificationInsertEvents.class));
    // The Certification modify group.
    bind(new TypeLiteral<EventDispatcher<CertificationModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationModifyEvents>(
      CertificationModifyEvents.class));
    // The Certification cancel group.
    bind(new TypeLiteral<EventDispatcher<CertificationCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<CertificationCancelEvents>(
      CertificationCancelEvents.class));
  }

  /**
   * Method to bind {@link EventDispatcher} for all events for the contract
   * entities.
   */
  protected void bindContract() {

    // Registers 32 dispatchers: UtilizationContract 12, FlatRateContract 9, CPMContract 2,
    // ContractContact 3 and ContractVersion 6. The diamond lets the compiler infer the
    // dispatcher's type argument, while the key still comes from the TypeLiteral.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractDeleteEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractDeleteEvents.class));

    // The generate group for UtilizationContract. FlatRateContract's generate group is a separate
    // key further down.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractGenerateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractGenerateEvents.class));

    // The UtilizationContract activate group.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractActivateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractActivateEvents.class));

    // The UtilizationContract terminate group.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractTerminateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractTerminateEvents.class));

    // The UtilizationContract renew group. The clone-for-renewal group below is a separate key.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractRenewEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractRenewEvents.class));

    // The UtilizationContract re-edit group.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractReEditEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractReEditEvents.class));

    // The clone group for UtilizationContract.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractCloneUtilizationContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractCloneUtilizationContractEvents.class));

    // The clone-for-renewal group for UtilizationContract. Only UtilizationContract has this group
    // among the contract bindings.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractCloneUtilizationContractForRenewalEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractCloneUtilizationContractForRenewalEvents.class));

    // The amend group. The pre-amend group follows as a separate key, and both belong only to
    // UtilizationContract here.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractAmendEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractAmendEvents.class));

    // The pre-amend group for UtilizationContract.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractPreAmendEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractPreAmendEvents.class));

    // UtilizationContract's insert and modify groups come after its operation groups. Order within
    // the method does not matter to Guice.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractInsertEvents.class));

    // The modify group, the twelfth and last UtilizationContract dispatcher.
    bind(new TypeLiteral<EventDispatcher<UtilizationContract.UtilizationContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(UtilizationContract.UtilizationContractModifyEvents.class));

    // FlatRateContract gets nine groups, starting with delete. They are keyed by
    // FlatRateContract's own nested group types, so they never clash with the UtilizationContract
    // keys above.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractDeleteEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractDeleteEvents.class));

    // The FlatRateContract generate group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractGenerateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractGenerateEvents.class));

    // The FlatRateContract re-edit group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractReEditEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractReEditEvents.class));

    // The FlatRateContract activate group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractActivateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractActivateEvents.class));

    // The FlatRateContract terminate group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractTerminateEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractTerminateEvents.class));

    // The FlatRateContract renew group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractRenewEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractRenewEvents.class));

    // The clone group for FlatRateContract.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractCloneFlatRateContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractCloneFlatRateContractEvents.class));

    // The FlatRateContract insert group.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractInsertEvents.class));

    // The FlatRateContract modify group, the ninth and last.
    bind(new TypeLiteral<EventDispatcher<FlatRateContract.FlatRateContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(FlatRateContract.FlatRateContractModifyEvents.class));

    // CPMContract gets only insert and modify dispatchers.
    bind(new TypeLiteral<EventDispatcher<CPMContract.CPMContractInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(CPMContract.CPMContractInsertEvents.class));

    // The CPMContract modify group.
    bind(new TypeLiteral<EventDispatcher<CPMContract.CPMContractModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(CPMContract.CPMContractModifyEvents.class));

    // ContractContact gets insert, cancel and modify groups.
    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactInsertEvents.class));

    // The ContractContact cancel group.
    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactCancelEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactCancelEvents.class));

    // The ContractContact modify group.
    bind(new TypeLiteral<EventDispatcher<ContractContact.ContractContactModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractContact.ContractContactModifyEvents.class));

    // ContractVersion gets six groups. Print and preview come first, then two rate and place-limit
    // validation groups, then insert and modify.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionPrintContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionPrintContractEvents.class));

    // The preview group for ContractVersion.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionPreviewContractEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionPreviewContractEvents.class));

    // The ContractVersion group for validating contracted provider offering rates. It is separate
    // from the place-limit validation group that follows.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionValidateContractedProviderOfferingRatesEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionValidateContractedProviderOfferingRatesEvents.class));

    // The ContractVersion group for validating place limits.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionValidateContractedProviderOfferingPlaceLimitsEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionValidateContractedProviderOfferingPlaceLimitsEvents.class));

    // The ContractVersion insert group.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionInsertEvents.class));

    // The ContractVersion modify group.
    bind(new TypeLiteral<EventDispatcher<ContractVersion.ContractVersionModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ContractVersion.ContractVersionModifyEvents.class));
  }

  /**
   * Method to bind {@link EventDispatcher} for all events for the external
   * user access entities.
   */
  protected void bindExternalUserAccess() {

    // Registers 11 dispatchers: Request 6, ServiceInvoiceRequest 2 and
    // ServiceInvoiceRequestLineItemClient 3. The ServiceInvoiceRequestLineItem groups come from
    // bindServiceInvoiceRequestLineItemEvents.
    bind(new TypeLiteral<EventDispatcher<Request.RequestAcceptEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestAcceptEvents.class));

    // The Request submit group.
    bind(new TypeLiteral<EventDispatcher<Request.RequestSubmitEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestSubmitEvents.class));

    // The Request reject group.
    bind(new TypeLiteral<EventDispatcher<Request.RequestRejectEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestRejectEvents.class));

    // The Request cancel group.
    bind(new TypeLiteral<EventDispatcher<Request.RequestCancelEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestCancelEvents.class));

    // The Request insert group.
    bind(new TypeLiteral<EventDispatcher<Request.RequestInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestInsertEvents.class));

    // The Request modify group, the last of its six.
    bind(new TypeLiteral<EventDispatcher<Request.RequestModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(Request.RequestModifyEvents.class));

    // ServiceInvoiceRequest gets only insert and modify dispatchers.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequest.ServiceInvoiceRequestInsertEvents.class));

    // The ServiceInvoiceRequest modify group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequest.ServiceInvoiceRequestModifyEvents.class));

    // The insert group for request line item clients. bindFinancial binds
    // ServiceInvoiceLineItemClient groups, which belong to a different type in financial.impl.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientInsertEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientInsertEvents.class));

    // The modify group for request line item clients.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientModifyEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientModifyEvents.class));

    // The remove group for request line item clients.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientRemoveEvents>>() {}).toInstance(
      new StandardEventDispatcher<>(ServiceInvoiceRequestLineItemClient.ServiceInvoiceRequestLineItemClientRemoveEvents.class));
  }

  /**
   * Registers 43 dispatchers: PlacementPaymentFrequency 2, ServiceInvoiceLineItem 22,
   * ServiceInvoiceLineItemCorrection 6, ServiceInvoiceLineItemTransaction 1, FinancialAPI 4,
   * ServiceInvoiceLineItemClient 5 and SILICorrectionClient 3. These types are written fully
   * qualified instead of being imported.
   */
  protected void bindFinancial() {

    // PlacementPaymentFrequency gets insert and modify dispatchers.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents>(
        norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyInsertEvents.class));

    // The PlacementPaymentFrequency modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents>(
        norvora.financial.impl.PlacementPaymentFrequency.PlacementPaymentFrequencyModifyEvents.class));

    // The 22 ServiceInvoiceLineItem groups begin here with submit, followed by approve, deny and
    // cancel.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class));

    // The invoice line item approve group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class));

    // The invoice line item deny group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class));

    // The invoice line item cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class));

    // Four match groups follow: case, payee, provider and client. Each has its own key and
    // instance, and a fifth, match-identifiers, is bound further down.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class));

    // The match-payee group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class));

    // The match-provider group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class));

    // The match-client group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class));

    // The group for resolving a service authorization line item from key identifiers. It is
    // separate from the retrieve-service-authorization group bound later.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class));

    // The group for validating a line item against its authorization.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class));

    // The generate-payment group. The blank line inside the constructor call has no effect on the
    // code.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents>(

        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class));

    // Two payment-amount groups follow: from established rates, and from the authorization. A
    // third, the reassessment variant, is bound later.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class));

    // The group for determining the payment amount from the authorization.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class));

    // The match-identifiers group, the fifth match group for invoice line items.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class));

    // The reassessment variant of the established-rates payment amount group. It has its own key
    // and instance.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class));

    // The group for matching against a flat rate contract.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class));

    // The retrieve-service-authorization group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class));

    // The group for submitting and approving an invoice line item for correction. It parallels the
    // roster line item correction group in bindAttendance, but the keys differ.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class));

    // The group for retrieving the amount paid. The get-amount-paid group near the end is a
    // separate key.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class));

    // The invoice line item list-attendance-configuration group, separate from
    // ProviderRosterLineItem's group of a similar name.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class));

    // The ServiceInvoiceLineItem modify group. No insert group for this type is bound in this
    // method.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class));

    // The get-amount-paid group, the twenty-second and last ServiceInvoiceLineItem group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents>(
        norvora.financial.impl.ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class));

    // ServiceInvoiceLineItemCorrection gets six groups: approve, deny, cancel, submit, insert and
    // modify.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionApproveEvents.class));

    // The correction deny group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionDenyEvents.class));

    // The correction cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionCancelEvents.class));

    // The correction submit group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionSubmitEvents.class));

    // The correction insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionInsertEvents.class));

    // The correction modify group, the last of six.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemCorrection.ServiceInvoiceLineItemCorrectionModifyEvents.class));

    // ServiceInvoiceLineItemTransaction has only an insert dispatcher here.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemTransaction.ServiceInvoiceLineItemTransactionInsertEvents.class));

    // FinancialAPI gets four retrieval groups. This one is for service authorization payment
    // information; the next is plain payment information, which is a separate key.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForServiceAuthorizationEvents.class));

    // The plain retrieve-payment-information group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents>(
      norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationEvents.class));

    // The group for retrieving service delivery summary information.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrieveServiceDeliverySummaryInformationEvents.class));

    // The group for retrieving nominee payment information, the last of the four FinancialAPI
    // groups.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents>(
        norvora.financial.impl.FinancialAPI.FinancialAPIRetrievePaymentInformationForNomineeEvents.class));

    // ServiceInvoiceLineItemClient gets five groups: remove and add due to correction, then
    // insert, modify and remove.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents.class));

    // The add-client-due-to-correction group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents.class));

    // The insert group for invoice line item clients.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientInsertEvents.class));

    // The modify group for invoice line item clients.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientModifyEvents.class));

    // The plain remove group, distinct from the remove-due-to-correction group above.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents>(
        norvora.financial.impl.ServiceInvoiceLineItemClient.ServiceInvoiceLineItemClientRemoveEvents.class));

    // SILICorrectionClient gets insert, modify and remove dispatchers.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientInsertEvents.class));

    // The SILICorrectionClient modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientModifyEvents.class));

    // The SILICorrectionClient remove group, the forty-third dispatcher in this method.
    bind(new TypeLiteral<EventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents>(
        norvora.financial.impl.SILICorrectionClient.SILICorrectionClientRemoveEvents.class));

  }

  /**
   * Registers 24 dispatchers: HomeStudyHomeVisit 3, HomeVisitInterview 3, HomeStudy 6,
   * InterviewAttendee 2, HomeStudyDocument 7 split into runs of 4 and 3, and HomeStudyAssessment
   * 3.
   */
  protected void bindHomeStudy() {

    // HomeStudyHomeVisit gets insert, cancel and modify groups.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitInsertEvents.class));

    // The home visit cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitCancelEvents.class));

    // The home visit modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents>(
        norvora.homestudy.impl.HomeStudyHomeVisit.HomeStudyHomeVisitModifyEvents.class));

    // HomeVisitInterview gets the same three lifecycle groups as the home visit.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewInsertEvents.class));

    // The interview cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewCancelEvents.class));

    // The interview modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents>(
        norvora.homestudy.impl.HomeVisitInterview.HomeVisitInterviewModifyEvents.class));

    // HomeStudy gets six groups: cancel, submit, reject, approve, insert and modify.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyCancelEvents.class));

    // The HomeStudy submit group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudySubmitEvents.class));

    // The HomeStudy reject group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyRejectEvents.class));

    // The HomeStudy approve group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyApproveEvents.class));

    // The HomeStudy insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyInsertEvents.class));

    // The HomeStudy modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher<norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents>(
      norvora.homestudy.impl.HomeStudy.HomeStudyModifyEvents.class));

    // InterviewAttendee gets only remove and insert dispatchers.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents>(
        norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeRemoveEvents.class));

    // The InterviewAttendee insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents>(
        norvora.homestudy.impl.InterviewAttendee.InterviewAttendeeInsertEvents.class));

    // This is the first of four HomeStudyDocument groups here. Three more document groups are
    // bound after the assessment groups.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyAttachmentDataEvents.class));

    // The HomeStudyDocument insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentInsertEvents.class));

    // The HomeStudyDocument modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentModifyEvents.class));

    // The HomeStudyDocument cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentCancelEvents.class));

    // HomeStudyAssessment gets insert, cancel and modify dispatchers.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentInsertEvents.class));

    // The assessment cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentCancelEvents.class));

    // The assessment modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents>(
        norvora.homestudy.impl.HomeStudyAssessment.HomeStudyAssessmentModifyEvents.class));

    // HomeStudyDocument's remaining three groups are bound here, apart from its first four. Guice
    // does not care that they are split.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetDocumentTemplateNameEvents.class));

    // The get-template-data group for documents.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetTemplateDataEvents.class));

    // The get-attachment-data group. It is separate from the modify-attachment-data group bound
    // earlier.
    bind(new TypeLiteral<EventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents>>() {
    }).toInstance(
      new StandardEventDispatcher<norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents>(
        norvora.homestudy.impl.HomeStudyDocument.HomeStudyDocumentGetAttachmentDataEvents.class));

  }

  // ___________________________________________________________________________
  /**
   * Binds the event dispatchers of the provider entities.
   */
  protected void bindProvider() {

    // Registers 24 dispatchers: PaymentOptions 3, ProviderDeduction 10,
    // ProviderGroupAssociatePaymentConfiguration 3, ProviderIncident 4, ReasonForNonCompliance 1
    // and ServiceCenterProviderOffering 3. The raw StandardEventDispatcher passes into toInstance
    // by unchecked conversion, and the key still comes from the TypeLiteral.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.PaymentOptions.PaymentOptionsInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.PaymentOptions.PaymentOptionsInsertEvents.class));
    // The PaymentOptions modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.PaymentOptions.PaymentOptionsModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.PaymentOptions.PaymentOptionsModifyEvents.class));
    // The PaymentOptions remove group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.PaymentOptions.PaymentOptionsRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.PaymentOptions.PaymentOptionsRemoveEvents.class));
    // The ten ProviderDeduction groups begin here. They include paired activate and deactivate
    // groups, and paired create and cancel groups for variable deductions.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionActivateProviderDeductionEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionActivateProviderDeductionEvents.class));
    // The ProviderDeduction cancel group, separate from the cancel-variable-deduction group that
    // follows.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionCancelEvents.class));
    // The group for cancelling a variable deduction when the payment type is modified. Its create
    // counterpart is two bindings down.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents.class));
    // The group for creating a deduction for existing cases. The modify and verify-and-create
    // variants below are separate keys.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionCreateDeductionForExistingCasesEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionCreateDeductionForExistingCasesEvents.class));
    // The group for creating a variable deduction when the payment type is modified.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents.class));
    // The deactivate group, the counterpart of the activate group above.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionDeactivateProviderDeductionEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionDeactivateProviderDeductionEvents.class));
    // The ProviderDeduction insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionInsertEvents.class));
    // The group for modifying a deduction for existing cases.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionModifyDeductionForExistingCasesEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionModifyDeductionForExistingCasesEvents.class));
    // The plain ProviderDeduction modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionModifyEvents.class));
    // The verify-and-create group for existing cases, the tenth ProviderDeduction dispatcher.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderDeduction.ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderDeduction.ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents.class));
    // ProviderGroupAssociatePaymentConfiguration gets cancel, insert and modify groups.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationCancelEvents.class));
    // The insert group for provider group payment configuration.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationInsertEvents.class));
    // The modify group for provider group payment configuration.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationModifyEvents.class));
    // ProviderIncident gets four groups: cancel, close, insert and modify.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderIncident.ProviderIncidentCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderIncident.ProviderIncidentCancelEvents.class));
    // The ProviderIncident close group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderIncident.ProviderIncidentCloseEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderIncident.ProviderIncidentCloseEvents.class));
    // The ProviderIncident insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderIncident.ProviderIncidentInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderIncident.ProviderIncidentInsertEvents.class));
    // The ProviderIncident modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ProviderIncident.ProviderIncidentModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ProviderIncident.ProviderIncidentModifyEvents.class));
    // ReasonForNonCompliance has only an insert dispatcher here.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ReasonForNonCompliance.ReasonForNonComplianceInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ReasonForNonCompliance.ReasonForNonComplianceInsertEvents.class));
    // ServiceCenterProviderOffering gets cancel, insert and modify groups. They are separate from
    // the ProviderServiceCenter groups in bindProviderService.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingCancelEvents.class));
    // The service center provider offering insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingInsertEvents.class));
    // The service center provider offering modify group, the last of the 24 provider dispatchers.
    bind(new TypeLiteral<EventDispatcher<norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(norvora.provider.impl.ServiceCenterProviderOffering.ServiceCenterProviderOfferingModifyEvents.class));
  }

  /**
   * Binds the event dispatchers for the place-related event groups to
   * standard dispatcher instances.
   */
  protected void bindPlace() {

    /**
     * Bind the Place.PlaceCloseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceCloseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceCloseEvents.class));
    /**
     * Bind the Place.PlaceMarkOutOfUseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceMarkOutOfUseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceMarkOutOfUseEvents.class));
    /**
     * Bind the Place.PlaceOccupiedEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceOccupiedEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceOccupiedEvents.class));
    /**
     * Bind the Place.PlaceMarkInUseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceMarkInUseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceMarkInUseEvents.class));
    /**
     * Bind the Place.PlaceCancelEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceCancelEvents.class));
    /**
     * Bind the Place.PlaceInsertEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceInsertEvents.class));
    /**
     * Bind the Place.PlaceModifyEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceModifyEvents.class));
    /**
     * Bind the Placement.PlacementCancelEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementCancelEvents.class));
    /**
     * Bind the Placement.PlacementTransferClientEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementTransferClientEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementTransferClientEvents.class));
    /**
     * Bind the
     * Placement.PlacementTransferClientToReservationEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementTransferClientToReservationEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            Placement.PlacementTransferClientToReservationEvents.class));
    /**
     * Bind the Placement.PlacementInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementInsertEvents.class));
    /**
     * Bind the Placement.PlacementModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementModifyEvents.class));
    /**
     * Bind the Compartment.CompartmentCloseEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentCloseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentCloseEvents.class));
    /**
     * Bind the Compartment.CompartmentCancelEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentCancelEvents.class));
    /**
     * Bind the Compartment.CompartmentInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentInsertEvents.class));
    /**
     * Bind the Compartment.CompartmentModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentModifyEvents.class));
    /**
     * Bind the Place.PlaceGetLocationForPlaceEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Place.PlaceGetLocationForPlaceEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceGetLocationForPlaceEvents.class));
    /**
     * Bind the
     * Placement.PlacementGetOverlappingPlacementForClientEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementGetOverlappingPlacementForClientEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            Placement.PlacementGetOverlappingPlacementForClientEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPICreatePlacementEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreatePlacementEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementAPI.PlacementAPICreatePlacementEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPICreateEmergencyPlacementEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreateEmergencyPlacementEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPICreateEmergencyPlacementEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents.class));
    /**
     * Bind the
     * OutOfUsePeriod.OutOfUsePeriodInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<OutOfUsePeriod.OutOfUsePeriodInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(OutOfUsePeriod.OutOfUsePeriodInsertEvents.class));
    /**
     * Bind the
     * OutOfUsePeriod.OutOfUsePeriodModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<OutOfUsePeriod.OutOfUsePeriodModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(OutOfUsePeriod.OutOfUsePeriodModifyEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicInsertEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicModifyEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicCancelEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicInsertEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicCancelEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicModifyEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicInsertEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicCancelEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicModifyEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicInsertEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicCancelEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicModifyEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicRemoveEvents.class));
  }

  // Provider service related bindings
  protected void bindProviderService() {
    // Registers 20 dispatchers: ProviderOffering 7, ProviderServiceCenter 3,
    // ProviderOfferingPlaceLimit 4 (three here plus a remove group later), ProviderOfferingRate 4
    // and ProviderOfferingAPI 2. Java allows line breaks around the dot in the nested names, so
    // the wrapping has no effect.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingCancelEvents>(
              ProviderOffering.ProviderOfferingCancelEvents.class));

    // The ProviderOffering approve group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingApproveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingApproveEvents>(
              ProviderOffering.ProviderOfferingApproveEvents.class));

    // The ProviderOffering deny group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingDenyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingDenyEvents>(
              ProviderOffering.ProviderOfferingDenyEvents.class));

    // The check-approval-criteria group. The approval check listener set filled by
    // bindApprovalCheck is a separate binding.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingCheckApprovalCriteriaEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingCheckApprovalCriteriaEvents>(
              ProviderOffering.ProviderOfferingCheckApprovalCriteriaEvents.
                class));

    // The ProviderOffering insert group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingInsertEvents>(
              ProviderOffering.ProviderOfferingInsertEvents.class));

    // The ProviderOffering modify group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingModifyEvents>(
              ProviderOffering.ProviderOfferingModifyEvents.class));

    // The get-contracts group, the seventh ProviderOffering dispatcher.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOffering.
          ProviderOfferingGetContractsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOffering.
          ProviderOfferingGetContractsEvents>(
              ProviderOffering.ProviderOfferingGetContractsEvents.class));

    // ProviderServiceCenter gets insert, cancel and modify groups.
    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterInsertEvents>(
              ProviderServiceCenter.ProviderServiceCenterInsertEvents.class));

    // The ProviderServiceCenter cancel group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterCancelEvents>(
              ProviderServiceCenter.ProviderServiceCenterCancelEvents.class));

    // The ProviderServiceCenter modify group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderServiceCenter.
          ProviderServiceCenterModifyEvents>(
              ProviderServiceCenter.ProviderServiceCenterModifyEvents.class));

    // Three place limit groups are bound here, and the fourth, remove, comes after the rate
    // groups.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitInsertEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitInsertEvents.
                class));

    // The place limit cancel group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitCancelEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitCancelEvents.
                class));

    // The place limit modify group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitModifyEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitModifyEvents.
                class));

    // ProviderOfferingRate gets four groups. This modify-for-contract group is a separate key from
    // the plain modify group two bindings down.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyForContractEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyForContractEvents>(
              ProviderOfferingRate.ProviderOfferingRateModifyForContractEvents.
                class));

    // The ProviderOfferingRate insert group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateInsertEvents>(
              ProviderOfferingRate.ProviderOfferingRateInsertEvents.class));

    // The plain ProviderOfferingRate modify group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateModifyEvents>(
              ProviderOfferingRate.ProviderOfferingRateModifyEvents.class));

    // The ProviderOfferingRate remove group.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingRate.
          ProviderOfferingRateRemoveEvents>(
              ProviderOfferingRate.ProviderOfferingRateRemoveEvents.class));

    // The fourth ProviderOfferingPlaceLimit group, bound apart from the first three.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingPlaceLimit.
          ProviderOfferingPlaceLimitRemoveEvents>(
              ProviderOfferingPlaceLimit.ProviderOfferingPlaceLimitRemoveEvents.
                class));

    // ProviderOfferingAPI gets two rate-period groups: one for a provider offering and one for a
    // service offering.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents>(
              ProviderOfferingAPI.
                ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents.
                  class));

    // The rates-for-period-by-service-offering group. ServiceOffering has its own rates-for-period
    // group in bindServiceOfferingEvents, under a different key.
    bind(
        new TypeLiteral<EventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ProviderOfferingAPI.
          ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents>(
              ProviderOfferingAPI.
                ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents.
                  class));
  }

  // Service Authorization related bindings
  protected void bindServiceAuthorization() {
    // Registers 25 dispatchers: ServiceAuthorizationLineItem 10, ServiceAuthorizationVoucher 3 and
    // ServiceAuthorization 12. One line item group and one authorization group are bound near the
    // end, out of sequence.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCloseEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCloseEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCloseEvents.class));

    // The plain line item cancel group. The cancel-line-item variant below is a separate key.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCancelEvents.class));

    // The insert-line-item operation group. It is distinct from the plain line item insert group
    // bound later.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.
                  class));

    // The modify-line-item operation group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.
                  class));

    // The cancel-line-item operation group, with its own dispatcher apart from the plain cancel
    // group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.
                  class));

    // The group for matching service authorization line items. The multiple-clients variant is
    // bound near the end of the method.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.
                  class));

    // The plain ServiceAuthorizationLineItem insert group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemInsertEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemInsertEvents.class));

    // The derived status group for line items. ServiceAuthorization has its own derived status
    // group below.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetDerivedStatusEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetDerivedStatusEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemGetDerivedStatusEvents.class));

    // The group for getting the related roster line item.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents.
                  class));

    // ServiceAuthorizationVoucher gets insert, modify and remove dispatchers.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherInsertEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherInsertEvents.class));

    // The voucher modify group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherModifyEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherModifyEvents.class));

    // The voucher remove group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherRemoveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationVoucher.
          ServiceAuthorizationVoucherRemoveEvents>(
              ServiceAuthorizationVoucher.
                ServiceAuthorizationVoucherRemoveEvents.class));

    // The ServiceAuthorization groups begin here. This one finds a line item by service provision
    // details.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents>(
              ServiceAuthorization.
                ServiceAuthorizationFindLineItemByServiceProvisionDetailsEvents.
                  class));

    // The add-line-item group for a service authorization.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddLineItemEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddLineItemEvents>(
              ServiceAuthorization.ServiceAuthorizationAddLineItemEvents.class));

    // The insert-service-authorization operation group, separate from the plain insert group bound
    // later.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationInsertServiceAuthorizationEvents.class));

    // The add-voucher group. It pairs with the delete-voucher group that follows.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddVoucherToServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddVoucherToServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationAddVoucherToServiceAuthorizationEvents.
                  class));

    // The delete-voucher group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationDeleteVoucherForServiceAuthorizationEvents.
                  class));

    // The plain ServiceAuthorization insert group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationInsertEvents>(
              ServiceAuthorization.ServiceAuthorizationInsertEvents.class));

    // The ServiceAuthorization cancel group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCancelEvents>(
              ServiceAuthorization.ServiceAuthorizationCancelEvents.class));

    // The ServiceAuthorization modify group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationModifyEvents>(
              ServiceAuthorization.ServiceAuthorizationModifyEvents.class));

    // The match-service-authorization group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationMatchServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationMatchServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationMatchServiceAuthorizationEvents.class));

    // The derived status group for service authorizations.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationGetDerivedStatusEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationGetDerivedStatusEvents>(
              ServiceAuthorization.
                ServiceAuthorizationGetDerivedStatusEvents.class));

    // The group for adding a line item by frequency, the eleventh ServiceAuthorization dispatcher.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddSALIToSAUsingFrequencyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationAddSALIToSAUsingFrequencyEvents>(
              ServiceAuthorization.
                ServiceAuthorizationAddSALIToSAUsingFrequencyEvents.class));

    // The tenth ServiceAuthorizationLineItem group, bound apart from the other nine. Position does
    // not affect the binding.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorizationLineItem.
          ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents>(
              ServiceAuthorizationLineItem.
                ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.
                  class));

    // The create-service-authorization group, the twelfth ServiceAuthorization dispatcher, bound
    // last.
    bind(
        new TypeLiteral<EventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCreateServiceAuthorizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceAuthorization.
          ServiceAuthorizationCreateServiceAuthorizationEvents>(
              ServiceAuthorization.
                ServiceAuthorizationCreateServiceAuthorizationEvents.class));
  }

  // Service Offering related bindings
  protected void bindServiceOffering() {
    // Registers 15 dispatchers: ServiceGroup 8 (six here and two parent-group groups later),
    // ServiceRate 2, TrainingServiceOffering 2 and ServiceDeliveryConfiguration 3.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupAddServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupAddServiceOfferingEvents>(
              ServiceGroup.ServiceGroupAddServiceOfferingEvents.class));

    // The remove-service-offering group, the counterpart of the add group above.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceOfferingEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceOfferingEvents>(
              ServiceGroup.ServiceGroupRemoveServiceOfferingEvents.class));

    // The ServiceGroup insert group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupInsertEvents>(
            ServiceGroup.ServiceGroupInsertEvents.class));

    // The ServiceGroup cancel group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupCancelEvents>(
            ServiceGroup.ServiceGroupCancelEvents.class));

    // The ServiceGroup modify group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.ServiceGroupModifyEvents>(
            ServiceGroup.ServiceGroupModifyEvents.class));

    // The get-service-offerings group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupGetServiceOfferingsEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupGetServiceOfferingsEvents>(
              ServiceGroup.ServiceGroupGetServiceOfferingsEvents.class));

    // ServiceRate gets only insert and modify dispatchers.
    bind(
        new TypeLiteral<EventDispatcher<ServiceRate.
          ServiceRateInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceRate.ServiceRateInsertEvents>(
            ServiceRate.ServiceRateInsertEvents.class));

    // The ServiceRate modify group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceRate.
          ServiceRateModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceRate.ServiceRateModifyEvents>(
            ServiceRate.ServiceRateModifyEvents.class));

    // TrainingServiceOffering gets insert and modify groups.
    bind(
        new TypeLiteral<EventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingInsertEvents>(
              TrainingServiceOffering.TrainingServiceOfferingInsertEvents.
                class));

    // The TrainingServiceOffering modify group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingServiceOffering.
          TrainingServiceOfferingModifyEvents>(
              TrainingServiceOffering.TrainingServiceOfferingModifyEvents.
                class));

    // The two ServiceGroup parent-group groups are bound here, after the other ServiceGroup
    // groups. This one removes a group from its parent.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents>(
              ServiceGroup.
                ServiceGroupRemoveServiceGroupFromParentServiceGroupEvents.
                  class));

    // The add-to-parent group, the eighth ServiceGroup dispatcher.
    bind(
        new TypeLiteral<EventDispatcher<ServiceGroup.
          ServiceGroupAddServiceGroupToParentServiceGroupEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceGroup.
          ServiceGroupAddServiceGroupToParentServiceGroupEvents>(
              ServiceGroup.
                ServiceGroupAddServiceGroupToParentServiceGroupEvents.
                  class));

    // ServiceDeliveryConfiguration gets insert, cancel and modify groups.
    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationInsertEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationInsertEvents.class));

    // The ServiceDeliveryConfiguration cancel group.
    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationCancelEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationCancelEvents.class));

    // The ServiceDeliveryConfiguration modify group, the fifteenth dispatcher in this method.
    bind(
        new TypeLiteral<EventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<ServiceDeliveryConfiguration.
          ServiceDeliveryConfigurationModifyEvents>(
              ServiceDeliveryConfiguration.
                ServiceDeliveryConfigurationModifyEvents.class));
  }

  // Training related bindings
  protected void bindTraining() {
    // Registers 17 dispatchers: TrainingProgramMember 8 and TrainingProgram 9.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberCancelEvents>(
              TrainingProgramMember.TrainingProgramMemberCancelEvents.class));

    // The waive group for a training program member.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberWaiveTrainingMemberProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberWaiveTrainingMemberProgramEvents>(
              TrainingProgramMember.
                TrainingProgramMemberWaiveTrainingMemberProgramEvents.class));

    // The record-completed group for a member. TrainingProgram has its own record-completed groups
    // below.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents>(
              TrainingProgramMember.
                TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents.
                  class));

    // The mark-complete group for a member.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents>(
              TrainingProgramMember.
                TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents.
                  class));

    // The member's validate-provider-organization group. TrainingProgram has a group of the same
    // name below, under a different key.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberValidateProviderOrganizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberValidateProviderOrganizationEvents>(
              TrainingProgramMember.
                TrainingProgramMemberValidateProviderOrganizationEvents.
                  class));

    // The TrainingProgramMember approve group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberApproveEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberApproveEvents>(
              TrainingProgramMember.TrainingProgramMemberApproveEvents.class));

    // The TrainingProgramMember insert group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberInsertEvents>(
              TrainingProgramMember.TrainingProgramMemberInsertEvents.class));

    // The TrainingProgramMember modify group, the eighth member dispatcher.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgramMember.
          TrainingProgramMemberModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgramMember.
          TrainingProgramMemberModifyEvents>(
              TrainingProgramMember.TrainingProgramMemberModifyEvents.class));

    // The TrainingProgram groups begin here with its own validate-provider-organization group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramValidateProviderOrganizationEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramValidateProviderOrganizationEvents>(
              TrainingProgram.TrainingProgramValidateProviderOrganizationEvents.
                class));

    // The record-completed group for a training program. The per-person variant follows as a
    // separate key.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramEvents>(
              TrainingProgram.
                TrainingProgramRecordCompletedTrainingProgramEvents.class));

    // The per-person record-completed group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramForPersonEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramRecordCompletedTrainingProgramForPersonEvents>(
              TrainingProgram.
                TrainingProgramRecordCompletedTrainingProgramForPersonEvents.
                  class));

    // The populate-training-credit group. The TrainingCredit entity's lifecycle groups are bound
    // in bindTrainingCreditEvents.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramPopulateTrainingCreditEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramPopulateTrainingCreditEvents>(
              TrainingProgram.TrainingProgramPopulateTrainingCreditEvents.
                class));

    // The update-completed group for a training program.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramUpdateCompletedTrainingProgramEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramUpdateCompletedTrainingProgramEvents>(
              TrainingProgram.TrainingProgramUpdateCompletedTrainingProgramEvents.
                class));

    // The TrainingProgram insert group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramInsertEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramInsertEvents>(
              TrainingProgram.TrainingProgramInsertEvents.class));

    // The TrainingProgram modify group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramModifyEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramModifyEvents>(
              TrainingProgram.TrainingProgramModifyEvents.class));

    // The TrainingProgram cancel group.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramCancelEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramCancelEvents>(
              TrainingProgram.TrainingProgramCancelEvents.class));

    // The get-training-valid-days group, the ninth TrainingProgram dispatcher.
    bind(
        new TypeLiteral<EventDispatcher<TrainingProgram.
          TrainingProgramGetTrainingValidDaysEvents>>() {
        }).toInstance(
        new StandardEventDispatcher<TrainingProgram.
          TrainingProgramGetTrainingValidDaysEvents>(
              TrainingProgram.TrainingProgramGetTrainingValidDaysEvents.
                class));
  }

  protected void bindUserAdmin() {
  }

  /**
   * Registers 11 Reservation dispatchers. There are two cancel-related groups (plain cancel and
   * cancel-reservation), and each is its own key.
   */
  protected void bindReservation() {

    // The plain Reservation cancel group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelEvents.class));

    // The Reservation expire group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationExpireEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationExpireEvents.class));

    // The create-reservation operation group, separate from the plain insert group near the end.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCreateReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCreateReservationEvents.class));

    // The cancel-reservation operation group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelReservationEvents.class));

    // The confirm-placement group. The variant with a cancel-active-reservation indicator follows
    // as a separate key.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationConfirmPlacementEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationConfirmPlacementEvents.class));

    // The confirm-placement group with the cancel-active-reservation indicator.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationConfirmPlacementWithCancelActiveReservationIndEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationConfirmPlacementWithCancelActiveReservationIndEvents.class));

    // The update-reservation group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationUpdateReservationEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationUpdateReservationEvents.class));

    // The group for cancelling overlapping active reservations.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationCancelOverlappingActiveReservationsEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationCancelOverlappingActiveReservationsEvents.class));

    // The Reservation insert group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationInsertEvents.class));

    // The Reservation modify group.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationModifyEvents.class));

    // The group for getting an available place in a date range, the eleventh Reservation
    // dispatcher.
    bind(new TypeLiteral<EventDispatcher<Reservation.ReservationGetPlaceAvailableInDateRangeEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Reservation.ReservationGetPlaceAvailableInDateRangeEvents.class));

  }

  /**
   * Registers 7 ServiceInvoice dispatchers.
   */
  protected void bindServiceInvoiceEvents() {

    // The add-line-item group for an invoice. The line item's own groups come from bindFinancial.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceAddLineItemEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceAddLineItemEvents.class));

    // The bulk-approve group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceBulkApproveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceBulkApproveEvents.class));

    // The ServiceInvoice insert group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceInsertEvents.class));

    // The ServiceInvoice cancel group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceCancelEvents.class));

    // The ServiceInvoice modify group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceModifyEvents.class));

    // The ServiceInvoice remove group, separate from the cancel group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceRemoveEvents.class));

    // The derived status group for invoices.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoice.ServiceInvoiceGetServiceInvoiceDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoice.ServiceInvoiceGetServiceInvoiceDerivedStatusEvents.class));

  }

  /**
   * Registers 4 ServiceInvoiceRequestLineItem dispatchers.
   */
  protected void bindServiceInvoiceRequestLineItemEvents() {

    // The request line item cancel group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemCancelEvents.class));

    // The match-details-entered group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents.class));

    // The request line item insert group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemInsertEvents.class));

    // The request line item modify group.
    bind(new TypeLiteral<EventDispatcher<ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceInvoiceRequestLineItem.ServiceInvoiceRequestLineItemModifyEvents.class));

  }

  /**
   * Registers 2 SORosterConfiguration dispatchers.
   */
  protected void bindSORosterConfigurationEvents() {

    // The SORosterConfiguration insert group.
    bind(new TypeLiteral<EventDispatcher<SORosterConfiguration.SORosterConfigurationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SORosterConfiguration.SORosterConfigurationInsertEvents.class));

    // The SORosterConfiguration modify group.
    bind(new TypeLiteral<EventDispatcher<SORosterConfiguration.SORosterConfigurationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SORosterConfiguration.SORosterConfigurationModifyEvents.class));

  }

  /**
   * Registers 4 dispatchers for the serviceoffering.impl ServiceOffering. The full package name is
   * required because the imported simple name ServiceOffering means the registry interface.
   */
  protected void bindServiceOfferingEvents() {

    // The ServiceOffering insert group.
    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingInsertEvents.class));

    // The ServiceOffering cancel group.
    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingCancelEvents.class));

    // The ServiceOffering modify group.
    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingModifyEvents.class));

    // The group for getting service rates for a period.
    bind(new TypeLiteral<EventDispatcher<norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingGetServiceRatesForPeriodEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        norvora.serviceoffering.impl.ServiceOffering.ServiceOfferingGetServiceRatesForPeriodEvents.class));

  }

  /**
   * Registers 3 approval criterion dispatchers.
   */
  protected void bindServiceOfferingApprovalCriterionEvents() {

    // The approval criterion insert group.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionInsertEvents.class));

    // The approval criterion modify group.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionModifyEvents.class));

    // The approval criterion cancel group.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceOfferingApprovalCriterion.ServiceOfferingApprovalCriterionCancelEvents.class));

  }

  /**
   * Registers 4 SOAttendanceConfiguration dispatchers.
   */
  protected void bindSOAttendanceConfigurationEvents() {

    // The SOAttendanceConfiguration insert group.
    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationInsertEvents.class));

    // The SOAttendanceConfiguration modify group.
    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationModifyEvents.class));

    // The SOAttendanceConfiguration cancel group.
    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationCancelEvents.class));

    // The SOAttendanceConfiguration derived status group.
    bind(new TypeLiteral<EventDispatcher<SOAttendanceConfiguration.SOAttendanceConfigurationGetDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendanceConfiguration.SOAttendanceConfigurationGetDerivedStatusEvents.class));

  }

  /**
   * Registers 4 SOAttendancePayment dispatchers.
   */
  protected void bindSOAttendancePaymentEvents() {

    // The SOAttendancePayment insert group.
    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentInsertEvents.class));

    // The SOAttendancePayment modify group.
    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentModifyEvents.class));

    // The SOAttendancePayment cancel group.
    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentCancelEvents.class));

    // The SOAttendancePayment derived status group.
    bind(new TypeLiteral<EventDispatcher<SOAttendancePayment.SOAttendancePaymentGetDerivedStatusEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOAttendancePayment.SOAttendancePaymentGetDerivedStatusEvents.class));

  }

  /**
   * Registers 3 SOTrainingRequirement dispatchers, starting with remove.
   */
  protected void bindSOTrainingRequirementEvents() {

    // The training requirement remove group.
    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementRemoveEvents.class));

    // The training requirement insert group.
    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementInsertEvents.class));

    // The training requirement modify group.
    bind(new TypeLiteral<EventDispatcher<SOTrainingRequirement.SOTrainingRequirementModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SOTrainingRequirement.SOTrainingRequirementModifyEvents.class));

  }

  /**
   * Registers 3 Training dispatchers.
   */
  protected void bindTrainingEvents() {

    // The Training insert group.
    bind(new TypeLiteral<EventDispatcher<Training.TrainingInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingInsertEvents.class));

    // The Training cancel group.
    bind(new TypeLiteral<EventDispatcher<Training.TrainingCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingCancelEvents.class));

    // The Training modify group.
    bind(new TypeLiteral<EventDispatcher<Training.TrainingModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        Training.TrainingModifyEvents.class));

  }

  /**
   * Registers 3 TrainingCredit dispatchers.
   */
  protected void bindTrainingCreditEvents() {

    // The TrainingCredit insert group.
    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditInsertEvents.class));

    // The TrainingCredit cancel group.
    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditCancelEvents.class));

    // The TrainingCredit modify group.
    bind(new TypeLiteral<EventDispatcher<TrainingCredit.TrainingCreditModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        TrainingCredit.TrainingCreditModifyEvents.class));

  }

  /**
   * Registers 3 SpecialtyTypeIcon dispatchers.
   */
  protected void bindSpecialtyTypeIcon() {

    // The SpecialtyTypeIcon insert group.
    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconInsertEvents.class));

    // The SpecialtyTypeIcon remove group.
    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconRemoveEvents.class));

    // The SpecialtyTypeIcon modify group.
    bind(new TypeLiteral<EventDispatcher<SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        SpecialtyTypeIcon.SpecialtyTypeIconModifyEvents.class));

  }

  /**
   * Registers 4 CreoleRuleSetLink dispatchers.
   */
  protected void bindCreoleRuleSetLink() {

    // The CreoleRuleSetLink insert group.
    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkInsertEvents.class));

    // The CreoleRuleSetLink cancel group.
    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkCancelEvents.class));

    // The CreoleRuleSetLink modify group.
    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkModifyEvents.class));

    // The CreoleRuleSetLink remove group.
    bind(new TypeLiteral<EventDispatcher<CreoleRuleSetLink.CreoleRuleSetLinkRemoveEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        CreoleRuleSetLink.CreoleRuleSetLinkRemoveEvents.class));

  }

  /**
   * Fills one set of ApprovalCheckCreateEvent listeners. The element type is not generic, so a
   * class literal is enough for the key here.
   */
  protected void bindApprovalCheck() {

    // newSetBinder returns the same set for every module that asks with this element type, so
    // listeners from other modules join these three.
    Multibinder<ApprovalCheck.ApprovalCheckCreateEvent> approvalCheckEventListeners = Multibinder.newSetBinder(binder(),
        ApprovalCheck.ApprovalCheckCreateEvent.class);

    // Elements added by one module keep their binding order when the set is iterated. Here the
    // provider listener comes first, then the provider offering listener, then the service
    // offering listener.
    approvalCheckEventListeners.addBinding().to(ProviderApprovalCheckCreateEventListener.class);

    // The provider offering listener is the second element of the set.
    approvalCheckEventListeners.addBinding().to(ProviderOfferingApprovalCheckCreateEventListener.class);

    // The service offering listener is the third element.
    approvalCheckEventListeners.addBinding().to(ServiceOfferingApprovalCheckCreateEventListener.class);

  }

  /**
   * Fills the set of ConcernRoleGetConcreteReaderDAOsEvent implementations with one listener.
   */
  protected void bindConcernRoles() {

    // A class literal is enough for the key because the element type has no type arguments.
    Multibinder<ConcernRoleDAO.ConcernRoleGetConcreteReaderDAOsEvent> concernRoleTypesEventListeners = Multibinder.newSetBinder(
        binder(), ConcernRoleDAO.ConcernRoleGetConcreteReaderDAOsEvent.class);

    // The single element this module adds. Others may come from other modules.
    concernRoleTypesEventListeners.addBinding().to(ConcernRoleGetConcreteReaderDAOsEventListener.class);

  }

  /**
   * Registers 6 dispatchers: ServiceEvaluationCriterion 3 and ResponseScore 3.
   */
  protected void bindServiceEvaluationCriterion() {

    // The ServiceEvaluationCriterion insert group.
    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionInsertEvents.class));

    // The ServiceEvaluationCriterion cancel group.
    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionCancelEvents.class));

    // The ServiceEvaluationCriterion modify group.
    bind(new TypeLiteral<EventDispatcher<ServiceEvaluationCriterion.ServiceEvaluationCriterionModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ServiceEvaluationCriterion.ServiceEvaluationCriterionModifyEvents.class));

    // The ResponseScore insert group.
    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreInsertEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreInsertEvents.class));

    // The ResponseScore cancel group.
    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreCancelEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreCancelEvents.class));

    // The ResponseScore modify group.
    bind(new TypeLiteral<EventDispatcher<ResponseScore.ResponseScoreModifyEvents>>() {}).toInstance(new StandardEventDispatcher<>(
        ResponseScore.ResponseScoreModifyEvents.class));

  }

  /**
   * Registers 16 dispatchers with the raw StandardEventDispatcher constructor. The TypeLiteral
   * alone decides which injection point receives each one.
   */
  protected void bindPerformanceMeasures() {
    // The PerformanceMeasure insert group, the first of three PerformanceMeasure groups.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureInsertEvents.class));
    // The PerformanceMeasure cancel group.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureCancelEvents.class));
    // The PerformanceMeasure modify group.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureModifyEvents.class));
    // PerformanceMeasureLink gets 5 groups. This nested type's name ends in "Events" followed by a
    // target, ForProvider, and it is a key like any other.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider.class));
    // The add group for provider offerings, separate from the provider variant above.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering.class));
    // The list group for providers.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents.class));
    // The list group for provider offerings.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents.class));
    // The PerformanceMeasureLink remove group, the fifth link dispatcher.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents.class));
    // PerformanceMeasureServiceEvaluationCriteria gets only cancel and insert dispatchers.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents.class));
    // The insert group for PerformanceMeasureServiceEvaluationCriteria.
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents.class));
    // ScoreOutcome gets insert, cancel and modify groups.
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeInsertEvents.class));
    // The ScoreOutcome cancel group.
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeCancelEvents.class));
    // The ScoreOutcome modify group.
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeModifyEvents.class));

    // ServiceOfferingPerformanceMeasureLink gets insert, cancel and modify groups, bringing the
    // method to 16.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents.class));
    // The cancel group for service offering performance measure links.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents.class));
    // The modify group for service offering performance measure links.
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents.class));
  }

  /**
   * Registers 3 SOEvaluationCriterion dispatchers with the raw constructor form.
   */
  protected void bindServiceOfferingEvaluationCriterion() {
    // The SOEvaluationCriterion insert group.
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionInsertEvents.class));
    // The SOEvaluationCriterion cancel group.
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionCancelEvents.class));
    // The SOEvaluationCriterion modify group.
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionModifyEvents.class));

  }

  /**
   * Fills a Map<String, LocalizedName>. The keys are Strings, so
   * LOCALIZEDOBJECTTYPE.SERVICEOFFERING must be a String constant for this to compile.
   */
  protected void bindLocalizedNameTypes() {
    // Other modules calling newMapBinder with String keys and LocalizedName values add to this
    // same map. Binding the same key to a different class fails unless duplicates are permitted.
    MapBinder<String, LocalizedName> localizedNameMapbinder = MapBinder.newMapBinder(
      binder(), String.class, LocalizedName.class);
    // Looking up LOCALIZEDOBJECTTYPE.SERVICEOFFERING in the injected map yields a
    // ServiceOfferingName. Any other object type yields null unless another module maps it.
    localizedNameMapbinder.addBinding(LOCALIZEDOBJECTTYPE.SERVICEOFFERING).to(
      ServiceOfferingName.class);
  }

  /**
   * Fills a map from OUTCOMEPLANACTIVITYTYPEEntry to outcome plan activity DAOs.
   */
  protected void bindOutcomePlanActivityImplementations() {
    // The wildcard value type needs an anonymous TypeLiteral. An injection point must declare the
    // map with the same wildcard type to receive it.
    MapBinder<OUTCOMEPLANACTIVITYTYPEEntry, OutcomePlanActivityBaseDAO<? extends OutcomePlanActivity>> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(OUTCOMEPLANACTIVITYTYPEEntry.class),
      new TypeLiteral<OutcomePlanActivityBaseDAO<? extends OutcomePlanActivity>>() {
      });
    // ServiceDeliveryDAO must be a subtype of OutcomePlanActivityBaseDAO<? extends
    // OutcomePlanActivity> for this to compile. The same class is also a value in the
    // ScheduledAppointment map in bindServiceDeliveryEvents.
    mapBinder.addBinding(OUTCOMEPLANACTIVITYTYPEEntry.SERVICE).to(
      ServiceDeliveryDAO.class);
  }

  /**
   * Fills a map from CLIENTDIARYRELATEDTYPEEntry to reader DAOs of ScheduledAppointment subtypes,
   * keyed by Long.
   */
  protected void bindServiceDeliveryEvents() {
    // Keys are entry objects, so matches follow that type's equals and hashCode. A lookup must use
    // an equal entry, not a raw code string.
    MapBinder<CLIENTDIARYRELATEDTYPEEntry, ReaderDAO<Long, ? extends ScheduledAppointment>> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(CLIENTDIARYRELATEDTYPEEntry.class),
      new TypeLiteral<ReaderDAO<Long, ? extends ScheduledAppointment>>() {
      });
    // Maps SERVICE to ServiceDeliveryDAO. Because the value type is ReaderDAO<Long, ? extends
    // ScheduledAppointment>, this compiles only if ServiceDeliveryDAO is such a reader.
    mapBinder.addBinding(CLIENTDIARYRELATEDTYPEEntry.SERVICE).to(
      ServiceDeliveryDAO.class);
    // Maps REFERRAL to ReferralDAO, the second of the two entries. Any other related type yields
    // null from the injected map.
    mapBinder.addBinding(CLIENTDIARYRELATEDTYPEEntry.REFERRAL).to(
      ReferralDAO.class);

  }

  /**
   * Fills the set of Referral.ReferralEvents implementations with one listener.
   */
  protected void bindReferralEvents() {
    // newSetBinder with this element type returns the same set in every module, so
    // ReferralListener may share it with elements from elsewhere.
    Multibinder<Referral.ReferralEvents> referralEvents = Multibinder.newSetBinder(
      binder(),
      new TypeLiteral<Referral.ReferralEvents>() {
      });
    // The only element this module adds to the referral events set.
    referralEvents.addBinding().to(ReferralListener.class);
  }

  /**
   * Fills a map from CITIZENACTIVITYTYPEEntry to CitizenActivityDAO, with two entries.
   */
  protected void bindCitizenActivityImplementations() {

    // The value type has no type arguments, so the anonymous TypeLiteral here produces the same
    // key as a class literal would.
    MapBinder<CITIZENACTIVITYTYPEEntry, CitizenActivityDAO> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(CITIZENACTIVITYTYPEEntry.class),
      new TypeLiteral<CitizenActivityDAO>() {
      });
    // Maps SERVICEDELIVERY to CitizenActivityServiceDeliveryDAO.
    mapBinder.addBinding(CITIZENACTIVITYTYPEEntry.SERVICEDELIVERY).to(
      CitizenActivityServiceDeliveryDAO.class);
    // Maps REFERRAL to CitizenActivityReferralDAO. Other activity types yield null unless another
    // module maps them.
    mapBinder.addBinding(CITIZENACTIVITYTYPEEntry.REFERRAL).to(
      CitizenActivityReferralDAO.class);
  }

  /**
   * Registers the CPM financial component processing factory for each
   * provider product type.
   */
  protected void bindCPMFinancialRegitars() {
    // The fourth argument is a RegistrarImpl used as the binding annotation, so RegistrarImpl must
    // implement Annotation. An injection point reaches this map only with an annotation equal to
    // the FINANCIAL_HOOK instance, which keeps it apart from the EVIDENCE map.
    MapBinder<String, Method> evidenceControllerMapBinder = MapBinder.newMapBinder(
      binder(), String.class, Method.class, new RegistrarImpl(
        Registrar.RegistrarType.FINANCIAL_HOOK));

    // Each value is a reflective Method looked up during configure(), so an exception from the
    // lookup surfaces when the injector is created. The map holds the Method, not a factory
    // instance.
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERINVOICE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    // Placement maps to the same factory class as invoice. get(PRODUCTTYPE.PROVIDERPLACEMENT) and
    // get(PRODUCTTYPE.PROVIDERINVOICE) return methods on CPMFinancialComponentProcessingFactory,
    // each from its own lookup.
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERPLACEMENT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    // Attendance is the third product type served by CPMFinancialComponentProcessingFactory.
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERATTENDANCE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    // Contracts use a different factory. get(PRODUCTTYPE.PROVIDERCONTRACT) yields the method on
    // CPMContractFinancialComponentProcessingFactory, and any unmapped product type yields null.
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERCONTRACT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(
        CPMContractFinancialComponentProcessingFactory.class));
  }

  /**
   * Fills the String-to-Method map annotated with the EVIDENCE registrar instance, with four
   * evidence types.
   */
  protected void bindCPMEvidenceRegistrar() {

    // The map types are the same as in bindCPMFinancialRegitars. Only the annotation instance
    // separates the two keys, so the registrar type passed here must stay EVIDENCE.
    MapBinder<String, Method> evidenceControllerMapBinder = MapBinder.newMapBinder(
      binder(), String.class, Method.class, new RegistrarImpl(
        Registrar.RegistrarType.EVIDENCE));

    // CASEEVIDENCE.PROVIDERINVOICE maps to the factory method of InvoicePaymentEvidenceImpl,
    // looked up during configure().
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERINVOICE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(InvoicePaymentEvidenceImpl.class));
    // CASEEVIDENCE.PROVIDERUTLIZATION maps to the method of ProviderPlacementEvidenceImpl. Lookups
    // must use this exact constant.
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERUTLIZATION).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(ProviderPlacementEvidenceImpl.class));
    // The provider contract evidence type maps to FlatRateContractEvidenceImpl's method.
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERCONTRACT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(FlatRateContractEvidenceImpl.class));
    // Attendance evidence maps to AttendancePaymentEvidenceImpl's method, the fourth entry.
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERATTENDANCE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(AttendancePaymentEvidenceImpl.class));

  }

  /**
   * Fills the CitizenMessagesEvent set with two listeners, which iterate in binding order.
   */
  protected void bindCPMMessageListeners() {
    // The anonymous TypeLiteral of a non-generic type gives the same key as
    // CitizenMessagesEvent.class.
    Multibinder<CitizenMessagesEvent> citizenMessagesBinder = Multibinder.newSetBinder(
      binder(), new TypeLiteral<CitizenMessagesEvent>() {
      });
    // The service delivery listener is added first.
    citizenMessagesBinder.addBinding().to(
      ServiceDeliveryCitizenMessagesEventListener.class);
    // The referral listener is added second.
    citizenMessagesBinder.addBinding().to(
      ReferralCitizenMessagesEventListener.class);
  }

  /**
   * Method to bind the BOM for service group
   */
  protected void bindServiceGroupBOM() {
    // ReadAndUpsertBOM
    Multibinder<ReadAndUpsertBOM> readAndUpsertBOMBinder = Multibinder.newSetBinder(
      binder(), ReadAndUpsertBOM.class);
    // Each BOM kind is its own set, and this module adds the ServiceGroup implementation to each.
    // Other modules can add implementations for other entities to the same sets.
    readAndUpsertBOMBinder.addBinding().to(
      ServiceGroupReadAndUpsertBOMImpl.class);

    // ExistenceBOM
    Multibinder<ExistenceBOM> existenceBOMBinder = Multibinder.newSetBinder(
      binder(), ExistenceBOM.class);
    // Adds the ServiceGroup existence BOM to the ExistenceBOM set.
    existenceBOMBinder.addBinding().to(ServiceGroupExistenceBOMImpl.class);

    // InformationalBOM
    Multibinder<InformationalBOM> informationalBOMBinder = Multibinder.newSetBinder(
      binder(), InformationalBOM.class);
    // Adds the ServiceGroup informational BOM to the InformationalBOM set.
    informationalBOMBinder.addBinding().to(
      ServiceGroupInformationalBOMImpl.class);

    // DeleteBOM
    Multibinder<DeleteBOM> deleteBOMBinder = Multibinder.newSetBinder(binder(),
      DeleteBOM.class);
    // Adds the ServiceGroup delete BOM to the DeleteBOM set.
    deleteBOMBinder.addBinding().to(ServiceGroupDeleteBOMImpl.class);

    // DependentBOM
    Multibinder<DependentBOM> dependentBOMBinder = Multibinder.newSetBinder(
      binder(), DependentBOM.class);
    // Adds the ServiceGroup dependent BOM to the DependentBOM set.
    dependentBOMBinder.addBinding().to(ServiceGroupDependentBOMImpl.class);

    // SecurityBOM
    Multibinder<SecurityBOM> securityBOMBinder = Multibinder.newSetBinder(
      binder(), SecurityBOM.class);
    // Adds the ServiceGroup security BOM to the SecurityBOM set, the sixth of the six sets.
    securityBOMBinder.addBinding().to(ServiceGroupSecurityBOMImpl.class);

  }

  /**
   * Adds CPMAssessmentEngineEventListener as the only element this module contributes to the
   * AssessmentEngineEvent set.
   */
  protected void bindCPMAssessmentEngineEvents() {
    // Register listeners for the assessment engine event
    Multibinder<AssessmentEngineEvent> assessmentEngineEventListeners = Multibinder.newSetBinder(
      binder(), new TypeLiteral<AssessmentEngineEvent>() {
      });
    // The listener is bound by class without a scope here, so Guice creates it with its own
    // injectable constructor.
    assessmentEngineEventListeners.addBinding().to(
      CPMAssessmentEngineEventListener.class);
  }

  /**
   * Registers the tables whose writes the CER rule object database write
   * listener ignores.
   */
  protected void registerCERExcludedTables() {
    // Seven ExcludedTable elements are added as ready-made instances, each built around the class
    // of one entity type.
    Multibinder<ExcludedTable> excludedTables = Multibinder.newSetBinder(
      binder(), ExcludedTable.class);
    // The instance is created here with new, during configure(), and the same object is placed in
    // the set.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(ExtSysClassifnElement.class));
    // RelatedConceptElement is excluded, but unlike the name link below it has no taxonomy search
    // listener.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(RelatedConceptElement.class));
    // RelatedConceptNameLink is excluded here and also has a search listener set in
    // bindTaxonomySearchEvents.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(RelatedConceptNameLink.class));
    // TaxonomyImportLog comes from the cpm.sl.intf package, whereas most other entries come from
    // entity interfaces or taxonomy.impl.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyImportLog.class));
    // TaxonomyInEditData is the fifth entry.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyInEditData.class));
    // TaxonomyTermNameLink is both excluded here and given a search listener.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyTermNameLink.class));
    // UseReferenceNameLink is the seventh entry, and the third type that also has a search
    // listener set.
    excludedTables.addBinding().toInstance(
      new ExcludedTable(UseReferenceNameLink.class));
  }

  /**
   * Adds one CaseParticipantRoleTypeValidator implementation to the open validator set.
   */
  protected void bindCaseParticipantRole() {
    // A class literal is enough for the key because the element type has no type arguments.
    Multibinder<CaseParticipantRoleTypeValidator> caseParticipantRoleTypesSetBinder = Multibinder.newSetBinder(
      binder(), CaseParticipantRoleTypeValidator.class);
    // CaseParticipantRoleTypeValidatorImpl is the only element this module contributes.
    caseParticipantRoleTypesSetBinder.addBinding().to(
      CaseParticipantRoleTypeValidatorImpl.class);
  }

  /**
   * Plain linked bindings for referral wrappers. Since they are not Multibinder entries, another
   * module binding either interface would cause a creation error.
   */
  protected void bindReferralImplementation() {
    // Injections of ReferralWrapper receive a ReferralWrapperImpl, with no scope set here.
    bind(ReferralWrapper.class).to(ReferralWrapperImpl.class);
    // Injections of ReferralWrapperDAO receive a ReferralWrapperDAOImpl.
    bind(ReferralWrapperDAO.class).to(ReferralWrapperDAOImpl.class);
  }

  /**
   * Fills a Map<String, PublicAccessUser>. All three application codes map to the same class.
   */
  protected void bindCPMExternalAccessSecurityImplementation() {

    // The keys are Strings, so each APPLICATION_CODE constant used below must be a String.
    MapBinder<String, PublicAccessUser> publicAccessUserBinder = MapBinder.newMapBinder(
      binder(), String.class, PublicAccessUser.class);

    // No scope is set here, so whether the three keys share one CPMExternalAccessSecurity object
    // depends on any scope declared on that class.
    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_HOME).to(
      CPMExternalAccessSecurity.class);
    // The provider group home code maps to the same class as the provider home code.
    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_GROUP_HOME).to(
      CPMExternalAccessSecurity.class);
    // The non-secure home code is the third key. Codes not listed yield null from the injected map
    // unless another module maps them.
    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_NON_SECURE_HOME).to(
      CPMExternalAccessSecurity.class);

  }

  /**
   * Fills a Map<String, ConcernRoleTypeHook>. PROVIDER and PROVIDERGROUP both map to
   * CPMConcernRoleTypeHookImpl.
   */
  protected void bindConcernRoleType() {
    // The local variable named binder does not hide the binder() method, because Java keeps method
    // and variable names apart. The call still returns the module's Binder.
    MapBinder<String, ConcernRoleTypeHook> binder = MapBinder.newMapBinder(
      binder(), String.class, ConcernRoleTypeHook.class);
    // A lookup with CONCERNROLETYPE.PROVIDER yields a CPMConcernRoleTypeHookImpl.
    binder.addBinding(CONCERNROLETYPE.PROVIDER).to(
      CPMConcernRoleTypeHookImpl.class);
    // PROVIDERGROUP yields the same implementation class. Other concern role types yield null
    // unless another module maps them.
    binder.addBinding(CONCERNROLETYPE.PROVIDERGROUP).to(
      CPMConcernRoleTypeHookImpl.class);
  }

}
