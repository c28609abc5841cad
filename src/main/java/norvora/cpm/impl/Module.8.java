package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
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
import norvora.core.impl.ConcernRoleTypeHook;
import norvora.core.impl.FactoryMethodHelper;
import norvora.core.impl.Registrar;
import norvora.core.impl.RegistrarImpl;
import norvora.core.sl.entity.impl.CaseParticipantRoleTypeValidator;
import norvora.core.sl.infrastructure.assessment.event.impl.AssessmentEngineEvent;
import norvora.core.sl.infrastructure.propagator.impl.RuleObjectDatabaseWriteListener.ExcludedTable;
import norvora.cpm.bom.impl.ServiceGroupDeleteBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupDependentBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupExistenceBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupInformationalBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupReadAndUpsertBOMImpl;
import norvora.cpm.bom.impl.ServiceGroupSecurityBOMImpl;
import norvora.cpm.citizenmessages.internal.impl.ReferralCitizenMessagesEventListener;
import norvora.cpm.citizenmessages.internal.impl.ServiceDeliveryCitizenMessagesEventListener;
import norvora.cpm.eua.facade.impl.CPMExternalAccessSecurity;
import norvora.cpm.sl.entity.intf.ExtSysClassifnElement;
import norvora.cpm.sl.entity.intf.RelatedConceptElement;
import norvora.cpm.sl.entity.intf.TaxonomyInEditData;
import norvora.cpm.sl.impl.CPMAssessmentEngineEventListener;
import norvora.cpm.sl.impl.CPMContractFinancialComponentProcessingFactory;
import norvora.cpm.sl.impl.CPMFinancialComponentProcessingFactory;
import norvora.cpm.sl.impl.CaseParticipantRoleTypeValidatorImpl;
import norvora.cpm.sl.intf.TaxonomyImportLog;
import norvora.financial.impl.AttendancePaymentEvidenceImpl;
import norvora.financial.impl.FlatRateContractEvidenceImpl;
import norvora.financial.impl.InvoicePaymentEvidenceImpl;
import norvora.financial.impl.ProviderPlacementEvidenceImpl;
import norvora.named.impl.LocalizedName;
import norvora.named.impl.ServiceOfferingName;
import norvora.participantmessages.events.impl.CitizenMessagesEvent;
import norvora.performancemeasure.impl.PerformanceMeasure;
import norvora.performancemeasure.impl.PerformanceMeasureLink;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteria;
import norvora.performancemeasure.impl.ScoreOutcome;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.piwrapper.outcomeplan.codetable.impl.OUTCOMEPLANACTIVITYTYPEEntry;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAO;
import norvora.referral.impl.Referral;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.impl.ReferralListener;
import norvora.referralwrapper.impl.ReferralWrapper;
import norvora.referralwrapper.impl.ReferralWrapperDAO;
import norvora.referralwrapper.impl.ReferralWrapperDAOImpl;
import norvora.referralwrapper.impl.ReferralWrapperImpl;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.taxonomy.impl.RelatedConceptNameLink;
import norvora.taxonomy.impl.TaxonomyTermNameLink;
import norvora.taxonomy.impl.UseReferenceNameLink;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.helper.StandardEventDispatcher;
import norvora.util.security.PublicAccessUser;

import java.lang.reflect.Method;

/**
 * Guice module holding the binding methods that register event dispatchers,
 * DAOs, registrars, listeners, BOMs, validators and access-security
 * implementations for the CPM module.
 */
public class Module extends AbstractModule {

  protected void bindPerformanceMeasures() {
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasure.PerformanceMeasureModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasure.PerformanceMeasureModifyEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      PerformanceMeasureServiceEvaluationCriteria.PerformanceMeasureServiceEvaluationCriteriaInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<ScoreOutcome.ScoreOutcomeModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ScoreOutcome.ScoreOutcomeModifyEvents.class));

    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      ServiceOfferingPerformanceMeasureLink.ServiceOfferingPerformanceMeasureLinkModifyEvents.class));
  }

  protected void bindServiceOfferingEvaluationCriterion() {
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionInsertEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionInsertEvents.class));
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionCancelEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionCancelEvents.class));
    bind(new TypeLiteral<EventDispatcher<SOEvaluationCriterion.SOEvaluationCriterionModifyEvents>>() {
    }).toInstance(new StandardEventDispatcher(
      SOEvaluationCriterion.SOEvaluationCriterionModifyEvents.class));

  }

  protected void bindLocalizedNameTypes() {
    MapBinder<String, LocalizedName> localizedNameMapbinder = MapBinder.newMapBinder(
      binder(), String.class, LocalizedName.class);
    localizedNameMapbinder.addBinding(LOCALIZEDOBJECTTYPE.SERVICEOFFERING).to(
      ServiceOfferingName.class);
  }

  protected void bindOutcomePlanActivityImplementations() {
    MapBinder<OUTCOMEPLANACTIVITYTYPEEntry, OutcomePlanActivityBaseDAO<? extends OutcomePlanActivity>> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(OUTCOMEPLANACTIVITYTYPEEntry.class),
      new TypeLiteral<OutcomePlanActivityBaseDAO<? extends OutcomePlanActivity>>() {
      });
    mapBinder.addBinding(OUTCOMEPLANACTIVITYTYPEEntry.SERVICE).to(
      ServiceDeliveryDAO.class);
  }

  protected void bindServiceDeliveryEvents() {
    MapBinder<CLIENTDIARYRELATEDTYPEEntry, ReaderDAO<Long, ? extends ScheduledAppointment>> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(CLIENTDIARYRELATEDTYPEEntry.class),
      new TypeLiteral<ReaderDAO<Long, ? extends ScheduledAppointment>>() {
      });
    mapBinder.addBinding(CLIENTDIARYRELATEDTYPEEntry.SERVICE).to(
      ServiceDeliveryDAO.class);
    mapBinder.addBinding(CLIENTDIARYRELATEDTYPEEntry.REFERRAL).to(
      ReferralDAO.class);

  }

  protected void bindReferralEvents() {
    Multibinder<Referral.ReferralEvents> referralEvents = Multibinder.newSetBinder(
      binder(),
      new TypeLiteral<Referral.ReferralEvents>() {
      });
    referralEvents.addBinding().to(ReferralListener.class);
  }

  protected void bindCitizenActivityImplementations() {

    MapBinder<CITIZENACTIVITYTYPEEntry, CitizenActivityDAO> mapBinder = MapBinder.newMapBinder(
      binder(), TypeLiteral.get(CITIZENACTIVITYTYPEEntry.class),
      new TypeLiteral<CitizenActivityDAO>() {
      });
    mapBinder.addBinding(CITIZENACTIVITYTYPEEntry.SERVICEDELIVERY).to(
      CitizenActivityServiceDeliveryDAO.class);
    mapBinder.addBinding(CITIZENACTIVITYTYPEEntry.REFERRAL).to(
      CitizenActivityReferralDAO.class);
  }

  /**
   * Registers the CPM financial component processing factory for each
   * provider product type.
   */
  protected void bindCPMFinancialRegitars() {
    MapBinder<String, Method> evidenceControllerMapBinder = MapBinder.newMapBinder(
      binder(), String.class, Method.class, new RegistrarImpl(
        Registrar.RegistrarType.FINANCIAL_HOOK));

    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERINVOICE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERPLACEMENT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERATTENDANCE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(CPMFinancialComponentProcessingFactory.class));
    evidenceControllerMapBinder.addBinding(PRODUCTTYPE.PROVIDERCONTRACT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(
        CPMContractFinancialComponentProcessingFactory.class));
  }

  protected void bindCPMEvidenceRegistrar() {

    MapBinder<String, Method> evidenceControllerMapBinder = MapBinder.newMapBinder(
      binder(), String.class, Method.class, new RegistrarImpl(
        Registrar.RegistrarType.EVIDENCE));

    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERINVOICE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(InvoicePaymentEvidenceImpl.class));
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERUTLIZATION).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(ProviderPlacementEvidenceImpl.class));
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERCONTRACT).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(FlatRateContractEvidenceImpl.class));
    evidenceControllerMapBinder.addBinding(CASEEVIDENCE.PROVIDERATTENDANCE).toInstance(
      FactoryMethodHelper.getNewInstanceMethod(AttendancePaymentEvidenceImpl.class));

  }

  protected void bindCPMMessageListeners() {
    Multibinder<CitizenMessagesEvent> citizenMessagesBinder = Multibinder.newSetBinder(
      binder(), new TypeLiteral<CitizenMessagesEvent>() {
      });
    citizenMessagesBinder.addBinding().to(
      ServiceDeliveryCitizenMessagesEventListener.class);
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
    readAndUpsertBOMBinder.addBinding().to(
      ServiceGroupReadAndUpsertBOMImpl.class);

    // ExistenceBOM
    Multibinder<ExistenceBOM> existenceBOMBinder = Multibinder.newSetBinder(
      binder(), ExistenceBOM.class);
    existenceBOMBinder.addBinding().to(ServiceGroupExistenceBOMImpl.class);

    // InformationalBOM
    Multibinder<InformationalBOM> informationalBOMBinder = Multibinder.newSetBinder(
      binder(), InformationalBOM.class);
    informationalBOMBinder.addBinding().to(
      ServiceGroupInformationalBOMImpl.class);

    // DeleteBOM
    Multibinder<DeleteBOM> deleteBOMBinder = Multibinder.newSetBinder(binder(),
      DeleteBOM.class);
    deleteBOMBinder.addBinding().to(ServiceGroupDeleteBOMImpl.class);

    // DependentBOM
    Multibinder<DependentBOM> dependentBOMBinder = Multibinder.newSetBinder(
      binder(), DependentBOM.class);
    dependentBOMBinder.addBinding().to(ServiceGroupDependentBOMImpl.class);

    // SecurityBOM
    Multibinder<SecurityBOM> securityBOMBinder = Multibinder.newSetBinder(
      binder(), SecurityBOM.class);
    securityBOMBinder.addBinding().to(ServiceGroupSecurityBOMImpl.class);

  }

  protected void bindCPMAssessmentEngineEvents() {
    // Register listeners for the assessment engine event
    Multibinder<AssessmentEngineEvent> assessmentEngineEventListeners = Multibinder.newSetBinder(
      binder(), new TypeLiteral<AssessmentEngineEvent>() {
      });
    assessmentEngineEventListeners.addBinding().to(
      CPMAssessmentEngineEventListener.class);
  }

  /**
   * Registers the tables whose writes the CER rule object database write
   * listener ignores.
   */
  protected void registerCERExcludedTables() {
    Multibinder<ExcludedTable> excludedTables = Multibinder.newSetBinder(
      binder(), ExcludedTable.class);
    excludedTables.addBinding().toInstance(
      new ExcludedTable(ExtSysClassifnElement.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(RelatedConceptElement.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(RelatedConceptNameLink.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyImportLog.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyInEditData.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(TaxonomyTermNameLink.class));
    excludedTables.addBinding().toInstance(
      new ExcludedTable(UseReferenceNameLink.class));
  }

  protected void bindCaseParticipantRole() {
    Multibinder<CaseParticipantRoleTypeValidator> caseParticipantRoleTypesSetBinder = Multibinder.newSetBinder(
      binder(), CaseParticipantRoleTypeValidator.class);
    caseParticipantRoleTypesSetBinder.addBinding().to(
      CaseParticipantRoleTypeValidatorImpl.class);
  }

  protected void bindReferralImplementation() {
    bind(ReferralWrapper.class).to(ReferralWrapperImpl.class);
    bind(ReferralWrapperDAO.class).to(ReferralWrapperDAOImpl.class);
  }

  protected void bindCPMExternalAccessSecurityImplementation() {

    MapBinder<String, PublicAccessUser> publicAccessUserBinder = MapBinder.newMapBinder(
      binder(), String.class, PublicAccessUser.class);

    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_HOME).to(
      CPMExternalAccessSecurity.class);
    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_PROVIDER_GROUP_HOME).to(
      CPMExternalAccessSecurity.class);
    publicAccessUserBinder.addBinding(
      APPLICATION_CODE.CPM_EXTERNAL_NON_SECURE_HOME).to(
      CPMExternalAccessSecurity.class);

  }

  protected void bindConcernRoleType() {
    MapBinder<String, ConcernRoleTypeHook> binder = MapBinder.newMapBinder(
      binder(), String.class, ConcernRoleTypeHook.class);
    binder.addBinding(CONCERNROLETYPE.PROVIDER).to(
      CPMConcernRoleTypeHookImpl.class);
    binder.addBinding(CONCERNROLETYPE.PROVIDERGROUP).to(
      CPMConcernRoleTypeHookImpl.class);
  }
}
