/*
 * Reports what a service evaluation criterion depends on: the "ResponseScoreHierarchy" code table
 * hierarchy and the RECORDSTATUS code table.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.HashSet;
import java.util.Set;

public class ServiceEvaluationCriterionDependentBOMImpl extends
  BusinessObjectModuleImpl implements DependentBOM {

  public ServiceEvaluationCriterionDependentBOMImpl() {
    super(CPMBusinessObjectConst.kServiceEvaluationCriterionBOType, 5);
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {
    // The identifier is not consulted, so every criterion reports the same dependencies, built
    // fresh on each call.
    Set<BusinessObjectIdentifier> boIdentifierSet = new HashSet<>();
    boIdentifierSet.addAll(getDependentCodeTableBO());
    return boIdentifierSet;
  }

  protected Set<BusinessObjectIdentifier> getDependentCodeTableBO() {
    Set<BusinessObjectIdentifier> boIdentifierSet = new HashSet<>();
    // Each identifier is a type and key pair; for example, the second one has type "Codetable"
    // with the RECORDSTATUS table name as its key.
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl
      .get()
      .createBusinessObjectIdentifier("CodetableHierarchy",
        "ResponseScoreHierarchy"));
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        RECORDSTATUS.TABLENAME));

    return boIdentifierSet;
  }
}
