package norvora.citizenactivity.impl;

import norvora.participant.impl.ConcernRole;

import java.util.List;

/**
 * Reads the citizen activities of one kind; the implementations are bound by activity type.
 */
public interface CitizenActivityDAO {

  /**
   * Returns the activity of a record.
   *
   * @param id the ID of the service delivery or referral.
   * @return the activity.
   */
  CitizenActivity get(Long id);

  /**
   * Returns the current activities of a citizen.
   *
   * @param concernRole the citizen.
   * @return the citizen's activities of this kind.
   */
  List<CitizenActivity> searchByConcernRole(ConcernRole concernRole);
}
