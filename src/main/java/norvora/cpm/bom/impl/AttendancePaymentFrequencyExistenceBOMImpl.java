/*
 * Answers whether an attendance payment frequency record exists for a business object identifier.
 * It builds the entity key from the identifier's string form, reads the entity through a
 * factory-created instance, and returns true exactly when the read leaves the not-found flag
 * unset.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentFrequencyDAO;
import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.AttendancePaymentFrequency;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Implementation of the Existence BOM for AttendancePaymentFrequency
 *
 *
 */
public class AttendancePaymentFrequencyExistenceBOMImpl
  extends BusinessObjectModuleImpl implements ExistenceBOM {

  public AttendancePaymentFrequencyExistenceBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Attendance Payment Frequency"), 5);
  }

  @Inject
  protected AttendancePaymentFrequencyDAO attendancePaymentFrequencyDAO;

  public boolean isBusinessObjectExist(
    BusinessObjectIdentifier businessObjectIdentifier, Document boDocument)
    throws AppException, InformationalException {

    boolean isBOMExist = false;

    // A key whose string form is not a decimal long throws NumberFormatException before the read,
    // rather than returning false.
    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey =
      new AttendancePaymentFrequencyKey();

    // The read reports a missing record through this flag, and the flag is checked once the read
    // has finished.
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    /* Set the primary key */
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID =
      Long
        .valueOf(businessObjectIdentifier.getBusinessObjectKey().toString());
    /* Factory for AttendancePaymentFrequency Class. **/
    AttendancePaymentFrequency attendancePaymentFrequencyObj =
      AttendancePaymentFrequencyFactory.newInstance();

    // The returned details are discarded; only the not-found indicator decides the result.
    attendancePaymentFrequencyObj.read(nfIndicator,
      attendancePaymentFrequencyKey);

    if (!nfIndicator.isNotFound()) {
      isBOMExist = true;
    }
    return isBOMExist;
  }
}
