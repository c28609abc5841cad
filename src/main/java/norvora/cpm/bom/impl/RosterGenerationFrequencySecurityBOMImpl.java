/*
 * Declares the security identifiers for the roster generation frequency business object type. The
 * constructor registers the type under its fixed name. The read set names three list operations,
 * and the write set names the create, update and delete operations.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

public class RosterGenerationFrequencySecurityBOMImpl extends
  BusinessObjectModuleImpl implements SecurityBOM {

  public RosterGenerationFrequencySecurityBOMImpl() {
    // Creates a type from the fixed name, takes its get() value, and creates the type passed to
    // the superclass from that value.
    super(
      BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(BusinessObjectIdentifierFactoryImpl
        .get().createBusinessObjectType("Roster Generation Frequency").get()),
      5);

  }

  /**
   * Returns a new set of three read identifiers on each call: the attendance payment, placement
   * payment and roster generation frequency list operations.
   */
  @Override
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {
    Set<String> readIdentifiers = new HashSet<>();
    readIdentifiers
      .add("MaintainAttendanceConfiguration.listAttendancePaymentFrequency");
    readIdentifiers
      .add("ProviderFinancial.listPlacementPaymentFrequency");
    readIdentifiers.add(
      "MaintainAttendanceConfiguration.listRosterGenerationFrequency");
    return readIdentifiers;
  }

  /**
   * Returns a new set of three write identifiers on each call: the roster generation frequency
   * create, update and delete operations.
   */
  @Override
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {
    Set<String> writeIdentifiers = new HashSet<>();
    writeIdentifiers.add(
      "MaintainAttendanceConfiguration.createRosterGenerationFrequency");
    writeIdentifiers.add(
      "MaintainAttendanceConfiguration.updateRosterGenerationFrequency");
    writeIdentifiers.add(
      "MaintainAttendanceConfiguration.deleteRosterGenerationFrequency");
    return writeIdentifiers;
  }

}
