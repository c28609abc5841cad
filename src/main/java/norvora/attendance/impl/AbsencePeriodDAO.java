/*
 * Lookup contract for absence periods, bound by Guice to AbsencePeriodDAOImpl: find every period
 * of a roster line item, or read a single period by ID.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

@ImplementedBy (AbsencePeriodDAOImpl.class)
public interface AbsencePeriodDAO {
  Set<AbsencePeriod> searchByRosterLineItemID(long rosterLineItemID)
    throws AppException, InformationalException;

  AbsencePeriod get(long absencePeriodID)
    throws AppException, InformationalException;

}
