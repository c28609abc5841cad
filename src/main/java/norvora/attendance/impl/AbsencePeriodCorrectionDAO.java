/*
 * Data access for absence period corrections, adding a lookup by PRLICorrection ID to the standard
 * operations.
 */
package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(AbsencePeriodCorrectionDAOImpl.class)
public interface AbsencePeriodCorrectionDAO
  extends
    StandardDAO<AbsencePeriodCorrection> {
    
  public Set<AbsencePeriodCorrection> searchByPRLICorrection(
      final long prliCorrectionID);
}
