/*
 * Read side of a correction history entry: links back to the PRLICorrection, the correction and
 * the absence period, plus the copied fields and who changed the entry and when. Only
 * getAbsencePeriod declares the application exceptions, as it loads through a DAO.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public interface AbsencePeriodCorrectionHistoryAccessor
  extends
    StandardEntity {

  public PRLICorrectionAccessor getPRLICorrection();

  public AbsencePeriodCorrection getAbsencePeriodCorrection();

  public AbsencePeriodAccessor getAbsencePeriod() throws AppException,
      InformationalException;

  public Date getAbsenceDate();

  public String getAbsenceReason();

  public Short getUnitsUnattended();

  public DateTime getDateTimeChanged();

  public String getUserName();

  public Date getCreationDate();

  public RECORDSTATUSEntry getStatus();
  
  public boolean isCreatedBySystem();
}
