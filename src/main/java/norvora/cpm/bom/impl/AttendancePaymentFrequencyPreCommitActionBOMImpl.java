/*
 * Checks, before a business object document is committed, that no two active attendance payment
 * frequencies share an effective date. preCommit walks the DAO's active records and keeps a set of
 * the effective dates it has already seen. A repeated date records a validation error naming that
 * date, and the errors are raised straight away. The DAO is supplied by member injection in the
 * constructor.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendancePaymentFrequency;
import norvora.attendance.impl.AttendancePaymentFrequencyDAO;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.message.impl.ATTENDANCEPAYMENTFREQUENCYExceptionCreator;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.PreCommitActionBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * PreCommitActionBOM implementation for Attendance Payment
 * Frequency business object type.
 *
 */
public class AttendancePaymentFrequencyPreCommitActionBOMImpl
  extends BusinessObjectModuleImpl
  implements PreCommitActionBOM {

  /**
   * The constructor fills this field through injectMembers. It is null until the constructor has
   * finished.
   */
  @Inject
  protected AttendancePaymentFrequencyDAO attendancePaymentFrequencyDAO;

  /**
   * Constructor
   */
  public AttendancePaymentFrequencyPreCommitActionBOMImpl() {

    // Builds the same type key as the other modules for this object type, but without localized
    // display text.
    super(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectType("Attendance Payment Frequency"), 5);

    // inject all dependencies

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Perform all the pre-commit activities before committing document to
   * individual entities to database
   *
   */
  @Override
  public void preCommit(BusinessObjectIdentifier boIdentifier, String action,
    Document boDocument) throws AppException, InformationalException {

    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey = new AttendancePaymentFrequencyKey();
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID = Long.valueOf(
      boIdentifier.getBusinessObjectKey().toString());

    Set<Date> dateList = new HashSet<>();

    for (AttendancePaymentFrequency attendancePaymentFrequency : attendancePaymentFrequencyDAO
      .getActiveAttendancePaymentFrequencies()) {

      // For example, active records dated d1, d2, d1: the first two dates go into the set, and the
      // third record matches d1 and takes the error branch.
      if (!dateList.contains(attendancePaymentFrequency.getEffectiveDate())) {

        dateList.add(attendancePaymentFrequency.getEffectiveDate());

      } else {

        // Add and validate active records with same effective date
        ValidationHelper.addValidationError(
          ATTENDANCEPAYMENTFREQUENCYExceptionCreator.ERR_ATTENDANCEPAYMENTFREQUENCY_FV_ACTIVE_RECORD_EXISTS(
            attendancePaymentFrequency.getEffectiveDate()));

        // This check runs inside the loop, so errors are raised at the first repeated date rather
        // than after all records have been scanned.
        ValidationHelper.failIfErrorsExist();
      }
    }
  }
}
