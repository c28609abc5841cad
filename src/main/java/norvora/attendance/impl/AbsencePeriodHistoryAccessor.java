/*
 * Read-only accessors for an absence period history row: the absence date, reason and status as
 * code table entries, units, user, change time, creation and period dates. It also links to the
 * absence period and to a history record, and getDtls exposes the underlying row struct.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

public interface AbsencePeriodHistoryAccessor extends StandardEntity {

  public Date getAbsenceDate();

  public ATTENDANCEABSENCEREASONEntry getAbsenceReason();

  public short getUnitsUnattended();

  public RECORDSTATUSEntry getStatus();

  public String getUser();

  public AbsencePeriodHistoryDtls getDtls();

  public DateTime getDateTimeChanged();

  public Date getCreationDate();

  public Date getPeriodStartDate();

  public Date getPeriodEndDate();

  AbsencePeriodAccessor getAbsencePeriod()
    throws AppException, InformationalException;

  AbsencePeriodHistoryAccessor getAbsencePeriodHistory();
}
