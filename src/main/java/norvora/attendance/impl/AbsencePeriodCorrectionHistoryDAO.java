/*
 * Data access for correction history entries, searchable by the PRLICorrection or the absence
 * period correction they belong to; both searches take entity objects rather than IDs.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(AbsencePeriodCorrectionHistoryDAOImpl.class)
public interface AbsencePeriodCorrectionHistoryDAO
  extends
    StandardDAO<AbsencePeriodCorrectionHistory> {
  public Set<AbsencePeriodCorrectionHistory> searchByPRLICorrection(
    final PRLICorrection prliCorrection) throws AppException,
      InformationalException;
  
  public Set<AbsencePeriodCorrectionHistory> searchByAbsencePeriodCorrection(
  final AbsencePeriodCorrection absencePeriodCorrection) throws AppException,
      InformationalException;
}
