package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * Business logic for Provider Attendance Tracking objects.
 */
@ImplementedBy(ProviderAttendanceTrackingDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderAttendanceTrackingDAO
  extends StandardDAO<ProviderAttendanceTracking> {

  /**
   * Queries for Provider Attendance Tracking records by provider.
   *
   * @param provider Provider for which Provider Attendance Tracking records
   * need to be retrieved.
   *
   * @return Set of Provider Attendance Tracking objects.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<ProviderAttendanceTracking> searchByProvider(Provider provider);

}
