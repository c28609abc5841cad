package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * The DAO for the PRLI Correction History entity.
 */
@ImplementedBy(PRLICorrectionHistoryDAOImpl.class)
public interface PRLICorrectionHistoryDAO extends
    StandardDAO<PRLICorrectionHistory> {

  /**
   * Gets the set of PRLI Correction history for a given PRLI Correction.
   */
  public Set<PRLICorrectionHistory> getHistoryForPRLICorrection(
    final long prliCorrectionID);

}
