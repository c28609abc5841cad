/*
 * Persistent correction record for an absence period, linking it to a PRLICorrection and holding
 * its own date, reason and units along with a system-created flag. Insert, optimistic-lock modify
 * and remove come from the persistence interfaces it extends. The reason is a plain string and the
 * units a boxed Short, unlike the code-table entry and primitive short on AbsencePeriod.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

@ImplementedBy(AbsencePeriodCorrectionImpl.class)
public interface AbsencePeriodCorrection
  extends
    StandardEntity,Insertable,OptimisticLockModifiable,OptimisticLockRemovable {


  AbsencePeriodCorrection getAbsencePeriodCorrection();

  PRLICorrection getPRLICorrection();

  void setPRLICorrection(PRLICorrection prliCorrection);

  AbsencePeriod getAbsencePeriod() throws AppException, InformationalException;

  void setAbsencePeriod(AbsencePeriod absencePeriod);

  Date getAbsenceDate();

  void setAbsenceDate(Date absenceDate);

  String getAbsenceReason();

  void setAbsenceReason(String absenceReason);

  Short getUnitsUnattended();

  void setUnitsUnattended(Short unitsUnattended);
  
  void setCreatedBySystemInd(boolean createdBySystem);
  
  boolean isCreatedBySystem();
}
