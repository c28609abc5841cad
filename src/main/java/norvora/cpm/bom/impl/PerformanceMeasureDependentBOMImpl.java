/*
 * Reports the code tables that a Performance Measure business object depends on, as a set of four
 * "Codetable" identifiers built through the shared identifier factory. The identifier passed in is
 * never read, so every Performance Measure yields the same set.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.PERFORMANCEMEASUREAPPLICABLE;
import norvora.codetable.PERFORMANCEMEASUREOUTPUT;
import norvora.codetable.PERFORMANCEMEASURETYPE;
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
 * Provides the business object's dependent business object identifiers.
 */
public class PerformanceMeasureDependentBOMImpl extends BusinessObjectModuleImpl
  implements
    DependentBOM {

  public PerformanceMeasureDependentBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Performance Measure"),
      5);

  }

  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier businessObjectIdentifier) throws AppException,
    InformationalException {

    // A HashSet keeps one entry for any identifiers that compare equal, so the result holds at
    // most four.
    Set<BusinessObjectIdentifier> businessObjectIdentifiers = new HashSet<BusinessObjectIdentifier>();

    businessObjectIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PERFORMANCEMEASURETYPE.TABLENAME));

    businessObjectIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PERFORMANCEMEASUREAPPLICABLE.TABLENAME));

    businessObjectIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
        PERFORMANCEMEASUREOUTPUT.TABLENAME));

    // The record status table is listed beside the three measure-specific tables, since the delete
    // module in this package marks measures CANCELLED through that status.
    businessObjectIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
       .createBusinessObjectIdentifier("Codetable",RECORDSTATUS.TABLENAME));

    return businessObjectIdentifiers;
  }
  

}
