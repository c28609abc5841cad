/*
 * Entity backed by a single history details row: getters and setters read and write that row
 * directly. Links to the absence period, its correction and the PRLICorrection are stored as IDs
 * and resolved through injected DAOs on each call. Validation only checks that units unattended is
 * positive; the cross-entity and cross-field checks are empty.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtls;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public class AbsencePeriodCorrectionHistoryImpl
  extends
    SingleTableEntityImpl<AbsencePeriodCorrectionHistoryDtls>
  implements
    AbsencePeriodCorrectionHistory {

  /**
   * Default constructor for the entity.
   */
  protected AbsencePeriodCorrectionHistoryImpl() {

  }

  /**
   * Cross entity validation for this entity; none is required.
   */
  @Inject
  @Override
  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  @Override
  public void mandatoryFieldValidation() {

    // Zero or negative units, such as 0 or -1, register an error with the validation manager.
    if (getDtls().unitsUnattended <= 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_FV_UNITS_NOT_ATTENDED_MUST_BE_GREATER_THAN_ZERO(),
        "b", 1);
    }
  }

  /**
   * Hook for defaults of new instances of this entity; none are set.
   */
  @Override
  public void setNewInstanceDefaults() {

  }

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;


  public AbsencePeriod getAbsencePeriod() throws AppException,
    InformationalException {
    // Loads the absence period through its DAO on every call, so the result is not cached on this
    // entity.
    return absencePeriodDAO.get(getDtls().absencePeriodID);
  }

  protected@Inject
  PRLICorrectionDAO prliCorrectionDAO;

  protected@Inject
  AbsencePeriodCorrectionDAO absencePeriodCorrectionDAO;


  @Override
  public Date getAbsenceDate() {
    return getDtls().absenceDate;
  }

  @Override
  public void setAbsenceDate(final Date absenceDate) {
    getDtls().absenceDate = absenceDate;
  }

  @Override
  public AbsencePeriodCorrection getAbsencePeriodCorrection() {
    // Unlike getPRLICorrection there is no zero check, so an unset ID is passed straight to the
    // DAO.
    return absencePeriodCorrectionDAO.get(getDtls().absencePeriodCorrectionID);
  }

  @Override
  public String getAbsenceReason() {
    return getDtls().absenceReason;
  }

  @Override
  public PRLICorrection getPRLICorrection() {
    // An ID of 0 means no PRLICorrection is linked, so null is returned without a DAO lookup.
    return (getDtls().prliCorrectionID == 0)
        ? null
        : prliCorrectionDAO.get(getDtls().prliCorrectionID);
  }
  
  @Override
  public Short getUnitsUnattended() {
    return getDtls().unitsUnattended;
  }

  @Override
  public void setAbsencePeriodCorrection(
    final AbsencePeriodCorrection absencePeriodCorrection) {
    // Only the ID is kept on the row; a null argument throws a NullPointerException when getID is
    // called.
    getDtls().absencePeriodCorrectionID =
      (Long) absencePeriodCorrection.getID();
  }

  @Override
  public void setAbsenceReason(final String absenceReason) {
    getDtls().absenceReason = absenceReason;
  }

  @Override
  public void setPRLICorrection(final PRLICorrection prliCorrection) {
    getDtls().prliCorrectionID = (Long) prliCorrection.getID();
  }

  @Override
  public void setUnitsUnattended(final Short unitsUnattended) {
    getDtls().unitsUnattended = unitsUnattended;
  }

  @Override
  public void setUserName(String userName) {
    
    getDtls().userName = userName;
    
  }
  
  @Override
  public void setCreationDate() {
    // Ignores any earlier value and stamps today's date, so call it when the entry is created.
    getDtls().creationDate = Date.getCurrentDate();
    
  }
  
  @Override
  public void setDatetimeChanged() {
    // Stamps the current date and time, so call it when the change is recorded.
    getDtls().dateTimeChanged = DateTime.getCurrentDateTime(); 
  }
  
  @Override
  public void setRecordStatus(RECORDSTATUSEntry recordStatus) {
    // Stores the entry's code, which getStatus maps back to an entry through
    // RECORDSTATUSEntry.get.
    getDtls().recordStatus = recordStatus.getCode();
    
  }
  
  @Override
  public Date getCreationDate(){
    return getDtls().creationDate;
  }
  
  @Override
  public DateTime getDateTimeChanged() {
    return getDtls().dateTimeChanged;
  }
  
  @Override
  public RECORDSTATUSEntry getStatus() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }
  
  @Override
  public String getUserName() {
    
    return getDtls().userName;
   
  }
  
  @Override
  public void setCreatedBySystemInd(boolean createdBySystem) {
    getDtls().createdBySystem = createdBySystem;
  }
  
  @Override
  public boolean isCreatedBySystem() {
    return getDtls().createdBySystem;
  }
}
