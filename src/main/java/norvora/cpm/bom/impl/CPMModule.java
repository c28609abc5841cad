/*
 * Registers the CPM business object modules with Guice, grouping each implementation under the
 * framework interface for the operation it supports. Every Multibinder.newSetBinder call opens a
 * set binding for one interface type. Each addBinding().to(...) adds one class to that set, so
 * code elsewhere can inject a Set of that interface and reach every registered module. The same
 * entity type, such as Certification, appears in several sets, once per operation it supports.
 * Entity types are not covered evenly: some are registered for only two operations, and the
 * pre-commit set holds just two types.
 */
package norvora.cpm.bom.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.PreCommitActionBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;

/**
 * Nothing in this class holds state. configure() only records bindings, and Guice calls it once
 * when the module is installed into an injector.
 */
public class CPMModule extends AbstractModule{  
  @Override
  protected void configure() {
    // Holds eleven read-and-upsert modules, the widest set in this module together with the
    // existence set. AbsenceReasonConfiguration, CreoleRuleSetLink and ServiceDeliveryConfig are
    // registered here and for existence, but for no other operation in this module.
    Multibinder<ReadAndUpsertBOM> readAndUpsertBOMBinder = Multibinder.newSetBinder(binder(),ReadAndUpsertBOM.class);
    readAndUpsertBOMBinder.addBinding().to(PlacementPaymentFrequencyReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(RosterGenerationFrequencyReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(AttendancePaymentFrequencyReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(CertificationReadAndUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(TrainingReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(PerformanceMeasureReadAndUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(ServiceEvaluationCriterionReadAndUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(ServiceOfferingReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(AbsenceReasonConfigurationReadAndUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(CreoleRuleSetLinkReadandUpsertBOMImpl.class);
    readAndUpsertBOMBinder.addBinding().to(ServiceDeliveryConfigReadAndUpsertBOMImpl.class);
    
    // Holds eleven modules covering the same entity types as the read-and-upsert set, listed in a
    // different order. A type added to one of these two sets would normally need its existence
    // check here as well.
    Multibinder<ExistenceBOM> existenceBOMBinder = Multibinder.newSetBinder(binder(),ExistenceBOM.class);
    existenceBOMBinder.addBinding().to(CreoleRuleSetLinkExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(ServiceDeliveryConfigExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(PlacementPaymentFrequencyExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(RosterGenerationFrequencyExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(AttendancePaymentFrequencyExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(CertificationExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(TrainingExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(PerformanceMeasureExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(ServiceEvaluationCriterionExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(ServiceOfferingExistenceBOMImpl.class);
    existenceBOMBinder.addBinding().to(AbsenceReasonConfigurationExistenceBOMImpl.class);
    
    
    // Holds eight modules. AbsenceReasonConfiguration, CreoleRuleSetLink and ServiceDeliveryConfig
    // are left out, so injected informational lookups cover only the remaining eight types.
    Multibinder<InformationalBOM> informationalBOMBinder = Multibinder.newSetBinder(binder(),InformationalBOM.class);
    informationalBOMBinder.addBinding().to(PlacementPaymentFrequencyInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(RosterGenerationFrequencyInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(AttendancePaymentFrequencyInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(CertificationInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(TrainingInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(PerformanceMeasureInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(ServiceEvaluationCriterionInformationalBOMImpl.class);
    informationalBOMBinder.addBinding().to(ServiceOfferingInformationalBOMImpl.class);
    
    // Holds eight modules for the same entity types as the informational set.
    // CertificationDeleteBOMImpl, for example, marks the record and its change history CANCELLED
    // rather than removing rows.
    Multibinder<DeleteBOM> deleteBOMBinder = Multibinder.newSetBinder(binder(),DeleteBOM.class);
    deleteBOMBinder.addBinding().to(PlacementPaymentFrequencyDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(RosterGenerationFrequencyDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(AttendancePaymentFrequencyDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(ServiceEvaluationCriterionDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(CertificationDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(TrainingDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(PerformanceMeasureDeleteBOMImpl.class);
    deleteBOMBinder.addBinding().to(ServiceOfferingDeleteBOMImpl.class);
    
    // Holds seven modules. PlacementPaymentFrequency is absent, even though it has delete and
    // security entries.
    Multibinder<DependentBOM> dependentBOMBinder = Multibinder.newSetBinder(binder(),DependentBOM.class);
    dependentBOMBinder.addBinding().to(RosterGenerationFrequencyDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(AttendancePaymentFrequencyDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(ServiceEvaluationCriterionDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(CertificationDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(TrainingDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(PerformanceMeasureDependentBOMImpl.class);
    dependentBOMBinder.addBinding().to(ServiceOfferingDependentBOMImpl.class);
    
    // Holds eight modules for the same entity types as the delete set.
    Multibinder<SecurityBOM> securityBOMBinder = Multibinder.newSetBinder(binder(),SecurityBOM.class);
    securityBOMBinder.addBinding().to(PlacementPaymentFrequencySecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(RosterGenerationFrequencySecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(AttendancePaymentFrequencySecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(ServiceEvaluationCriterionSecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(CertificationSecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(TrainingSecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(PerformanceMeasureSecurityBOMImpl.class);
    securityBOMBinder.addBinding().to(ServiceOfferingSecurityBOMImpl.class);
    
    
    // Holds only two modules, for the attendance-payment and roster-generation frequencies. An
    // injected Set of PreCommitActionBOM therefore contains nothing from this module for any other
    // CPM type.
    Multibinder<PreCommitActionBOM> preCommitActionBOMBinder = Multibinder.newSetBinder(binder(),PreCommitActionBOM.class);
    preCommitActionBOMBinder.addBinding().to(AttendancePaymentFrequencyPreCommitActionBOMImpl.class);
    preCommitActionBOMBinder.addBinding().to(RosterGenerationFrequencyPreCommitActionBOMImpl.class);
    
    
  }
}
