/*
 * Deletes an attendance payment frequency business object logically. It reads the record by the
 * numeric key carried in the identifier and, when the record is found, writes it back with its
 * record status set to cancelled, so the row itself is kept.
 */
package norvora.cpm.bom.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.fact.AttendancePaymentFrequencyFactory;
import norvora.cpm.sl.entity.intf.AttendancePaymentFrequency;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * Delete BOM Implementation for AttendancePaymentFrequencyBO.
 *
 *
 */
public class AttendancePaymentFrequencyDeleteBOMImpl
  extends BusinessObjectModuleImpl implements DeleteBOM {

  public AttendancePaymentFrequencyDeleteBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Attendance Payment Frequency"), 5);
  }

  public void delete(final BusinessObjectIdentifier boIdentifier,
    final Document document)
    throws AppException, InformationalException {

    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey =
      new AttendancePaymentFrequencyKey();
    AttendancePaymentFrequency attendancePaymentFrequencyObj =
      AttendancePaymentFrequencyFactory.newInstance();
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // The key text must parse as a long: "42" gives ID 42, while non-numeric text throws
    // NumberFormatException before any read happens.
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID =
      Long.parseLong(boIdentifier.getBusinessObjectKey().get());

    // Attendance Payment Frequency Details object
    AttendancePaymentFrequencyDtls attendancePaymentFrequencyDtls =
      attendancePaymentFrequencyObj.read(nfIndicator,
        attendancePaymentFrequencyKey);

    // A key that matches no record falls through silently, so deleting an absent frequency raises
    // nothing.
    if (!nfIndicator.isNotFound()) {
      // Only the status changes; every other field read above is passed back to modify exactly as
      // it was read.
      attendancePaymentFrequencyDtls.recordStatus = RECORDSTATUS.CANCELLED;
      attendancePaymentFrequencyObj.modify(attendancePaymentFrequencyKey,
        attendancePaymentFrequencyDtls);
    }
  }
}
