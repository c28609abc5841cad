package norvora.attendance.impl;

import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;

/**
 * The Accessor interface for the {@link PRLICorrectionHistory} entity.
 */
public interface PRLICorrectionHistoryAccessor extends StandardEntity {

  /**
   * Returns the date and time of the change for a particular
   * {@link PRLICorrectionHistory} entity.
   */
  public DateTime getDateTime();

  /**
   * Returns the name of the user that made the change.
   */
  public String getUserName();

  /**
   * Gets the Accessor object for the {@link PRLICorrection}.
   */
  public PRLICorrectionAccessor getPRLICorrection();

  /**
   * Gets the status of the {@link PRLICorrection}.
   */
  public PRLICorrectionStatusEntry getPRLICorrectionStatus();

}
