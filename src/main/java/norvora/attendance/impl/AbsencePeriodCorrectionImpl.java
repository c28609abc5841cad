/*
 * Represents one correction to an absence, tied to a PRLI correction and optionally to an absence
 * period, with its fields held in the row struct from getDtls. Before an insert or modify,
 * validateAbsenceDetailsCorrection checks the other corrections under the same PRLI correction for
 * a repeated reason and rejects future dates unless configuration allows them. Each insert, modify
 * and remove then writes a history row through insertHistory, with status NORMAL or CANCELLED. An
 * AppException from writing history becomes a validation error instead of being thrown.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

public class AbsencePeriodCorrectionImpl
  extends SingleTableEntityImpl<AbsencePeriodCorrectionDtls>
  implements AbsencePeriodCorrection {

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected AbsencePeriodCorrectionDAO absencePeriodCorrectionDAO;

  @Inject
  protected AbsencePeriodCorrectionHistoryDAO absencePeriodCorrectionHistoryDAO;

  @Override
  public void crossEntityValidation() {

  }

  @Override
  public void crossFieldValidation() {

  }

  protected AbsencePeriodCorrectionImpl () {

  }

  @Override
  public void mandatoryFieldValidation() {
    // Both zero and negative counts fail, and the error is added to the validation manager rather
    // than thrown at this point.
    if (getDtls().unitsUnattended <= 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_FV_UNITS_NOT_ATTENDED_MUST_BE_GREATER_THAN_ZERO(), "b",
        0);

    }
  }

  @Override
  public void setNewInstanceDefaults() {

  }

  @Override
  public AbsencePeriod getAbsencePeriod() throws AppException,
    InformationalException {
    // An ID of 0 means no absence period is linked, so null is returned without a lookup.
    return getDtls().absencePeriodID == 0 ? null
      : absencePeriodDAO.get(getDtls().absencePeriodID);
  }

  @Override
  public Date getAbsenceDate() {
    return getDtls().absenceDate;
  }

  @Override
  public void setAbsenceDate(Date value) {
    getDtls().absenceDate = value;
  }

  @Override
  public AbsencePeriodCorrection getAbsencePeriodCorrection() {
    // Returns this object so that insertHistory can link the history row back to this correction.
    return this;
  }

  @Override
  public String getAbsenceReason() {
    return getDtls().absenceReason;
  }

  @Override
  public PRLICorrection getPRLICorrection() {
    // A prliCorrectionID of 0 means no PRLI correction is linked, and null is returned.
    return getDtls().prliCorrectionID == 0 ? null
      : prliCorrectionDAO.get(getDtls().prliCorrectionID);
  }

  @Override
  public Short getUnitsUnattended() {
    return getDtls().unitsUnattended;
  }

  @Override
  public void setAbsencePeriod(AbsencePeriod value) {
    // Only the ID is copied from the given period, and value must not be null because its getDtls
    // is called.
    getDtls().absencePeriodID = value.getDtls().absencePeriodID;
  }

  @Override
  public void setAbsenceReason(String value) {
    getDtls().absenceReason = value;
  }

  @Override
  public void setPRLICorrection(PRLICorrection value) {
    // Stores the ID of the given correction, cast to Long, so value must not be null.
    getDtls().prliCorrectionID = (Long) value.getID();
  }

  @Override
  public void setUnitsUnattended(Short value) {
    getDtls().unitsUnattended = value;
  }

  @Override
  public void setCreatedBySystemInd(boolean createdBySystem) {
    getDtls().createdBySystem = createdBySystem;
  }

  @Override
  public boolean isCreatedBySystem() {
    return getDtls().createdBySystem;
  }

  /**
   * Requires a linked PRLI correction, because getPRLICorrection().getID() is called on the
   * result. Each sibling correction that matches adds its own message, so two matching siblings
   * produce two errors.
   */
  protected void validateAbsenceDetailsCorrection() {
    for (AbsencePeriodCorrection absencePeriodCorrection : absencePeriodCorrectionDAO
      .searchByPRLICorrection((Long) getPRLICorrection().getID())) {
      // The search result can include this record itself; it is skipped so a modify that keeps its
      // date and reason does not match its own stored row.
      if (absencePeriodCorrection.getID().equals(getID())) {
        continue;
      }
      // For example, if a sibling has date D and reason R and this record also has D and R, the
      // date-specific error is added. A zero date on this record takes the next branch instead and
      // matches any sibling with reason R, whatever that sibling's date.
      if (absencePeriodCorrection.getAbsenceDate().equals(getDtls().absenceDate)
        && absencePeriodCorrection.getAbsenceReason()
          .equals(getDtls().absenceReason)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT_FOR_DATE(
            ATTENDANCEABSENCEREASONEntry.get(
              getDtls().absenceReason).getCodeTableItemIdentifier(),
            getDtls().absenceDate),
          "b", 0);

      } else if (getDtls().absenceDate.isZero()
        && absencePeriodCorrection.getAbsenceReason()
          .equals(getDtls().absenceReason)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ABSENCE_REASON_ALREADY_PRESENT(
            ATTENDANCEABSENCEREASONEntry.get(
              getDtls().absenceReason).getCodeTableItemIdentifier()),
          "b", 0);

      }
    }

    /* If entered absence date is past today then add a validation error */

    final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(
      Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

    // The future date check runs once, after the loop, whether or not the PRLI correction
    // already has absence corrections.
    if (!futureDatedRosterAllowed && getDtls().absenceDate.after(Date.getCurrentDate())) {
      /* Report the error if future dated rosters are disabled */
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ABSENCEPERIOD_XRV_ABSENCE_ENTERED_ONLY_FOR_DAYS_ON_BEFORE_TODAY(),
        "b", 0);
    }
  }

  @Override
  public void insert() throws InformationalException {

    // Validation runs before the base insert, so its messages are queued before the row is
    // written.
    validateAbsenceDetailsCorrection();
    super.insert();
    try {
      // History is written only after the row itself has changed, so the snapshot records the
      // values that were just stored.
      insertHistory(RECORDSTATUSEntry.NORMAL);
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Same order as insert: first validate, then modify the row, then record history with status
    // NORMAL.
    validateAbsenceDetailsCorrection();
    super.modify(versionNo);
    try {
      insertHistory(RECORDSTATUSEntry.NORMAL);
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {
    // Removal skips validateAbsenceDetailsCorrection and records the removal as a CANCELLED
    // history row.
    super.remove(versionNo);
    try {
      insertHistory(RECORDSTATUSEntry.CANCELLED);
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
    }
  }

  /**
   * Copies this record's current values into a new history entity. The user comes from the
   * transaction, and the creation date and change time are set by the history entity's own
   * setters.
   */
  protected void insertHistory(RECORDSTATUSEntry recordStatus)
    throws AppException, InformationalException {

    AbsencePeriodCorrectionHistory absencePeriodHistory = absencePeriodCorrectionHistoryDAO
      .newInstance();

    absencePeriodHistory.setAbsenceDate(getAbsenceDate());
    absencePeriodHistory.setAbsenceReason(getAbsenceReason());
    absencePeriodHistory.setUnitsUnattended(getUnitsUnattended());
    absencePeriodHistory.setAbsencePeriodCorrection(getAbsencePeriodCorrection());
    absencePeriodHistory.setUserName(TransactionInfo.getProgramUser());
    absencePeriodHistory.setPRLICorrection(getPRLICorrection());
    absencePeriodHistory.setCreationDate();
    absencePeriodHistory.setDatetimeChanged();
    absencePeriodHistory.setRecordStatus(recordStatus);
    absencePeriodHistory.setCreatedBySystemInd(isCreatedBySystem());

    absencePeriodHistory.insert();
  }
}
