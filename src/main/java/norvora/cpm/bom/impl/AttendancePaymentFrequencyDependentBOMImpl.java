/*
 * Declares which other business objects an attendance payment frequency depends on. The answer is
 * always a new set holding one identifier of type Codetable, keyed by the record status table
 * name.
 */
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
 * Dependent BOM Implementation for AttendancePaymentFrequencyBO.
 *
 *
 */
public class AttendancePaymentFrequencyDependentBOMImpl
  extends BusinessObjectModuleImpl implements DependentBOM {

  public AttendancePaymentFrequencyDependentBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Attendance Payment Frequency"), 5);
  }

  /**
   * Returns the other business objects this BOM depends on: the record
   * status code table.
   */
  @Override
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // A fresh set is built on each call, so a caller can change it without affecting later calls.
    Set<BusinessObjectIdentifier> boIdentifierSet =
      new HashSet<BusinessObjectIdentifier>();

    // The record status code table is listed because a frequency carries a record status, which
    // the delete module sets to cancelled.
    boIdentifierSet
      .add(BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectIdentifier("Codetable",
          RECORDSTATUS.TABLENAME));

    return boIdentifierSet;
  }
}
