/*
 * Domain view of an absence period history row, bound to AbsencePeriodHistoryImpl, with the
 * accessor's link methods narrowed to the full domain types.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

@ImplementedBy (AbsencePeriodHistoryImpl.class)
public interface AbsencePeriodHistory extends AbsencePeriodHistoryAccessor {

  AbsencePeriod getAbsencePeriod()
    throws AppException, InformationalException;

  AbsencePeriodHistory getAbsencePeriodHistory();
}
