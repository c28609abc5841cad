package norvora.attendance.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Provider Attendance Tracking Entity.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderAttendanceTrackingAccessor extends StandardEntity {

  /**
   * Gets the value of the Provider attribute.
   *
   * @return The value of the Provider attribute.
   */
  public long getProviderConcernRole();

  /**
   * Gets the value of the Paper Roster Required attribute, indicating whether
   * a paper roster will be used for the provider.
   *
   * @return The value of the Paper Roster Required attribute.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public boolean isPaperRosterRequired();
}
