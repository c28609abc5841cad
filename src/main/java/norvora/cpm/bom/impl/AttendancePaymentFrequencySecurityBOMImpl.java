/*
 * Defines the security identifiers that control read and write access to Attendance Payment
 * Frequency business objects. Read access uses three list operations, and write access uses the
 * create, update and delete operations. Each call builds a new set.
 */
package norvora.cpm.bom.impl;

import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * SecurityBOM implementation for related entity Attendance Payment Frequency
 * business object type.
 *
 */
public class AttendancePaymentFrequencySecurityBOMImpl
  extends BusinessObjectModuleImpl
  implements SecurityBOM {

  /**
   * Constructor
   */
  public AttendancePaymentFrequencySecurityBOMImpl() {

    // The inner call builds the type from the fixed key, and the outer call builds it again from
    // that type's value, giving the same key as the other modules use.
    super(
      BusinessObjectIdentifierFactoryImpl.get()
        .createBusinessObjectType(BusinessObjectIdentifierFactoryImpl.get()
          .createBusinessObjectType("Attendance Payment Frequency").get()),
      5);
  }

  /**
   * List of identifiers for identifying the readable operation.
   *
   * @return identifier set
   */
  @Override
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {

    // Three read identifiers are returned. Two name other list operations besides the attendance
    // payment frequency list.
    Set<String> readIdentifiers = new HashSet<>();

    readIdentifiers.add("MaintainAttendanceConfiguration.listAttendancePaymentFrequency");
    readIdentifiers.add("ProviderFinancial.listPlacementPaymentFrequency");
    readIdentifiers.add("MaintainAttendanceConfiguration.listRosterGenerationFrequency");

    return readIdentifiers;
  }

  /**
   * List of identifiers for identifying the write operation.
   *
   */
  @Override
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {

    // The write identifiers cover the create, update and delete operations for attendance payment
    // frequency.
    Set<String> writeIdentifiers = new HashSet<>();

    writeIdentifiers.add("MaintainAttendanceConfiguration.createAttendancePaymentFrequency");
    writeIdentifiers.add("MaintainAttendanceConfiguration.updateAttendancePaymentFrequency");
    writeIdentifiers.add("MaintainAttendanceConfiguration.deleteAttendancePaymentFrequency");
    return writeIdentifiers;
  }
}
