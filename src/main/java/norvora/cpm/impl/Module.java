package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import norvora.approvalrequest.impl.CPMApprovalRequestModule;
import norvora.codetable.impl.COLLABORATIONRELATEDRESTRICTIONTYPEEntry;
import norvora.cpm.bom.impl.CPMModule;
import norvora.piwrapper.sec.mdt.impl.MultidisciplinaryTeamSharingConfigurationRestrictable;
import norvora.providerservices.registry.impl.ServiceOffering;
import norvora.providerservices.registry.impl.ServiceOfferingImpl;
import norvora.providerservices.registry.impl.ServiceOfferings;
import norvora.providerservices.registry.impl.ServiceOfferingsImpl;
import norvora.providerservices.registry.impl.Services;
import norvora.providerservices.registry.impl.ServicesImpl;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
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
import norvora.util.persistence.PersistenceEvent;
import norvora.util.persistence.ReaderDAO;

public class Module extends AbstractModule {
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

    bindServiceInvoiceEvents();

    bindServiceInvoiceRequestLineItemEvents();

    bindSORosterConfigurationEvents();

    bindServiceOfferingEvents();

    bindServiceOfferingApprovalCriterionEvents();

    bindSOAttendanceConfigurationEvents();

    bindSOAttendancePaymentEvents();

    bindSOTrainingRequirementEvents();

    bindTrainingEvents();

    bindTrainingCreditEvents();

    bindSpecialtyTypeIcon();

    bindCreoleRuleSetLink();

    bindApprovalCheck();

    bindConcernRoles();

    // eligibility framework
    bindServiceEvaluationCriterion();

    bindPerformanceMeasures();

    bindServiceOfferingEvaluationCriterion();

    // Search Listener implementations
    bindTaxonomySearchEvents();

    bindServiceDeliveryEvents();

    bindReferralEvents();

    bindProviderRegistry();
    // bind secure interface and restrictable security mapping
    bindRestrictable();
    install(new norvora.servicedelivery.impl.Module());
    bindCitizenActivityImplementations();
    bindLocalizedNameTypes();

    bindCPMFinancialRegitars();

    bindCPMEvidenceRegistrar();
    install(new CPMApprovalRequestModule());

    bindCPMMessageListeners();
    install(new CPMModule());
    bindServiceGroupBOM();
    bindCPMAssessmentEngineEvents();
    registerCERExcludedTables();
    bindCaseParticipantRole();
    bindReferralImplementation();
    bindCPMExternalAccessSecurityImplementation();
    bindConcernRoleType();

  }

  protected void bindRestrictable() {
    MapBinder<COLLABORATIONRELATEDRESTRICTIONTYPEEntry, ReaderDAO<Long, ? extends MultidisciplinaryTeamSharingConfigurationRestrictable>> mapBinder = MapBinder
      .newMapBinder(binder(),
        TypeLiteral.get(COLLABORATIONRELATEDRESTRICTIONTYPEEntry.class),
        new TypeLiteral<ReaderDAO<Long, ? extends MultidisciplinaryTeamSharingConfigurationRestrictable>>() {
        });
    mapBinder.addBinding(COLLABORATIONRELATEDRESTRICTIONTYPEEntry.SERVICEREFERRAL)
      .to(ServiceOfferingDAO.class);
  }

  protected void bindProviderRegistry() {
    bind(ServiceOffering.class).to(ServiceOfferingImpl.class);
    bind(Services.class).to(ServicesImpl.class);
    bind(ServiceOfferings.class).to(ServiceOfferingsImpl.class);
  }

  protected void bindTaxonomySearchEvents() {
    // bind taxonomy term events
    Multibinder<PersistenceEvent<TaxonomyTerm>> termNameinder = Multibinder
      .newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTerm>>() {
        });
    termNameinder.addBinding().to(TaxonomyTermListener.class);

    // bind taxonomy term name links events
    Multibinder<PersistenceEvent<TaxonomyTermNameLink>> termNameLinkBinder = Multibinder
      .newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTermNameLink>>() {
        });
    termNameLinkBinder.addBinding().to(TaxonomyTermNameLinkListener.class);

    // bind taxonomy related concept name events
    Multibinder<PersistenceEvent<RelatedConceptNameLink>> relatedConceptNameLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<RelatedConceptNameLink>>() {
        });
    relatedConceptNameLinkBinder.addBinding()
      .to(RelatedConceptNameLinkListener.class);

    // bind taxonomy term related concept events
    Multibinder<PersistenceEvent<TaxonomyTermRelatedConcept>> taxonomyTermRelatedConceptBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<TaxonomyTermRelatedConcept>>() {
        });
    taxonomyTermRelatedConceptBinder.addBinding()
      .to(TaxonomyTermRelatedConceptListener.class);

    // bind taxonomy term name label uses events
    Multibinder<PersistenceEvent<UseReferenceNameLink>> useReferenceNameLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<UseReferenceNameLink>>() {
        });
    useReferenceNameLinkBinder.addBinding().to(UseReferenceNameLinkListener.class);

    // bind po taxonomy index link
    Multibinder<PersistenceEvent<POTaxonomyIndexLink>> poTaxonomyIndexLinkBinder =
      Multibinder.newSetBinder(binder(),
        new TypeLiteral<PersistenceEvent<POTaxonomyIndexLink>>() {
        });
    poTaxonomyIndexLinkBinder.addBinding()
      .to(POTaxonomyIndexLinkListener.class);
  }

}
