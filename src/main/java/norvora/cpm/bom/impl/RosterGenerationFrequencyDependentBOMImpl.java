package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of Dependent BOM for the Roster Generation Frequency BO.
 */
public class RosterGenerationFrequencyDependentBOMImpl
  extends BusinessObjectModuleImpl implements DependentBOM {

  /**
   * Roster Generation Frequency Dependent BOM for adding dependency between Codetable.
   */
  public RosterGenerationFrequencyDependentBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Roster Generation Frequency"),
      5);
  }

  /**
   * Returns a set populated with the record status Codetable business
   * object, on which this business object depends.
   */
  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier) throws AppException,
    InformationalException {
    Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // The only dependency is the RECORDSTATUS code table, needed because records carry a
    // RECORDSTATUS value such as CANCELLED. The set holds exactly this one entry for every
    // identifier.
    boIdentifierSet.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable", RECORDSTATUS.TABLENAME));
    return boIdentifierSet;
  }
}
