package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ProviderAttendanceTrackingAdapter;
import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.provider.impl.Provider;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Business logic for Provider Attendance Tracking objects.
 */
@Singleton
public class ProviderAttendanceTrackingDAOImpl
  extends StandardDAOImpl<ProviderAttendanceTracking, ProviderAttendanceTrackingDtls>
  implements ProviderAttendanceTrackingDAO {

  /** Adapter to the database */
  protected final static ProviderAttendanceTrackingAdapter adapter = new ProviderAttendanceTrackingAdapter();

  /**
   * Default constructor. Call out to the super class.
   */
  protected ProviderAttendanceTrackingDAOImpl() {

    // The raw cast lets the generated adapter be passed where the superclass expects an
    // EntityAdapter typed on the Dtls struct.
    super((EntityAdapter) adapter, ProviderAttendanceTracking.class);
  }

  /**
   * Queries for Provider Attendance Tracking records by provider.
   *
   * @param provider Provider for which Provider Attendance Tracking records
   * need to be retrieved.
   *
   * @return Set of Provider Attendance Tracking objects.
   */
  @Override
  public Set<ProviderAttendanceTracking> searchByProvider(Provider provider) {

    // Matches on the provider's ID as the concern role ID; a provider with no record gives an
    // empty set.
    return (newSet(
      adapter.searchByProviderConcernRoleID(provider.getID())));
  }

}
