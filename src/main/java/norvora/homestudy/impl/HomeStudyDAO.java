package norvora.homestudy.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.provider.impl.ProviderAccessor;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;

/**
 * Data access for home studies.
 */
@ImplementedBy(HomeStudyDAOImpl.class)
public interface HomeStudyDAO extends StandardDAO<HomeStudy> {

  /**
   * The home studies of a provider.
   *
   * @param provider the provider
   * @return the home studies, the latest initiated first
   */
  public Set<HomeStudy> searchByProvider(ProviderAccessor provider);

  /**
   * The home studies with a status initiated between two dates (both included).
   *
   * @param startDate the first date
   * @param endDate the last date
   * @param status the status
   * @return the home studies, the latest initiated first
   */
  public Set<HomeStudy> searchByDateInitiatedRangeAndStatus(Date startDate, Date endDate,
    HomeStudyStatusEntry status);
}
