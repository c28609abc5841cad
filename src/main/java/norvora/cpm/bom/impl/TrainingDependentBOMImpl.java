package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.provider.CPMProviderCategoryName;
import norvora.provider.CPMProviderTypeName;
import norvora.provider.PeriodUnit;
import norvora.provider.TrainingCreditType;
import norvora.provider.TrainingType;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Training specific DependentBOM implementation class.
 */
public class TrainingDependentBOMImpl extends BusinessObjectModuleImpl implements
  DependentBOM {

  /**
   * Constructs an instance of this dependent business object implementation
   * with business object type set to Training.
   */
  public TrainingDependentBOMImpl() {

    super(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType("Training"), 5);
  }

  /**
   * Gets dependent business object identifiers of Training object
   *
   *
   * @param boIdentifier
   * Business Object identifier of Training.
   *
   * @return Set of dependent object identifiers for the Training object, if
   * any, or an empty set.
   */
  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // A set is used so that an identifier added twice is kept only once.
    Set<BusinessObjectIdentifier> boIdentifiers =
      new HashSet<BusinessObjectIdentifier>();

    // Each code table that Training fields refer to is declared as a dependency, so those tables
    // can be handled along with a training. Any new code table field needs an entry here.
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", TrainingType.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", CPMProviderCategoryName.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", CPMProviderTypeName.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", TrainingCreditType.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectIdentifier("Codetable", PeriodUnit.TABLENAME));

    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectIdentifier("Codetable", RECORDSTATUS.TABLENAME));


    // The result never depends on the given identifier. Every training reports the same six code
    // tables.
    return boIdentifiers;
  }

}
