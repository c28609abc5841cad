/*
 * Stops a commit when two active roster generation frequencies share an effective date. preCommit
 * reads the full active list from the DAO and remembers each effective date in a set. The first
 * date seen a second time raises a validation error. The DAO comes from member injection in the
 * constructor, so it is set before preCommit is called.
 */
package norvora.cpm.bom.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.message.impl.ROSTERGENERATIONFREQUENCYExceptionCreator;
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
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This class is to perform validations on roster generation frequency before
 * commiting.
 *
 */

public class RosterGenerationFrequencyPreCommitActionBOMImpl extends
  BusinessObjectModuleImpl implements PreCommitActionBOM {

  /**
   * Filled by the injectMembers call in the constructor; preCommit reads the active frequencies
   * from it.
   */
  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  public RosterGenerationFrequencyPreCommitActionBOMImpl() {
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Roster Generation Frequency"), 5);
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void preCommit(BusinessObjectIdentifier boIdentifier, String action,
    Document boDocument)
    throws AppException, InformationalException {

    AttendancePaymentFrequencyKey attendancePaymentFrequencyKey = new AttendancePaymentFrequencyKey();
    attendancePaymentFrequencyKey.attendancePaymentFrequencyID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    // Holds the effective dates seen so far. Whether two dates match depends on the equals and
    // hashCode of the Date type.
    Set<Date> dateList = new HashSet<>();
    List<RosterGenerationFrequency> rosterGenerationFrequencies = rosterGenerationFrequencyDAO
      .getActiveRosterGeneartionFrequencies();
    for (RosterGenerationFrequency rosterGenerationFrequency : rosterGenerationFrequencies) {
      // For records dated A, B, A, the first two dates are added and the third record reaches the
      // else branch with date A.
      if (!dateList.contains(rosterGenerationFrequency.getEffectiveDate())) {
        dateList.add(rosterGenerationFrequency.getEffectiveDate());
      } else {
        // The error names the repeated date. failIfErrorsExist is called at once inside the loop,
        // not after it, so the first duplicate found is the one reported.
        ValidationHelper.addValidationError(ROSTERGENERATIONFREQUENCYExceptionCreator.ERR_ROSTERGENERATIONFREQUENCY_XRV_FREQUENCY_ACTIVE_RECORD_ALREADY_EXISTS(rosterGenerationFrequency.getEffectiveDate()));
        ValidationHelper.failIfErrorsExist();
      }
    }

  }

}
