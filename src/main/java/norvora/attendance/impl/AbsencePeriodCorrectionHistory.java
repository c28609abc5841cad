/*
 * Insertable history entry for an absence period correction: setters copy the correction's links,
 * date, reason, units and system flag. The no-argument setters for creation date and time changed
 * stamp the current clock instead of taking a value. Among the persistence interfaces it extends
 * only Insertable.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

@ImplementedBy(AbsencePeriodCorrectionHistoryImpl.class)
public interface AbsencePeriodCorrectionHistory
  extends
    AbsencePeriodCorrectionHistoryAccessor,StandardEntity,Insertable {

  void setPRLICorrection(PRLICorrection prliCorrection);

  void setAbsencePeriodCorrection(
    AbsencePeriodCorrection absencePeriodCorrection);

  void setAbsenceDate(Date absenceDate);

  void setAbsenceReason(String absenceReason);

  void setUnitsUnattended(Short unitsUnattended);

  void setUserName(String userName);

  void setCreationDate();

  void setDatetimeChanged();

  void setRecordStatus(RECORDSTATUSEntry recordStatus);
  
  void setCreatedBySystemInd(boolean createdBySystem);
  
}
