/*
 * Data access for absence period history: ReaderDAO reads records by Long ID, and searchBy returns
 * the raw rows stored for one absence period.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ReaderDAO;

@ImplementedBy (AbsencePeriodHistoryDAOImpl.class)
public interface AbsencePeriodHistoryDAO extends ReaderDAO<Long, AbsencePeriodHistory> {

  AbsencePeriodHistoryDtlsList searchBy(AbsencePeriod absencePeriod)
    throws AppException, InformationalException;

}
