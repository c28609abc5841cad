package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;

/**
 * The PRLI Correction History entity.
 */
@ImplementedBy(PRLICorrectionHistoryImpl.class)
public interface PRLICorrectionHistory extends PRLICorrectionHistoryAccessor,
    Insertable {

  /**
   * Gets the PRLI Correction.
   */
  public PRLICorrection getPRLICorrection();

  /**
   * Sets the PRLI Correction.
   */
  public void setPRLICorrection(PRLICorrection correction);

}
