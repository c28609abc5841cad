package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provider Attendance Tracking Entity.
 */
@ImplementedBy(ProviderAttendanceTrackingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderAttendanceTracking
  extends ProviderAttendanceTrackingAccessor, Insertable,
  OptimisticLockModifiable {

  /**
   * Sets the value of the Provider attribute.
   *
   * @param providerConcernRole Provider concern role ID.
   */
  public void setProviderConcernRole(long providerConcernRole);

  /**
   * Sets the value of the paperRosterRequired indicator.
   *
   * @param indicatePaperRosterRequired True if indicating a paper roster
   * required, else False.
   */
  public void setPaperRosterRequired(boolean indicatePaperRosterRequired);

  /**
   * Interface for handling Insert Events.
   */
  public interface ProviderAttendanceTrackingInsertEvents {

    /**
     * Operation invoked prior to insert.
     *
     * @param providerAttendanceTracking The Provider Attendance Tracking
     * object to Insert.
     * @throws InformationalException
     */
    public void preInsert(
      ProviderAttendanceTrackingAccessor providerAttendanceTracking)
      throws InformationalException;

    /**
     * Operation invoked after insert.
     *
     * @param providerAttendanceTracking The Provider Attendance Tracking
     * object to Insert.
     * @throws InformationalException
     */
    public void postInsert(
      ProviderAttendanceTrackingAccessor providerAttendanceTracking)
      throws InformationalException;
  }

  /**
   * Interface for handling Modify Events.
   */
  public interface ProviderAttendanceTrackingModifyEvents {

    /**
     * Operation invoked prior to modify.
     *
     * @param providerAttendanceTracking The Provider Attendance Tracking
     * object to Modify.
     * @param origVersionNo the original version number for the object prior
     * to modify.
     * @throws InformationalException
     */
    public void preModify(
      ProviderAttendanceTrackingAccessor providerAttendanceTracking,
      Integer origVersionNo)
      throws InformationalException;

    /**
     * Operation invoked after modify.
     *
     * @param providerAttendanceTracking The Provider Attendance Tracking
     * object to Modify.
     * @param origVersionNo the original version number for the object prior
     * to modify.
     * @throws InformationalException
     */
    public void postModify(
      ProviderAttendanceTrackingAccessor providerAttendanceTracking,
      Integer origVersionNo)
      throws InformationalException;
  }
}
